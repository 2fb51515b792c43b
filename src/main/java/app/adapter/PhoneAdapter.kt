/*
 * Lists a searched patient's phone numbers for picking one, marking the number whose id equals
 * selectedId with a green check and every other number with an empty green circle. Assigning
 * selectedId rebinds all rows so the mark moves. Lists arrive through ListAdapter, and each row
 * container's click listener is an ActionClickListener built from code 6, the phone and this
 * adapter.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhoneNumberBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import unnamed.ActionClickListener

class PhoneAdapter(
    val onItemClick: (ResponseSearchPatient.DatePatient.Patient.Phone?) -> Unit
) : ListAdapter<ResponseSearchPatient.DatePatient.Patient.Phone, RecyclerView.ViewHolder>(PhoneDiffCallback) {

    /**
     * Matched with == in bind, so a null value also marks any phone whose id is null, or any null
     * phone.
     */
    var selectedId: String? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Rebinds every row because both the previously checked row and the newly checked row
            // change.
            notifyDataSetChanged()
        }

    /**
     * DiffUtil compares ids only for pairs whose objects are already equal by equals, so an edited
     * phone is handled as one removal and one insertion.
     */
    object PhoneDiffCallback : DiffUtil.ItemCallback<ResponseSearchPatient.DatePatient.Patient.Phone>() {
        override fun areItemsTheSame(
            oldItem: ResponseSearchPatient.DatePatient.Patient.Phone,
            newItem: ResponseSearchPatient.DatePatient.Patient.Phone,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseSearchPatient.DatePatient.Patient.Phone,
            newItem: ResponseSearchPatient.DatePatient.Patient.Phone,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneViewHolder).bind(getItem(position))
    }

    inner class PhoneViewHolder(
        parent: ViewGroup,
        private val binding: ItemPhoneNumberBinding = ItemPhoneNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(phone: ResponseSearchPatient.DatePatient.Patient.Phone?) = with(binding) {
            phoneNumber.text = phone?.phone

            // The listener is replaced on every bind, so a recycled row reports the phone it
            // currently shows.
            container.setOnClickListener(ActionClickListener(6, phone, this@PhoneAdapter))

            // The icon is set in both branches so a recycled view never keeps the previous row's
            // check.
            if (phone?.id == selectedId) {
                ivSelect.setImageResource(R.drawable.ic_check_green)
            } else {
                ivSelect.setImageResource(R.drawable.circle_shape_green_stroker)
            }
        }

    }
}
