/*
 * Shows Voucher items as image rows in a RecyclerView and reports a tapped voucher through
 * onItemClick. ListAdapter diffs each submitted list with VoucherDiffCallback, and bind loads the
 * voucher's image and wires its tap to that item.
 */
package listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVoucherBinding
import app.ext.loadImageWithGlide
import com.galvinia.patientportal.data.entity.response.ResponseVoucher.Voucher

class VoucherListAdapter(
    val onItemClick: (Voucher) -> Unit
) : ListAdapter<Voucher, VoucherListAdapter.VoucherViewHolder>(VoucherListAdapter.VoucherDiffCallback) {

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return VoucherViewHolder(parent)
    }

    inner class VoucherViewHolder private constructor(
        private val binding: ItemVoucherBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates against parent so the view gets its layout params, but with attachToRoot false,
         * since RecyclerView attaches item views itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemVoucherBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        fun bind(data: Voucher) {
            binding.apply {
                ivVoucher.loadImageWithGlide(data.image)
                // Reset on each bind so a recycled holder reports the voucher it now shows.
                ivVoucher.setOnClickListener {  onItemClick(data) }
            }
        }
    }

    object VoucherDiffCallback : DiffUtil.ItemCallback<Voucher>() {
        override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            // Matching by id lets a voucher whose image changed keep its row; areContentsTheSame
            // then returns false and the row is rebound.
            return oldItem.id == newItem.id
        }
    }
}
