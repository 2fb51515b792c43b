/*
 * Shows transaction history rows with the doctor, speciality, reformatted creation date, patient
 * and case id, plus a footer holding the drug status and a delivery-request item. The drug status
 * is written only for transactions with drugs, and the request item is shown only when delivery is
 * possible but not yet used. Taps on the footer's details go to a DispatchClickListener with code
 * 4, and taps on the request item go to an ActionClickListener with code 5. Both listeners are
 * given this adapter first and the transaction second.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryTransactionItemBinding
import app.ext.reformatWeekdayDate
import app.filter.DispatchClickListener
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.features.transaction.TransactionFragment
import unnamed.ActionClickListener

class TransactionAdapter(
    val listener: TransactionFragment.TransactionListener
): ListAdapter<ResponseTransaction.Transaction, RecyclerView.ViewHolder>(TransactionDiffCallback) {

    /**
     * Items count as the same only when they are equal by equals, so ids are compared only for
     * pairs that already match. Any changed transaction is therefore handled as one removal and
     * one insertion.
     */
    object TransactionDiffCallback: DiffUtil.ItemCallback<ResponseTransaction.Transaction>() {
        override fun areItemsTheSame(
            oldItem: ResponseTransaction.Transaction,
            newItem: ResponseTransaction.Transaction
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseTransaction.Transaction,
            newItem: ResponseTransaction.Transaction
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransactionViewHolder).bind(getItem(position))
    }

    inner class TransactionViewHolder(
        parent: ViewGroup,
        private val binding: HistoryTransactionItemBinding = HistoryTransactionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: ResponseTransaction.Transaction) = with(binding) {
            tvDoctorName.text = transaction.doctorName
            tvSpecialist.text = transaction.specialityName
            // A null creation date leaves the text null; otherwise the string is parsed with the
            // given pattern and passed to reformatWeekdayDate.
            tvDate.text = transaction.transactionCreatedDate?.let { reformatWeekdayDate(it,
                "yyyy-MM-dd HH:mm:ss") }
            patientListPatients.text = transaction.patientName
            tvCaseId.text = root.context.getString(R.string.format_case_id, transaction.caseId)

            // Only rows with hasDrugs == true write drugStatus; both null and false clear the
            // text.
            if (transaction.hasDrugs == true) {
                footer.drugStatus.text = transaction.drugStatus
            } else {
                footer.drugStatus.text = null
            }

            // Visible only for canUseDelivery true, useDelivery false and hasDrugs true. For
            // example, true/false/true shows the item, but a null useDelivery hides it because
            // null == false is false, and a null canUseDelivery counts as false.
            val isPossibleToDeliver = (transaction.canUseDelivery ?: false)
                    && transaction.useDelivery == false
                    && transaction.hasDrugs == true
            // GONE is set explicitly so a recycled row never keeps the item from an earlier
            // transaction.
            footer.requestSentItem.visibility = if (isPossibleToDeliver) View.VISIBLE else View.GONE

            // Both footer listeners are replaced on every bind, so a recycled view reports the
            // transaction it currently shows.
            footer.details.setOnClickListener(DispatchClickListener(4, this@TransactionAdapter, transaction))
            footer.requestSentItem.setOnClickListener(ActionClickListener(5, this@TransactionAdapter, transaction))
        }

    }
}
