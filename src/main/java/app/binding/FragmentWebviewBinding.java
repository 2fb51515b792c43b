/*
 * Exposes the views of R.layout.fragment_webview as six typed public fields. Static inflate and
 * bind entry points create the binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with a null component and cast the result to this type. The constructor
 * registers no observable fields and only stores the views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icLeftArrow;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webview;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout header, AppCompatImageView icClose, AppCompatImageView icLeftArrow,
      ProgressBar loadingIndicator, AppCompatTextView tvTitle, WebView webview) {
    // Zero observable local fields: no change notification in this layout can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.icClose = icClose;
    this.icLeftArrow = icLeftArrow;
    this.loadingIndicator = loadingIndicator;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * Resolves to the component overload with a null component, so the view is inflated without a
   * parent.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object inflateInternal returns is the binding created for the fragment_webview layout
    // id, cast to this type.
    return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  /**
   * The view passed in must be the root of the fragment_webview layout.
   */
  public static FragmentWebviewBinding bind(@NonNull View view) {
    Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_webview);
  }
}
