/*
 * Shows payment guide entries, each as a title plus an HTML description rendered as styled text.
 * Lists come in through ListAdapter, which diffs them with the nested callback, and the rows have
 * no click handling.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentGuideItemBinding
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse.CaraBayarGuideData

class PaymentGuideAdapter : ListAdapter<CaraBayarGuideData, RecyclerView.ViewHolder>(
    PaymentGuideDiffCallback
) {
    /**
     * DiffUtil checks areContentsTheSame only for pairs that areItemsTheSame accepts. Here, that
     * means pairs that are equal by equals, so a changed entry is handled as one removal and one
     * insertion.
     */
    object PaymentGuideDiffCallback : DiffUtil.ItemCallback<CaraBayarGuideData>() {
        override fun areItemsTheSame(
            oldItem: CaraBayarGuideData,
            newItem: CaraBayarGuideData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CaraBayarGuideData,
            newItem: CaraBayarGuideData
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class PaymentGuideViewHolder(
        parent: ViewGroup,
        private val binding: PaymentGuideItemBinding = PaymentGuideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CaraBayarGuideData) = with(binding) {
            tvPaymentGuideTitle.text = data.title

            // FROM_HTML_MODE_COMPACT separates block elements such as paragraphs with single
            // newlines instead of blank lines.
            tvPaymentGuideContent.text = HtmlCompat.fromHtml(
                data.description.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated inside the holder's constructor from the parent's context.
        return PaymentGuideViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentGuideViewHolder).bind(getItem(position))
    }

}
