/*
 * Abstract data-binding base for a status screen layout. It keeps typed references to an action
 * button, a content container, three images, a progress bar, and title and message text views.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_verification_status. The library returns a concrete
 * subclass, such as VerificationStatusBindingImpl, which supplies the views through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class VerificationStatusBinding extends ViewDataBinding {
  public final AppCompatButton btnAction;

  public final ConstraintLayout content;

  public final AppCompatImageView icLeftArrow;

  public final AppCompatImageView ivEnvelope;

  public final AppCompatImageView ivLogo;

  public final ProgressBar loadingIndicator;

  public final AppCompatTextView tvStatusMessage;

  public final AppCompatTextView tvTitleStatus;

  protected VerificationStatusBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAction, ConstraintLayout content, AppCompatImageView icLeftArrow,
      AppCompatImageView ivEnvelope, AppCompatImageView ivLogo, ProgressBar loadingIndicator,
      AppCompatTextView tvStatusMessage, AppCompatTextView tvTitleStatus) {
    // The 0 tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.content = content;
    this.icLeftArrow = icLeftArrow;
    this.ivEnvelope = ivEnvelope;
    this.ivLogo = ivLogo;
    this.loadingIndicator = loadingIndicator;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTitleStatus = tvTitleStatus;
  }

  /**
   * Resolves to the overload taking (LayoutInflater, Object) with a null component, so the view is
   * inflated with no parent and left detached.
   */
  public static VerificationStatusBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static VerificationStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The view is added to root only when attachToRoot is true. root may be null when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static VerificationStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of
    // VerificationStatusBinding.
    return (VerificationStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_status, root, attachToRoot, component);
  }

  @Deprecated
  public static VerificationStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    return (VerificationStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_status, null, false, component);
  }

  public static VerificationStatusBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from the same layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VerificationStatusBinding bind(View view, Object component) {
    return (VerificationStatusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_verification_status);
  }
}
