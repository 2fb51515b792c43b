/*
 * Renders membership packages as selectable cards showing name, patient count, Rupiah price,
 * validity period and hospital availability. The adapter does not act on taps itself: a card tap
 * hands the package slug to onPackageClick, and a tap on the hospital text hands the package's
 * hospital names to onHospitalFilterClick. Highlighting depends on selectedId, which the owner
 * sets from outside; every assignment rebinds all rows, so each card re-checks its slug against
 * the new value. Rows are diffed by slug, and contents by the model's equals.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PackageMembershipItemBinding
import app.ext.formatRupiah
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList.PackageMembership

/**
 * Both callbacks may be null, and then the matching tap does nothing.
 */
class PackageMembershipAdapter(
    val onPackageClick: ((String) -> Unit)?,
    val onHospitalFilterClick: ((List<String>) -> Unit)?
) : ListAdapter<PackageMembership, PackageMembershipAdapter.PackageMembershipViewHolder>(PackageMembershipDiffCallback) {

    override fun onBindViewHolder(holder: PackageMembershipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PackageMembershipViewHolder(parent)

    inner class PackageMembershipViewHolder(
        private val binding: PackageMembershipItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            PackageMembershipItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: PackageMembership) = with(binding) {
            cardPackageMembership.isSelected = (selectedId == item.slug)
            // A package with a null slug ignores card taps, because the callback is only invoked
            // inside the let on a non-null slug.
            cardPackageMembership.setOnClickListener { item.slug?.let { onPackageClick?.invoke(it) } }
            packageName.text = item.name
            totalPeople.text = root.context.getString(R.string.format_people_count, item.totalPatient)
            // A null price gives a null text, which a TextView shows as empty.
            price.text = item.price?.let { formatRupiah(it) }
            validityPeriod.text = root.context.getString(
                R.string.format_validity_period,
                item.period,
                item.periodUnit
            )
            // When allHospitals is true, the literal "Semua" replaces the number; otherwise the
            // list size is used, e.g. three hospitals give "3". Because toString on a null Int?
            // returns "null", a null hospital list yields that word.
            val hospitalCount = if (item.allHospitals == true) "Semua" else item.hospitals?.size.toString()
            textHospital.text = HtmlCompat.fromHtml(
                root.context.getString(R.string.available_hospital, hospitalCount),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            textHospital.setOnClickListener {
                // Hospitals without a name are dropped, and a null hospital list becomes an empty
                // list, so the callback never receives null.
                onHospitalFilterClick?.invoke(item.hospitals?.mapNotNull { it.hospitalName }.orEmpty())
            }
        }
    }

    /**
     * on selected id is changed, notify data set changed
     */
    var selectedId: String? = null
        /**
         * Setting this rebinds every visible row, not just the previously and newly selected
         * cards; the annotation suppresses the lint warning about the full refresh.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val VIEW_TYPE = 0

        private val PackageMembershipDiffCallback = object : DiffUtil.ItemCallback<PackageMembership>() {
            // Matching by slug lets an edited package update in place; contents then use the
            // model's equals to decide whether the row is rebound.
            override fun areItemsTheSame(oldItem: PackageMembership, newItem: PackageMembership): Boolean {
                return oldItem.slug == newItem.slug
            }

            override fun areContentsTheSame(oldItem: PackageMembership, newItem: PackageMembership): Boolean {
                return oldItem == newItem
            }
        }
    }
}
