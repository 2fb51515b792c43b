/*
 * Binds the dialog_base_confirmation layout into one object of typed final fields: a
 * LinearLayoutCompat root with two buttons, a reason input, an icon and three text views. inflate
 * creates the tree and passes it to bind. bind checks the seven required ids in order and either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBaseConfirmationBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnBack;

  public final AppCompatButton btnContinue;

  public final AppCompatEditText etConfirmReason;

  public final AppCompatImageView icConfirm;

  public final AppCompatTextView tvConfirmDesc;

  public final AppCompatTextView tvConfirmTitle;

  public final AppCompatTextView tvEmptyReason;

  private DialogBaseConfirmationBinding(LinearLayoutCompat rootView, AppCompatButton btnBack,
      AppCompatButton btnContinue, AppCompatEditText etConfirmReason, AppCompatImageView icConfirm,
      AppCompatTextView tvConfirmDesc, AppCompatTextView tvConfirmTitle,
      AppCompatTextView tvEmptyReason) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etConfirmReason = etConfirmReason;
    this.icConfirm = icConfirm;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvEmptyReason = tvEmptyReason;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller places the returned root itself.
   */
  public static DialogBaseConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added via addView before
   * bind runs, so a missing-view error still leaves the root attached.
   */
  public static DialogBaseConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBaseConfirmationBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; for example,
    // if btn_continue is absent the search stops there, and ic_confirm and the later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_confirm_reason;
      AppCompatEditText etConfirmReason = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_confirm_reason);
      if (etConfirmReason == null) {
        break missingId;
      }

      id = R.id.ic_confirm;
      AppCompatImageView icConfirm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_confirm);
      if (icConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_desc;
      AppCompatTextView tvConfirmDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm_desc);
      if (tvConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      AppCompatTextView tvConfirmTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm_title);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_reason;
      AppCompatTextView tvEmptyReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_reason);
      if (tvEmptyReason == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if rootView is of another type,
      // even when all seven children were found.
      return new DialogBaseConfirmationBinding((LinearLayoutCompat) rootView, btnBack, btnContinue,
          etConfirmReason, icConfirm, tvConfirmDesc, tvConfirmTitle, tvEmptyReason);
    }
    // Builds the message from the resource name of the missing id rather than its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
