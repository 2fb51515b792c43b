/*
 * Data-binding class for the fragment_lab_result layout that exposes the top bar container, back
 * and top-bar images, a card, a loading ProgressBar, the lab-card RecyclerView and a visit-date
 * label as final fields. The three-argument and one-argument factories pass a null component to
 * the deprecated overloads. Those overloads give the layout id to ViewDataBinding, which inflates
 * the layout or binds an existing view and returns the typed binding. Callers usually show or hide
 * loadingIndicator and fill rvLabCards through the fields once a binding is obtained.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentLabResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat containerTopBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBar;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * RecyclerView that still needs an adapter and layout manager from the caller; this class only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView rvLabCards;

  @NonNull
  public final AppCompatTextView tvVisitDate;

  /**
   * Receives every view already resolved by the caller. The super call must come first in Java,
   * and its 0 declares no observed local fields; each field is then assigned exactly once.
   */
  protected FragmentLabResultBinding(Object _bindingComponent, View _root, CardView cardView,
      LinearLayoutCompat containerTopBar, AppCompatImageView ivBack, AppCompatImageView ivTopBar,
      ProgressBar loadingIndicator, RecyclerView rvLabCards, AppCompatTextView tvVisitDate) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.containerTopBar = containerTopBar;
    this.ivBack = ivBack;
    this.ivTopBar = ivTopBar;
    this.loadingIndicator = loadingIndicator;
    this.rvLabCards = rvLabCards;
    this.tvVisitDate = tvVisitDate;
  }

  @NonNull
  public static FragmentLabResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which the deprecated overload forwards unchanged to
    // inflateInternal.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the inflated root detached, without layout params
    // from a parent.
    return ViewDataBinding.<FragmentLabResultBinding>inflateInternal(inflater, R.layout.fragment_lab_result, null, false, component);
  }

  @NonNull
  public static FragmentLabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; with true, root must be non-null for the layout to be
    // attached to it.
    return ViewDataBinding.<FragmentLabResultBinding>inflateInternal(inflater, R.layout.fragment_lab_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabResultBinding bind(@NonNull View view) {
    // Static read; the value itself is not used.
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLabResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind builds for fragment_lab_result is a
    // FragmentLabResultBinding, so view must be the root inflated from that layout.
    return (FragmentLabResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lab_result);
  }
}
