/*
 * Binds the views of a failure dialog layout, which has two buttons, two images and two text views
 * under a LinearLayoutCompat root. Callers either inflate the layout through an inflate overload
 * or pass an already inflated view to bind. Both routes end in bind, which looks up each child by
 * id and builds the holder through the private constructor. bind checks the children in a fixed
 * order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvinia.patientportal.R;

public final class DialogBaseFailedBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayoutCompat, so a
   * root of any other type fails with a ClassCastException before the holder is built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatImageView icFailed;

  @NonNull
  public final AppCompatButton modalButton;

  @NonNull
  public final AppCompatImageView modalCloseIcon;

  @NonNull
  public final AppCompatTextView modalTextDescription;

  @NonNull
  public final AppCompatTextView modalTextMain;

  private DialogBaseFailedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatImageView icFailed,
      @NonNull AppCompatButton modalButton, @NonNull AppCompatImageView modalCloseIcon,
      @NonNull AppCompatTextView modalTextDescription, @NonNull AppCompatTextView modalTextMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.icFailed = icFailed;
    this.modalButton = modalButton;
    this.modalCloseIcon = modalCloseIcon;
    this.modalTextDescription = modalTextDescription;
    this.modalTextMain = modalTextMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Adding the view is left to the next step, which puts the root in as the parent's
    // last child only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseFailedBinding bind(@NonNull View rootView) {
    // the id of the view being looked up is kept for the error message
    int id;
    // Each lookup sets id before searching and breaks out of this block on null, so the code after
    // the block reports exactly the first missing view. For example, with btn_back present and
    // ic_failed absent, id holds R.id.ic_failed. The message then ends in that id's full resource
    // name, in package:id/ic_failed form.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ic_failed;
      AppCompatImageView icFailed = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ic_failed);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.modal_button;
      AppCompatButton modalButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.modal_button);
      if (modalButton == null) {
        break missingId;
      }

      id = R.id.modal_close_icon;
      AppCompatImageView modalCloseIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.modal_close_icon);
      if (modalCloseIcon == null) {
        break missingId;
      }

      id = R.id.modal_text_description;
      AppCompatTextView modalTextDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.modal_text_description);
      if (modalTextDescription == null) {
        break missingId;
      }

      id = R.id.modal_text_main;
      AppCompatTextView modalTextMain = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.modal_text_main);
      if (modalTextMain == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every NonNull field is filled.
      return new DialogBaseFailedBinding((LinearLayoutCompat) rootView, btnBack, icFailed,
          modalButton, modalCloseIcon, modalTextDescription, modalTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
