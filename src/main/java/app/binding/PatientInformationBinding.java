/*
 * Declares the typed view fields shared by bindings of the fragment_patient_information layout,
 * plus static factories that create them through the data binding library. The three short
 * overloads read the default binding component, then delegate to the deprecated overloads with a
 * null component. Those overloads call inflateInternal or ViewDataBinding.bind with this layout's
 * ID and cast the result to this type. Fields are set once in the constructor by whichever
 * subclass maps the views, and no observable fields are tracked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because mapping views from the inflated tree and the bind step are left to a subclass;
 * this type only stores the references.
 */
public abstract class PatientInformationBinding extends ViewDataBinding {
  public final AppCompatTextView appCompatTextView;

  public final AppCompatButton btnAddPatient;

  public final MaterialCardView cardInsurance;

  public final MaterialCardView cardSelfPaid;

  public final ConstraintLayout container;

  public final ConstraintLayout contentInsurance;

  public final ConstraintLayout contentSelfPaid;

  public final LinearLayoutCompat emptyState;

  public final ImageView ivInsurance;

  public final ImageView ivWallet;

  public final RecyclerView listItem;

  public final ConstraintLayout screenPatientInformation;

  public final ConstraintLayout screenSelectPaymentMethod;

  public final AppCompatTextView tvDescInsurance;

  public final AppCompatTextView tvDescSelfPaid;

  public final AppCompatTextView tvTitleInsurance;

  public final AppCompatTextView tvTitlePaymentMethod;

  public final AppCompatTextView tvTitleSelfPaid;

  protected PatientInformationBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView, AppCompatButton btnAddPatient,
      MaterialCardView cardInsurance, MaterialCardView cardSelfPaid, ConstraintLayout container,
      ConstraintLayout contentInsurance, ConstraintLayout contentSelfPaid,
      LinearLayoutCompat emptyState, ImageView ivInsurance, ImageView ivWallet,
      RecyclerView listItem, ConstraintLayout screenPatientInformation,
      ConstraintLayout screenSelectPaymentMethod, AppCompatTextView tvDescInsurance,
      AppCompatTextView tvDescSelfPaid, AppCompatTextView tvTitleInsurance,
      AppCompatTextView tvTitlePaymentMethod, AppCompatTextView tvTitleSelfPaid) {
    // The zero tells the base class that no observable local fields are watched, so no slots for
    // field-change listeners are allocated.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.btnAddPatient = btnAddPatient;
    this.cardInsurance = cardInsurance;
    this.cardSelfPaid = cardSelfPaid;
    this.container = container;
    this.contentInsurance = contentInsurance;
    this.contentSelfPaid = contentSelfPaid;
    this.emptyState = emptyState;
    this.ivInsurance = ivInsurance;
    this.ivWallet = ivWallet;
    this.listItem = listItem;
    this.screenPatientInformation = screenPatientInformation;
    this.screenSelectPaymentMethod = screenSelectPaymentMethod;
    this.tvDescInsurance = tvDescInsurance;
    this.tvDescSelfPaid = tvDescSelfPaid;
    this.tvTitleInsurance = tvTitleInsurance;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitleSelfPaid = tvTitleSelfPaid;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root may still be given
   * so its layout parameters apply.
   */
  public static PatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the layout's root has no layout parameters from a container
   * until it is added to one.
   */
  public static PatientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static PatientInformationBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library's binding for this layout extends this type; otherwise it
    // throws ClassCastException.
    return (PatientInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_information, root, attachToRoot, component);
  }

  @Deprecated
  public static PatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PatientInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_information, null, false, component);
  }

  @Deprecated
  public static PatientInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Starts from an existing view rather than inflating, and uses the same layout ID and cast as
    // the inflate overloads.
    return (PatientInformationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_patient_information);
  }
}
