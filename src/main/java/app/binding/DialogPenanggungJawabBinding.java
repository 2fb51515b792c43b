/*
 * Gives dialog code typed, non-null fields for the views in R.layout.dialog_penanggung_jawab: text
 * inputs and their layouts, a toggle group and toggle buttons, labels, error text views,
 * containers and buttons. Instances are made only through bind, called either directly or by the
 * two inflate overloads after they inflate the layout. bind looks up each id under the given root
 * in a fixed order and passes the results to the private constructor, which only stores them. The
 * finished object never changes, and getRoot hands back the same ConstraintLayout that bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogPenanggungJawabBinding implements ViewBinding {
    /**
     * The layout root. It is cast to ConstraintLayout only in the final constructor call in bind,
     * after every lookup has succeeded, so a root of another type fails there with
     * ClassCastException rather than with a missing-id error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnCantumkan;

    @NonNull
    public final AppCompatButton btnFormAddress;

    @NonNull
    public final AppCompatButton btnFormUbahAddress;

    @NonNull
    public final MaterialButtonToggleGroup btnIdentityGroupPenanggung;

    @NonNull
    public final ConstraintLayout containerAddressForm;

    @NonNull
    public final LinearLayoutCompat containerStickyButton;

    @NonNull
    public final TextInputEditText etDobValue;

    @NonNull
    public final TextInputEditText etIdentityValue;

    @NonNull
    public final TextInputEditText etNameValue;

    @NonNull
    public final TextInputEditText etRelationValue;

    @NonNull
    public final NestedScrollView nestedScrollView3;

    /**
     * Not a view but the binding of a nested layout: bind finds the view with id phone_tf and
     * passes it to PhoneLayoutBinding.bind, so the views inside it are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final PhoneLayoutBinding phoneTf;

    @NonNull
    public final TextInputLayout tfDob;

    @NonNull
    public final TextInputLayout tfIdentity;

    @NonNull
    public final TextInputLayout tfName;

    @NonNull
    public final TextInputLayout tfRelation;

    @NonNull
    public final MaterialButton toggleEktp;

    @NonNull
    public final MaterialButton togglePasspor;

    @NonNull
    public final MaterialButton toggleSim;

    @NonNull
    public final AppCompatTextView tvAlamatLabel;

    @NonNull
    public final AppCompatTextView tvDobLabel;

    @NonNull
    public final AppCompatTextView tvErrorAddress;

    @NonNull
    public final AppCompatTextView tvErrorPhone;

    @NonNull
    public final AppCompatTextView tvFormAddressLabel;

    @NonNull
    public final AppCompatTextView tvFormPatientPhoneSub;

    @NonNull
    public final AppCompatTextView tvGuarantorPhoneLabel;

    @NonNull
    public final AppCompatTextView tvIdentityChooseLabel;

    @NonNull
    public final AppCompatTextView tvNamaLabel;

    @NonNull
    public final AppCompatTextView tvRelationLabel;

    @NonNull
    public final AppCompatTextView tvSuccessTitle;

    /**
     * Private, so bind is the only way to build one. It stores each argument unchanged, and the
     * argument order must match the call in bind exactly, since many parameters share a type and a
     * swapped pair would still compile.
     */
    private DialogPenanggungJawabBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnCantumkan, @NonNull AppCompatButton btnFormAddress,
            @NonNull AppCompatButton btnFormUbahAddress,
            @NonNull MaterialButtonToggleGroup btnIdentityGroupPenanggung,
            @NonNull ConstraintLayout containerAddressForm,
            @NonNull LinearLayoutCompat containerStickyButton,
            @NonNull TextInputEditText etDobValue, @NonNull TextInputEditText etIdentityValue,
            @NonNull TextInputEditText etNameValue, @NonNull TextInputEditText etRelationValue,
            @NonNull NestedScrollView nestedScrollView3, @NonNull PhoneLayoutBinding phoneTf,
            @NonNull TextInputLayout tfDob, @NonNull TextInputLayout tfIdentity,
            @NonNull TextInputLayout tfName, @NonNull TextInputLayout tfRelation,
            @NonNull MaterialButton toggleEktp, @NonNull MaterialButton togglePasspor,
            @NonNull MaterialButton toggleSim, @NonNull AppCompatTextView tvAlamatLabel,
            @NonNull AppCompatTextView tvDobLabel, @NonNull AppCompatTextView tvErrorAddress,
            @NonNull AppCompatTextView tvErrorPhone, @NonNull AppCompatTextView tvFormAddressLabel,
            @NonNull AppCompatTextView tvFormPatientPhoneSub,
            @NonNull AppCompatTextView tvGuarantorPhoneLabel,
            @NonNull AppCompatTextView tvIdentityChooseLabel,
            @NonNull AppCompatTextView tvNamaLabel, @NonNull AppCompatTextView tvRelationLabel,
            @NonNull AppCompatTextView tvSuccessTitle) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnBack = btnBack;
        this.btnCantumkan = btnCantumkan;
        this.btnFormAddress = btnFormAddress;
        this.btnFormUbahAddress = btnFormUbahAddress;
        this.btnIdentityGroupPenanggung = btnIdentityGroupPenanggung;
        this.containerAddressForm = containerAddressForm;
        this.containerStickyButton = containerStickyButton;
        this.etDobValue = etDobValue;
        this.etIdentityValue = etIdentityValue;
        this.etNameValue = etNameValue;
        this.etRelationValue = etRelationValue;
        this.nestedScrollView3 = nestedScrollView3;
        this.phoneTf = phoneTf;
        this.tfDob = tfDob;
        this.tfIdentity = tfIdentity;
        this.tfName = tfName;
        this.tfRelation = tfRelation;
        this.toggleEktp = toggleEktp;
        this.togglePasspor = togglePasspor;
        this.toggleSim = toggleSim;
        this.tvAlamatLabel = tvAlamatLabel;
        this.tvDobLabel = tvDobLabel;
        this.tvErrorAddress = tvErrorAddress;
        this.tvErrorPhone = tvErrorPhone;
        this.tvFormAddressLabel = tvFormAddressLabel;
        this.tvFormPatientPhoneSub = tvFormPatientPhoneSub;
        this.tvGuarantorPhoneLabel = tvGuarantorPhoneLabel;
        this.tvIdentityChooseLabel = tvIdentityChooseLabel;
        this.tvNamaLabel = tvNamaLabel;
        this.tvRelationLabel = tvRelationLabel;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes from XML are not resolved against
     * any parent and nothing is attached.
     */
    @NonNull
    public static DialogPenanggungJawabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static DialogPenanggungJawabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the layout's own root
        // rather than parent, which bind then casts to ConstraintLayout; parent is still passed so
        // the root's layout params are built for it.
        View root = inflater.inflate(R.layout.dialog_penanggung_jawab, parent, false);
        // Attaching by hand adds the inflated root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, as long as every id below exists under rootView
     * with the expected type and rootView itself is a ConstraintLayout.
     */
    @NonNull
    public static DialogPenanggungJawabBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when a lookup fails, the code after the block
        // knows which id to report.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the rest, while success
        // ends in a return, so the code after the block runs only on failure. Only the first
        // missing id in this order is reported: if both btn_back and tv_success_title are absent,
        // the message names btn_back.
        missingId: {
            id = R.id.appCompatImageView6;
            // findChildViewById searches rootView's children for the id and yields null when none
            // has it; if a view with the id exists but is not an AppCompatImageView, the cast
            // throws ClassCastException instead. The same pattern repeats for each id below.
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView6 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cantumkan;
            AppCompatButton btnCantumkan = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCantumkan == null) {
                break missingId;
            }

            id = R.id.btn_form_address;
            AppCompatButton btnFormAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFormAddress == null) {
                break missingId;
            }

            id = R.id.btn_form_ubah_address;
            AppCompatButton btnFormUbahAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFormUbahAddress == null) {
                break missingId;
            }

            id = R.id.btn_identity_group_penanggung;
            MaterialButtonToggleGroup btnIdentityGroupPenanggung = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (btnIdentityGroupPenanggung == null) {
                break missingId;
            }

            id = R.id.container_address_form;
            ConstraintLayout containerAddressForm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerAddressForm == null) {
                break missingId;
            }

            id = R.id.container_sticky_button;
            LinearLayoutCompat containerStickyButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (containerStickyButton == null) {
                break missingId;
            }

            id = R.id.et_dob_value;
            TextInputEditText etDobValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etDobValue == null) {
                break missingId;
            }

            id = R.id.et_identity_value;
            TextInputEditText etIdentityValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etIdentityValue == null) {
                break missingId;
            }

            id = R.id.et_name_value;
            TextInputEditText etNameValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etNameValue == null) {
                break missingId;
            }

            id = R.id.et_relation_value;
            TextInputEditText etRelationValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etRelationValue == null) {
                break missingId;
            }

            id = R.id.nestedScrollView3;
            NestedScrollView nestedScrollView3 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView3 == null) {
                break missingId;
            }

            id = R.id.phone_tf;
            // Kept as a plain View with no cast, because this id marks a nested layout whose inner
            // views are typed by its own binding class.
            View phoneTf = ViewBindings.findChildViewById(rootView, id);
            if (phoneTf == null) {
                break missingId;
            }
            // Runs only after the null check above, so PhoneLayoutBinding.bind never receives null
            // from here, and anything it throws happens before the lookups that follow.
            PhoneLayoutBinding binding_phoneTf = PhoneLayoutBinding.bind(phoneTf);

            id = R.id.tf_dob;
            TextInputLayout tfDob = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfDob == null) {
                break missingId;
            }

            id = R.id.tf_identity;
            TextInputLayout tfIdentity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfIdentity == null) {
                break missingId;
            }

            id = R.id.tf_name;
            TextInputLayout tfName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfName == null) {
                break missingId;
            }

            id = R.id.tf_relation;
            TextInputLayout tfRelation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfRelation == null) {
                break missingId;
            }

            id = R.id.toggle_ektp;
            MaterialButton toggleEktp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (toggleEktp == null) {
                break missingId;
            }

            id = R.id.toggle_passpor;
            MaterialButton togglePasspor = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (togglePasspor == null) {
                break missingId;
            }

            id = R.id.toggle_sim;
            MaterialButton toggleSim = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (toggleSim == null) {
                break missingId;
            }

            id = R.id.tv_alamat_label;
            AppCompatTextView tvAlamatLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlamatLabel == null) {
                break missingId;
            }

            id = R.id.tv_dob_label;
            AppCompatTextView tvDobLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDobLabel == null) {
                break missingId;
            }

            id = R.id.tv_error_address;
            AppCompatTextView tvErrorAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAddress == null) {
                break missingId;
            }

            id = R.id.tv_error_phone;
            AppCompatTextView tvErrorPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorPhone == null) {
                break missingId;
            }

            id = R.id.tv_form_address_label;
            AppCompatTextView tvFormAddressLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFormAddressLabel == null) {
                break missingId;
            }

            id = R.id.tv_form_patient_phone_sub;
            AppCompatTextView tvFormPatientPhoneSub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFormPatientPhoneSub == null) {
                break missingId;
            }

            id = R.id.tv_guarantor_phone_label;
            AppCompatTextView tvGuarantorPhoneLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuarantorPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tv_identity_choose_label;
            AppCompatTextView tvIdentityChooseLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityChooseLabel == null) {
                break missingId;
            }

            id = R.id.tv_nama_label;
            AppCompatTextView tvNamaLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNamaLabel == null) {
                break missingId;
            }

            id = R.id.tv_relation_label;
            AppCompatTextView tvRelationLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelationLabel == null) {
                break missingId;
            }

            id = R.id.tv_success_title;
            AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            // Reached only when every lookup has found a view; the root cast to ConstraintLayout
            // happens here, last.
            return new DialogPenanggungJawabBinding((ConstraintLayout) rootView, appCompatImageView6,
                    btnBack, btnCantumkan, btnFormAddress, btnFormUbahAddress,
                    btnIdentityGroupPenanggung, containerAddressForm, containerStickyButton,
                    etDobValue, etIdentityValue, etNameValue, etRelationValue, nestedScrollView3,
                    binding_phoneTf, tfDob, tfIdentity, tfName, tfRelation,
                    toggleEktp, togglePasspor, toggleSim, tvAlamatLabel,
                    tvDobLabel, tvErrorAddress, tvErrorPhone, tvFormAddressLabel,
                    tvFormPatientPhoneSub, tvGuarantorPhoneLabel, tvIdentityChooseLabel,
                    tvNamaLabel, tvRelationLabel, tvSuccessTitle);
        }
        // Turns the numeric id that failed into its resource name in package:type/name form, so
        // the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, not returning null, keeps bind's @NonNull result: callers never get a
        // binding with some views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
