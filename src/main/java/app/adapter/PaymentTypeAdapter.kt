/*
 * Lists payment types as diffed cards and records which one the user picks. Each card shows name,
 * logo and optional description. It gets the selected look when its code equals the adapter-wide
 * selectedId. A tap on either button stores that item's code in the shared field and passes the
 * code to the listener. The needSurety flag is always false here. Because the field is read only
 * while binding, the highlight changes as rows are rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentMethodItemBinding
import app.ext.isNotBlank
import app.ext.loadImage
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import java.io.Serializable

class PaymentTypeAdapter(
    val listener: PaymentTypeListener
): ListAdapter<PembayaranTypeResponse.PembayaranTypeData, RecyclerView.ViewHolder>(
    PaymentTypeDiffCallback
) {

    companion object{
        const val viewType = 0;
    }

    /**
     * Shared by all holders and compared with == in bind. A null value therefore matches items
     * whose code is null.
     */
    private var selectedId: String? = null

    /**
     * Stores the code without notifying the adapter. Visible rows change their look only on their
     * next bind.
     */
    fun setSelected(code: String?) {
        selectedId = code
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PaymentTypeViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int ) {
        // The cast holds since onCreateViewHolder returns a PaymentTypeViewHolder for any
        // viewType.
        return (holder as PaymentTypeViewHolder).bind(getItem(position))
    }

    object PaymentTypeDiffCallback: DiffUtil.ItemCallback<PembayaranTypeResponse.PembayaranTypeData>(){
        override fun areItemsTheSame(
            oldItem: PembayaranTypeResponse.PembayaranTypeData,
            newItem: PembayaranTypeResponse.PembayaranTypeData
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PembayaranTypeResponse.PembayaranTypeData,
            newItem: PembayaranTypeResponse.PembayaranTypeData
        ) = oldItem.code == newItem.code
    }

    inner class PaymentTypeViewHolder(
        private val binding: PaymentMethodItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            PaymentMethodItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        /**
         * Read right after inflation, so these are the layout's unselected state. bind puts them
         * back for every row that is not selected, undoing a selected look left by recycling.
         */
        private val defaultChooseVisibility = binding.btnChoosePayment.visibility
        private val defaultSelectedVisibility = binding.btnSelectedPayment.visibility
        private val defaultBackground = binding.bgItemPayment.background
        fun bind(data: PembayaranTypeResponse.PembayaranTypeData){
            with(binding){
                tvPaymentType.text = data.name
                // Reset before the null and blank checks, so a recycled row never shows a stale
                // description.
                tvPaymentTypeDesc.visibility = View.GONE
                data.description?.run {
                    if(isNotBlank()) {
                        tvPaymentTypeDesc.visibility = View.VISIBLE
                        tvPaymentTypeDesc.text = data.description
                    }
                }
                icJanjiTemuType.loadImage(data.logo)
                // Selected look: choose button INVISIBLE (it keeps its space), selected button
                // visible, red stroked background.
                if(data.code == selectedId){
                    btnChoosePayment.visibility = View.INVISIBLE
                    btnSelectedPayment.visibility = View.VISIBLE
                    bgItemPayment.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rounded_corner_stroke_red_rad10
                    )
                } else {
                    btnChoosePayment.visibility = defaultChooseVisibility
                    btnSelectedPayment.visibility = defaultSelectedVisibility
                    bgItemPayment.background = defaultBackground
                }

                // Both buttons store this item's code and report it; a null code is sent as an
                // empty string. needSurety is passed as false on each path.
                btnChoosePayment.setOnClickListener {
                    selectedId = data.code
                    listener.pilihPembayaran(data.code.orEmpty() ,false)

                }
                btnSelectedPayment.setOnClickListener {
                    selectedId = data.code
                    listener.pilihPembayaran(data.code.orEmpty(), false)
                }
            }
        }
    }

    /**
     * Gets the chosen code, never null, and the surety flag.
     */
    interface PaymentTypeListener: Serializable {
        fun pilihPembayaran(code: String, needSurety: Boolean)
    }
}
