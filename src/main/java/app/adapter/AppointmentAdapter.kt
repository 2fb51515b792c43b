/*
 * Binds appointment records into list rows for one of three tabs, chosen once by the status passed
 * to the constructor. ListAdapter diffs submitted lists with AppointmentDiffCallback.
 * onCreateViewHolder inflates an AppointmentViewHolder, and onBindViewHolder hands it the item at
 * that position. Each bind first applies the per-tab icon and action text, then fills the shared
 * status label, doctor, hospital, date, time and patient name with age. The hospital filter is
 * adapter state that is read at bind time, so it only affects rows bound after it is set.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemJanjiTemuBinding
import app.ext.DateFormatUtils
import app.filter.DispatchClickListener

import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse.JanjiTemuData
import org.joda.time.DateTime
import unnamed.ActionClickListener

/**
 * status is fixed for the adapter's lifetime, so every row in one list takes the same branch in
 * bind.
 */
class AppointmentAdapter(
    private val status: AppointmentStatus,
    val listener: AppointmentListener
) : ListAdapter<JanjiTemuData, RecyclerView.ViewHolder>(AppointmentDiffCallback()) {

    enum class AppointmentStatus { SEDANG_BERJALAN, AKAN_DATANG, RIWAYAT }

    /**
     * This stays null until setHospitalFilter is called. With a null list, the membership test in
     * the SEDANG_BERJALAN branch evaluates to null rather than true, so the row takes the else
     * branch.
     */
    private var hospitalFilter: List<String>? = null

    /**
     * Only stores the list and does not notify the adapter, so rows already on screen keep the
     * result of their last bind until they are rebound.
     */
    fun setHospitalFilter(hospitalFilter: List<String>?) {
        this.hospitalFilter = hospitalFilter
    }

    /**
     * The private constructor keeps inflation inside the secondary constructor. attachToParent is
     * false because RecyclerView attaches the item view itself.
     */
    inner class AppointmentViewHolder private constructor(private val binding: ListItemJanjiTemuBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ListItemJanjiTemuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Because status is the same for every row, a view that one branch hides is never shown
         * again by a different branch within the same list.
         */
        fun bind(data: JanjiTemuData) {
            when (status) {
                AppointmentStatus.SEDANG_BERJALAN -> {
                    binding.apply {
                        icJanjiTemuType.setImageResource(R.drawable.ic_walk)
                        // The red action text is applied only when the hospital code is in the
                        // filter; otherwise the action view is set to GONE.
                        if(hospitalFilter?.contains(data.hospital?.hospitalCode) == true) {
                            binding.tvActionJanjitemu.text  = itemView.context.getString(R.string.buka_hai_mobile)
                            binding.tvActionJanjitemu.setTextColor(ContextCompat.getColor(itemView.context, R.color.indian_red))
                        } else {
                            binding.tvActionJanjitemu.visibility = View.GONE
                        }

                        // This careplan check runs after the filter check and sets visibility in
                        // both outcomes, so it decides the final state. A URL makes the action
                        // VISIBLE with the red text. No URL makes it INVISIBLE, which, unlike
                        // GONE, keeps its space in the layout.
                        data.visit?.urlCareplanView?.let { careplanLink ->
                            binding.tvActionJanjitemu.text  = itemView.context.getString(R.string.buka_hai_mobile)
                            binding.tvActionJanjitemu.setTextColor(ContextCompat.getColor(itemView.context, R.color.indian_red))
                            binding.tvActionJanjitemu.visibility = View.VISIBLE
                            binding.tvActionJanjitemu.setOnClickListener(ActionClickListener(1, this@AppointmentAdapter, careplanLink))
                        } ?: run {
                            binding.tvActionJanjitemu.visibility = View.INVISIBLE
                            binding.tvActionJanjitemu.setOnClickListener(com.galvinia.galvinia_ui.filter.ActionClickListener(this@AppointmentAdapter, 3))
                        }
                    }
                }
                // This branch sets only the icon, text, color and click listener; the action view
                // keeps whatever visibility it was inflated with.
                AppointmentStatus.AKAN_DATANG -> {
                    binding.apply {
                        icJanjiTemuType.setImageResource(R.drawable.ic_janjitemu_terdekat)
                        binding.tvActionJanjitemu.text  = itemView.context.getString(R.string.batalkan)
                        binding.tvActionJanjitemu.setTextColor(ContextCompat.getColor(itemView.context, R.color.charcoal_grey))

                        tvActionJanjitemu.setOnClickListener(DispatchClickListener(1, this@AppointmentAdapter, data))

                    }
                }
                AppointmentStatus.RIWAYAT -> {
                    binding.apply {
                        // Matching is done on the lowercased status, so DONE or Done also gets the
                        // check icon; a null or any other value falls to the danger icon.
                        val ic = when (data.status?.lowercase()) {
                            "done" -> R.drawable.ic_check
                            "completed" -> R.drawable.ic_check
                            else -> R.drawable.ic_danger_sign
                        }
                        icJanjiTemuType.setImageResource(ic)
                        // The tint follows the same two groups as the icon: done or completed is
                        // green, and everything else is indian_red.
                        val colorTint = when (data.status?.lowercase()) {
                            "done" -> ContextCompat.getColorStateList(itemView.context, R.color.green)
                            "completed" -> ContextCompat.getColorStateList(itemView.context, R.color.green)
                            else -> ContextCompat.getColorStateList(itemView.context, R.color.indian_red)
                        }
                        icJanjiTemuType.imageTintList = colorTint



                        binding.tvActionJanjitemu.text  = itemView.context.getString(R.string.buat_jadwal_kembali)
                        binding.tvActionJanjitemu.setTextColor(ContextCompat.getColor(itemView.context, R.color.indian_red))

                        binding.tvActionJanjitemu.setOnClickListener(
                            ActionClickListener(2, this@AppointmentAdapter, data)
                        )

                        // The action view, divider and time are hidden for every row in this
                        // branch.
                        binding.tvActionJanjitemu.visibility = View.GONE
                        binding.div.visibility = View.GONE
                        binding.tvTime.visibility = View.GONE
                    }
                }
            }

            binding.apply {
                // For RIWAYAT the label depends on the record's own status. Done or completed
                // gives SELESAI; cancel, reserved or created gives DIBATALKAN; any other or null
                // status gives an empty label.
                tvStatus.text = when (status) {
                    AppointmentStatus.SEDANG_BERJALAN -> { "SEDANG BERJALAN" }
                    AppointmentStatus.AKAN_DATANG -> { "AKAN DATANG" }
                    AppointmentStatus.RIWAYAT -> {
                        when (data.status?.lowercase()) {
                            "done" -> "SELESAI"
                            "completed" -> "SELESAI"
                            "cancel" -> "DIBATALKAN"
                            "reserved" -> "DIBATALKAN"
                            "created" -> "DIBATALKAN"
                            else -> ""
                        }
                    }
                }
                // The colors mirror the label groups: green for SELESAI, froly for the DIBATALKAN
                // group and charcoal_grey for unmatched statuses. The other two tabs each use one
                // fixed color.
                tvStatus.setTextColor(when (status) {
                    AppointmentStatus.SEDANG_BERJALAN -> { ContextCompat.getColor(itemView.context, R.color.green) }
                    AppointmentStatus.AKAN_DATANG -> { ContextCompat.getColor(itemView.context, R.color.indian_red) }
                    AppointmentStatus.RIWAYAT -> {
                        when (data.status?.lowercase()) {
                            "done" -> ContextCompat.getColor(itemView.context, R.color.green)
                            "completed" -> ContextCompat.getColor(itemView.context, R.color.green)
                            "cancel" -> ContextCompat.getColor(itemView.context, R.color.froly)
                            "reserved" -> ContextCompat.getColor(itemView.context, R.color.froly)
                            "created" -> ContextCompat.getColor(itemView.context, R.color.froly)
                            else -> ContextCompat.getColor(itemView.context, R.color.charcoal_grey)
                        }
                    }
                })
                tvDoctorName.text = data.doctor?.fullName
                tvRumahSakit.text = data.hospital?.hospitalName
                // String templates print null for missing parts, so a record without a visit shows
                // the text null, null.
                tvDate.text = "${data.visit?.day}, ${data.visit?.date}"
                tvTime.text = data.visit?.visitStart
                // The age argument is null when dateOfBirth is null. Otherwise the birth date is
                // split into year, month and day strings, and each is parsed with toInt, which
                // throws NumberFormatException if a part is not numeric.
                tvPatientNameDob.text = itemView.context.getString(R.string.name_year_format,
                    data.patient?.name,
                    data.patient?.dateOfBirth?.let { dob ->
                        val year = DateFormatUtils.formatYear(dob)
                        val month = DateFormatUtils.formatMonthNumber(dob)
                        val day = DateFormatUtils.formatDayOfMonth(dob)
                        // Both DateTime values are built at midnight, so the time of day cannot
                        // shift the result. Today is assembled from the helper's current year,
                        // month and day.
                        DateFormatUtils.yearsBetween(
                            DateTime(year.toInt(), month.toInt(), day.toInt(), 0,0),
                            DateTime(DateFormatUtils.currentYear().toInt(), DateFormatUtils.currentMonthNumber().toInt(), DateFormatUtils.currentDayOfMonth().toInt(), 0,0)
                        ).toString()
                    }
                )
            }

        }
    }

    /**
     * viewType is ignored, because one holder type serves all rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppointmentViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AppointmentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AppointmentViewHolder).bind(getItem(position))
    }

    /**
     * Both checks use whole-object equality, so an edited record is not matched to its old
     * version. DiffUtil then handles it as a removal plus an insertion rather than an in-place
     * change.
     */
    class AppointmentDiffCallback : DiffUtil.ItemCallback<JanjiTemuData>() {
        override fun areItemsTheSame(oldItem: JanjiTemuData, newItem: JanjiTemuData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: JanjiTemuData, newItem: JanjiTemuData): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * These are host-side callbacks with identifiers passed as strings; the reschedule callback
     * also takes doctor and hospital ids.
     */
    interface AppointmentListener {
        fun onDetailClick(appointmentId: String)
        fun onCancelClick(appointmentId: String)
        fun onRescheduleClick(appointmentId: String, doctorId: String, hospitalId: String)
    }
}
