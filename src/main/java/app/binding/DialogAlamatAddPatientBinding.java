/*
 * Gives typed, final references to every required view of the dialog_alamat_add_patient layout,
 * whose root must be a ConstraintLayout. Both inflate overloads create the view tree and hand it
 * to bind, which is the only way to reach the private constructor. bind looks up 24 child views by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that id. A returned binding therefore never holds a null view. The instance keeps no
 * other state and does not change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogAlamatAddPatientBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it,
   * and all the other fields were found under it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnBack;

  public final AppCompatButton btnCantumkan;

  public final LinearLayoutCompat containerStickyButton;

  public final TextInputEditText etAlamatValue;

  /**
   * The kabupaten, kecamatan, kelurahan and provinsi value fields are
   * AppCompatAutoCompleteTextView, while the alamat and poscode value fields are
   * TextInputEditText; each view in the layout must be of the class declared here, or bind fails
   * with a ClassCastException.
   */
  public final AppCompatAutoCompleteTextView etKabupatenValue;

  public final AppCompatAutoCompleteTextView etKecamatanValue;

  public final AppCompatAutoCompleteTextView etKelurahanValue;

  public final TextInputEditText etPoscodeValue;

  public final AppCompatAutoCompleteTextView etProvinsiValue;

  public final NestedScrollView nestedScrollView3;

  public final ProgressBar progressBar;

  public final TextInputLayout tfAlamat;

  public final TextInputLayout tfKabupaten;

  public final TextInputLayout tfKecamatan;

  public final TextInputLayout tfKelurahan;

  public final TextInputLayout tfPoscode;

  public final TextInputLayout tfProvinsi;

  public final AppCompatTextView tvAlamatLabel;

  public final AppCompatTextView tvKabupatenLabel;

  public final AppCompatTextView tvKecamatanLabel;

  public final AppCompatTextView tvKelurahanLabel;

  public final AppCompatTextView tvPoscodeLabel;

  public final AppCompatTextView tvProvinceLabel;

  public final AppCompatTextView tvSuccessTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor only stores its arguments and checks nothing itself.
   */
  private DialogAlamatAddPatientBinding(ConstraintLayout rootView, AppCompatButton btnBack,
      AppCompatButton btnCantumkan, LinearLayoutCompat containerStickyButton,
      TextInputEditText etAlamatValue, AppCompatAutoCompleteTextView etKabupatenValue,
      AppCompatAutoCompleteTextView etKecamatanValue,
      AppCompatAutoCompleteTextView etKelurahanValue, TextInputEditText etPoscodeValue,
      AppCompatAutoCompleteTextView etProvinsiValue, NestedScrollView nestedScrollView3,
      ProgressBar progressBar, TextInputLayout tfAlamat, TextInputLayout tfKabupaten,
      TextInputLayout tfKecamatan, TextInputLayout tfKelurahan, TextInputLayout tfPoscode,
      TextInputLayout tfProvinsi, AppCompatTextView tvAlamatLabel,
      AppCompatTextView tvKabupatenLabel, AppCompatTextView tvKecamatanLabel,
      AppCompatTextView tvKelurahanLabel, AppCompatTextView tvPoscodeLabel,
      AppCompatTextView tvProvinceLabel, AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCantumkan = btnCantumkan;
    this.containerStickyButton = containerStickyButton;
    this.etAlamatValue = etAlamatValue;
    this.etKabupatenValue = etKabupatenValue;
    this.etKecamatanValue = etKecamatanValue;
    this.etKelurahanValue = etKelurahanValue;
    this.etPoscodeValue = etPoscodeValue;
    this.etProvinsiValue = etProvinsiValue;
    this.nestedScrollView3 = nestedScrollView3;
    this.progressBar = progressBar;
    this.tfAlamat = tfAlamat;
    this.tfKabupaten = tfKabupaten;
    this.tfKecamatan = tfKecamatan;
    this.tfKelurahan = tfKelurahan;
    this.tfPoscode = tfPoscode;
    this.tfProvinsi = tfProvinsi;
    this.tvAlamatLabel = tvAlamatLabel;
    this.tvKabupatenLabel = tvKabupatenLabel;
    this.tvKecamatanLabel = tvKecamatanLabel;
    this.tvKelurahanLabel = tvKelurahanLabel;
    this.tvPoscodeLabel = tvPoscodeLabel;
    this.tvProvinceLabel = tvProvinceLabel;
    // Every view field is public and final and is assigned only here, so holders can keep
    // references to the views for the binding's lifetime.
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must put getRoot() into a window or
   * hierarchy itself.
   */
  public static DialogAlamatAddPatientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  public static DialogAlamatAddPatientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater, so the parent here only supplies layout parameters;
    // attaching is done by the explicit addView below, which adds the root exactly once.
    View root = inflater.inflate(R.layout.dialog_alamat_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well, but it must be this layout's root: each id is
   * searched under it with ViewBindings.findChildViewById, and the final cast to ConstraintLayout
   * throws ClassCastException for any other root type.
   */
  public static DialogAlamatAddPatientBinding bind(View rootView) {
    int id;
    // The labelled block works like a goto: each lookup first writes its id into id, and any null
    // result breaks out past the return, so after the block id holds the first required view that
    // was not found.
    missingId: {
      id = R.id.btn_back;
      // The cast is checked only at runtime; if btn_back in the layout is a view of another class,
      // a ClassCastException is thrown here instead of the missing-id error.
      AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cantumkan;
      AppCompatButton btnCantumkan = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_cantumkan);
      if (btnCantumkan == null) {
        break missingId;
      }

      id = R.id.container_sticky_button;
      LinearLayoutCompat containerStickyButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.container_sticky_button);
      if (containerStickyButton == null) {
        break missingId;
      }

      id = R.id.et_alamat_value;
      TextInputEditText etAlamatValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_alamat_value);
      if (etAlamatValue == null) {
        break missingId;
      }

      id = R.id.et_kabupaten_value;
      AppCompatAutoCompleteTextView etKabupatenValue = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.et_kabupaten_value);
      if (etKabupatenValue == null) {
        break missingId;
      }

      id = R.id.et_kecamatan_value;
      AppCompatAutoCompleteTextView etKecamatanValue = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.et_kecamatan_value);
      if (etKecamatanValue == null) {
        break missingId;
      }

      id = R.id.et_kelurahan_value;
      AppCompatAutoCompleteTextView etKelurahanValue = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.et_kelurahan_value);
      if (etKelurahanValue == null) {
        break missingId;
      }

      id = R.id.et_poscode_value;
      TextInputEditText etPoscodeValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_poscode_value);
      if (etPoscodeValue == null) {
        break missingId;
      }

      id = R.id.et_provinsi_value;
      AppCompatAutoCompleteTextView etProvinsiValue = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.et_provinsi_value);
      if (etProvinsiValue == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView3);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tf_alamat;
      TextInputLayout tfAlamat = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_alamat);
      if (tfAlamat == null) {
        break missingId;
      }

      id = R.id.tf_kabupaten;
      TextInputLayout tfKabupaten = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_kabupaten);
      if (tfKabupaten == null) {
        break missingId;
      }

      id = R.id.tf_kecamatan;
      TextInputLayout tfKecamatan = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_kecamatan);
      if (tfKecamatan == null) {
        break missingId;
      }

      id = R.id.tf_kelurahan;
      TextInputLayout tfKelurahan = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_kelurahan);
      if (tfKelurahan == null) {
        break missingId;
      }

      id = R.id.tf_poscode;
      TextInputLayout tfPoscode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_poscode);
      if (tfPoscode == null) {
        break missingId;
      }

      id = R.id.tf_provinsi;
      TextInputLayout tfProvinsi = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tf_provinsi);
      if (tfProvinsi == null) {
        break missingId;
      }

      id = R.id.tv_alamat_label;
      AppCompatTextView tvAlamatLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alamat_label);
      if (tvAlamatLabel == null) {
        break missingId;
      }

      id = R.id.tv_kabupaten_label;
      AppCompatTextView tvKabupatenLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_kabupaten_label);
      if (tvKabupatenLabel == null) {
        break missingId;
      }

      id = R.id.tv_kecamatan_label;
      AppCompatTextView tvKecamatanLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_kecamatan_label);
      if (tvKecamatanLabel == null) {
        break missingId;
      }

      id = R.id.tv_kelurahan_label;
      AppCompatTextView tvKelurahanLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_kelurahan_label);
      if (tvKelurahanLabel == null) {
        break missingId;
      }

      id = R.id.tv_poscode_label;
      AppCompatTextView tvPoscodeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_poscode_label);
      if (tvPoscodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_province_label;
      AppCompatTextView tvProvinceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_province_label);
      if (tvProvinceLabel == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_success_title);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null, so every field of the new binding is
      // set.
      return new DialogAlamatAddPatientBinding((ConstraintLayout) rootView, btnBack, btnCantumkan,
          containerStickyButton, etAlamatValue, etKabupatenValue, etKecamatanValue,
          etKelurahanValue, etPoscodeValue, etProvinsiValue, nestedScrollView3, progressBar,
          tfAlamat, tfKabupaten, tfKecamatan, tfKelurahan, tfPoscode, tfProvinsi, tvAlamatLabel,
          tvKabupatenLabel, tvKecamatanLabel, tvKelurahanLabel, tvPoscodeLabel, tvProvinceLabel,
          tvSuccessTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry; for example, if
    // every view through tf_kecamatan is found but tf_kelurahan is not, id is R.id.tf_kelurahan
    // and the message ends with id/tf_kelurahan.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers always get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
