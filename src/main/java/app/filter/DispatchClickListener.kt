/*
 * Sends a click to one of many screen actions, chosen by caseIndex, and casts firstArg and
 * secondArg to whatever that case needs. Callers build one listener per view, as DataFilterAdapter
 * does with index 0 and its item lambda. A mismatched pair of index and arguments throws
 * ClassCastException at click time, not when the listener is built. Many cases pass the click on
 * to a listener or callback held by an adapter or fragment, and some show a date picker or
 * navigate. Any index not listed dismisses a Balloon passed as secondArg.
 */
package app.filter

import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.AppointmentAdapter
import app.adapter.PatientListAdapter2
import app.adapter.PatientSelectAdapter
import app.adapter.PaymentTypeAdapter
import app.adapter.ReminderGroupAdapter
import app.adapter.TransactionAdapter
import app.adapter.TransactionAdapter2
import app.adapter.VisitDayAdapter
import app.binding.DialogPenanggungJawabBinding
import app.binding.FragmentBookingBinding
import app.binding.FragmentLoginBinding
import app.binding.FragmentReminderBinding
import app.binding.FragmentResetPasswordBinding
import app.binding.HomeFragmentBinding
import app.binding.UpdatePasswordBinding
import app.ext.formatDayNameDate
import app.ext.formatIsoToLongDate
import app.ext.formatIsoToSlashDate
import app.ext.isInvalidPassword
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.CaraBayarAction
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.DatePickerFragment
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.NonExistingDateListener
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.PenanggungJawabDateListener
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.PenanggungJawabDialogFragment
import com.galvinia.patientportal.features.appointment.AppointmentFragment
import com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentFragment
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.booking.BookingFragment
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorListAdapter
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorSearchAdapter
import com.galvinia.patientportal.features.booking.doctorList.adapter.SpecialityAdapter
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.adapter.ImageLabelAdapter
import com.galvinia.patientportal.features.membership.MembershipCardDetailArgument
import com.galvinia.patientportal.features.membership.adapter.MembershipListAdapter
import com.galvinia.patientportal.features.pengingat.PengingatFragment
import com.galvinia.patientportal.features.resetPassword.ResetPasswordFragment
import com.galvinia.patientportal.features.transaction.PaymentResultFragment
import com.galvinia.patientportal.features.updatePassword.UpdatePasswordFragment
import com.galvinia.patientportal.model.PengingatDataModel
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon

import listadapters.PatientListAdapter
import unnamed.DataFilter
import unnamed.ResponseDetailTransaction

// Shared click listener: caseIndex selects the action and how the two captured values are read.
internal class DispatchClickListener(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : View.OnClickListener {
    /**
     * Only case 24 uses the clicked view, which it hands on to the wrapped listener.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            // firstArg is the item callback, and secondArg is the item it is called with.
            0 -> (firstArg as (DataFilter) -> Unit).invoke(secondArg as DataFilter)
            // A visit or appointment id that is null is sent as an empty string.
            1 -> (firstArg as AppointmentAdapter).listener.onDetailClick((secondArg as JanjiTemuListResponse.JanjiTemuData).visit?.appointmentId.orEmpty())
            // The holder passes itself as the first argument of its own onSelectClick.
            2 -> (firstArg as PatientListAdapter2.PatientViewHolder).onSelectClick(firstArg, secondArg as PatientListResponse.PatientData)
            3 -> {
                val adapter = firstArg as ReminderGroupAdapter
                // secondArg pairs a group key with its reminders. The date label comes from the
                // first reminder only and is formatted for display; it is null when the list is
                // empty or that label is null.
                val pengingat = secondArg as Pair<String, List<PengingatDataModel.PengingatDataModelNested>>
                adapter.clickListener.openReminderDetail((pengingat.second.firstOrNull() as PengingatDataModel.PengingatDataModelNested?)?.reminderDateLabel?.let { formatDayNameDate(it) }, pengingat.first, null)
            }
            4 -> (firstArg as TransactionAdapter).listener.onTransactionClick(secondArg as ResponseTransaction.Transaction)
            // Cases 5, 12, 14, 15, 16 and 18 put the adapter or fragment in secondArg and the data
            // in firstArg, the reverse of most other cases.
            5 -> (secondArg as PatientSelectAdapter).let { adapter ->
                val patient = firstArg as PatientListResponse.PatientData
                // Patients without an id are ignored, so onPatientSelected never receives one with
                // a null id.
                if (patient.id != null) {
                    adapter.listener?.onPatientSelected(patient)
                }
            }
            // The code goes into a string template, so a null code arrives as the text "null". The
            // second argument is always true here.
            6 -> (firstArg as PaymentTypeAdapter).listener.pilihPembayaran("${(secondArg as PembayaranTypeResponse.PembayaranTypeData).code}", true)
            // Always asks for the drug action for this visit's case id.
            7 -> (firstArg as VisitDayAdapter).listener.onActionClick(VisitDayAdapter.ServiceType.DRUG, "${(secondArg as RiwayatKunjunganModel).caseId}")
            8 -> (firstArg as TransactionAdapter2).listener.onTransactionClick(secondArg as ResponseTransaction.Transaction)
            // Shows a date picker that refuses past dates, hosted in the dialog's child fragment
            // manager. PenanggungJawabDateListener handles the picked date, together with the
            // dialog binding from secondArg.
            9 -> (firstArg as PenanggungJawabDialogFragment).let { fragment ->
                DatePickerFragment(
                    onDateSet = PenanggungJawabDateListener(fragment, secondArg as DialogPenanggungJawabBinding),
                    allowPastDates = false
                ).show(fragment.childFragmentManager, "DatePickerFragment")
            }
            10 -> DetailAppointmentFragment.restoreContent(firstArg as AppointmentFragment, secondArg as DetailAppointmentFragment)
            11 -> (firstArg as LoginDialog).onLoginClicked(secondArg as FragmentLoginBinding)
            // The fragment is both the receiver and the second argument of onJanjiTabSelected.
            12 -> (secondArg as BookingFragment).onJanjiTabSelected(firstArg as FragmentBookingBinding, secondArg)
            // Passes a newly built WeekSchedule and false, not a schedule taken from the doctor
            // data.
            13 -> (firstArg as DoctorListAdapter).onBookClick.invoke(secondArg as DoctorListBookingResponse.DoctorData, DoctorListBookingResponse.WeekSchedule(), false)
            // Null suggestions are dropped here and in case 15, so those adapter callbacks only
            // receive non-null items.
            14 -> (secondArg as DoctorSearchAdapter).let { adapter ->
                val doctor = firstArg as DoctorSearchSuggestionResponse.Doctor?
                if (doctor != null) {
                    adapter.onDoctorClick.invoke(doctor)
                }
            }
            15 -> (secondArg as SpecialityAdapter).let { adapter ->
                val speciality = firstArg as DoctorSearchSuggestionResponse.Speciality?
                if (speciality != null) {
                    adapter.onItemClick.invoke(speciality)
                }
            }
            16 -> (secondArg as HomeFragment).let { fragment ->
                val binding = firstArg as HomeFragmentBinding
                // ACTION_DIAL only opens the dialer with the call center number taken from its
                // on-screen text; the user still places the call.
                Intent("android.intent.action.DIAL").setData(Uri.parse("tel:".plus(binding.callCenter.phoneNumber.text))).let { fragment.startActivity(it) }
            }
            17 -> (firstArg as ImageLabelAdapter).listener.invoke(secondArg as ResponseHome.Record.Item)
            18 -> (secondArg as MembershipListAdapter).let { adapter ->
                val data = firstArg as MembershipListResponse.MembershipListData
                // Only active memberships open the card detail, and clicks on inactive ones do
                // nothing.
                if (data.isActive == true) {
                    val onCardDetailSelect = adapter.onCardDetailSelect
                    val listPatient = data.listPatient
                    // Patient id, membership patient id, name and birth date all come from the
                    // first patient in listPatient. Each is null when that list is null or empty.
                    val id = (if (listPatient != null) listPatient.firstOrNull() as MembershipListResponse.Patient? else null)?.patientId
                    val patientId = if (id != null) id.toInt() else null
                    val firstPatient = data.listPatient
                    val membershipPatientId = (if (firstPatient != null) firstPatient.firstOrNull() as MembershipListResponse.Patient? else null)?.id

                    // A null hospital list becomes empty and null entries are dropped, so the
                    // argument always gets a non-null list.
                    var hospitals = data.hospitals
                    if (hospitals == null) hospitals = emptyList()
                    val finalHospitals = hospitals.filterNotNull()

                    val p = data.listPatient
                    val patientName = (if (p != null) p.firstOrNull() as MembershipListResponse.Patient? else null)?.name
                    val q = data.listPatient
                    val dob = (if (q != null) q.firstOrNull() as MembershipListResponse.Patient? else null)?.dateOfBirth

                    val displayDob = if (dob != null) dob.formatIsoToLongDate() else null
                    val packName = data.packageName

                    val start = data.periodStart
                    val end = data.periodEnd

                    // StringBuilder appends a null part as "null", so a missing start or end shows
                    // that text on its side of the " - " separator.
                    val date = StringBuilder().append(if (start != null) formatIsoToSlashDate(start) else null).
                    append(" - ").
                    append(if (end != null) formatIsoToSlashDate(end) else null).toString()
                    onCardDetailSelect.invoke(MembershipCardDetailArgument(membershipPatientId, patientId, finalHospitals, patientName, displayDob, packName, date))
                }
            }
            // The picker opens on the reminder date currently held by the fragment's view model.
            19 -> (firstArg as PengingatFragment).let { fragment ->
                DatePickerFragment(
                    initialDate = fragment.viewModel.reminderDate,
                    onDateSet = NonExistingDateListener(fragment, secondArg as FragmentReminderBinding, 1)
                ).show(fragment.childFragmentManager, "DatePickerFragment")
            }
            20 -> (firstArg as PatientListAdapter).onItemClick.invoke(secondArg as PatientListResponse.PatientData)
            21 -> (firstArg as ResetPasswordFragment).submitEmail(secondArg as FragmentResetPasswordBinding)
            22 -> (firstArg as PaymentResultFragment).apply {
                val transaction = secondArg as ResponseDetailTransaction.DetailTransaction
                println("")
                // Navigates with a CaraBayarAction built from the payment method code and the
                // transaction id, with the third value left null.
                NavHostFragment.findNavController(this).navigate(
                    CaraBayarAction(
                        transaction.payment?.paymentMethodCode,
                        transaction.id,
                        null
                    )
                )
            }
            23 -> (firstArg as UpdatePasswordFragment).let { fragment ->
                val binding = secondArg as UpdatePasswordBinding
                val fragmentBinding = fragment.binding
                // Validation reads the fields of fragment.binding, while the values sent below
                // come from the binding passed in secondArg.
                val isPasswordInvalid = isInvalidPassword("${fragmentBinding.etPassword.text}")
                val isConfirmPasswordInvalid = isInvalidPassword("${fragmentBinding.etConfirmPassword.text}")
                // Each field is checked and marked on its own, so both errors can show at once and
                // a corrected field clears its own error.
                if (isPasswordInvalid) {
                    fragmentBinding.tfPasswordInput.error = fragment.getString(R.string.error_password)
                    fragmentBinding.tfPasswordInput.isErrorEnabled = true
                } else {
                    fragmentBinding.tfPasswordInput.error = null
                    fragmentBinding.tfPasswordInput.isErrorEnabled = false
                }
                if (isConfirmPasswordInvalid) {
                    fragmentBinding.tfConfirmPassword.error = fragment.getString(R.string.error_confirm_password)
                    fragmentBinding.tfConfirmPassword.isErrorEnabled = true
                } else {
                    fragmentBinding.tfConfirmPassword.error = null
                    fragmentBinding.tfConfirmPassword.isErrorEnabled = false
                }
                // The update runs only when both fields pass. It uses the reset key stored under
                // "key" in the fragment arguments, which is null if absent.
                if (!isPasswordInvalid && !isConfirmPasswordInvalid) {
                    val viewModel = fragment.viewModel
                    val argument = fragment.arguments
                    viewModel.updatePassword(argument?.getString("key"), "${binding.etPassword.text}", "${binding.etConfirmPassword.text}")
                }
            }
            // The wrapped action runs first with the same view, and then the snackbar is
            // dismissed.
            24 -> (firstArg as Snackbar).let { (secondArg as View.OnClickListener).onClick(view); it.dismiss() }
            else -> (secondArg as Balloon).dismiss()
        }
    }

}
