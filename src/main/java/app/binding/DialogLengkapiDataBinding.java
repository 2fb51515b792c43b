/*
 * Wraps the dialog_lengkapi_data layout in a view binding with typed references to its back and
 * submit buttons, blood-group toggle group and buttons, text inputs with their wrapping layouts,
 * labels, sticky button container and scroll view. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which resolves every view by id and only then calls the private constructor with all of them. If
 * any id cannot be found, no binding is built and a NullPointerException naming that id is thrown.
 * Every field is final, so the references never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.galvinia.patientportal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogLengkapiDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCantumkan;

  /**
   * Looked up separately from the four toggle buttons toggleA, toggleAb, toggleB and toggleO, so
   * the group id and each button id must all be present or bind fails.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnGolonganDarahGroup;

  @NonNull
  public final LinearLayoutCompat containerStickyButton;

  @NonNull
  public final AppCompatAutoCompleteTextView etAgamaValue;

  @NonNull
  public final TextInputEditText etEmailValue;

  @NonNull
  public final TextInputEditText etNationalityValue;

  @NonNull
  public final AppCompatAutoCompleteTextView etPekerjaanValue;

  @NonNull
  public final AppCompatAutoCompleteTextView etPendidikanValue;

  @NonNull
  public final AppCompatAutoCompleteTextView etPerkawinanValue;

  @NonNull
  public final TextInputEditText etPhoneValue;

  /**
   * The layout id is already camelCase, so the field name matches it unchanged, while snake_case
   * ids such as tf_agama become tfAgama.
   */
  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * Each tf field is the wrapping TextInputLayout and is a separate required id from its matching
   * et value field, so both must exist for every input.
   */
  @NonNull
  public final TextInputLayout tfAgama;

  @NonNull
  public final TextInputLayout tfEmail;

  @NonNull
  public final TextInputLayout tfNationality;

  @NonNull
  public final TextInputLayout tfPekerjaan;

  @NonNull
  public final TextInputLayout tfPendidikan;

  @NonNull
  public final TextInputLayout tfPerkawinan;

  @NonNull
  public final TextInputLayout tfPhone;

  @NonNull
  public final MaterialButton toggleA;

  @NonNull
  public final MaterialButton toggleAb;

  @NonNull
  public final MaterialButton toggleB;

  @NonNull
  public final MaterialButton toggleO;

  @NonNull
  public final AppCompatTextView tvAgamaLabel;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvGolonganDarahLabel;

  @NonNull
  public final AppCompatTextView tvNationalityLabel;

  @NonNull
  public final AppCompatTextView tvPekerjaanLabel;

  @NonNull
  public final AppCompatTextView tvPendidikanLabel;

  @NonNull
  public final AppCompatTextView tvPerkawinanLabel;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Last id looked up in bind, so it is checked only after all other lookups have succeeded.
   */
  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Private so instances come only from bind, after every view has been found non-null. The
   * argument order must match the call in bind exactly: nine parameters are AppCompatTextView and
   * seven are TextInputLayout, so a swapped pair would still compile but bind the wrong views.
   */
  private DialogLengkapiDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnCantumkan,
      @NonNull MaterialButtonToggleGroup btnGolonganDarahGroup,
      @NonNull LinearLayoutCompat containerStickyButton,
      @NonNull AppCompatAutoCompleteTextView etAgamaValue,
      @NonNull TextInputEditText etEmailValue,
      @NonNull TextInputEditText etNationalityValue,
      @NonNull AppCompatAutoCompleteTextView etPekerjaanValue,
      @NonNull AppCompatAutoCompleteTextView etPendidikanValue,
      @NonNull AppCompatAutoCompleteTextView etPerkawinanValue,
      @NonNull TextInputEditText etPhoneValue, @NonNull NestedScrollView nestedScrollView3,
      @NonNull TextInputLayout tfAgama, @NonNull TextInputLayout tfEmail,
      @NonNull TextInputLayout tfNationality, @NonNull TextInputLayout tfPekerjaan,
      @NonNull TextInputLayout tfPendidikan, @NonNull TextInputLayout tfPerkawinan,
      @NonNull TextInputLayout tfPhone, @NonNull MaterialButton toggleA,
      @NonNull MaterialButton toggleAb, @NonNull MaterialButton toggleB,
      @NonNull MaterialButton toggleO, @NonNull AppCompatTextView tvAgamaLabel,
      @NonNull AppCompatTextView tvEmailLabel, @NonNull AppCompatTextView tvGolonganDarahLabel,
      @NonNull AppCompatTextView tvNationalityLabel, @NonNull AppCompatTextView tvPekerjaanLabel,
      @NonNull AppCompatTextView tvPendidikanLabel, @NonNull AppCompatTextView tvPerkawinanLabel,
      @NonNull AppCompatTextView tvPhoneLabel, @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCantumkan = btnCantumkan;
    this.btnGolonganDarahGroup = btnGolonganDarahGroup;
    this.containerStickyButton = containerStickyButton;
    this.etAgamaValue = etAgamaValue;
    this.etEmailValue = etEmailValue;
    this.etNationalityValue = etNationalityValue;
    this.etPekerjaanValue = etPekerjaanValue;
    this.etPendidikanValue = etPendidikanValue;
    this.etPerkawinanValue = etPerkawinanValue;
    this.etPhoneValue = etPhoneValue;
    this.nestedScrollView3 = nestedScrollView3;
    this.tfAgama = tfAgama;
    this.tfEmail = tfEmail;
    this.tfNationality = tfNationality;
    this.tfPekerjaan = tfPekerjaan;
    this.tfPendidikan = tfPendidikan;
    this.tfPerkawinan = tfPerkawinan;
    this.tfPhone = tfPhone;
    this.toggleA = toggleA;
    this.toggleAb = toggleAb;
    this.toggleB = toggleB;
    this.toggleO = toggleO;
    this.tvAgamaLabel = tvAgamaLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvGolonganDarahLabel = tvGolonganDarahLabel;
    this.tvNationalityLabel = tvNationalityLabel;
    this.tvPekerjaanLabel = tvPekerjaanLabel;
    this.tvPendidikanLabel = tvPendidikanLabel;
    this.tvPerkawinanLabel = tvPerkawinanLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, already typed as ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogLengkapiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLengkapiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new layout root, and bind needs the layout root. Passing parent still
    // lets the inflater build layout params suited to the parent's type.
    View root = inflater.inflate(R.layout.dialog_lengkapi_data, parent, false);
    // Attachment is done by hand after inflation, so when attachToParent is true a non-null parent
    // is required or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated dialog_lengkapi_data root itself and a ConstraintLayout;
   * otherwise the cast in the constructor call throws ClassCastException, and it does so only
   * after all lookups succeed.
   */
  @NonNull
  public static DialogLengkapiDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // Lookups run in a fixed order and stop at the first null, so only one id is reported.
    // Example: if et_email_value and tf_phone are both absent, the five lookups before
    // et_email_value succeed, the sixth breaks out, and the message names et_email_value.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // instead of throwing when the id is absent.
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cantumkan;
      AppCompatButton btnCantumkan = ViewBindings.findChildViewById(rootView, id);
      if (btnCantumkan == null) {
        break missingId;
      }

      id = R.id.btn_golongan_darah_group;
      MaterialButtonToggleGroup btnGolonganDarahGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGolonganDarahGroup == null) {
        break missingId;
      }

      id = R.id.container_sticky_button;
      LinearLayoutCompat containerStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (containerStickyButton == null) {
        break missingId;
      }

      id = R.id.et_agama_value;
      AppCompatAutoCompleteTextView etAgamaValue = ViewBindings.findChildViewById(rootView, id);
      if (etAgamaValue == null) {
        break missingId;
      }

      id = R.id.et_email_value;
      TextInputEditText etEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (etEmailValue == null) {
        break missingId;
      }

      id = R.id.et_nationality_value;
      TextInputEditText etNationalityValue = ViewBindings.findChildViewById(rootView, id);
      if (etNationalityValue == null) {
        break missingId;
      }

      id = R.id.et_pekerjaan_value;
      AppCompatAutoCompleteTextView etPekerjaanValue = ViewBindings.findChildViewById(rootView, id);
      if (etPekerjaanValue == null) {
        break missingId;
      }

      id = R.id.et_pendidikan_value;
      AppCompatAutoCompleteTextView etPendidikanValue = ViewBindings.findChildViewById(rootView, id);
      if (etPendidikanValue == null) {
        break missingId;
      }

      id = R.id.et_perkawinan_value;
      AppCompatAutoCompleteTextView etPerkawinanValue = ViewBindings.findChildViewById(rootView, id);
      if (etPerkawinanValue == null) {
        break missingId;
      }

      id = R.id.et_phone_value;
      TextInputEditText etPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneValue == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.tf_agama;
      TextInputLayout tfAgama = ViewBindings.findChildViewById(rootView, id);
      if (tfAgama == null) {
        break missingId;
      }

      id = R.id.tf_email;
      TextInputLayout tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.tf_nationality;
      TextInputLayout tfNationality = ViewBindings.findChildViewById(rootView, id);
      if (tfNationality == null) {
        break missingId;
      }

      id = R.id.tf_pekerjaan;
      TextInputLayout tfPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (tfPekerjaan == null) {
        break missingId;
      }

      id = R.id.tf_pendidikan;
      TextInputLayout tfPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (tfPendidikan == null) {
        break missingId;
      }

      id = R.id.tf_perkawinan;
      TextInputLayout tfPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (tfPerkawinan == null) {
        break missingId;
      }

      id = R.id.tf_phone;
      TextInputLayout tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.id.toggle_a;
      MaterialButton toggleA = ViewBindings.findChildViewById(rootView, id);
      if (toggleA == null) {
        break missingId;
      }

      id = R.id.toggle_ab;
      MaterialButton toggleAb = ViewBindings.findChildViewById(rootView, id);
      if (toggleAb == null) {
        break missingId;
      }

      id = R.id.toggle_b;
      MaterialButton toggleB = ViewBindings.findChildViewById(rootView, id);
      if (toggleB == null) {
        break missingId;
      }

      id = R.id.toggle_o;
      MaterialButton toggleO = ViewBindings.findChildViewById(rootView, id);
      if (toggleO == null) {
        break missingId;
      }

      id = R.id.tv_agama_label;
      AppCompatTextView tvAgamaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgamaLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_golongan_darah_label;
      AppCompatTextView tvGolonganDarahLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGolonganDarahLabel == null) {
        break missingId;
      }

      id = R.id.tv_nationality_label;
      AppCompatTextView tvNationalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityLabel == null) {
        break missingId;
      }

      id = R.id.tv_pekerjaan_label;
      AppCompatTextView tvPekerjaanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPekerjaanLabel == null) {
        break missingId;
      }

      id = R.id.tv_pendidikan_label;
      AppCompatTextView tvPendidikanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPendidikanLabel == null) {
        break missingId;
      }

      id = R.id.tv_perkawinan_label;
      AppCompatTextView tvPerkawinanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerkawinanLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null views; rootView is passed first,
      // followed by the views in the constructor's parameter order.
      return new DialogLengkapiDataBinding((ConstraintLayout) rootView, btnBack, btnCantumkan,
          btnGolonganDarahGroup, containerStickyButton, etAgamaValue, etEmailValue,
          etNationalityValue, etPekerjaanValue, etPendidikanValue, etPerkawinanValue, etPhoneValue,
          nestedScrollView3, tfAgama, tfEmail, tfNationality, tfPekerjaan, tfPendidikan,
          tfPerkawinan, tfPhone, toggleA, toggleAb, toggleB, toggleO, tvAgamaLabel, tvEmailLabel,
          tvGolonganDarahLabel, tvNationalityLabel, tvPekerjaanLabel, tvPendidikanLabel,
          tvPerkawinanLabel, tvPhoneLabel, tvSuccessTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads receive
    // either a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
