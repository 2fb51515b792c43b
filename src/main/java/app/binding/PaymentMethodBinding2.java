/*
 * Stores the typed view references for the fragment_cara_bayar layout and offers static ways to
 * inflate or bind it through the data binding library. Each convenience overload fetches the
 * default component and forwards to a deprecated overload with a null component. That overload
 * passes this layout's ID to inflateInternal or ViewDataBinding.bind and casts the returned
 * binding to this type. The fields are final and filled once by a subclass constructor; with a
 * local field count of zero, nothing here reacts to observable data.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

/**
 * Left abstract: a subclass supplies the views and the binding step, and this type only exposes
 * them.
 */
public abstract class PaymentMethodBinding2 extends ViewDataBinding {
  public final AppCompatTextView btnVaCopy;

  public final LinearLayoutCompat containerTopBar;

  public final ConstraintLayout containerVaDetail;

  public final LinearLayoutCompat containerVaNumber;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivLogoVa;

  public final AppCompatImageView ivTopBar;

  public final ProgressBar loadingIndicator;

  public final RecyclerView rvPaymentGuide;

  public final AppCompatTextView tvCopyVaGuide;

  public final AppCompatTextView tvOnlinePaymentList;

  public final AppCompatTextView tvPaymentGuideTitle;

  public final AppCompatTextView tvPilihPembayaranPage;

  public final AppCompatTextView tvVaName;

  public final AppCompatTextView tvVaNumberValue;

  protected PaymentMethodBinding2(Object _bindingComponent, View _root, AppCompatTextView btnVaCopy,
      LinearLayoutCompat containerTopBar, ConstraintLayout containerVaDetail,
      LinearLayoutCompat containerVaNumber, AppCompatImageView ivBack, AppCompatImageView ivLogoVa,
      AppCompatImageView ivTopBar, ProgressBar loadingIndicator, RecyclerView rvPaymentGuide,
      AppCompatTextView tvCopyVaGuide, AppCompatTextView tvOnlinePaymentList,
      AppCompatTextView tvPaymentGuideTitle, AppCompatTextView tvPilihPembayaranPage,
      AppCompatTextView tvVaName, AppCompatTextView tvVaNumberValue) {
    // Passes zero as the number of observed local fields, matching a layout with no bound data.
    super(_bindingComponent, _root, 0);
    this.btnVaCopy = btnVaCopy;
    this.containerTopBar = containerTopBar;
    this.containerVaDetail = containerVaDetail;
    this.containerVaNumber = containerVaNumber;
    this.ivBack = ivBack;
    this.ivLogoVa = ivLogoVa;
    this.ivTopBar = ivTopBar;
    this.loadingIndicator = loadingIndicator;
    this.rvPaymentGuide = rvPaymentGuide;
    this.tvCopyVaGuide = tvCopyVaGuide;
    this.tvOnlinePaymentList = tvOnlinePaymentList;
    this.tvPaymentGuideTitle = tvPaymentGuideTitle;
    this.tvPilihPembayaranPage = tvPilihPembayaranPage;
    this.tvVaName = tvVaName;
    this.tvVaNumberValue = tvVaNumberValue;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Equivalent to passing a null parent with attachToRoot set to false.
   */
  public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static PaymentMethodBinding2 bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A binding of another type for this layout would fail this cast with ClassCastException.
    return (PaymentMethodBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cara_bayar, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentMethodBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PaymentMethodBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cara_bayar, null, false, component);
  }

  @Deprecated
  public static PaymentMethodBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating; the cast to this type applies as in the
    // inflate overloads.
    return (PaymentMethodBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_cara_bayar);
  }
}
