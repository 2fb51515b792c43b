/*
 * Shows membership payment methods as a diffed list of cards and lets the user pick one. Each card
 * shows the item's name, logo and optional description. The card whose code equals the adapter's
 * selectedId gets the selected look: choose button hidden, selected button shown, red outline. A
 * tap on either button writes the item's code into that shared field and passes code, name and
 * type to the listener. The field is read only during bind, so the highlight follows each row's
 * next bind.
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
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse
import java.io.Serializable

class MembershipPaymentAdapter (
    val listener: MembershipPaymentListener
): ListAdapter<MembershipPaymentMethodResponse.PaymentMethodMembership, RecyclerView.ViewHolder>(
    MembershipPaymentDiffCallback
) {

    companion object{
        const val viewType = 0;
    }

    /**
     * Code of the highlighted item, read by every holder in bind with ==. While it is null, any
     * item whose code is also null is drawn as selected.
     */
    private var selectedId: String? = null

    /**
     * Only stores the code and does not rebind anything, so rows already on screen keep their
     * current look until RecyclerView binds them again.
     */
    fun setSelected(code: String?) {
        selectedId = code
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = MembershipPaymentViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int ) {
        // The cast holds because onCreateViewHolder builds a MembershipPaymentViewHolder for every
        // viewType.
        return (holder as MembershipPaymentViewHolder).bind(getItem(position))
    }

    object MembershipPaymentDiffCallback: DiffUtil.ItemCallback<MembershipPaymentMethodResponse.PaymentMethodMembership>(){
        override fun areItemsTheSame(
            oldItem: MembershipPaymentMethodResponse.PaymentMethodMembership,
            newItem: MembershipPaymentMethodResponse.PaymentMethodMembership
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MembershipPaymentMethodResponse.PaymentMethodMembership,
            newItem: MembershipPaymentMethodResponse.PaymentMethodMembership
        ) = oldItem.code == newItem.code
    }

    inner class MembershipPaymentViewHolder(
        private val binding: PaymentMethodItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            PaymentMethodItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        /**
         * These three values are captured once, just after inflation, so they hold the layout's
         * unselected state. The else branch in bind restores them, which returns a recycled,
         * previously selected row to the plain look.
         */
        private val defaultChooseVisibility = binding.btnChoosePayment.visibility
        private val defaultSelectedVisibility = binding.btnSelectedPayment.visibility
        private val defaultBackground = binding.bgItemPayment.background
        fun bind(data: MembershipPaymentMethodResponse.PaymentMethodMembership){
            with(binding){
                tvPaymentType.text = data.name
                // Hidden first on every bind, so a recycled row never keeps the description of the
                // item it showed before.
                tvPaymentTypeDesc.visibility = View.GONE
                data.description?.run {
                    // The description shows only when it is non-null and passes isNotBlank();
                    // otherwise the view stays hidden.
                    if(isNotBlank()) {
                        tvPaymentTypeDesc.visibility = View.VISIBLE
                        tvPaymentTypeDesc.text = data.description
                    }
                }
                icJanjiTemuType.loadImage(data.logo)
                if(data.code == selectedId){
                    // INVISIBLE rather than GONE keeps the choose button's space, so the card
                    // layout does not shift when the selected button appears.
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

                // Both buttons act the same way: they record this item's code and report it. Null
                // code, name or type reach the listener as empty strings. No notify call follows,
                // so the old and new highlights appear only when those rows are rebound.
                btnChoosePayment.setOnClickListener {
                    selectedId = data.code
                    listener.pilihPembayaran(data.code.orEmpty() ,data.name.orEmpty(), data.type.orEmpty())

                }
                btnSelectedPayment.setOnClickListener {
                    selectedId = data.code
                    listener.pilihPembayaran(data.code.orEmpty(),  data.name.orEmpty(), data.type.orEmpty())
                }
            }
        }
    }

    /**
     * Receives the chosen item's code, name and type, none of them null.
     */
    interface MembershipPaymentListener: Serializable {
        fun pilihPembayaran(code: String, name: String, type: String)
    }
}
