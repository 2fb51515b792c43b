/*
 * Declares the view holder for the fragment_success_add_patient layout, with final fields for its
 * text views, two LinearLayoutCompat containers, a card, two images, a divider and a continue
 * button. A concrete subclass passes the inflated views to the constructor, which stores each one
 * in the field of the same name. The static inflate and bind methods forward with a null component
 * to deprecated overloads. Those overloads hand the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class SuccessAddPatientBinding extends ViewDataBinding {
  /**
   * The four appCompatTextView fields carry only their numbered names; the text each one shows
   * comes from the layout.
   */
  public final AppCompatTextView appCompatTextView6;

  public final AppCompatTextView appCompatTextView7;

  public final AppCompatTextView appCompatTextView8;

  public final AppCompatTextView appCompatTextView9;

  public final AppCompatButton btnContinue;

  public final CardView cardView3;

  /**
   * containerNewpatient and containerNewpatientPenjamin are LinearLayoutCompat groups, so changing
   * the visibility of one also affects all of its child views.
   */
  public final LinearLayoutCompat containerNewpatient;

  public final LinearLayoutCompat containerNewpatientPenjamin;

  /**
   * div1 is a plain View with no widget-specific methods.
   */
  public final View div1;

  /**
   * Despite its name, icon holds a ConstraintLayout, not an ImageView.
   */
  public final ConstraintLayout icon;

  public final ImageView ivLogo;

  public final ImageView ivSuccess;

  public final AppCompatTextView patientDob;

  public final AppCompatTextView patientName;

  public final AppCompatTextView tvPatientAddressLabel;

  public final AppCompatTextView tvPatientAddressValue;

  public final AppCompatTextView tvPatientPenjaminAddressLabel;

  public final AppCompatTextView tvPatientPenjaminAddressValue;

  public final AppCompatTextView tvPatientPenjaminDob;

  public final AppCompatTextView tvPatientPenjaminLabel;

  public final AppCompatTextView tvPatientPenjaminValue;

  protected SuccessAddPatientBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
      AppCompatButton btnContinue, CardView cardView3, LinearLayoutCompat containerNewpatient,
      LinearLayoutCompat containerNewpatientPenjamin, View div1, ConstraintLayout icon,
      ImageView ivLogo, ImageView ivSuccess, AppCompatTextView patientDob,
      AppCompatTextView patientName, AppCompatTextView tvPatientAddressLabel,
      AppCompatTextView tvPatientAddressValue, AppCompatTextView tvPatientPenjaminAddressLabel,
      AppCompatTextView tvPatientPenjaminAddressValue, AppCompatTextView tvPatientPenjaminDob,
      AppCompatTextView tvPatientPenjaminLabel, AppCompatTextView tvPatientPenjaminValue) {
    // The 0 means no observed fields, so the stored views never update from data by themselves.
    super(_bindingComponent, _root, 0);
    // Assignments follow the constructor's parameter order, which matches the field order above.
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnContinue = btnContinue;
    this.cardView3 = cardView3;
    this.containerNewpatient = containerNewpatient;
    this.containerNewpatientPenjamin = containerNewpatientPenjamin;
    this.div1 = div1;
    this.icon = icon;
    this.ivLogo = ivLogo;
    this.ivSuccess = ivSuccess;
    this.patientDob = patientDob;
    this.patientName = patientName;
    this.tvPatientAddressLabel = tvPatientAddressLabel;
    this.tvPatientAddressValue = tvPatientAddressValue;
    this.tvPatientPenjaminAddressLabel = tvPatientPenjaminAddressLabel;
    this.tvPatientPenjaminAddressValue = tvPatientPenjaminAddressValue;
    this.tvPatientPenjaminDob = tvPatientPenjaminDob;
    this.tvPatientPenjaminLabel = tvPatientPenjaminLabel;
    this.tvPatientPenjaminValue = tvPatientPenjaminValue;
  }

  public static SuccessAddPatientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SuccessAddPatientBinding inflate(LayoutInflater inflater) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The parent is null, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null);
  }

  public static SuccessAddPatientBinding bind(View view) {
    // static read kept so that the holder class gets initialized
    androidx.databinding.DataBindingComponent init = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // view should be the root of an inflated fragment_success_add_patient layout.
    return bind(view, null);
  }

  @Deprecated
  public static SuccessAddPatientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so every factory in this class yields a binding for the same
    // layout.
    return (SuccessAddPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_success_add_patient, root, attachToRoot, component);
  }

  @Deprecated
  public static SuccessAddPatientBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SuccessAddPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_success_add_patient, null, false, component);
  }

  @Deprecated
  public static SuccessAddPatientBinding bind(View view, Object component) {
    // Binds an existing view tree rather than inflating a new one.
    return (SuccessAddPatientBinding)ViewDataBinding.bind(component, view, R.layout.fragment_success_add_patient);
  }
}
