/*
 * Declares the views of the fragment_pilih_pembayaran layout for the data binding library: a top
 * bar container with back and top-bar images, a progress bar, a RecyclerView list and two text
 * views. The abstract class exposes static inflate and bind methods that hand the layout id to
 * ViewDataBinding, which builds the concrete binding, and then cast the result to this type. The
 * overloads without a component pass null to their deprecated counterparts.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class PaymentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerTopBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBar;

  /**
   * A plain ProgressBar, the only framework widget here; the others come from AppCompat and
   * RecyclerView.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView rvPilihPembayaran;

  @NonNull
  public final AppCompatTextView tvOnlinePaymentList;

  @NonNull
  public final AppCompatTextView tvPilihPembayaranPage;

  protected PaymentChoiceBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat containerTopBar, AppCompatImageView ivBack,
      AppCompatImageView ivTopBar, ProgressBar loadingIndicator, RecyclerView rvPilihPembayaran,
      AppCompatTextView tvOnlinePaymentList, AppCompatTextView tvPilihPembayaranPage) {
    // Zero observed local fields, so this binding reacts to no observable data changes.
    super(_bindingComponent, _root, 0);
    this.containerTopBar = containerTopBar;
    this.ivBack = ivBack;
    this.ivTopBar = ivTopBar;
    this.loadingIndicator = loadingIndicator;
    this.rvPilihPembayaran = rvPilihPembayaran;
    this.tvOnlinePaymentList = tvOnlinePaymentList;
    this.tvPilihPembayaranPage = tvPilihPembayaranPage;
  }

  @NonNull
  public static PaymentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PaymentChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pilih_pembayaran, null, false, component);
  }

  @NonNull
  public static PaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; attachToRoot is handled by inflateInternal, so no manual
    // addView is needed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PaymentChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pilih_pembayaran, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChoiceBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Wraps a view tree that is already inflated; nothing is inflated again.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PaymentChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // PaymentChoiceBinding.
    return (PaymentChoiceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pilih_pembayaran);
  }
}
