/*
 * Exposes the header, back button, image and voucher list of the fragment_voucher layout as typed
 * fields, and creates bindings of it through the data binding library. Convenience overloads get
 * the default component and delegate to deprecated ones with a null component. Those call
 * inflateInternal or ViewDataBinding.bind with this layout's ID and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class VoucherBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView4;

  public final AppCompatImageView btnBack;

  public final LinearLayout header;

  public final RecyclerView listVoucher;

  protected VoucherBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView4, AppCompatImageView btnBack, LinearLayout header,
      RecyclerView listVoucher) {
    // Zero observed local fields: this layout watches no observable data.
    super(_bindingComponent, _root, 0);
    this.appCompatImageView4 = appCompatImageView4;
    this.btnBack = btnBack;
    this.header = header;
    this.listVoucher = listVoucher;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the view is also added to
   * it.
   */
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VoucherBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static VoucherBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the library's binding for fragment_voucher extends this type.
    return (VoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher, root, attachToRoot, component);
  }

  @Deprecated
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher, null, false, component);
  }

  @Deprecated
  public static VoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from an existing view instead of inflating; the result is cast as in the inflate
    // overloads.
    return (VoucherBinding) ViewDataBinding.bind(component, view, R.layout.fragment_voucher);
  }
}
