/*
 * Routes many click handlers across the app through one View.OnClickListener that picks its
 * behaviour from an integer action code. Each instance holds a target and a data object typed as
 * Any?. onClick casts them to the types that code expects, then calls into an adapter's listener,
 * a fragment, a view model or a view binding. Which argument is the receiver varies by code:
 * sometimes it is target, sometimes data. Callers must pair each code with matching objects, since
 * a mismatch only shows up as a ClassCastException when the view is clicked.
 */
package unnamed

import app.adapter.AppointmentAdapter
import app.adapter.MembershipPaymentAdapter
import app.adapter.PackageMembershipAdapter
import app.adapter.PatientListAdapter2
import app.adapter.PhoneAdapter
import app.adapter.TransactionAdapter
import app.adapter.TransactionAdapter2
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.DialogAlamatAddPatientBinding
import app.binding.DialogPenanggungJawabBinding
import app.binding.FragmentAddExistingPatientBinding
import app.binding.FragmentDoctorListBookingBinding
import app.binding.FragmentLoginBinding
import app.binding.FragmentSearchDoctorBinding
import app.binding.HomeFragmentBinding
import app.binding.PaymentResultBinding
import app.binding.PinFragmentBinding
import app.binding.SelectPatientByDobBinding
import com.kizitonwose.calendar.core.DayPosition as CalendarPosition
import com.galvinia.patientportal.R
import com.galvinia.patientportal.WebViewDirections
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.base.ui.PinInputView
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.data.entity.response.ResponseVoucher
import com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient.AddExistingPatientByDataPatientFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.AlamatDialogFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.PenanggungJawabDialogFragment
import com.galvinia.patientportal.features.addPatient.patientConfirmation.PatientConfirmationFragment
import com.galvinia.patientportal.features.addPatient.selectPatientByDOB.SelectPatientByDOBFragment
import com.galvinia.patientportal.features.appointment.AppointmentCalendar
import com.galvinia.patientportal.features.appointment.AppointmentRunnable
import com.galvinia.patientportal.features.appointment.DayViewHolder
import com.galvinia.patientportal.features.auth.LoginFragment
import com.galvinia.patientportal.features.booking.doctorList.DoctorListBookingFragment
import com.galvinia.patientportal.features.booking.doctorList.adapter.SortDataAdapter
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.DoctorProfileFragment
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.adapter.CardAdapter
import com.galvinia.patientportal.features.kunjungan.PinFragment
import com.galvinia.patientportal.features.membership.adapter.MembershipListAdapter
import com.galvinia.patientportal.features.membership.order.PaymentResultMembershipFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.transaction.PaymentResultFragment
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailFragment
import com.galvinia.patientportal.model.SortDataModel
import com.galvinia.patientportal.utils.EmailValidator
import com.kizitonwose.calendar.view.CalendarView
import com.skydoves.balloon.Balloon
import app.ext.DateFormatUtils
import listadapters.VoucherListAdapter
import androidx.navigation.fragment.NavHostFragment
import java.time.DayOfWeek

/**
 * Keeps only the three constructor values, so one instance can sit on a view and serve every
 * click; it holds references to target and data for as long as the view keeps it as its listener.
 */
class ActionClickListener(
    val actionType: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {

    /**
     * The clicked view is never read; everything comes from actionType, target and data. Codes 0
     * to 28 each have a branch, and any other value falls through to dismissing a Balloon.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            // Month picker OK button: target is the array of month names and data is the dialog
            // showing them.
            0 -> {
                val target = target as Array<String>
                val data = data as MonthPickerDialog
                MonthPickerDialog.submitSelection(target, data)
            }

            // data is the appointment id string handed to the adapter's cancel handler.
            1 -> {
                val target = target as AppointmentAdapter
                val data = data as String
                target.listener.onCancelClick(data)
            }

            // Spaces in the hospital name become hyphens, so "North Wing" is passed as
            // "North-Wing"; a missing hospital, slug or appointment id is passed as an empty
            // string instead of null.
            2 -> {
                run {
                    val target = target as AppointmentAdapter
                    val data = data as JanjiTemuListResponse.JanjiTemuData
                    target.listener.onRescheduleClick(
                        data.hospital?.hospitalName?.replace(" ", "-") ?: "",
                        data.doctor?.slug ?: "",
                        data.visit?.appointmentId ?: ""
                    )
                }
            }

            3 -> {
                run {
                    // The view holder is both the receiver and the first argument of its own
                    // deselect handler.
                    val target = target as PatientListAdapter2.PatientViewHolder
                    val data = data as PatientListResponse.PatientData
                    target.onDeselectClick(target, data)
                }
            }

            4 -> {
                run {
                    val target = target as PackageMembershipAdapter
                    val data = data as ResponsePackageMembershipList.PackageMembership
                    // The callback runs before selectedId changes, so it still sees the previous
                    // selection; a null slug reaches the callback as an empty string but is stored
                    // as null.
                    target.onPackageClick?.invoke(data.slug.orEmpty())
                    target.selectedId = data.slug
                }
            }

            5 -> {
                val target = target as TransactionAdapter
                val data = data as ResponseTransaction.Transaction
                // id must be present: the !! throws NullPointerException when it is null, before
                // the listener is reached.
                target.listener.onItemPayClicked(data.id!!.toInt())
            }

            6 -> {
                // The roles are swapped here: target is the phone entry and data is the adapter. A
                // null phone skips the click callback but still sets selectedId to null.
                val target = target as ResponseSearchPatient.DatePatient.Patient.Phone?
                val data = data as PhoneAdapter
                if (target != null) {
                    data.onItemClick.invoke(target)
                }
                data.selectedId = target?.id
            }

            7 -> {
                run {
                    val target = target as MembershipPaymentAdapter
                    val data = data as MembershipPaymentMethodResponse.PaymentMethodMembership
                    target.listener.pilihPembayaran(
                        data.code.toString(),
                        data.logo.toString(),
                        data.name.toString()
                    )
                }
            }

            8 -> {
                run {
                    val target = target as TransactionAdapter2
                    val data = data as ResponseTransaction.Transaction
                    target.listener.onPaymentMethodClick(data)
                }
            }

            9 -> {
                run {
                    val target = target as AddExistingPatientByDataPatientFragment
                    val data = data as FragmentAddExistingPatientBinding
                    // Builds the search request from the form, and reformats the date from display
                    // to request format, e.g. 05/03/1990 becomes 1990-03-05.
                    target.viewModel.searchPatient(
                        RequestSearchPatient(
                            fullName = data.etPatientName.text.toString(),
                            dob = DateFormatUtils.reformatDate(
                                data.etDob.text.toString(), "dd/MM/yyyy", "yyyy-MM-dd"
                            )
                        )
                    )
                }
            }

            10 -> {
                run {
                    val target = target as AlamatDialogFragment
                    val data = data as DialogAlamatAddPatientBinding
                    target.submitAlamat()
                }
            }

            11 -> {
                run {
                    val target = target as PenanggungJawabDialogFragment
                    val data = data as DialogPenanggungJawabBinding
                    // Guarantor submission goes through a static helper on the dialog class, given
                    // the dialog and its binding.
                    PenanggungJawabDialogFragment.submitGuarantor(target, data)
                }
            }

            12 -> {
                run {
                    val target = target as PatientConfirmationFragment
                    val data = data as ResponseSearchPatient.DatePatient.Patient
                    target.sendOtp(data)
                }
            }

            13 -> {
                run {
                    val target = target as SelectPatientByDOBFragment
                    val data = data as SelectPatientByDobBinding
                    target.submitSearch(data)
                }
            }

            // Appointment Fragment
            14 -> {
                // Calendar day tap. Only cells whose position is MonthDate react, so taps on
                // leading or trailing days from neighbouring months do nothing.
                run {
                    val target = target as DayViewHolder
                    val data = data as AppointmentCalendar
                    if (target.day.position == CalendarPosition.MonthDate) {
                        // A Sunday tapped while the booking's hospitalCode equals the literal
                        // "9010" is not selected: the callback runs instead and no date or
                        // schedule state changes.
                        if (target.day.date.dayOfWeek == DayOfWeek.SUNDAY && data.appointmentArguments.hospitalCode == "9010") {
                            data.callback.invoke()
                        } else {
                            // The old date is captured before it is overwritten so both cells can
                            // be redrawn. Notifying the new date draws it as selected, and
                            // notifying the old one clears its highlight; without the second call
                            // the previous day would stay highlighted.
                            val oldDate = data.viewModel.selectedDate
                            data.viewModel.selectedDate = target.day.date
                            data.appointmentViewModel.selectedDate = target.day.date
                            data.calendarView.notifyDateChanged(target.day.date)
                            oldDate?.let { data.calendarView.notifyDateChanged(it) }
                            // The schedule is requested for the new date, and any time slot chosen
                            // earlier is cleared because it belonged to the old date.
                            data.viewModel.getDaySchedule(data.appointmentArguments)
                            data.appointmentViewModel.selectedSchedule = null

                            // AppointmentRunnable with argument 1 is posted on the main looper and
                            // runs 500 ms later, after the schedule request has started.
                            Handler(Looper.getMainLooper()).postDelayed(AppointmentRunnable(data, 1), 500)
                        }
                    }
                }
            }

            //Auth Fragment
            15 -> {
                // Login button: the keyboard is hidden first, then the form is checked. Login runs
                // only when the email is non-blank, passes EmailValidator, and the password is
                // non-blank.
                val target = target as LoginFragment
                val data = data as FragmentLoginBinding
                target.view?.let { target.hideKeyboard(it) }
                if ((DateFormatUtils.isNotBlank(data.loginInputEmail.text.toString()) && EmailValidator.isValid(data.loginInputEmail.text.toString())) && DateFormatUtils.isNotBlank(
                        data.loginInputPassword.text.toString()
                    )
                ) {
                    data.tfUsernameInput.error = null
                    data.tfUsernameInput.isErrorEnabled = false
                    target.viewModel.login(
                        data.loginInputEmail.text.toString(),
                        data.loginInputPassword.text.toString()
                    )
                } else if (DateFormatUtils.isNullOrBlank(data.loginInputEmail.text.toString()) || !EmailValidator.isValid(
                        data.loginInputEmail.text.toString()
                    )
                ) {
                    if (DateFormatUtils.isNullOrBlank(data.loginInputEmail.text.toString())) {
                        data.tfUsernameInput.isErrorEnabled = true
                        data.tfUsernameInput.error = target.getString(R.string.error_message_username_input)
                    } else {
                        data.tfUsernameInput.isErrorEnabled = true
                        data.tfUsernameInput.error = target.getString(R.string.error_message_username_input)
                    }
                    if (DateFormatUtils.isNullOrBlank(data.loginInputPassword.text.toString())) {
                        data.tfPasswordInput.isErrorEnabled = true
                        data.tfPasswordInput.error = target.getString(R.string.mohon_isi_kolom_dengan_benar)
                    } else {
                        data.tfPasswordInput.error = null
                        data.tfPasswordInput.isErrorEnabled = false
                    }
                } else {
                    // Reached only when the email is non-blank and valid, which means the password
                    // is blank: only the password field is flagged.
                    data.tfUsernameInput.error = null
                    data.tfUsernameInput.isErrorEnabled = false
                    if (DateFormatUtils.isNullOrBlank(data.loginInputPassword.text.toString())) {
                        data.tfPasswordInput.isErrorEnabled = true
                        data.tfPasswordInput.error = target.getString(R.string.mohon_isi_kolom_dengan_benar)
                    } else {
                        data.tfPasswordInput.error = null
                        data.tfPasswordInput.isErrorEnabled = false
                    }
                }
            }

            // Booking Fragment
            16 -> {
                run {
                    // Reset filter: the roles are swapped, with target as the binding and data as
                    // the fragment.
                    val target = target as FragmentDoctorListBookingBinding
                    val data = data as DoctorListBookingFragment
                    target.filterSearch.setText("")
                    target.tvResetFilter.visibility = View.GONE
                    // Keyword and filters are cleared before getDoctorList so the reload uses the
                    // defaults; reloading first would fetch with the old criteria.
                    data.viewModel.clearKeyword()
                    data.viewModel.resetFilters()
                    data.viewModel.getDoctorList()
                }
            }

            17 -> {
                run {
                    // Sort option pick: target is the option and data is the adapter; a null
                    // option does nothing.
                    val target = target as SortDataModel?
                    val data = data as SortDataAdapter
                    if (target != null) {
                        data.onItemClick.invoke(target)
                    }
                }
            }

            18 -> {
                run {
                    val target = target as String
                    val data = data as DoctorProfileFragment
                    // ACTION_DIAL opens the dialer with target placed after "tel:" and leaves
                    // placing the call to the user, so no call permission is needed.
                    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                        this.data = Uri.parse("tel:$target")
                    }
                    ContextCompat.startActivity(data.requireContext(), dialIntent, null)
                }
            }

            19 -> {
                val target = target as DoctorSearchFragment
                val data = data as FragmentSearchDoctorBinding
                // The search text goes to the listener from the navigation arguments, then the
                // screen pops back. When that listener is null the text is dropped, but navigating
                // up still happens.
                target.args.listener?.onSearch(data.etTitleCariDokter.text.toString()); NavHostFragment.findNavController(target).navigateUp()
            }

            20 -> {
                run {
                    val target = target as HomeFragment
                    val data = data as HomeFragmentBinding
                    // Copies the call center number held in the home screen binding.
                    target.copyTextToClipboard(data.callCenter.phoneNumber)
                }
            }

            21 -> {
                run {
                    val target = target as CardAdapter
                    val data = data as ResponseHome.Record.Item
                    target.listener.invoke(data)
                }
            }

            22 -> {
                run {
                    val target = target as PinFragmentBinding
                    val data = data as PinFragment
                    // The current label decides the state. When it reads the show_pin string, the
                    // label switches to hide_pin, the hidden-eye icon is set and all six PIN cells
                    // are masked; otherwise every step is reversed. The label is the only record
                    // of the masking state, so it must change together with the cells.
                    if (target.tvToggleHidePin.text == data.getString(R.string.show_pin)) {
                        target.tvToggleHidePin.text = data.getString(R.string.hide_pin)
                        target.togglePinVisibilityButton.setImageResource(R.drawable.ic_eye_hidden_filled)
                        target.pinInputView1.setMasked(true)
                        target.pinInputView2.setMasked(true)
                        target.pinInputView3.setMasked(true)
                        target.pinInputView4.setMasked(true)
                        target.pinInputView5.setMasked(true)
                        target.pinInputView6.setMasked(true)
                    } else {
                        target.tvToggleHidePin.text = data.getString(R.string.show_pin)
                        target.togglePinVisibilityButton.setImageResource(R.drawable.ic_eye_visible_filled)
                        target.pinInputView1.setMasked(false)
                        target.pinInputView2.setMasked(false)
                        target.pinInputView3.setMasked(false)
                        target.pinInputView4.setMasked(false)
                        target.pinInputView5.setMasked(false)
                        target.pinInputView6.setMasked(false)
                    }
                }
            }

            23 -> {
                run {
                    val target = target as MembershipListAdapter
                    val data = data as MembershipListResponse.MembershipListData
                    target.onIdSelect.invoke(data.packageSlug.toString())
                }
            }

            24 -> {
                val target = target as PaymentResultMembershipFragment
                val data = data as MembershipPaymentDetailResponse.Data
                // Binding the payment detail goes through a static helper on the fragment class.
                PaymentResultMembershipFragment.bindPaymentDetail(target, data)
            }

            25 -> {
                run {
                    val target = target as BottomSheetPIN
                    val data = data as List<*>
                    // The cast to List<PinInputView> is unchecked: only the List type is verified
                    // here, and elements are type-checked only when the bottom sheet uses them.
                    target.resetToCreatePinAfterCancel(data as List<PinInputView>)
                }
            }

            26 -> {
                run {
                    val target = target as VoucherListAdapter
                    val data = data as ResponseVoucher.Voucher
                    target.onItemClick.invoke(data)
                }
            }

            27 -> {
                run {
                    val target = target as PaymentResultFragment
                    val data = data as PaymentResultBinding
                    target.copyTextToClipboard(data.tvVaValue)
                }
            }

            28 -> {
                run {
                    val target = target as PaymentDetailFragment
                    val data = data as ResponseDetailTransaction.DetailTransaction.Shipment
                    val navController = NavHostFragment.findNavController(target)
                    // A missing tracking URL is passed as an empty string; the page title comes
                    // from the tracking_url string resource.
                    val action =
                        WebViewDirections.actionToWebView(
                            data.trackingUrl ?: "",
                            target.getString(R.string.tracking_url)
                        )
                    navController.navigate(action)
                }
            }

            else -> {
                // Fallback for any other code. target is only checked: requireNotNull throws
                // IllegalArgumentException when it is null. data must be a Balloon, which is
                // dismissed.
                run {
                    requireNotNull(target)
                    val data = data as Balloon
                    data.dismiss()
                }
            }
        }
    }
}
