/*
 * Gives typed access to the views of the history-transaction list-item layout. inflate creates the
 * layout and passes its root to bind. bind looks up each required view by ID in a fixed order,
 * wraps the nested footer view in its own binding, and builds the instance only when every view is
 * found. On the first ID that yields no view, it leaves the labeled block and throws a
 * NullPointerException naming that ID's resource. getRoot returns the ConstraintLayout that bind
 * received.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HistoryTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of the included footer layout, built from the view found under the footer
   * ID, not that view itself.
   */
  @NonNull
  public final FooterItemHistoryTransactionBinding footer;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatImageView ivWallet;

  /**
   * Typed as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView patientListPatients;

  @NonNull
  public final AppCompatTextView tvCaseId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvSpecialist;

  private HistoryTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterItemHistoryTransactionBinding footer,
      @NonNull ShapeableImageView ivProfileImg, @NonNull AppCompatImageView ivWallet,
      @NonNull View line, @NonNull AppCompatTextView patientListPatients,
      @NonNull AppCompatTextView tvCaseId, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvSpecialist) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivProfileImg = ivProfileImg;
    this.ivWallet = ivWallet;
    this.line = line;
    this.patientListPatients = patientListPatients;
    this.tvCaseId = tvCaseId;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvSpecialist = tvSpecialist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; the real
    // attach is done separately below, so this call always passes false.
    View root = inflater.inflate(R.layout.item_history_transaction, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID is reported only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static HistoryTransactionItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block, skips the return, and reaches the exception below;
    // only complete success returns from inside the block.
    missingId: {
      id = R.id.footer;
      // The footer is fetched as a plain View so it can be given to the footer binding's bind.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterItemHistoryTransactionBinding binding_footer = FooterItemHistoryTransactionBinding.bind(footer);

      id = R.id.iv_profile_img;
      // If a view exists under this ID but has another type, the cast throws ClassCastException
      // here instead of the missing-view exception.
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      AppCompatImageView ivWallet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.patient_list_patients;
      AppCompatTextView patientListPatients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (patientListPatients == null) {
        break missingId;
      }

      id = R.id.tv_case_id;
      AppCompatTextView tvCaseId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaseId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_specialist;
      AppCompatTextView tvSpecialist = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialist == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HistoryTransactionItemBinding((ConstraintLayout) rootView, binding_footer,
          ivProfileImg, ivWallet, line, patientListPatients, tvCaseId, tvDate, tvDoctorName,
          tvSpecialist);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; for
    // example, a missing tv_date yields a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
