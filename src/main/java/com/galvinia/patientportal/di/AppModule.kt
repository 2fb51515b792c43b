/*
 * Declares one Koin module, viewModelModule, with one viewModel definition for each screen view
 * model. Android components obtain these view models through Koin. Each definition is a lambda
 * that Koin runs only when that view model is requested. Inside it, every get() looks up a
 * dependency whose type Kotlin infers from the matching constructor parameter. The module works
 * only once it is loaded into a started Koin application along with bindings for all those types;
 * otherwise resolution fails when the view model is first requested.
 */
package com.galvinia.patientportal.di

import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.AddNonExistingPatientSubmitViewModel
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.AlamatAddPatientViewModel
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.GuarantorViewModel
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.IdentityUploadViewModel
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentViewModel
import com.galvinia.patientportal.features.appointment.patientInformation.PatientInformationViewModel
import com.galvinia.patientportal.features.auth.AuthViewModel
import com.galvinia.patientportal.features.booking.BookingViewModel
import com.galvinia.patientportal.features.booking.JanjiTemuViewModel
import com.galvinia.patientportal.features.booking.doctorList.DoctorListViewModel
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterViewModel
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.DoctorProfileViewModel
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchViewModel
import com.galvinia.patientportal.features.emailVerification.EmailVerificationViewModel
import com.galvinia.patientportal.features.home.HomeViewModel
import com.galvinia.patientportal.features.kunjungan.DrugDetailViewModel
import com.galvinia.patientportal.features.kunjungan.KunjunganViewModel
import com.galvinia.patientportal.features.kunjungan.LabViewModel
import com.galvinia.patientportal.features.membership.MembershipViewModel
import com.galvinia.patientportal.features.membership.order.MembershipOrderViewModel
import com.galvinia.patientportal.features.pdfViewer.PdfViewerViewModel
import com.galvinia.patientportal.features.pengingat.PengingatViewModel
import com.galvinia.patientportal.features.pin.CreatePINViewModel
import com.galvinia.patientportal.features.pin.forgot.ForgotPINViewModel
import com.galvinia.patientportal.features.profile.ProfileViewModel
import com.galvinia.patientportal.features.profile.voucher.VoucherViewModel
import com.galvinia.patientportal.features.register.RegisterViewModel
import com.galvinia.patientportal.features.resetPassword.ResetPasswordViewModel
import com.galvinia.patientportal.features.transaction.TransactionViewModel
import com.galvinia.patientportal.features.transaction.confirmAddress.ConfirmAddressViewModel
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailViewModel
import com.galvinia.patientportal.features.transaction.paymentMethod.PembayaranViewModel
import com.galvinia.patientportal.features.transaction.selectAddress.SelectAddressViewModel
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentViewModel
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentViewModel2
import com.galvinia.patientportal.features.transaction.shippingAndPayment.UploadKwitansiViewModel
import com.galvinia.patientportal.features.updatePassword.UpdatePasswordViewModel
import com.galvinia.patientportal.features.verificationStatus.VerificationStatusViewModel
import com.galvinia.patientportal.utils.ViewModelUtils
import com.galvinia.patientportal.viewmodel.EkaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin module registering the app's view models; where a local is used, ViewModelUtils is resolved first.
val viewModelModule = module {
    // The lambda runs lazily, so a missing binding for either get() type shows up only at runtime,
    // when AuthViewModel is first requested, not when the module is built.
    viewModel { AuthViewModel(get(), get()) }
    // EkaViewModel has the most dependencies here, five. If its constructor gains or loses a
    // parameter, the get() calls must change to match or this line stops compiling.
    viewModel { EkaViewModel(get(), get(), get(), get(), get()) }
    viewModel { KunjunganViewModel(get(), get(), get()) }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel {
        // The explicit ViewModelUtils type is what tells get() which binding to fetch. Without it
        // Kotlin has nothing to infer from, and the local does not compile. The block runs top to
        // bottom, so utils is resolved before the first constructor argument.
        val utils: ViewModelUtils = get()
        EmailVerificationViewModel(get(), utils)
    }
    viewModel { DrugDetailViewModel(get(), get()) }
    viewModel { LabViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { BookingViewModel(get(), get()) }
    viewModel { JanjiTemuViewModel(get(), get(), get()) }
    viewModel { VerificationStatusViewModel(get(), get(), get()) }
    viewModel { ResetPasswordViewModel(get(), get(), get()) }
    viewModel { UpdatePasswordViewModel(get(), get(), get()) }
    viewModel { TransactionViewModel(get(), get()) }
    // This follows the same pattern as EmailVerificationViewModel. The second constructor
    // parameter must accept ViewModelUtils, while the first get() resolves whatever type the first
    // parameter declares.
    viewModel {
        val utils: ViewModelUtils = get()
        ShippingAndPaymentViewModel(get(), utils)
    }
    viewModel { PengingatViewModel(get(), get(), get()) }
    // The single get() matches a one-argument constructor.
    viewModel { PdfViewerViewModel(get()) }
    viewModel { PembayaranViewModel(get(), get()) }
    viewModel {
        val utils: ViewModelUtils = get()
        PaymentDetailViewModel(get(), utils)
    }
    viewModel { SelectAddressViewModel(get(), get()) }
    viewModel {
        val utils: ViewModelUtils = get()
        ConfirmAddressViewModel(get(), utils)
    }
    viewModel {
        val utils: ViewModelUtils = get()
        UploadKwitansiViewModel(get(), utils)
    }
    // ShippingAndPaymentViewModel2 is a distinct class from ShippingAndPaymentViewModel. Koin keys
    // definitions by type, so both can be registered without overriding each other.
    viewModel {
        val utils: ViewModelUtils = get()
        ShippingAndPaymentViewModel2(get(), utils)
    }
    // Four get() calls resolve four constructor arguments, each by its own declared type. Two
    // parameters of the same type would receive the same binding.
    viewModel { ProfileViewModel(get(), get(), get(), get()) }
    viewModel { VoucherViewModel(get(), get()) }
    viewModel { DoctorListViewModel(get(), get()) }
    viewModel { DoctorSearchViewModel(get(), get()) }
    viewModel { ContentFilterViewModel(get(), get()) }
    viewModel { DoctorProfileViewModel(get(), get()) }
    viewModel {
        val utils: ViewModelUtils = get()
        DetailAppointmentViewModel(get(), utils)
    }
    viewModel { AppointmentViewModel(get(), get(), get()) }
    viewModel { PatientInformationViewModel(get(), get()) }
    // A new instance is created for each ViewModelStoreOwner that requests it. State is shared
    // only between callers that use the same owner.
    viewModel { AddPatientViewModel(get(), get()) }
    viewModel { MembershipViewModel(get(), get()) }
    viewModel { MembershipOrderViewModel(get(), get()) }
    viewModel { ForgotPINViewModel(get(), get()) }
    viewModel { CreatePINViewModel(get(), get()) }
    viewModel { IdentityUploadViewModel(get(), get()) }
    viewModel { AlamatAddPatientViewModel(get(), get()) }
    viewModel { AddNonExistingPatientSubmitViewModel(get(), get()) }
    // GuarantorViewModel takes one dependency. The order of definitions in this module does not
    // affect resolution, because Koin finds each one by type.
    viewModel { GuarantorViewModel(get()) }
}
