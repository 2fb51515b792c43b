/*
 * Maps this app module's layout resources to their generated data binding classes for the androidx
 * data binding library. A static SparseIntArray gives each of 72 layout resource ids a private
 * index from 1 to 72. getLayoutId turns a root view tag such as "layout/fragment_home_0" into a
 * resource id by reflecting on R.layout, and accepts it only if that table holds it. getDataBinder
 * turns a resource id into its index, switches on that index and, after checking the view's tag,
 * builds the binding class fixed for that layout. Ids the table lacks yield 0 or null, and
 * collectDependencies names two further mappers for layouts this module does not own.
 */
package com.galvinia.patientportal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityAddPatientBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.AddPatientIdentityBindingImpl;
import app.binding.AppointmentCardBinding;
import app.binding.AppointmentOptionsBindingImpl;
import app.binding.AppointmentSuccessBindingImpl;
import app.binding.BookingQrBindingImpl;
import app.binding.CheckoutBinding;
import app.binding.ConfirmAddressBindingImpl;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.DialogPermissionBindingImpl;
import app.binding.DoctorBookingFragmentBinding;
import app.binding.DoctorListBinding;
import app.binding.DoctorProfileBinding;
import app.binding.DrugReminderBindingImpl;
import app.binding.DrugReminderFragmentBinding;
import app.binding.EmailInputBindingImpl;
import app.binding.EmailVerificationBindingImpl;
import app.binding.FragmentAppointmentBindingImpl;
import app.binding.FragmentBookingBindingImpl;
import app.binding.FragmentCalendarScheduleBindingImpl;
import app.binding.FragmentContentFilterBindingImpl;
import app.binding.FragmentDobInputBindingImpl;
import app.binding.FragmentLabListBindingImpl;
import app.binding.FragmentMembershipBindingImpl;
import app.binding.FragmentMembershipNonLanggananBindingImpl;
import app.binding.FragmentNikRegistrationBindingImpl;
import app.binding.FragmentOtpAddPatientBindingImpl;
import app.binding.FragmentPinCreatePopupBindingImpl;
import app.binding.FragmentRegisterBindingImpl;
import app.binding.FragmentRiwayatKunjunganBinding;
import app.binding.FragmentSearchDoctorBindingImpl;
import app.binding.HomeFragmentBindingImpl;
import app.binding.HospitalNameBinding;
import app.binding.LabCardsBindingImpl;
import app.binding.LandingAddPatientBindingImpl;
import app.binding.ListScreenBinding;
import app.binding.LocationSortBindingImpl;
import app.binding.LoginFragmentBinding;
import app.binding.MapPickerBindingImpl;
import app.binding.MembershipDetailTncBindingImpl;
import app.binding.MembershipListBindingImpl;
import app.binding.MembershipSummaryOrderBindingImpl;
import app.binding.OnboardingBindingImpl;
import app.binding.PackageCardBinding;
import app.binding.PatientDetailBinding;
import app.binding.PaymentDetailBindingImpl;
import app.binding.PaymentMethodBindingImpl;
import app.binding.PaymentChoiceBindingImpl;
import app.binding.PaymentSelectionBinding;
import app.binding.PdfPasswordBindingImpl;
import app.binding.PdfViewBinding;
import app.binding.PhoneNumberBinding;
import app.binding.PilihPembayaranBindingImpl;
import app.binding.PinCreateSuccessBindingImpl;
import app.binding.PinEntryBindingImpl;
import app.binding.PinInputBinding;
import app.binding.PinVerificationBinding;
import app.binding.PremiumPackageBindingImpl;
import app.binding.ProfileFragmentBindingImpl;
import app.binding.ReminderAddBinding;
import app.binding.ReminderBindingImpl;
import app.binding.SingleRootBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.SuccessAddPatientBindingImpl;
import app.binding.TabsBindingImpl;
import app.binding.TransactionListBindingImpl;
import app.binding.UpdatePasswordBindingImpl;
import app.binding.VerificationStatusBindingImpl;
import app.binding.VoucherBindingImpl;
import app.binding.VoucherBinding2;
import app.binding.WebViewBindingImpl;

import util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every method reads only its arguments and the static layoutIds table,
 * which is filled once when the class is loaded. Adding a layout takes two edits that must agree:
 * a put in the static block with a fresh positive index, and a case for that index in the
 * single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The key is an R.layout resource id and the value is this mapper's private index, which
     * getDataBinder uses as its switch label. SparseIntArray.get returns 0 for a missing key, and
     * no stored index is 0. So a result above 0 is how all three lookup methods tell that this
     * module owns a layout.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The capacity of 72 equals the number of puts below, so the array does not grow while it
        // is filled. Indices follow the alphabetical order of the layout names. The switch in
        // getDataBinder needs only that each index is unique and positive, not that they are in
        // order.
        SparseIntArray sparseIntArray = new SparseIntArray(72);
        layoutIds = sparseIntArray;
        // activity_eka gets index 1, and case 1 in getDataBinder builds ActivityMainBindingImpl
        // for it. If two layouts shared an index, both would reach the same case, and the exact
        // tag comparison there would reject one of them.
        sparseIntArray.put(R.layout.activity_eka, 1);
        sparseIntArray.put(R.layout.bottomsheet_appointment_details, 2);
        sparseIntArray.put(R.layout.dialog_loading, 3);
        sparseIntArray.put(R.layout.dialog_permission, 4);
        sparseIntArray.put(R.layout.fragment_add_existing_patient_by_data_patient, 5);
        sparseIntArray.put(R.layout.fragment_add_non_existing_patient, 6);
        sparseIntArray.put(R.layout.fragment_add_patient_by_nik, 7);
        sparseIntArray.put(R.layout.fragment_add_pengingat, 8);
        sparseIntArray.put(R.layout.fragment_appointment, 9);
        sparseIntArray.put(R.layout.fragment_appointment_success, 10);
        sparseIntArray.put(R.layout.fragment_appointment_summary, 11);
        sparseIntArray.put(R.layout.fragment_booking, 12);
        sparseIntArray.put(R.layout.fragment_cara_bayar, 13);
        sparseIntArray.put(R.layout.fragment_confirm_address, 14);
        sparseIntArray.put(R.layout.fragment_content_filter, 15);
        sparseIntArray.put(R.layout.fragment_detail_appointment, 16);
        sparseIntArray.put(R.layout.fragment_doctor_list_booking, 17);
        sparseIntArray.put(R.layout.fragment_doctor_profile, 18);
        sparseIntArray.put(R.layout.fragment_drug_detail, 19);
        sparseIntArray.put(R.layout.fragment_email_verification, 20);
        // Worked example: R.layout.fragment_home maps to 21. getDataBinder therefore reaches case
        // 21, and for a root view tagged "layout/fragment_home_0" it returns a
        // HomeFragmentBindingImpl.
        sparseIntArray.put(R.layout.fragment_home, 21);
        sparseIntArray.put(R.layout.fragment_kunjungan, 22);
        sparseIntArray.put(R.layout.fragment_lab_list, 23);
        sparseIntArray.put(R.layout.fragment_lab_result, 24);
        sparseIntArray.put(R.layout.fragment_landing_add_patient, 25);
        sparseIntArray.put(R.layout.fragment_landing_membership, 26);
        sparseIntArray.put(R.layout.fragment_login, 27);
        sparseIntArray.put(R.layout.fragment_membership, 28);
        sparseIntArray.put(R.layout.fragment_membership_card_detail, 29);
        sparseIntArray.put(R.layout.fragment_membership_confirmation_assign_patient, 30);
        sparseIntArray.put(R.layout.fragment_membership_detail_tnc, 31);
        sparseIntArray.put(R.layout.fragment_membership_non_langganan, 32);
        sparseIntArray.put(R.layout.fragment_membership_order_payment_method, 33);
        sparseIntArray.put(R.layout.fragment_membership_summary_order, 34);
        sparseIntArray.put(R.layout.fragment_onboarding, 35);
        sparseIntArray.put(R.layout.fragment_one_page_appointment, 36);
        sparseIntArray.put(R.layout.fragment_otp_add_patient, 37);
        sparseIntArray.put(R.layout.fragment_package_membership_list, 38);
        sparseIntArray.put(R.layout.fragment_partner_dialog, 39);
        sparseIntArray.put(R.layout.fragment_patient_information, 40);
        sparseIntArray.put(R.layout.fragment_payment_and_address_setup_transaction, 41);
        sparseIntArray.put(R.layout.fragment_payment_detail, 42);
        sparseIntArray.put(R.layout.fragment_pdf_viewer, 43);
        sparseIntArray.put(R.layout.fragment_pdf_viewer_with_password, 44);
        sparseIntArray.put(R.layout.fragment_pengingat, 45);
        sparseIntArray.put(R.layout.fragment_pilih_pembayaran, 46);
        sparseIntArray.put(R.layout.fragment_pin, 47);
        sparseIntArray.put(R.layout.fragment_pin_create_popup, 48);
        sparseIntArray.put(R.layout.fragment_pin_success_create_popup, 49);
        sparseIntArray.put(R.layout.fragment_profile, 50);
        sparseIntArray.put(R.layout.fragment_register, 51);
        sparseIntArray.put(R.layout.fragment_reminder_detail, 52);
        sparseIntArray.put(R.layout.fragment_reset_password, 53);
        sparseIntArray.put(R.layout.fragment_search_doctor, 54);
        sparseIntArray.put(R.layout.fragment_select_address, 55);
        sparseIntArray.put(R.layout.fragment_select_patient_by_dob, 56);
        sparseIntArray.put(R.layout.fragment_select_phone_number, 57);
        sparseIntArray.put(R.layout.fragment_sort_filter, 58);
        sparseIntArray.put(R.layout.fragment_splash, 59);
        sparseIntArray.put(R.layout.fragment_success_add_patient, 60);
        sparseIntArray.put(R.layout.fragment_transaction, 61);
        sparseIntArray.put(R.layout.fragment_update_password, 62);
        sparseIntArray.put(R.layout.fragment_verification_status, 63);
        sparseIntArray.put(R.layout.fragment_voucher, 64);
        sparseIntArray.put(R.layout.fragment_voucher_detail, 65);
        sparseIntArray.put(R.layout.fragment_webview, 66);
        // The key uses the resource name framgnet_patient_confirmation exactly as spelled, and
        // case 67 compares against "layout/framgnet_patient_confirmation_0" with the same
        // spelling. Renaming the layout file means changing both places.
        sparseIntArray.put(R.layout.framgnet_patient_confirmation, 67);
        sparseIntArray.put(R.layout.item_membership_location, 68);
        sparseIntArray.put(R.layout.item_package_membership, 69);
        sparseIntArray.put(R.layout.layout_forgot_pin, 70);
        sparseIntArray.put(R.layout.layout_pin, 71);
        // 72 is the highest index and the last entry. A new layout would take 73 and would also
        // need a case 73 in getDataBinder, or it would fall through the switch to return null.
        sparseIntArray.put(R.layout.layout_transaction, 72);
    }

    /**
     * Lists the mappers that answer for layouts outside this module: the base-adapters mapper from
     * the data binding library and the mapper of the separate UI module package. Each call builds
     * a new list sized for exactly these two. The library merges mappers, so when this one returns
     * 0 from getLayoutId or null from getDataBinder, one of these can answer instead.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvinia.galvinia_ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layout id for a root tag "layout/<name>_0" of a layout this module owns, 0 for any other tag.
     * DataBindingUtil.bind(view) reads the layout id this way.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 in three cases: the tag is null, it lacks the "layout/" prefix, or its last
        // underscore sits at index 7 or earlier. In the last case the name between the
        // seven-character prefix and that underscore would be empty or cut off. For example,
        // "layout/_0" has its last underscore at 7, and "layout/x" has none (lastIndexOf gives
        // -1); both return 0.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') <= 7) {
            return 0;
        }
        // The name is resolved through reflection when called, not through a stored table of
        // names. Any R.layout field name is found this way, but only ids that layoutIds also holds
        // pass the check that follows.
        try {
            // The name runs from index 7 up to the last underscore. For "layout/fragment_home_0"
            // the last underscore is at 20, giving "fragment_home"; the text after that underscore
            // is not read. getField finds the public static field of that name, and getInt(null)
            // reads its value; null is accepted because the field is static.
            int id = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            // A name can resolve to a real resource id that this module's table does not hold.
            // That case returns 0, the same as an unknown name, so a merging caller can ask
            // another mapper.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * The app's layouts declare no binding variables, so BR holds only _all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here; every other id yields null instead of an exception.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Builds the binding for a root view inflated from one of this module's layouts. An unmapped
     * id skips the view entirely and reaches return null. A mapped id requires a non-null tag and,
     * in its case, a tag exactly equal to "layout/<name>_0", or an exception is thrown. Every
     * index from 1 to 72 has a case, so a mapped id always returns a binding or throws inside the
     * switch.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 here means the id is not one of this module's 72 layouts, whether it belongs to
        // another module or is no layout at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be local, so root views of other
            // modules' layouts are never inspected by this mapper.
            final Object tag = view.getTag();
            // A mapped layout's root must carry its generated tag. A missing tag throws a
            // RuntimeException instead of returning null, so the caller does not move on to
            // another mapper.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases are listed out of numeric order; dispatch depends only on the label. Each case
            // calls equals on a String literal with the tag as argument. A tag that is not a
            // String, or that differs in any character including the _0 suffix, therefore never
            // matches and leads to the throw.
            switch(localizedLayoutId) {
                // Index 9 is fragment_appointment. Unlike getLayoutId, which ignores the suffix,
                // this check requires the exact _0 ending.
                case  9: {
                    if ("layout/fragment_appointment_0".equals(tag)) {
                        // The binding receives the component and root view passed to this method
                        // as they are. The class chosen for each layout is fixed by this line and
                        // not derived from the layout name, so changing a layout's binding class
                        // means editing its case.
                        return new FragmentAppointmentBindingImpl(component, view);
                    }
                    // The message is built from the fixed text and the received tag through
                    // ResourceHelper.concat. The exception propagates to whoever requested the
                    // binding, and no other mapper is tried.
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_appointment is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_appointment_success_0".equals(tag)) {
                        return new AppointmentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_appointment_success is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/fragment_appointment_summary_0".equals(tag)) {
                        // fragment_appointment_summary is bound by AppointmentCardBinding. This
                        // line alone decides that pairing, as it does for every case.
                        return new AppointmentCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_appointment_summary is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/fragment_booking_0".equals(tag)) {
                        return new FragmentBookingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_booking is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/fragment_cara_bayar_0".equals(tag)) {
                        return new PaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_cara_bayar is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/fragment_confirm_address_0".equals(tag)) {
                        return new ConfirmAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_confirm_address is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/fragment_content_filter_0".equals(tag)) {
                        return new FragmentContentFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_content_filter is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/fragment_detail_appointment_0".equals(tag)) {
                        return new FragmentCalendarScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_detail_appointment is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/fragment_doctor_list_booking_0".equals(tag)) {
                        return new DoctorListBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_doctor_list_booking is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        // Completes the example from the static table: resource id
                        // R.layout.fragment_home, index 21, tag "layout/fragment_home_0", result a
                        // HomeFragmentBindingImpl.
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/fragment_membership_0".equals(tag)) {
                        return new MembershipListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/fragment_membership_card_detail_0".equals(tag)) {
                        return new FragmentMembershipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_card_detail is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/fragment_membership_confirmation_assign_patient_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_confirmation_assign_patient is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/fragment_membership_detail_tnc_0".equals(tag)) {
                        return new MembershipDetailTncBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_detail_tnc is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/fragment_membership_non_langganan_0".equals(tag)) {
                        return new FragmentMembershipNonLanggananBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_non_langganan is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/fragment_membership_order_payment_method_0".equals(tag)) {
                        return new PilihPembayaranBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_order_payment_method is invalid. Received: ", tag));
                }
                case  34: {
                    if ("layout/fragment_membership_summary_order_0".equals(tag)) {
                        return new MembershipSummaryOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_membership_summary_order is invalid. Received: ", tag));
                }
                case  36: {
                    if ("layout/fragment_one_page_appointment_0".equals(tag)) {
                        return new DoctorBookingFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_one_page_appointment is invalid. Received: ", tag));
                }
                case  37: {
                    if ("layout/fragment_otp_add_patient_0".equals(tag)) {
                        return new FragmentOtpAddPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_otp_add_patient is invalid. Received: ", tag));
                }
                case  38: {
                    if ("layout/fragment_package_membership_list_0".equals(tag)) {
                        return new ListScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_package_membership_list is invalid. Received: ", tag));
                }
                case  39: {
                    if ("layout/fragment_partner_dialog_0".equals(tag)) {
                        return new AppointmentOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_partner_dialog is invalid. Received: ", tag));
                }
                case  40: {
                    if ("layout/fragment_patient_information_0".equals(tag)) {
                        // Index 40, fragment_patient_information, is bound by
                        // PaymentSelectionBinding. The class comes from this line, not from the
                        // layout name.
                        return new PaymentSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_patient_information is invalid. Received: ", tag));
                }
                case  41: {
                    if ("layout/fragment_payment_and_address_setup_transaction_0".equals(tag)) {
                        return new CheckoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_payment_and_address_setup_transaction is invalid. Received: ", tag));
                }
                case  42: {
                    if ("layout/fragment_payment_detail_0".equals(tag)) {
                        return new PaymentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_payment_detail is invalid. Received: ", tag));
                }
                case  43: {
                    if ("layout/fragment_pdf_viewer_0".equals(tag)) {
                        return new PdfViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pdf_viewer is invalid. Received: ", tag));
                }
                case  44: {
                    if ("layout/fragment_pdf_viewer_with_password_0".equals(tag)) {
                        return new PdfPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pdf_viewer_with_password is invalid. Received: ", tag));
                }
                case  45: {
                    if ("layout/fragment_pengingat_0".equals(tag)) {
                        return new ReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pengingat is invalid. Received: ", tag));
                }
                case  46: {
                    if ("layout/fragment_pilih_pembayaran_0".equals(tag)) {
                        return new PaymentChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pilih_pembayaran is invalid. Received: ", tag));
                }
                case  47: {
                    if ("layout/fragment_pin_0".equals(tag)) {
                        return new PinInputBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pin is invalid. Received: ", tag));
                }
                case  48: {
                    if ("layout/fragment_pin_create_popup_0".equals(tag)) {
                        return new FragmentPinCreatePopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pin_create_popup is invalid. Received: ", tag));
                }
                case  49: {
                    if ("layout/fragment_pin_success_create_popup_0".equals(tag)) {
                        return new PinCreateSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_pin_success_create_popup is invalid. Received: ", tag));
                }
                case  50: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_profile is invalid. Received: ", tag));
                }
                case  51: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_register is invalid. Received: ", tag));
                }
                case  52: {
                    if ("layout/fragment_reminder_detail_0".equals(tag)) {
                        return new DrugReminderFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_reminder_detail is invalid. Received: ", tag));
                }
                case  53: {
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new EmailInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
                }
                case  54: {
                    if ("layout/fragment_search_doctor_0".equals(tag)) {
                        return new FragmentSearchDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_search_doctor is invalid. Received: ", tag));
                }
                case  55: {
                    if ("layout/fragment_select_address_0".equals(tag)) {
                        return new MapPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_select_address is invalid. Received: ", tag));
                }
                case  56: {
                    if ("layout/fragment_select_patient_by_dob_0".equals(tag)) {
                        return new FragmentDobInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_select_patient_by_dob is invalid. Received: ", tag));
                }
                case  57: {
                    if ("layout/fragment_select_phone_number_0".equals(tag)) {
                        return new PhoneNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_select_phone_number is invalid. Received: ", tag));
                }
                // Index 1 appears after index 57. Its position has no effect, because the switch
                // jumps by label. activity_eka is the only layout in the table whose name starts
                // with activity_.
                case  1: {
                    if ("layout/activity_eka_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for activity_eka is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/bottomsheet_appointment_details_0".equals(tag)) {
                        return new BookingQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for bottomsheet_appointment_details is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        // dialog_loading, index 3, is bound by SingleRootBindingImpl. Its tag
                        // check follows the same pattern as every other case.
                        return new SingleRootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for dialog_loading is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for dialog_permission is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/fragment_add_existing_patient_by_data_patient_0".equals(tag)) {
                        return new ActivityAddPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_add_existing_patient_by_data_patient is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/fragment_add_non_existing_patient_0".equals(tag)) {
                        return new AddPatientIdentityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_add_non_existing_patient is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fragment_add_patient_by_nik_0".equals(tag)) {
                        return new FragmentNikRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_add_patient_by_nik is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/fragment_add_pengingat_0".equals(tag)) {
                        return new ReminderAddBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_add_pengingat is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/fragment_doctor_profile_0".equals(tag)) {
                        return new DoctorProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_doctor_profile is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/fragment_drug_detail_0".equals(tag)) {
                        return new DrugReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_drug_detail is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/fragment_email_verification_0".equals(tag)) {
                        return new EmailVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_email_verification is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/fragment_kunjungan_0".equals(tag)) {
                        return new FragmentRiwayatKunjunganBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_kunjungan is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/fragment_lab_list_0".equals(tag)) {
                        return new FragmentLabListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_lab_list is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/fragment_lab_result_0".equals(tag)) {
                        return new LabCardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_lab_result is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/fragment_landing_add_patient_0".equals(tag)) {
                        return new LandingAddPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_landing_add_patient is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/fragment_landing_membership_0".equals(tag)) {
                        return new PremiumPackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_landing_membership is invalid. Received: ", tag));
                }
                case  35: {
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        return new OnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
                }
                case  67: {
                    if ("layout/framgnet_patient_confirmation_0".equals(tag)) {
                        // The tag literal above keeps the layout's own spelling, framgnet. A root
                        // tagged with any other spelling reaches the throw below.
                        return new PatientDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for framgnet_patient_confirmation is invalid. Received: ", tag));
                }
                case  68: {
                    if ("layout/item_membership_location_0".equals(tag)) {
                        return new HospitalNameBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for item_membership_location is invalid. Received: ", tag));
                }
                case  70: {
                    if ("layout/layout_forgot_pin_0".equals(tag)) {
                        return new PinVerificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for layout_forgot_pin is invalid. Received: ", tag));
                }
                case  71: {
                    if ("layout/layout_pin_0".equals(tag)) {
                        // Indices 70 and 71 are separate layouts, layout_forgot_pin and
                        // layout_pin, each with its own binding class and tag literal. A tag for
                        // one does not satisfy the other.
                        return new PinEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for layout_pin is invalid. Received: ", tag));
                }
                case  61: {
                    if ("layout/fragment_transaction_0".equals(tag)) {
                        // Index 61, fragment_transaction, builds TabsBindingImpl. The related
                        // layout_transaction has its own index 72 and its own class,
                        // TransactionListBindingImpl.
                        return new TabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_transaction is invalid. Received: ", tag));
                }
                case  62: {
                    if ("layout/fragment_update_password_0".equals(tag)) {
                        return new UpdatePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_update_password is invalid. Received: ", tag));
                }
                case  63: {
                    if ("layout/fragment_verification_status_0".equals(tag)) {
                        return new VerificationStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_verification_status is invalid. Received: ", tag));
                }
                case  58: {
                    if ("layout/fragment_sort_filter_0".equals(tag)) {
                        return new LocationSortBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_sort_filter is invalid. Received: ", tag));
                }
                case  59: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  60: {
                    if ("layout/fragment_success_add_patient_0".equals(tag)) {
                        return new SuccessAddPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_success_add_patient is invalid. Received: ", tag));
                }
                case  64: {
                    if ("layout/fragment_voucher_0".equals(tag)) {
                        return new VoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_voucher is invalid. Received: ", tag));
                }
                case  65: {
                    if ("layout/fragment_voucher_detail_0".equals(tag)) {
                        return new VoucherBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_voucher_detail is invalid. Received: ", tag));
                }
                case  66: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for fragment_webview is invalid. Received: ", tag));
                }
                case  69: {
                    if ("layout/item_package_membership_0".equals(tag)) {
                        return new PackageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for item_package_membership is invalid. Received: ", tag));
                }
                // Index 72 is the last case and matches the last put in the static block. A new
                // index needs a case like this one; otherwise a mapped id would pass the tag-null
                // check, match no label and return null.
                case  72: {
                    if ("layout/layout_transaction_0".equals(tag)) {
                        return new TransactionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ResourceHelper.concat("The tag for layout_transaction is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for an unmapped id, because each mapped index returns or throws inside its
        // case. Returning null leaves the layout to the dependency mappers.
        return null;
    }

    /**
     * Variant for a layout whose binding spans several root views. An empty array returns null at
     * once. For a mapped id it checks only that the first view has a tag, throwing if it does not.
     * No branch here builds a binding, so every call that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before views[0] is read below, so an empty array never reaches the index access.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining entries of the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Mapped ids whose first view has a tag and unmapped ids both end here with the same null
        // result.
        return null;
    }
}
