/*
 * Shows a list of hospital names in a RecyclerView, one row per string. Callers hand over lists
 * through ListAdapter.submitList, which diffs each new list against the old one with
 * HospitalDiffCallback and then creates or rebinds only the changed rows. Each name is put into a
 * formatted string resource, and the result is shown as HTML.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MembershipLocationBinding
import com.galvinia.patientportal.R

class HospitalListAdapter : ListAdapter<String, HospitalListAdapter.HospitalViewHolder>(HospitalDiffCallback) {

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HospitalViewHolder(parent)

    inner class HospitalViewHolder(
        private val binding: MembershipLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            MembershipLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The name is put into the format_hospital_list resource first, and the whole string is
        // then parsed as HTML in legacy mode, so any markup in the resource is shown as styling,
        // not as literal text.
        fun bind(item: String?) {
            binding.hospitalName.text = HtmlCompat.fromHtml(
                itemView.context.getString(
                    R.string.format_hospital_list,
                    item
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    companion object {
        private val HospitalDiffCallback = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents are both plain string equality, so a renamed hospital is
            // handled as one removal plus one insertion, never as an in-place change.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    }
}
