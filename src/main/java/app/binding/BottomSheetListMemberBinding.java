/*
 * Holds typed references to the bottom_sheet_list_member layout's root and eleven views: two
 * buttons, several texts, a divider, a footer, a close icon, a member list and a parent field.
 * Inflation goes through inflate into bind, which resolves ten children by ID in declaration order
 * and reuses the root itself for parent. The first absent child stops the build and is named in a
 * NullPointerException. Instances are made only through bind, so a returned binding has every
 * field non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetListMemberBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton btnAddPatient;

  public final AppCompatButton btnSave;

  public final AppCompatTextView description;

  public final View divider;

  public final LinearLayoutCompat footer;

  public final AppCompatImageView icClose;

  public final RecyclerView listMember;

  /**
   * This is the same object as rootView and getRoot(), not a separate child; bind fills it from
   * the root rather than from a lookup.
   */
  public final ConstraintLayout parent;

  public final AppCompatTextView title;

  public final AppCompatTextView tvFailed;

  public final AppCompatTextView tvFailedDesc;

  public static BottomSheetListMemberBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; a caller who attaches the root later supplies its own layout
    // params.
    return inflate(inflater, null, false);
  }

  public static BottomSheetListMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only gives layout params here; attaching happens on the next lines. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_list_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BottomSheetListMemberBinding(ConstraintLayout rootView, AppCompatButton btnAddPatient,
      AppCompatButton btnSave, AppCompatTextView description, View divider,
      LinearLayoutCompat footer, AppCompatImageView icClose, RecyclerView listMember,
      ConstraintLayout parent, AppCompatTextView title, AppCompatTextView tvFailed,
      AppCompatTextView tvFailedDesc) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.btnSave = btnSave;
    this.description = description;
    this.divider = divider;
    this.footer = footer;
    this.icClose = icClose;
    this.listMember = listMember;
    this.parent = parent;
    this.title = title;
    this.tvFailed = tvFailed;
    this.tvFailedDesc = tvFailedDesc;
  }

  public static BottomSheetListMemberBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so the error path can name the view that failed. For
    // example, if btn_save is absent, id holds R.id.btn_save when the block is left, and the
    // message carries that resource name.
    missingId: {
      id = R.id.btn_add_patient;
      AppCompatButton btnAddPatient = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPatient == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.list_member;
      RecyclerView listMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listMember == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot leave the block. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before title is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      AppCompatTextView tvFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed_desc;
      AppCompatTextView tvFailedDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDesc == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as the parent field.
      return new BottomSheetListMemberBinding((ConstraintLayout) rootView, btnAddPatient, btnSave,
          description, divider, footer, icClose, listMember, parent, title, tvFailed, tvFailedDesc);
    }
    // Reached only via break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
