/*
 * Abstract data-binding base for the add-non-existing-patient form layout, holding a final
 * reference to each named view in it. A subclass supplies every view through the protected
 * constructor, in the order of the parameter list. The static inflate and bind overloads all
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a
 * null component when none is given. The data binding library picks the concrete subclass for that
 * layout id and returns it through these methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declared abstract, so instances come only from the static inflate and bind methods or from a
 * subclass constructor.
 */
public abstract class FragmentAddNonExistingPatientBinding extends ViewDataBinding {

  /**
   * Holds the binding of an included layout rather than a View; reach that layout's views through
   * the fields of AppBarTitleOnlyBinding.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatButton btnFormAddress;

  @NonNull
  public final AppCompatButton btnFormUbahAddress;

  /**
   * MaterialButtonToggleGroup tracks which of its MaterialButton children are checked; read the
   * selection from the group, for example with getCheckedButtonId, rather than from each button.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnGroupGender;

  @NonNull
  public final MaterialButtonToggleGroup btnIdentityGroup;

  @NonNull
  public final AppCompatButton btnIdentityPhoto;

  @NonNull
  public final AppCompatButton btnLengkapiData;

  @NonNull
  public final AppCompatButton btnLengkapiUbahData;

  @NonNull
  public final AppCompatButton btnPenanggungJawab;

  @NonNull
  public final AppCompatButton btnPenanggungUbahJawab;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialCardView cardForm;

  @NonNull
  public final MaterialCardView cardIdentityChoose;

  @NonNull
  public final MaterialCardView cardLengkapiData;

  @NonNull
  public final MaterialCardView cardPenanggungJawab;

  @NonNull
  public final MaterialCardView cardTnc;

  /**
   * Checked state is read with isChecked on the view itself; this class keeps no copy of it.
   */
  @NonNull
  public final AppCompatCheckBox cbPenanggungJawab;

  @NonNull
  public final AppCompatCheckBox cbTnc;

  @NonNull
  public final ConstraintLayout containerAddressForm;

  @NonNull
  public final LinearLayoutCompat containerGenderPatient;

  @NonNull
  public final LinearLayoutCompat containerIdentityItems;

  @NonNull
  public final LinearLayoutCompat containerIdentityPhoto;

  @NonNull
  public final ConstraintLayout containerStickyButton;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View div;

  /**
   * The TextInputEditText fields hold the editable text; the TextInputLayout fields further down
   * are the separate containers that display hints and errors through setError.
   */
  @NonNull
  public final TextInputEditText etIdentityValue;

  @NonNull
  public final TextInputEditText etPatientBirth;

  @NonNull
  public final TextInputEditText etPatientBirthDate;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final AppCompatImageView icMask2;

  @NonNull
  public final AppCompatImageView icMask3;

  @NonNull
  public final AppCompatImageView icMonthDrawable;

  @NonNull
  public final AppCompatImageView ivIdentityValue;

  @NonNull
  public final ConstraintLayout layoutPenanggungJawab;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Like appBar, this is the binding of an included layout, so phone input views are reached
   * through PhoneLayoutBinding's own fields.
   */
  @NonNull
  public final PhoneLayoutBinding phoneTf;

  /**
   * These wrappers and the edit texts above are separate fields; setting an error on one does not
   * change the text held by the other.
   */
  @NonNull
  public final TextInputLayout tfFormIdentityValue;

  @NonNull
  public final TextInputLayout tfFormPatientBirthDateValue;

  @NonNull
  public final TextInputLayout tfFormPatientBirthValue;

  @NonNull
  public final TextInputLayout tfFormPatientNameValue;

  /**
   * The MaterialButton fields are kept separately from the toggle groups, so a button can be
   * checked or styled directly while its group still reports the overall selection.
   */
  @NonNull
  public final MaterialButton toggleEktp;

  @NonNull
  public final MaterialButton toggleFemaleGender;

  @NonNull
  public final MaterialButton toggleMaleGender;

  @NonNull
  public final MaterialButton togglePasspor;

  @NonNull
  public final MaterialButton toggleSim;

  /**
   * Every remaining field is an AppCompatTextView; visibility or text changes must be made on
   * these references, as nothing here updates them.
   */
  @NonNull
  public final AppCompatTextView tvErrorAddress;

  @NonNull
  public final AppCompatTextView tvErrorGender;

  @NonNull
  public final AppCompatTextView tvErrorPenanggungJawab;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  @NonNull
  public final AppCompatTextView tvFormAddressLabel;

  @NonNull
  public final AppCompatTextView tvFormIdentityLabel;

  @NonNull
  public final AppCompatTextView tvFormPatientBirthDate;

  @NonNull
  public final AppCompatTextView tvFormPatientBirthPlace;

  @NonNull
  public final AppCompatTextView tvFormPatientGender;

  @NonNull
  public final AppCompatTextView tvFormPatientName;

  @NonNull
  public final AppCompatTextView tvFormPatientPhone;

  @NonNull
  public final AppCompatTextView tvFormPatientPhoneSub;

  @NonNull
  public final AppCompatTextView tvIdentitySubtitle;

  @NonNull
  public final AppCompatTextView tvIdentityUploadGuide;

  @NonNull
  public final AppCompatTextView tvLengkapiDataSub;

  @NonNull
  public final AppCompatTextView tvLengkapiDataTitle;

  @NonNull
  public final AppCompatTextView tvPelajari;

  @NonNull
  public final AppCompatTextView tvPenanggungJawab;

  @NonNull
  public final AppCompatTextView tvPenanggungJawabSub;

  @NonNull
  public final AppCompatTextView tvPenanggungJawabTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTnc;

  /**
   * Parameters follow the field names in alphabetical order. With 22 AppCompatTextView and 8
   * AppCompatButton parameters of the same type, passing two views in swapped positions still
   * compiles but wires the wrong views.
   */
  protected FragmentAddNonExistingPatientBinding(Object _bindingComponent, View _root,
      AppBarTitleOnlyBinding appBar, AppCompatImageView appCompatImageView6,
      AppCompatButton btnFormAddress, AppCompatButton btnFormUbahAddress,
      MaterialButtonToggleGroup btnGroupGender, MaterialButtonToggleGroup btnIdentityGroup,
      AppCompatButton btnIdentityPhoto, AppCompatButton btnLengkapiData,
      AppCompatButton btnLengkapiUbahData, AppCompatButton btnPenanggungJawab,
      AppCompatButton btnPenanggungUbahJawab, AppCompatButton btnSubmit, MaterialCardView cardForm,
      MaterialCardView cardIdentityChoose, MaterialCardView cardLengkapiData,
      MaterialCardView cardPenanggungJawab, MaterialCardView cardTnc,
      AppCompatCheckBox cbPenanggungJawab, AppCompatCheckBox cbTnc,
      ConstraintLayout containerAddressForm, LinearLayoutCompat containerGenderPatient,
      LinearLayoutCompat containerIdentityItems, LinearLayoutCompat containerIdentityPhoto,
      ConstraintLayout containerStickyButton, View div, TextInputEditText etIdentityValue,
      TextInputEditText etPatientBirth, TextInputEditText etPatientBirthDate,
      TextInputEditText etPatientName, AppCompatImageView icMask2, AppCompatImageView icMask3,
      AppCompatImageView icMonthDrawable, AppCompatImageView ivIdentityValue,
      ConstraintLayout layoutPenanggungJawab, NestedScrollView nestedScrollView2,
      PhoneLayoutBinding phoneTf, TextInputLayout tfFormIdentityValue,
      TextInputLayout tfFormPatientBirthDateValue, TextInputLayout tfFormPatientBirthValue,
      TextInputLayout tfFormPatientNameValue, MaterialButton toggleEktp,
      MaterialButton toggleFemaleGender, MaterialButton toggleMaleGender,
      MaterialButton togglePasspor, MaterialButton toggleSim, AppCompatTextView tvErrorAddress,
      AppCompatTextView tvErrorGender, AppCompatTextView tvErrorPenanggungJawab,
      AppCompatTextView tvErrorPhone, AppCompatTextView tvFormAddressLabel,
      AppCompatTextView tvFormIdentityLabel, AppCompatTextView tvFormPatientBirthDate,
      AppCompatTextView tvFormPatientBirthPlace, AppCompatTextView tvFormPatientGender,
      AppCompatTextView tvFormPatientName, AppCompatTextView tvFormPatientPhone,
      AppCompatTextView tvFormPatientPhoneSub, AppCompatTextView tvIdentitySubtitle,
      AppCompatTextView tvIdentityUploadGuide, AppCompatTextView tvLengkapiDataSub,
      AppCompatTextView tvLengkapiDataTitle, AppCompatTextView tvPelajari,
      AppCompatTextView tvPenanggungJawab, AppCompatTextView tvPenanggungJawabSub,
      AppCompatTextView tvPenanggungJawabTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvTnc) {
    // The trailing 0 is the local observable field count, so the base class watches no observable
    // data for this layout.
    super(_bindingComponent, _root, 0);
    // Every field is final and set exactly once here, so the view references cannot be swapped
    // after construction.
    this.appBar = appBar;
    this.appCompatImageView6 = appCompatImageView6;
    this.btnFormAddress = btnFormAddress;
    this.btnFormUbahAddress = btnFormUbahAddress;
    this.btnGroupGender = btnGroupGender;
    this.btnIdentityGroup = btnIdentityGroup;
    this.btnIdentityPhoto = btnIdentityPhoto;
    this.btnLengkapiData = btnLengkapiData;
    this.btnLengkapiUbahData = btnLengkapiUbahData;
    this.btnPenanggungJawab = btnPenanggungJawab;
    this.btnPenanggungUbahJawab = btnPenanggungUbahJawab;
    this.btnSubmit = btnSubmit;
    this.cardForm = cardForm;
    this.cardIdentityChoose = cardIdentityChoose;
    this.cardLengkapiData = cardLengkapiData;
    this.cardPenanggungJawab = cardPenanggungJawab;
    this.cardTnc = cardTnc;
    this.cbPenanggungJawab = cbPenanggungJawab;
    this.cbTnc = cbTnc;
    this.containerAddressForm = containerAddressForm;
    this.containerGenderPatient = containerGenderPatient;
    this.containerIdentityItems = containerIdentityItems;
    this.containerIdentityPhoto = containerIdentityPhoto;
    this.containerStickyButton = containerStickyButton;
    this.div = div;
    this.etIdentityValue = etIdentityValue;
    this.etPatientBirth = etPatientBirth;
    this.etPatientBirthDate = etPatientBirthDate;
    this.etPatientName = etPatientName;
    this.icMask2 = icMask2;
    this.icMask3 = icMask3;
    this.icMonthDrawable = icMonthDrawable;
    this.ivIdentityValue = ivIdentityValue;
    this.layoutPenanggungJawab = layoutPenanggungJawab;
    this.nestedScrollView2 = nestedScrollView2;
    this.phoneTf = phoneTf;
    this.tfFormIdentityValue = tfFormIdentityValue;
    this.tfFormPatientBirthDateValue = tfFormPatientBirthDateValue;
    this.tfFormPatientBirthValue = tfFormPatientBirthValue;
    this.tfFormPatientNameValue = tfFormPatientNameValue;
    this.toggleEktp = toggleEktp;
    this.toggleFemaleGender = toggleFemaleGender;
    this.toggleMaleGender = toggleMaleGender;
    this.togglePasspor = togglePasspor;
    this.toggleSim = toggleSim;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorGender = tvErrorGender;
    this.tvErrorPenanggungJawab = tvErrorPenanggungJawab;
    this.tvErrorPhone = tvErrorPhone;
    this.tvFormAddressLabel = tvFormAddressLabel;
    this.tvFormIdentityLabel = tvFormIdentityLabel;
    this.tvFormPatientBirthDate = tvFormPatientBirthDate;
    this.tvFormPatientBirthPlace = tvFormPatientBirthPlace;
    this.tvFormPatientGender = tvFormPatientGender;
    this.tvFormPatientName = tvFormPatientName;
    this.tvFormPatientPhone = tvFormPatientPhone;
    this.tvFormPatientPhoneSub = tvFormPatientPhoneSub;
    this.tvIdentitySubtitle = tvIdentitySubtitle;
    this.tvIdentityUploadGuide = tvIdentityUploadGuide;
    this.tvLengkapiDataSub = tvLengkapiDataSub;
    this.tvLengkapiDataTitle = tvLengkapiDataTitle;
    this.tvPelajari = tvPelajari;
    this.tvPenanggungJawab = tvPenanggungJawab;
    this.tvPenanggungJawabSub = tvPenanggungJawabSub;
    this.tvPenanggungJawabTitle = tvPenanggungJawabTitle;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static FragmentAddNonExistingPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the data binding utility class; the default component is null
    Object bindingUtilInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component, which ends in
    // inflateInternal with no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddNonExistingPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the data binding utility class; the default component is null
    Object bindingUtilInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component; attachToRoot with a null root
    // leaves the view detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNonExistingPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data binding library
    // selects for its id; the cast to this type relies on that selection.
    return (FragmentAddNonExistingPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_non_existing_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddNonExistingPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload with root fixed to null and attachToRoot to false.
    return (FragmentAddNonExistingPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_non_existing_patient, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout, not a fresh inflation; the layout id passed
   * below tells the library which binding to build.
   */
  public static FragmentAddNonExistingPatientBinding bind(@NonNull View view) {
    // touches the data binding utility class; the default component is null
    Object bindingUtilInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddNonExistingPatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout does not match the id given here, so the caller must pass the
    // root of this form layout.
    return (FragmentAddNonExistingPatientBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_non_existing_patient);
  }
}
