/*
 * Lists membership packages. Each row shows the package name, the free slot count and the period,
 * plus either one inline patient card or a nested MemberPatientAdapter of patient cards.
 * MembershipViewHolder.bind first chooses that layout from assignedPatient, then applies active or
 * inactive styling from isActive. It wires three callbacks: onIdSelect for the header,
 * onSlotSelect for the add-patient button, and onCardDetailSelect for card taps, which receives a
 * MembershipCardDetailArgument built from the package and the patient. Holders are recycled, so
 * bind sets each view's visibility on every path, and no visibility from an earlier row survives.
 */
package com.galvinia.patientportal.features.membership.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.features.membership.MembershipCardDetailArgument
import app.binding.MembershipItemBinding
import unnamed.SpacingItemDecoration
import app.ext.formatIsoToLongDate
import app.ext.formatIsoToSlashDate
import app.ext.formatUtcToJakarta

class MembershipListAdapter(
    val onIdSelect: (id: String) -> Unit,
    val onSlotSelect: (availableSlot: Int, membershipId: Int) -> Unit,
    val onCardDetailSelect: (args: MembershipCardDetailArgument) -> Unit
) :
    ListAdapter<MembershipListResponse.MembershipListData, RecyclerView.ViewHolder>(MembershipDiffCallback) {

    companion object {
        const val VIEW_TYPE = 0
    }

    inner class MembershipViewHolder(private val binding: MembershipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The colours are captured when the holder is created, before any bind recolours the
         * title. A recycled holder that showed an inactive row can then restore the layout's own
         * title colours for an active one.
         */
        private val defaultTitleColors = binding.tvMemberType.textColors

        fun bind(item: MembershipListResponse.MembershipListData) {

            binding.tvMemberType.text = item.packageName
            // The string resource text_slot_member takes availablePatient as its format argument.
            // The result is parsed as HTML, so its markup becomes styled text.
            binding.tvSlotMember.text =
                itemView.context.getString(R.string.text_slot_member, item.availablePatient)
                    .parseAsHtml()
            // assignedPatient must be non-null here. With no assigned patients the period line
            // always shows. With patients it shows only when isActive is false: assignedPatient 2
            // with isActive true or null hides it.
            if (item.assignedPatient!! > 0) {
                if (item.isActive == false) {
                    binding.tvMemberExpiration.visibility = View.VISIBLE
                } else {
                    binding.tvMemberExpiration.visibility = View.GONE
                }
            } else {
                binding.tvMemberExpiration.visibility = View.VISIBLE
            }
            binding.tvMemberExpiration.text =
                "${item.periodStart?.let { formatUtcToJakarta(it) }} - ${item.periodEnd?.let { formatUtcToJakarta(it) }}"

            // Exactly one assigned patient uses the inline card, filled from the first entry of
            // listPatient. Any other count, including 0, uses the nested list.
            if (item.assignedPatient == 1) {
                binding.oneCardLayout.root.visibility = View.VISIBLE
                binding.rvMembershipCard.visibility = View.GONE

                binding.oneCardLayout.apply {
                    tvMemberType.text = item.packageName
                    tvMemberActiveValue.text =
                        "${item.periodStart?.let { formatIsoToSlashDate(it) }} - ${item.periodEnd?.let { formatIsoToSlashDate(it) }}"
                    tvMemberName.text = item.listPatient?.firstOrNull()?.name
                    tvMemberBirthdateValue.text = item.listPatient?.firstOrNull()?.dateOfBirth?.formatIsoToLongDate()
                    root.setOnClickListener {
                        // The argument is built when the card is tapped, from the item this holder
                        // last bound. Null ids become 0, and null names, dates or package names
                        // become "-".
                        onCardDetailSelect(
                            MembershipCardDetailArgument(
                                membershipPatientId = item.listPatient?.firstOrNull()?.id ?: 0,
                                patientId = item.listPatient?.firstOrNull()?.patientId?.toIntOrNull() ?: 0,
                                hospitals = item.hospitals?.filterNotNull() ?: emptyList(),
                                patientName = item.listPatient?.firstOrNull()?.name ?: "-",
                                patientDob = item.listPatient?.firstOrNull()?.dateOfBirth?.formatIsoToLongDate() ?: "-",
                                packageName = item.packageName ?: "-",
                                memberExpiration = "${item.periodStart?.let { formatIsoToSlashDate(it) }} - ${item.periodEnd?.let { formatIsoToSlashDate(it) }}"
                            )
                        )
                    }
                }
            } else {
                binding.oneCardLayout.root.visibility = View.GONE
                binding.rvMembershipCard.visibility = View.VISIBLE

                // A new nested adapter is made on every bind, carrying this package's name, period
                // and active flag to each patient card.
                val memberCardAdapter = MemberPatientAdapter(
                    memberType = item.packageName.toString(),
                    packageExpiration = "${item.periodStart?.let { formatIsoToSlashDate(it) }} - ${item.periodEnd?.let { formatIsoToSlashDate(it) }}",
                    isActive = item.isActive == true,
                    onPatientClick = { patientId, membershipName, membershipBirthdate, mappingId ->
                        if (item.isActive == true) {
                            // Null hospital entries are dropped, and a null list becomes empty, so
                            // the argument always receives a list.
                            val hospitals = item.hospitals?.filterNotNull() ?: emptyList()
                            onCardDetailSelect(
                                MembershipCardDetailArgument(
                                    membershipPatientId = patientId,
                                    patientId = mappingId,
                                    hospitals = hospitals,
                                    patientName = membershipName,
                                    patientDob = membershipBirthdate.formatIsoToLongDate(),
                                    packageName = item.packageName,
                                    memberExpiration = "${item.periodStart?.let { formatIsoToSlashDate(it) }} - ${item.periodEnd?.let { formatIsoToSlashDate(it) }}",
                                )
                            )
                        }
                    }
                )

                // Recycled holders already carry the spacing decoration
                if (binding.rvMembershipCard.itemDecorationCount == 0) {
                    // An index of -1 appends the decoration after any that already exist. The
                    // count check above keeps repeated binds of one holder from stacking spacing.
                    binding.rvMembershipCard.addItemDecoration(
                        SpacingItemDecoration(itemView.resources.getDimensionPixelSize(R.dimen._10adp)),
                        -1
                    )
                }
                binding.rvMembershipCard.adapter = memberCardAdapter
                // assignedPatient 0 empties and hides the nested list, even though it was made
                // visible just above. A count of 2 or more submits listPatient as it is.
                if (item.assignedPatient!! > 0) {
                    memberCardAdapter.submitList(item.listPatient)
                    binding.rvMembershipCard.visibility = View.VISIBLE
                } else {
                    memberCardAdapter.submitList(listOf())
                    binding.rvMembershipCard.visibility = View.GONE
                }
            }

            // Only an explicit false counts as inactive. A null isActive falls to the active
            // branch.
            if (item.isActive == false) {
                // Membership not active
                binding.containerAssignMember.visibility = View.GONE
                binding.dividerCard.visibility = View.GONE
                binding.icAccess.visibility = View.GONE
                binding.tvMemberNonactive.visibility = View.VISIBLE
                binding.btnMembership.visibility = View.GONE
                // Inactive rows grey the title. The active branch puts back the colours captured
                // in defaultTitleColors.
                binding.tvMemberType.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.doveg_ray
                    )
                )
                binding.oneCardLayout.inactiveShadow.visibility = View.VISIBLE
            } else {
                binding.icAccess.visibility = View.VISIBLE
                binding.tvMemberNonactive.visibility = View.GONE
                binding.tvMemberType.setTextColor(defaultTitleColors)
                binding.oneCardLayout.inactiveShadow.visibility = View.GONE
                binding.btnMembership.visibility = View.VISIBLE
                // The header click sends packageSlug, or "-" when it is null.
                binding.containerMemberHeader.setOnClickListener({
                    onIdSelect(item.packageSlug ?: "-")
                })
                // The assign area shows unless availablePatient is exactly 0: null or 3 shows it,
                // and 0 hides it along with its divider.
                if (item.availablePatient == null || item.availablePatient != 0) {
                    binding.containerAssignMember.visibility = View.VISIBLE
                    binding.dividerCard.visibility = View.VISIBLE
                } else {
                    binding.containerAssignMember.visibility = View.GONE
                    binding.dividerCard.visibility = View.GONE
                }
            }

            // This listener is set on every row, active or not. A null slot count or membership id
            // is sent as 0.
            binding.btnAddMemberPatient.setOnClickListener {
                onSlotSelect(item.availablePatient ?: 0, item.membershipId ?: 0)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MembershipListResponse.MembershipListData = getItem(position)
        // The cast holds because onCreateViewHolder builds only MembershipViewHolder.
        val viewHolder = holder as MembershipViewHolder
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return MembershipViewHolder(
            MembershipItemBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * Rows count as the same only when fully equal, and their contents count as the same when
     * packageCode matches.
     */
    object MembershipDiffCallback : DiffUtil.ItemCallback<MembershipListResponse.MembershipListData>() {
        override fun areItemsTheSame(
            oldItem: MembershipListResponse.MembershipListData,
            newItem: MembershipListResponse.MembershipListData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MembershipListResponse.MembershipListData,
            newItem: MembershipListResponse.MembershipListData
        ): Boolean {
            return oldItem.packageCode == newItem.packageCode
        }

    }
}
