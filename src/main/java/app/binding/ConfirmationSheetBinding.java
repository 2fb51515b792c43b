/*
 * Binds the bottomsheet_confirmation_assignee_member layout, a ConstraintLayout holding a title, a
 * description, member-name text, two dividers, a cancel text and a save button. Both inflate
 * overloads end in bind, which looks up the seven child views in a fixed order and builds the
 * binding only once every one is found; the first missing view aborts with a NullPointerException
 * carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class ConfirmationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView memberNames;

  @NonNull
  public final AppCompatTextView title;

  private ConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatTextView desc, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull AppCompatTextView memberNames, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.desc = desc;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.memberNames = memberNames;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is applied by addView below so
    // that root stays the inflated ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.bottomsheet_confirmation_assignee_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationSheetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // id tracks the view currently being looked up, and a break leaves it at the missing one. For
    // example, if desc is absent, btnCancel and btnSave are found, id ends at R.id.desc, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_cancel;
      // The casts follow the layout's declared types; btnCancel is a text view, not a button, and
      // a view of another class with this id throws ClassCastException rather than the
      // missing-view error.
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.member_names;
      AppCompatTextView memberNames = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNames == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmationSheetBinding((ConstraintLayout) rootView, btnCancel, btnSave, desc,
          dividerOne, dividerTwo, memberNames, title);
    }
    // Reached only through a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
