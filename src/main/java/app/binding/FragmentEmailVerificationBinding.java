/*
 * Declares the typed view fields and the factory methods for the email-verification layout's data
 * binding. The non-deprecated inflate and bind forms call getDefaultComponent and then delegate
 * with a null component. The deprecated forms pass the layout id to the library's inflateInternal
 * or bind. The library then builds the concrete subclass, such as EmailVerificationBindingImpl,
 * which fills the nine final fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  public final AppCompatButton btnToHomePage;

  public final CardView cardInfo;

  public final AppCompatImageView icLeftArrow;

  public final AppCompatImageView ivEnvelope;

  public final AppCompatImageView ivLogo;

  public final ProgressBar loadingIndicator;

  public final AppCompatTextView tvEmailVerification;

  public final AppCompatTextView tvInfoVerificationSentToEmail;

  public final AppCompatTextView tvSentEmailAgain;

  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      AppCompatButton btnToHomePage, CardView cardInfo, AppCompatImageView icLeftArrow,
      AppCompatImageView ivEnvelope, AppCompatImageView ivLogo, ProgressBar loadingIndicator,
      AppCompatTextView tvEmailVerification, AppCompatTextView tvInfoVerificationSentToEmail,
      AppCompatTextView tvSentEmailAgain) {
    // The 0 tells the library this layout has no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.btnToHomePage = btnToHomePage;
    this.cardInfo = cardInfo;
    this.icLeftArrow = icLeftArrow;
    this.ivEnvelope = ivEnvelope;
    this.ivLogo = ivLogo;
    this.loadingIndicator = loadingIndicator;
    this.tvEmailVerification = tvEmailVerification;
    this.tvInfoVerificationSentToEmail = tvInfoVerificationSentToEmail;
    this.tvSentEmailAgain = tvSentEmailAgain;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, so root must then be non-null.
   */
  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // This null picks the two-argument overload that takes a component, so the view is inflated
    // with no parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the library chooses the binding class by this layout id.
    return (FragmentEmailVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentEmailVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  /**
   * The view must be the root of the email-verification layout, since the lookup uses that layout
   * id.
   */
  public static FragmentEmailVerificationBinding bind(View view) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(View view,
      Object component) {
    // This reaches the library's binding lookup for this layout id, which supplies the concrete
    // subclass that the cast relies on.
    return (FragmentEmailVerificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_email_verification);
  }
}
