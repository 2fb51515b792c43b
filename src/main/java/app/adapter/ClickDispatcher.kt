/*
 * One View.OnClickListener is shared by many screens and adapters, and an integer kind picks the
 * branch to run. Each branch casts target and payload to the types it expects, then passes the
 * click on to an adapter callback, a fragment method, a view model or another view's click.
 * Nothing is stored beyond the three constructor values, and they are read again on every click. A
 * mismatched kind and object pairing shows up only at click time, as a ClassCastException. Any
 * kind not listed falls through to the shipping-and-payment branch.
 */
package app.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.features.addPatient.addExistingPatientByNik.AddExistingPatientByNikFragment
import com.galvinia.patientportal.features.addPatient.otpAddPatient.OtpAddPatientFragment
import com.galvinia.patientportal.features.auth.LoginFragment
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorListAdapter
import com.galvinia.patientportal.features.booking.doctorList.adapter.SortDataAdapter
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.DoctorProfileFragment
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.adapter.AppointmentAdapter
import com.galvinia.patientportal.features.home.adapter.LogoSliderAdapter
import com.galvinia.patientportal.features.membership.adapter.MemberPatientAdapter
import com.galvinia.patientportal.features.membership.adapter.MembershipListAdapter
import com.galvinia.patientportal.features.membership.order.PaymentResultMembershipFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.profile.voucher.VoucherDetailFragment
import com.galvinia.patientportal.features.transaction.selectAddress.SelectAddressFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.galvinia.patientportal.model.JanjiTemuDataModel
import com.galvinia.patientportal.model.LabResultModel
import com.galvinia.patientportal.model.PengingatDataModel
import com.galvinia.patientportal.model.SortDataModel
import app.binding.AddPatientByNikBinding
import app.binding.FragmentDoctorProfileBinding
import app.binding.FragmentLoginBinding
import app.binding.FragmentOtpAddPatientBinding
import app.binding.FragmentSearchDoctorBinding
import app.binding.PaymentResultMembershipBinding
import app.binding.SelectAddressBinding
import app.binding.VoucherDetailBinding
import unnamed.ResponseDetailTransaction
import com.galvinia.patientportal.base.ui.PinInputView

/**
 * Shared click listener: [kind] selects the handler, [target] and [payload]
 * are the two objects that handler works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
): View.OnClickListener {
    /**
     * Casts are unchecked, so the pairing of kind with target and payload types is the caller's
     * responsibility.
     */
    override fun onClick(v: View?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Clicks btn_check_membership in the fragment's view so that button's own listener
            // does the work; nothing happens if the view is null or the button is not found.
            15 -> {
                val obj = target as HomeFragment
                val membershipContent = payload as ResponseHome.Record

                obj.view?.findViewById<View>(com.galvinia.patientportal.R.id.btn_check_membership)?.performClick()
            }
            16 -> {
                val obj = target as LogoSliderAdapter
                val item = payload as ResponseHome.Record.Item

                obj.listener(item)
            }
            17 -> {
                val obj = target as AppointmentAdapter
                val item = payload as ResponseAppointment.Appointment

                obj.listener(item)
            }
            // In this branch target holds the data and payload holds the adapter. A null
            // documentId ends the click without a callback.
            1 -> {
                val obj = target as LabResultModel.Laboratory
                val listener = payload as LabResultAdapter

                listener.listener.onResultClick(obj.documentId ?: return)
            }

            // Hands the reminder's date, drug hour and id as a String to the adapter's click
            // listener.
            2 -> {
                val listener = target as ReminderItemsAdapter
                val obj = payload as PengingatDataModel.ReminderItemsModel

                listener.clickListener.openReminderDetail(
                    obj.reminderDate,
                    obj.reminderDrugHour,
                    obj.id.toString()
                )
            }
            0 -> {
                val listener = target as AppointmentListAdapter
                val obj = payload as JanjiTemuDataModel.JanjiTemuDataItemModel

                listener.onItemClick.invoke(obj)
            }
            // Target is a phone number: "0211234" becomes "tel:0211234". ACTION_DIAL opens the
            // dialer prefilled and does not place the call. The activity starts from the view
            // holder's itemView context with no options bundle.
            11 -> {
                val obj = target as String
                val listener = payload as DoctorListAdapter.DoctorViewHolder

                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$obj")

                ContextCompat.startActivity(
                    listener.itemView.context,
                    callIntent,
                    null
                )
            }

            7 -> {
                val listener = target as TransactionAdapter2
                val obj = payload as ResponseTransaction.Transaction

                listener.listener.onTransactionClick(obj)
            }

            // The code goes to pilihPembayaran as a String together with a fixed true flag.
            5 -> {
                val listener = target as PaymentTypeAdapter
                val obj = payload as PembayaranTypeResponse.PembayaranTypeData

                listener.listener.pilihPembayaran(obj.code.toString(), true)
            }

            // A null sort item makes this click do nothing.
            12 -> {
                val obj = target as SortDataModel?
                val listener = payload as SortDataAdapter

                obj?.let { listener.onItemClick(it) }
            }

            // Code, logo and name are each converted to String before they go to the adapter's
            // listener.
            6 -> {
                val listener = target as MembershipPaymentAdapter
                val obj = payload as MembershipPaymentMethodResponse.PaymentMethodMembership

                listener.listener.pilihPembayaran(
                    obj.code.toString(),
                    obj.logo.toString(),
                    obj.name.toString()
                )
            }
            // The callback runs only for a non-null patient, but selectedId is set in every case.
            // A null target therefore sets selectedId to null, and the callback sees the previous
            // selectedId because the assignment comes after it.
            4 -> {
                val obj = target as PatientListResponse.PatientData?
                val listener = payload as PatientListAdapter

                obj?.let {
                    listener.onItemClick.invoke(it)
                }

                listener.selectedId = obj?.id
            }

            // Collects hospital names for the filter callback. A null hospitals list gives an
            // empty list, and null entries or names are dropped, so [A, null, unnamed] gives
            // ["A"]. If no callback is set, nothing is invoked.
            3 -> {
                val obj = target as ResponsePackageMembershipList.PackageMembership
                val listener = payload as PackageMembershipAdapter

                val filteredHospitals = obj.hospitals?.map { hospital ->
                    hospital?.hospitalName
                } ?: emptyList()

                listener.onHospitalFilterClick?.invoke(filteredHospitals.filterNotNull())
            }

            // A null id ends the click before the callback runs, while a null patientId is sent as
            // 0.
            18 -> {
                val obj = target as MembershipListResponse.Patient
                val listener = payload as MemberPatientAdapter

                listener.onPatientClick(
                    obj.id?.toInt() ?: return,
                    obj.name.toString(),
                    obj.dateOfBirth.toString(),
                    obj.patientId?.toInt() ?: 0
                )
            }

            // A missing membershipId or availablePatient is passed as 0.
            19 -> {
                val listener = target as MembershipListAdapter
                val obj = payload as MembershipListResponse.MembershipListData

                listener.onSlotSelect.invoke(
                    obj.membershipId ?: 0,
                    obj.availablePatient ?: 0
                )
            }


            // The list cast is not checked per element because of type erasure, so a
            // non-PinInputView element fails only when resetPinEntryForUpdate uses it.
            21 -> {
                val obj = target as BottomSheetPIN
                val listOfNodes = payload as List<*>

                obj.resetPinEntryForUpdate(listOfNodes as List<PinInputView>)
            }

            // Scrolls the profile back to the top, then asks the view model to reload the doctor
            // profile and then the hospital list.
            13 -> {
                val obj = target as FragmentDoctorProfileBinding
                val fragment = payload as DoctorProfileFragment

                obj.nestedScrollView.fullScroll(View.FOCUS_UP)
                fragment.viewModel.getDoctorProfile()
                fragment.viewModel.getHospitalList()
            }
            // Sends the typed search text to the listener from the navigation args, if one is set,
            // and then navigates up in either case.
            14 -> {
                val obj = target as DoctorSearchFragment
                val binding = payload as FragmentSearchDoctorBinding

                obj.args.listener?.onSearch(binding.etTitleCariDokter.text.toString()); androidx.navigation.fragment.NavHostFragment.findNavController(obj).navigateUp()
            }
            // Triggers the back button's own click handling, so both controls behave the same.
            10 -> {
                val obj = target as LoginFragment
                val binding = payload as FragmentLoginBinding

                binding.loginButtonBack.performClick()
            }
            // Starts a patient search with the entered text and the identifier type "NIK".
            8 -> {
                val obj = target as AddExistingPatientByNikFragment
                val binding = payload as AddPatientByNikBinding

                obj.viewModel.searchPatient(RequestSearchPatient(binding.etNik.text.toString(), "NIK"))
            }
            // Leaves OTP validation to the fragment, giving it the binding so it can read the
            // entered code.
            9 -> {
                val cls = target as OtpAddPatientFragment
                val binding = payload as FragmentOtpAddPatientBinding

                cls.validateOtp(binding)
            }

            // Passes the voucher code view and a fixed message string to the fragment's copy
            // helper.
            22 -> {
                val obj = target as VoucherDetailFragment
                val binding = payload as VoucherDetailBinding

                obj.copyTextToClipboard(binding.voucherCode, "Kode sudah tersalin")
            }

            // Calls SelectAddressFragment.onUseAddressClick with the fragment and binding passed
            // in explicitly.
            23 -> {
                val obj = target as SelectAddressFragment
                val binding = payload as SelectAddressBinding

                SelectAddressFragment.onUseAddressClick(obj, binding)
            }

            // Copies the virtual account value shown in tvVaValue.
            20 -> {
                val cls = target as PaymentResultMembershipFragment
                val binding = payload as PaymentResultMembershipBinding

                cls.copyTextToClipboard(binding.tvVaValue)
            }

            else -> {
                val obj = target as ShippingAndPaymentFragment
                val data = payload as ResponseDetailTransaction.DetailTransaction

                ShippingAndPaymentFragment.onPaymentChangeClicked(obj, data)
            }
        }
    }
}
