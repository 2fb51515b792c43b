/*
 * Shows the patients under one membership package as cards, and every card shares the package
 * name, expiry text and active flag given to the constructor. ListAdapter diffs each submitted
 * list through PatientDiffCallback. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder binds the item at that position into a PatientViewHolder. A tap on a card
 * passes the patient's fields to onPatientClick, with defaults filling in any nulls.
 */
package com.galvinia.patientportal.features.membership.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import app.binding.ItemMembershipCardBinding
import app.ext.formatIsoToLongDate

class MemberPatientAdapter(
    val onPatientClick: (id: Int, name: String, birthdate: String, assignedPatientId: Int) -> Unit,
    private val memberType:String?,
    private val packageExpiration: String,
    private val isActive : Boolean
) : ListAdapter<MembershipListResponse.Patient, RecyclerView.ViewHolder>(PatientDiffCallback) {

    companion object {
        const val VIEW_TYPE = 0
    }

    inner class PatientViewHolder(private val binding: ItemMembershipCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(patient: MembershipListResponse.Patient) {
            binding.root.setOnClickListener {
                // A null id becomes 0, and a null name or birthdate becomes "-". patientId is held
                // as a string and parsed to Int, so "42" gives 42, while null or "A1" gives 0.
                onPatientClick(patient.id ?: 0, patient.name ?: "-", patient.dateOfBirth ?: "-", patient.patientId?.toIntOrNull() ?: 0)
            }

            binding.tvMemberType.text = memberType
            binding.tvMemberActiveValue.text = packageExpiration
            binding.tvMemberName.text = patient.name
            // A null birth date sets the text to null, so the field shows empty.
            binding.tvMemberBirthdateValue.text = patient.dateOfBirth?.formatIsoToLongDate()
            // Both branches set the visibility, so a recycled holder does not keep the shadow from
            // its earlier bind. Because isActive is set once for the whole adapter, every card in
            // one list looks the same.
            if (!isActive){
                binding.inactiveShadow.visibility = View.VISIBLE
            }else{
                binding.inactiveShadow.visibility = View.GONE
            }
        }
    }


    /**
     * Items count as the same only when fully equal, and their contents count as the same when
     * their ids match.
     */
    object PatientDiffCallback : DiffUtil.ItemCallback<MembershipListResponse.Patient>() {
        override fun areItemsTheSame(
            oldItem: MembershipListResponse.Patient,
            newItem: MembershipListResponse.Patient
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MembershipListResponse.Patient,
            newItem: MembershipListResponse.Patient
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return PatientViewHolder(
            ItemMembershipCardBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MembershipListResponse.Patient = getItem(position)
        // The cast holds because onCreateViewHolder builds only PatientViewHolder, whatever the
        // viewType.
        val viewHolder = holder as PatientViewHolder
        viewHolder.bind(item)
    }
}
