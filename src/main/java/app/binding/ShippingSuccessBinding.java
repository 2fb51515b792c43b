/*
 * Holds typed references to the views of the shipping-request success layout: a
 * back-to-transaction button, a close icon, a logo and three text views inside a content
 * container. Both inflate overloads create the layout and pass its root to bind. bind looks up the
 * seven required children by id and throws a NullPointerException naming the first missing one.
 * The instance stores only these final references, and getRoot returns the ConstraintLayout given
 * to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

public final class ShippingSuccessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackTransaction;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final AppCompatImageView icSuccessLogo;

  @NonNull
  public final AppCompatImageView ivCloseIcon;

  @NonNull
  public final AppCompatTextView tvSuccessSubtitle;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final AppCompatTextView tvThanksMsg;

  private ShippingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackTransaction, @NonNull ConstraintLayout containerContent,
      @NonNull AppCompatImageView icSuccessLogo, @NonNull AppCompatImageView ivCloseIcon,
      @NonNull AppCompatTextView tvSuccessSubtitle, @NonNull AppCompatTextView tvSuccessTitle,
      @NonNull AppCompatTextView tvThanksMsg) {
    this.rootView = rootView;
    this.btnBackTransaction = btnBackTransaction;
    this.containerContent = containerContent;
    this.icSuccessLogo = icSuccessLogo;
    this.ivCloseIcon = ivCloseIcon;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvThanksMsg = tvThanksMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater because with true the inflater returns the parent, not the
    // layout root. The manual addView below keeps bind working on the root, while a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_shipping_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this block leaves it naming the
    // missing view. The search stops at the first miss, so only one id is reported.
    missingId: {
      id = R.id.btn_back_transaction;
      AppCompatButton btnBackTransaction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackTransaction == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ic_success_logo;
      AppCompatImageView icSuccessLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSuccessLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      AppCompatImageView ivCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_success_subtitle;
      AppCompatTextView tvSuccessSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_thanks_msg;
      AppCompatTextView tvThanksMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ShippingSuccessBinding((ConstraintLayout) rootView, btnBackTransaction,
          containerContent, icSuccessLogo, ivCloseIcon, tvSuccessSubtitle, tvSuccessTitle,
          tvThanksMsg);
    }
    // Turns the numeric id into a readable resource name. For example, if the tv_success_title
    // lookup returned null, id still holds R.id.tv_success_title, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
