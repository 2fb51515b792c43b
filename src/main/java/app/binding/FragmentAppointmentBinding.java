/*
 * Declares the typed view fields for the fragment_appointment layout under the data binding
 * library, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding for the layout
 * id; this class only casts the result. FragmentAppointmentBindingImpl locates the views and
 * passes them to the protected constructor, which stores each one in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norririx.android.stepper.StepperNavigationView;
import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton back;

  @NonNull
  public final LinearLayoutCompat bookNow;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBackEmpty;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout errorContent;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout headerError;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Wraps the included no-internet layout in its own ViewBinding. Its tryAgain button is therefore
   * reached through this field rather than as a direct field of this class.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView notSelectTimeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final StepperNavigationView stepper;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEmpty;

  @NonNull
  public final MaterialCardView todayLayout;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpecialist;

  @NonNull
  public final AppCompatTextView tvTodayTime;

  /**
   * Protected, so only subclasses call it, passing views already located in the inflated tree. The
   * 0 given to super is the count of observable local fields, which matches the Impl's
   * onFieldChange never reporting a change.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root,
      AppCompatButton back, LinearLayoutCompat bookNow, AppCompatImageView btnBack,
      AppCompatImageView btnBackEmpty, ConstraintLayout constraintLayout3,
      ConstraintLayout errorContent, MaterialCardView footer, FragmentContainerView fragmentContainer,
      ConstraintLayout headerError, ShapeableImageView ivImage,
      LayoutNoInternetBinding layoutNoInternet, ConstraintLayout mainContent, AppCompatButton next,
      AppCompatTextView notSelectTimeView, ProgressBar progressBar,
      ConstraintLayout progressLayout, StepperNavigationView stepper, AppCompatTextView title,
      AppCompatTextView titleEmpty, MaterialCardView todayLayout, Guideline topGuide,
      AppCompatTextView tvName, AppCompatTextView tvSpecialist, AppCompatTextView tvTodayTime) {
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.bookNow = bookNow;
    this.btnBack = btnBack;
    this.btnBackEmpty = btnBackEmpty;
    this.constraintLayout3 = constraintLayout3;
    this.errorContent = errorContent;
    this.footer = footer;
    this.fragmentContainer = fragmentContainer;
    this.headerError = headerError;
    this.ivImage = ivImage;
    this.layoutNoInternet = layoutNoInternet;
    this.mainContent = mainContent;
    this.next = next;
    this.notSelectTimeView = notSelectTimeView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.stepper = stepper;
    this.title = title;
    this.titleEmpty = titleEmpty;
    this.todayLayout = todayLayout;
    this.topGuide = topGuide;
    this.tvName = tvName;
    this.tvSpecialist = tvSpecialist;
    this.tvTodayTime = tvTodayTime;
  }

  /**
   * Delegates to the two-argument overload with component null. The only two-argument inflate is
   * the deprecated (inflater, Object) form, so that is the overload chosen.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes component null through to the deprecated four-argument overload, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.fragment_appointment is a
    // FragmentAppointmentBinding. component is handed on to the library unchanged.
    return ((FragmentAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment, null, false, component));
  }

  /**
   * For a view tree that is already inflated from fragment_appointment. It forwards to the
   * deprecated overload with component null.
   */
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view; the result is then
    // cast to this type.
    return (FragmentAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_appointment);
  }
}
