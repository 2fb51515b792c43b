package app.adapter

import com.galvinia.patientportal.data.entity.response.ResponseTransaction

/**
 * What the transaction screen does for the rows of its unpaid list (TransactionAdapter2): opening a
 * transaction, paying, changing the payment method, refreshing, and the rows' timers.
 */
interface TransactionActionListener {
    fun onDetailClick(transaction: ResponseTransaction.Transaction)

    fun onRefresh()

    fun onPaymentMethodClick(transaction: ResponseTransaction.Transaction)

    /** A row started its payment countdown of [remainingSeconds] for a transaction in [status]. */
    fun onCountdownStart(remainingSeconds: Int, status: String)

    fun onPayNowClick(transaction: ResponseTransaction.Transaction)

    /** A tap on the row itself opens the transaction. */
    fun onTransactionClick(transaction: ResponseTransaction.Transaction) = onDetailClick(transaction)

    /** A row's payment time ran out: the list is loaded again. */
    fun onPaymentExpired() = onRefresh()

    /** The user asked to check whether the bill of [transactionId] ([caseId]) is ready. */
    fun onCheckBillClick(transactionId: Int, caseId: String) {}
}
