/*
 * Declares the data-binding type for fragment_package_membership_list. It exposes a back image, a
 * buy button, texts, header and footer containers, an empty-state container, a RecyclerView list,
 * two progress bars, a scroll view and a nested LayoutNoInternetBinding as final fields. It is
 * abstract: the static inflate and bind methods delegate to ViewDataBinding, which produces the
 * concrete subclass registered for this layout, and the result is cast to this type. The
 * non-deprecated overloads touch the default binding component first and then forward to a
 * deprecated overload with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

/**
 * Subclasses supply the concrete binding logic. This class only fixes the view fields and the
 * static entry points.
 */
public abstract class PackageMembershipListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LinearLayoutCompat emptyState;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The included layout is held as its own binding object, so its views are reached through
   * noInternet, not directly.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The 0 given to the superclass is the number of observable fields this binding tracks, so no
   * field changes are watched.
   */
  protected PackageMembershipListBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, AppCompatButton btnBuy, AppCompatTextView desc,
      LinearLayoutCompat emptyState, LinearLayoutCompat footer, LinearLayout header,
      RecyclerView listItem, ProgressBar loading, ProgressBar loadingIndicator,
      LayoutNoInternetBinding noInternet, NestedScrollView scrollView, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.desc = desc;
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.listItem = listItem;
    this.loading = loading;
    this.loadingIndicator = loadingIndicator;
    this.noInternet = noInternet;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static PackageMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so callers of this overload never choose one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PackageMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whatever binding is registered for it. The
    // cast assumes that binding is a PackageMembershipListBinding.
    return (PackageMembershipListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_membership_list, root, attachToRoot, component);
  }

  @NonNull
  public static PackageMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Uses no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PackageMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PackageMembershipListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_membership_list, null, false, component);
  }

  public static PackageMembershipListBinding bind(@NonNull View view) {
    // Reading this field makes sure the data binding setup class is loaded.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PackageMembershipListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. Otherwise the object returned for that layout id may
    // not be castable to this type.
    return (PackageMembershipListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_package_membership_list);
  }
}
