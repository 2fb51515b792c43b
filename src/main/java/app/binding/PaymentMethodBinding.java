/*
 * Declares the typed view fields of the membership payment-method layout and the static entry
 * points that produce a binding for that one layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, each given the same
 * layout resource. The public non-deprecated overloads each read the default component and then
 * delegate with a null component. The class is abstract, so the object those calls return is a
 * concrete subclass cast to this type, whose constructor hands the nine views to the protected
 * constructor here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class PaymentMethodBinding extends ViewDataBinding {

  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    // static read that makes sure f_2 is initialized
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, so attaching and layout-param handling follow the
    // same rules as LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here. The cast throws ClassCastException if the binding built for
    // that layout is not a PaymentMethodBinding.
    return (PaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_order_payment_method, root, attachToRoot, component);
  }

  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // static read that makes sure f_2 is initialized
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves the caller to add getRoot() to a
    // container.
    return (PaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_order_payment_method, null, false, component);
  }

  public static PaymentMethodBinding bind(@NonNull View view) {
    // static read that makes sure f_2 is initialized
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static PaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one. The view must come from
    // the payment-method layout named here for the cast to hold.
    return (PaymentMethodBinding) ViewDataBinding.bind(component, view, R.layout.fragment_membership_order_payment_method);
  }

  /**
   * The nine view fields are public and final. They are set once, in the constructor, and never
   * reassigned.
   */
  public final AppCompatImageView btnBack;

  public final AppCompatButton buyPackage;

  public final LinearLayoutCompat footer;

  public final LinearLayout header;

  public final LinearLayoutCompat linearLayoutCompat2;

  public final NestedScrollView nestedPilihPembayaran;

  public final RecyclerView rvPilihPembayaran;

  public final LinearLayoutCompat sectionInfo;

  public final AppCompatTextView tvOnlinePaymentList;

  protected PaymentMethodBinding(Object _bindingComponent, View _root, AppCompatImageView btnBack,
      AppCompatButton buyPackage, LinearLayoutCompat footer, LinearLayout header,
      LinearLayoutCompat linearLayoutCompat2, NestedScrollView nestedPilihPembayaran,
      RecyclerView rvPilihPembayaran, LinearLayoutCompat sectionInfo,
      AppCompatTextView tvOnlinePaymentList) {
    // The zero tells ViewDataBinding that this binding reserves no slots for observed local
    // fields.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.buyPackage = buyPackage;
    this.footer = footer;
    this.header = header;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedPilihPembayaran = nestedPilihPembayaran;
    this.rvPilihPembayaran = rvPilihPembayaran;
    this.sectionInfo = sectionInfo;
    this.tvOnlinePaymentList = tvOnlinePaymentList;
  }
}
