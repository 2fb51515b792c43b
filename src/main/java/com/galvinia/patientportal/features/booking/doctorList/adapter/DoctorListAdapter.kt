/*
 * Lists doctors for booking: each row shows photo, name, specialities and locations, plus a
 * practice schedule chosen through a spinner of week schedules. Each bind builds a fresh
 * ScheduleDayAdapter whose day rows come from toScheduleDayList. The spinner selection swaps that
 * list and picks which hospital's phone the call info shows. The hospital list is held by the
 * adapter and read by every row, and replacing it through updateHospitals redraws all rows. The
 * book button either hands the doctor and selected schedule to onBookClick or, when the doctor
 * takes no appointments, dials the selected hospital.
 */
package com.galvinia.patientportal.features.booking.doctorList.adapter

import app.adapter.WeekScheduleDropdownAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import app.binding.DoctorBookingItemBinding
import com.galvinia.patientportal.DoctorProfileAction
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.HospitalListResponse.HospitalData
import app.ext.ImageLoader

/**
 * onBookClick receives the doctor, the schedule selected in the spinner and a flag, and the only
 * call here passes true. When hospitals is null, every phone lookup yields null.
 */
class DoctorListAdapter(
    val onBookClick: (DoctorListBookingResponse.DoctorData, DoctorListBookingResponse.WeekSchedule, Boolean) -> Unit,
    hospitals: ArrayList<HospitalData>?
) : ListAdapter<DoctorListBookingResponse.DoctorData, DoctorListAdapter.DoctorViewHolder>(DoctorDiffCallback) {
    /**
     * Rows are matched by whole-object equality and their contents are compared by doctorId. A
     * doctor whose fields change is therefore seen as a different item and is removed and inserted
     * rather than rebound in place.
     */
    object DoctorDiffCallback : DiffUtil.ItemCallback<DoctorListBookingResponse.DoctorData>() {
        override fun areItemsTheSame(
            oldItem: DoctorListBookingResponse.DoctorData,
            newItem: DoctorListBookingResponse.DoctorData
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DoctorListBookingResponse.DoctorData,
            newItem: DoctorListBookingResponse.DoctorData
        ): Boolean = oldItem.doctorId == newItem.doctorId
    }

    /**
     * The call info text is computed from this list at bind time, so the setter redraws every row
     * to recompute it. The click and selection listeners read the current value when they run.
     */
    private var hospitals: List<HospitalData>? = hospitals
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Assigning through the property runs the setter above, which redraws all rows.
     */
    fun updateHospitals(hospitals: ArrayList<HospitalData>?) {
        this.hospitals = hospitals
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DoctorViewHolder(parent)

    inner class DoctorViewHolder private constructor(
        private val binding: DoctorBookingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            DoctorBookingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // Turns the schedule items grouped by day into (day, items) pairs; empty when there is nothing to group
        fun toScheduleDayList(
            map: Map<*, List<DoctorListBookingResponse.WeekScheduleItem>>?
        ): ArrayList<Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>> {
            val list = ArrayList<Pair<String, List<DoctorListBookingResponse.WeekScheduleItem>>>()
            if (map != null) {
                // Keys go through toString and groupBy keeps first-seen day order. For example,
                // items Mon a, Tue b, Mon c give [("Mon", [a, c]), ("Tue", [b])]. A null day key
                // becomes the text "null".
                for (entry in map.entries) {
                    list.add(Pair(entry.key.toString(), entry.value))
                }
            }
            return list
        }

        fun bind(data: DoctorListBookingResponse.DoctorData) {
            ImageLoader.load(
                imgView = binding.imgDoctor,
                imageUrl = data.avatar.toString(),
                errorImg = ContextCompat.getDrawable(itemView.context, R.drawable.ic_find_doctor)
            )
            binding.tvDoctorName.text = data.fullName
            binding.tvDoctorSpecialty.text = data.specialities?.joinToString(" , ")
            data.locations?.let { locations ->
                binding.tvDoctorHospitalList.text = locations.joinToString(" & ") {
                    // The first location keeps its full name and the rest lose a fixed clinic
                    // prefix, so [A, "<prefix>B"] gives "A & B". The test is equality with the
                    // first element, so a repeat of the first name also keeps its prefix.
                    if (it == locations.first()) {
                        it
                    } else {
                        it.replace("ACME CLINIC ","")
                    }
                }
            }

            binding.tvLihatProfil.setOnClickListener {
                // No separate doctor-detail dialog exists: the doctor's profile screen is opened.
                it.findNavController().navigate(DoctorProfileAction(data.slug.orEmpty(), false))
            }

            //SET DATA SPINNER
            val scheduleListResponse = arrayListOf<DoctorListBookingResponse.WeekSchedule>()
            // onItemSelected uses the spinner position as an index into this copy, and the spinner
            // adapter is built from the same weekSchedules.
            data.weekSchedules?.forEach {
                scheduleListResponse.add(it)
            }
            // Each bind gets a new adapter, so a recycled row's day list starts from this doctor's
            // schedules.
            val adapter = ScheduleDayAdapter()
            binding.rvJadwalPraktek.adapter = adapter

            // The first week schedule is shown before any spinner selection; a doctor without
            // week schedules gets an empty day list.
            adapter.submitList(
                toScheduleDayList(
                    scheduleListResponse.firstOrNull()?.weekSchedule?.groupBy { schedule ->
                        schedule.day
                    }
                )
            )

            // With no week schedules the spinner gets a null adapter, so it has no items and no
            // selected item.
            binding.spinner.setAdapter(
                data.weekSchedules?.let {
                    WeekScheduleDropdownAdapter(itemView.context, it)
                }
            )

            // A single schedule leaves nothing to choose, so the spinner is disabled and greyed; a
            // null list takes the enabled branch. Both branches set state and background, so a
            // reused row does not keep the previous doctor's look.
            if(data.weekSchedules?.size == 1){
                binding.spinner.isEnabled = false
                binding.containerSpinner.setBackgroundResource(R.drawable.rounded_corner_stroke_grey_disabled)
            }else{
                binding.spinner.isEnabled = true
                binding.containerSpinner.setBackgroundResource(R.drawable.rounded_corner_stroke_grey)
            }

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The initial submit already shows the only schedule, so here only the text
                    // colour is set to grey.
                    if(data.weekSchedules?.size == 1){
                        (parent?.getChildAt(0) as TextView).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_tint
                            )
                        )
                    }else{
                        // Choosing the second spinner entry, for example, submits the days of
                        // weekSchedules[1].
                        adapter.submitList(
                            toScheduleDayList(
                                scheduleListResponse[position].weekSchedule?.groupBy { schedule ->
                                    schedule.day
                                }
                            )
                        )

                        (parent?.getChildAt(0) as TextView).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.charcoal_grey
                            )
                        )

                        // The selected schedule's hospitalName picks the phone; with no match the
                        // format argument is null.
                        binding.tvAppointmentCallInfo.text = itemView.context.getString(
                            R.string.call_appointment_content,
                            hospitals?.firstOrNull {
                                it.hospitalName == (binding.spinner.selectedItem as DoctorListBookingResponse.WeekSchedule).hospitalName
                            }?.hospitalPhone
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Only true enables booking; false or null takes the call branch.
            if (data.canMakeAppointment == true) {
                binding.tvAppointmentCallInfo.visibility = View.GONE
                // Clears the phone icon the call branch may have left on a reused holder.
                binding.tvCreateAppointment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvCreateAppointment.setOnClickListener {
                    // A doctor without week schedules has no selected schedule to book.
                    (binding.spinner.selectedItem as? DoctorListBookingResponse.WeekSchedule)?.let {
                        onBookClick(data, it, true)
                    }
                }
            } else {
                binding.tvAppointmentCallInfo.visibility = View.VISIBLE
                binding.tvCreateAppointment.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_feather_phone_call, 0, 0, 0
                )

                // This lookup uses whichever schedule the spinner has selected when it runs, so a
                // call dials the hospital that the call info shows.
                fun hospital() =
                    hospitals?.firstOrNull { it.hospitalName == (binding.spinner.selectedItem as? DoctorListBookingResponse.WeekSchedule)?.hospitalName }?.hospitalPhone
                // This sets the text once from the selection at bind time; later selections update
                // it in onItemSelected.
                binding.tvAppointmentCallInfo.text =
                    itemView.context.getString(R.string.call_appointment_content, hospital())

                binding.tvCreateAppointment.setOnClickListener {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:${hospital()}")
                    // Without the CALL_PHONE permission the click returns without dialing, and no
                    // permission request is made here.
                    if (ActivityCompat.checkSelfPermission(
                            itemView.context,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return@setOnClickListener
                    }

                    startActivity(itemView.context,intent,Bundle.EMPTY)
                }

            }
        }
    }

}
