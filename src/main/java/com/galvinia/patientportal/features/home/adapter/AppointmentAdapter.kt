/*
 * Shows appointments as cards with doctor, patient, formatted date and hour, hospital name and one
 * action button. Two lists of hospital codes, given at construction, control that button. It is
 * visible only when the appointment's hospital code is in detailIds. It is labelled self check-in
 * only when the code is also in checkInIds and the status is CREATED. Tapping it hands the whole
 * appointment to the listener. Diffing matches rows by appointmentId and redraws a row when the
 * two appointments are not equal.
 */
package com.galvinia.patientportal.features.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTodayActivityBinding
import app.ext.DateFormatUtils
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseAppointment

class AppointmentAdapter : ListAdapter<ResponseAppointment.Appointment, AppointmentAdapter.AppointmentViewHolder> {
    /**
     * Either list may be null; null behaves like an empty list, because no hospital code matches
     * it.
     */
    private val checkInIds: List<String>?
    private val detailIds: List<String>?
    val listener: (ResponseAppointment.Appointment) -> Unit

    constructor(
        listener: (ResponseAppointment.Appointment) -> Unit,
        checkInIds: List<String>?,
        detailIds: List<String>?
    ) : super(AppointmentDiffCallback) {
        this.listener = listener
        this.checkInIds = checkInIds
        this.detailIds = detailIds
    }

    // method to update view to view holder
    override fun onBindViewHolder(viewHolder: AppointmentViewHolder, i: Int) {
        val item = getItem(i)
        viewHolder.bind(item) // set item
        // Queues a layout request on the row's message queue, so the row is remeasured after this
        // bind has returned and the new text is in place.
        viewHolder.itemView.post { viewHolder.itemView.requestLayout() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AppointmentViewHolder {
        return AppointmentViewHolder(parent) // new instance from recycle view holder
    }

    object AppointmentDiffCallback : DiffUtil.ItemCallback<ResponseAppointment.Appointment>() {
        override fun areContentsTheSame(appointment: ResponseAppointment.Appointment, other: ResponseAppointment.Appointment): Boolean {
            return appointment == other
        }

        override fun areItemsTheSame(appointment: ResponseAppointment.Appointment, other: ResponseAppointment.Appointment): Boolean {
            return appointment.appointmentId == other.appointmentId
        }
    }

    inner class AppointmentViewHolder(
        parent: ViewGroup,
        private val binding: ItemTodayActivityBinding = ItemTodayActivityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(appointment: ResponseAppointment.Appointment) {
            binding.doctorName.text = appointment.doctorName
            binding.patientName.text = appointment.patientName

            // format date
            var date: String? = null
            if (appointment.appointmentDate != null) {
                // Converts year-month-day into day, full month name, year; a null appointmentDate
                // leaves the date field empty.
                date = DateFormatUtils.reformatDate(appointment.appointmentDate, "yyyy-MM-dd", "dd MMMM yyyy")
            }
            binding.date.text = date

            // format hour
            val context = binding.root.context
            var hour: String? = null
            if (appointment.scheduleStart != null) {
                // Drops the seconds from the start time, e.g. 09:30:00 becomes 09:30.
                hour = DateFormatUtils.reformatDate(appointment.scheduleStart, "HH:mm:ss", "HH:mm")
            }
            binding.hour.text = context.getString(R.string.format_hour_today_appointment, hour)

            val hospitalCode = appointment.hospitalCode
            // Visibility depends only on detailIds. A code that is in checkInIds but not in
            // detailIds still hides the button.
            val isDetails = hospitalCode != null && detailIds?.contains(hospitalCode) == true
            binding.btnDetails.setVisibility(if ((isDetails)) View.VISIBLE else View.GONE)

            // if hospitalCode is in list of checkInIds
            val isCheckIn = hospitalCode != null && checkInIds?.contains(hospitalCode) == true
            // Example: a code in both lists with status CREATED shows self check-in. The same code
            // with any other status, or a code not in checkInIds, shows details.
            if (isCheckIn) {

                // a newly created appointment can be checked in by the patient
                if (appointment.status == "CREATED") {
                    binding.btnDetails.text = context.getString(R.string.self_checkin)
                }
                // if not created, show detail button instead
                else {
                    binding.btnDetails.text = context.getString(R.string.details)
                }
            } else {
                binding.btnDetails.text = context.getString(R.string.details)
            }
            binding.hospitalName.text = appointment.hospital
            // The listener receives the appointment whichever label is shown, so the caller must
            // tell check-in from details by itself.
            binding.btnDetails.setOnClickListener { listener(appointment) }
        }
    }
}
