/*
 * Wraps the views of the PIN-request success dialog layout so callers can use typed fields instead
 * of repeated id lookups. Either inflate overload creates the view tree and hands its root to
 * bind, which finds each required child by id and builds the instance only when every one of them
 * is present. The first lookup that fails stops the process with a NullPointerException that names
 * the missing id. After construction the instance only holds references, and getRoot returns the
 * LinearLayoutCompat that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPinRequestSuccessBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnBack;

  public final AppCompatButton btnBackHorizontal;

  public final AppCompatButton btnContinue;

  public final AppCompatButton btnContinueHorizontal;

  /**
   * Both this and verticalCta must exist in the layout for bind to succeed; the binding itself
   * does not choose which button group is shown.
   */
  public final ConstraintLayout horizontalCta;

  public final AppCompatImageView icSuccess;

  public final AppCompatTextView tvExtraInfo;

  public final AppCompatTextView tvSuccessDesc;

  public final AppCompatTextView tvSuccessTitle;

  public final ConstraintLayout verticalCta;

  private DialogPinRequestSuccessBinding(LinearLayoutCompat rootView,
      AppCompatButton btnBack, AppCompatButton btnBackHorizontal,
      AppCompatButton btnContinue, AppCompatButton btnContinueHorizontal,
      ConstraintLayout horizontalCta, AppCompatImageView icSuccess,
      AppCompatTextView tvExtraInfo, AppCompatTextView tvSuccessDesc,
      AppCompatTextView tvSuccessTitle, ConstraintLayout verticalCta) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackHorizontal = btnBackHorizontal;
    this.btnContinue = btnContinue;
    this.btnContinueHorizontal = btnContinueHorizontal;
    this.horizontalCta = horizontalCta;
    this.icSuccess = icSuccess;
    this.tvExtraInfo = tvExtraInfo;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
    this.verticalCta = verticalCta;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    // This is the view that bind received, cast to LinearLayoutCompat, so it has the same identity
    // as the inflated root.
    return rootView;
  }

  public static DialogPinRequestSuccessBinding inflate(LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static DialogPinRequestSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built, but attachment is done by hand below;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_pin_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPinRequestSuccessBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full run reaches the
    // return inside it.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no descendant carries the id; a view with the id but
      // of another class fails the cast with ClassCastException instead.
      AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_horizontal;
      AppCompatButton btnBackHorizontal = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_back_horizontal);
      if (btnBackHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_horizontal;
      AppCompatButton btnContinueHorizontal = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue_horizontal);
      if (btnContinueHorizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_cta;
      ConstraintLayout horizontalCta = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.horizontal_cta);
      if (horizontalCta == null) {
        break missingId;
      }

      id = R.id.ic_success;
      AppCompatImageView icSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_success);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      AppCompatTextView tvExtraInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_extra_info);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      AppCompatTextView tvSuccessDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_success_desc);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_success_title);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.vertical_cta;
      ConstraintLayout verticalCta = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.vertical_cta);
      if (verticalCta == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class fails only after all ten children were
      // found.
      return new DialogPinRequestSuccessBinding((LinearLayoutCompat) rootView, btnBack,
          btnBackHorizontal, btnContinue, btnContinueHorizontal, horizontalCta, icSuccess,
          tvExtraInfo, tvSuccessDesc, tvSuccessTitle, verticalCta);
    }
    // Example: if every lookup up to tv_extra_info succeeds and that one returns null, id holds
    // R.id.tv_extra_info and the message ends in "<package>:id/tv_extra_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
