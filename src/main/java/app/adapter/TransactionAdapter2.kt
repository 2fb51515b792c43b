/*
 * Shows transactions waiting for payment in a RecyclerView and picks each row's footer from the
 * transaction's state. ListAdapter diffs submitted lists by id and then by equality, and
 * onBindViewHolder hands each item to the holder's bind. bind fills the doctor, patient and status
 * fields. It then sets up either the pay footer, with an expiry countdown run by
 * PaymentExpiryTimer, or the not-available footer, with a bill-check countdown. Holders cancel
 * both countdowns when detached and rebind when attached again, which starts fresh countdowns from
 * the current item. Clicks and ended countdowns are reported through listener.
 */
package app.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWaitingPaymentBinding
import app.ext.DateFormatUtils
import app.filter.DispatchClickListener
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseTransaction.Transaction
import com.galvinia.patientportal.model.TimerModel
import unnamed.ActionClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class TransactionAdapter2(
    listener: TransactionActionListener,
    recyclerView: RecyclerView,
    nestedScrollView: NestedScrollView
) : ListAdapter<Transaction, TransactionAdapter2.TransactionViewHolder>(TransactionDiffCallback) {
    /**
     * This is internal rather than private so that PaymentExpiryTimer, in the same module, can
     * call onPaymentExpired when its countdown ends.
     */
    internal val listener: TransactionActionListener = listener
    /**
     * The key is the transaction id, or 0 when the id is null. bind only reads this map to resume
     * a bill-check countdown with its timeLeft, so entries have to be put in from outside through
     * this public var.
     */
    var timerModels: MutableMap<Int, TimerModel> = mutableMapOf<Int, TimerModel>()

    inner class TransactionViewHolder(val binding: ItemWaitingPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The row is inflated with attachToParent false, because RecyclerView attaches the row
        // view itself.
        constructor(parent: ViewGroup) : this(
            ItemWaitingPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // Both countdowns are held so that bind and detach can cancel a running one. Without that,
        // an old timer would keep writing into this row's views.
        var expiryTimer: CountDownTimer? = null
        var checkBillTimer: CountDownTimer? = null
        // This is set on detach and cleared on the next attach. An attach that follows no detach
        // therefore triggers no extra rebind.
        private var timersStopped = false
        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // adapterPosition is NO_POSITION once the item has been removed, and getItem
                    // can't be called with it. Rebinding builds new timers from the item's data;
                    // it doesn't resume the cancelled ones.
                    if (timersStopped && adapterPosition != RecyclerView.NO_POSITION) {
                        timersStopped = false
                        bind(getItem(adapterPosition))
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    expiryTimer?.cancel()
                    checkBillTimer?.cancel()
                    timersStopped = true
                }
            })
        }
        fun bind(transaction: Transaction) {
            // This marks the holder as not recyclable, so RecyclerView won't hand these views to
            // another item while this row's timers still refer to them.
            setIsRecyclable(false)
            // Any earlier expiry countdown is stopped before a new one may start. checkBillTimer
            // is cancelled here only in the AVAILABLE branch, and otherwise on detach.
            expiryTimer?.cancel()
            // Bind doctor data
            binding.tvDoctorName.text = transaction.doctorName
            binding.tvSpecialist.text = transaction.specialityName
            // The text is set to null when transactionCreatedDate is null. Otherwise it is
            // reformatted from the "yyyy-MM-dd HH:mm:ss" pattern.
            binding.tvDate.text =
                transaction.transactionCreatedDate?.let {
                    DateFormatUtils.reformatWeekdayDate(
                        it, "yyyy-MM-dd HH:mm:ss"
                    )
                }

            // The status chip is hidden when the label is null or empty.
            binding.status.isVisible = !transaction.label.isNullOrEmpty()

            // Bind patient data
            binding.patientListPatients.text = transaction.patientName

            binding.status.text = transaction.label
            // state!! throws NullPointerException when state is null. AVAILABLE and UNPAID get the
            // squash tint, and every other state gets red_light.
            binding.status.backgroundTintList = ContextCompat.getColorStateList(
                binding.root.context, when (transaction.state!!) {
                    "AVAILABLE", "UNPAID" -> R.color.squash
                    else -> R.color.red_light
                }
            )

            // Bind case ID
            binding.tvCaseId.text =
                binding.root.context.getString(R.string.format_case_id, transaction.caseId)

            // Handle payment status
            when (transaction.state) {
                "AVAILABLE" -> {
                    // An AVAILABLE row no longer shows the not-available footer, so a pending
                    // bill-check countdown is stopped.
                    checkBillTimer?.cancel()
                    binding.paymentAvailable.action.text =
                        binding.root.context.getString(R.string.bayar_sekarang)
                    binding.paymentAvailable.footerPaymentAvailable.visibility = View.VISIBLE
                    binding.paymentAvailable.div1.visibility = View.GONE
                    binding.paymentNotAvailable.footerPaymentNotAvaible.visibility = View.GONE
                    // bindPaymentState may make howToPay visible; when the invoice file exists,
                    // the block below hides it again.
                    bindPaymentState(transaction)
                    // A countdown starts only when billingExpiredTime is non-null and
                    // invoiceBillingFileStatus is exactly "exist". In every other case expiryTimer
                    // stays cancelled from the top of bind.
                    transaction.billingExpiredTime?.let { // checking if invoice billing ready
                        if (transaction.invoiceBillingFileStatus == "exist") {
                            binding.paymentAvailable.run {
                                howToPay.isVisible = false
                                viewHowToPay.isVisible = false
                                countdownContainer.isVisible = true
                                viewCountdown.isVisible = true
                            }
                            // countdown
                            val expiryDate = transaction.billingExpiredTime?.let { expiredTime ->
                                val userTimeZone = TimeZone.getDefault().id
                                // Any parse error is printed and yields null, which later makes
                                // millisUntilFinished 0.
                                try {
                                    // Input format
                                    val inputFormat =
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    // The 'Z' in the pattern is a literal, so the zone comes from
                                    // this setting and the text is read as UTC.
                                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    val parsedDate = inputFormat.parse(expiredTime)

                                    // Output format
                                    val outputFormat =
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                                            timeZone = TimeZone.getTimeZone(userTimeZone)
                                        }
                                    // Formatting and then parsing in the same device zone gives
                                    // back the parsed instant cut to whole seconds.
                                    outputFormat.parse(outputFormat.format(parsedDate))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            // This is the expiry minus now. At 90,500 ms left, the first tick
                            // shows 01:30: 90500/60000 is 1 minute, and 90500/1000 is 90, which is
                            // 30 mod 60. A past or unparsed expiry gives 0 or less, and
                            // CountDownTimer then goes straight to onFinish, so
                            // listener.onPaymentExpired fires.
                            val millisUntilFinished = expiryDate?.let {
                                val currentTime =
                                    Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id)).time
                                it.time - currentTime.time
                            } ?: 0L

                            // PaymentExpiryTimer ticks once a second, writes mm:ss into the pay
                            // footer, and reports expiry through this adapter's listener.
                            expiryTimer =
                                PaymentExpiryTimer(
                                    paymentBinding = binding.paymentAvailable,
                                    adapter = this@TransactionAdapter2,
                                    millisInFuture = millisUntilFinished,
                                    viewHolder = this
                                ).start()
                        }
                    }
                }

                "NOT_AVAILABLE" -> {
                    // The footers are swapped so that only the not-available footer shows.
                    binding.paymentNotAvailable.footerPaymentNotAvaible.visibility = View.VISIBLE
                    binding.paymentAvailable.footerPaymentAvailable.visibility = View.GONE
                    // Both the check-bill view and its button show when the status contains
                    // "not_exist" or "processing". A null status hides both.
                    binding.paymentNotAvailable.viewCheckBill.visibility =
                        if (transaction.invoiceBillingFileStatus?.contains("not_exist") == true ||
                            transaction.invoiceBillingFileStatus?.contains("processing") == true
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.paymentNotAvailable.checkBill.visibility =
                        if (transaction.invoiceBillingFileStatus?.contains("not_exist") == true ||
                            transaction.invoiceBillingFileStatus?.contains("processing") == true
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // A click hides the main content and shows the bill-check progress. It reports
                    // the transaction id (0 when null) and the caseId ("" when null), then starts
                    // a 60-second countdown.
                    binding.paymentNotAvailable.checkBill.setOnClickListener {
                        binding.paymentNotAvailable.mainContent.visibility = View.GONE
                        binding.paymentNotAvailable.contentCheckBill.visibility = View.VISIBLE
                        listener.onCheckBillClick(
                            transaction.id?.toInt() ?: 0,
                            transaction.caseId ?: ""
                        )
                        // show the bill check progress for one minute
                        checkBillTimer = object : CountDownTimer(60_000L, 1000) {
                            // The remaining time is shown in whole seconds, so 59,400 ms shows as
                            // 59.
                            override fun onTick(millisUntilFinished: Long) {
                                binding.paymentNotAvailable.tvCountdownCheckBill.text =
                                    binding.root.context.getString(
                                        R.string.checking_bill, millisUntilFinished / 1000
                                    )
                            }

                            // When the countdown ends the main content comes back, and the same
                            // onPaymentExpired callback is fired as for a payment expiry.
                            override fun onFinish() {
                                binding.paymentNotAvailable.apply {
                                    mainContent.visibility = View.VISIBLE
                                    contentCheckBill.visibility = View.GONE
                                }
                                checkBillTimer!!.cancel()
                                listener.onPaymentExpired()
                            }

                        }.start()
                    }
                    //check bills timer persistence
                    timerModels[transaction.id?.toInt() ?: 0]?.let {
                        // A saved entry with time left resumes the check view with only the
                        // remaining milliseconds. With no entry for this id, the footer's content
                        // views are left as they are.
                        if (it.timeLeft > 0) {
                            binding.paymentNotAvailable.mainContent.visibility = View.GONE
                            binding.paymentNotAvailable.contentCheckBill.visibility = View.VISIBLE
                            checkBillTimer = object : CountDownTimer(it.timeLeft, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.paymentNotAvailable.tvCountdownCheckBill.text =
                                        binding.root.context.getString(
                                            R.string.checking_bill, millisUntilFinished / 1000
                                        )
                                }

                                override fun onFinish() {
                                    binding.paymentNotAvailable.apply {
                                        mainContent.visibility = View.VISIBLE
                                        contentCheckBill.visibility = View.GONE
                                    }
                                    checkBillTimer!!.cancel()
                                    listener.onPaymentExpired()
                                }

                            }.start()
                        } else {
                            // A saved entry whose timeLeft is 0 or less just restores the main
                            // content.
                            binding.paymentNotAvailable.apply {
                                mainContent.visibility = View.VISIBLE
                                contentCheckBill.visibility = View.GONE
                            }
                        }
                    }

                }

                "EXPIRED" -> {
                    // A transaction whose status is "billing_expired" gets the not-available
                    // footer with the expired text. Any other expired transaction gets the pay
                    // footer with a pay-again label.
                    if (transaction.status == "billing_expired") {
                        binding.paymentAvailable.footerPaymentAvailable.visibility = View.GONE
                        binding.paymentNotAvailable.footerPaymentNotAvaible.visibility = View.VISIBLE
                        binding.paymentNotAvailable.apply {
                            text.text = binding.root.context.getString(R.string.text_kadaluarsa)
                        }
                    } else {
                        binding.paymentAvailable.run {
                            action.text = binding.root.context.getString(R.string.bayar_ulang)

                        }
                        binding.paymentAvailable.footerPaymentAvailable.visibility = View.VISIBLE
                        binding.paymentNotAvailable.footerPaymentNotAvaible.visibility = View.GONE
                        bindPaymentState(transaction)
                    }
                }

                "UNPAID" -> {
                    // UNPAID uses the same footer as AVAILABLE but starts no countdown and leaves
                    // checkBillTimer running.
                    binding.paymentAvailable.action.text =
                        binding.root.context.getString(R.string.bayar_sekarang)
                    binding.paymentAvailable.footerPaymentAvailable.visibility = View.VISIBLE
                    binding.paymentNotAvailable.footerPaymentNotAvaible.visibility = View.GONE
                    bindPaymentState(transaction)
                }
            }
        }

        // grandTotal is shown through formatRupiah, and a null grandTotal clears the amount. With
        // an invoiceDueDate, the action is relabeled and howToPay shows only for paymentMethodType
        // "va". Without one, the action gets another listener and howToPay's visibility is left
        // unchanged.
        private fun bindPaymentState(transaction: Transaction) = binding.paymentAvailable.run {
            billAmount.text = transaction.grandTotal?.let { DateFormatUtils.formatRupiah(it) }
            if (transaction.invoiceDueDate != null) {
                action.text = binding.root.context.getString(R.string.ubah_pembayaran)
                action.setOnClickListener(DispatchClickListener(8, this@TransactionAdapter2, transaction))
                (howToPay.isVisible) = transaction.paymentMethodType == "va"
                (viewHowToPay.isVisible) = transaction.paymentMethodType == "va"
                howToPay.setOnClickListener(ActionClickListener(8, this@TransactionAdapter2, transaction))
            } else {
                action.setOnClickListener(ClickDispatcher(7, this@TransactionAdapter2, transaction))
            }
        }
    }

    /**
     * Rows count as the same item when their ids are equal, so a changed transaction with the same
     * id is updated in place rather than re-inserted.
     */
    object TransactionDiffCallback : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(
            oldItem: Transaction,
            newItem: Transaction
        ): Boolean =
            oldItem.id == newItem.id


        /** The whole item is compared, so a row whose fields changed is rebound. */
        override fun areContentsTheSame(
            oldItem: Transaction,
            newItem: Transaction
        ): Boolean =
            oldItem == newItem

    }

    /**
     * This returns the id as a Long, or -1 when the id is null.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id?.toLong() ?: -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        return TransactionViewHolder(parent)
    }

    /**
     * getItemViewType isn't overridden in this class, so it returns the default 0, which equals
     * VIEW_TYPE, and every row is bound.
     */
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = getItem(position)
        if (getItemViewType(position) == VIEW_TYPE) {
            holder.bind(transaction)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
