/*
 * Holds typed references to the views of the item_waiting_payment layout so callers reach them
 * without repeated lookups. The inflate overloads create the layout and pass its root to bind.
 * Bind finds each required child by id, wraps the two footer includes in their own bindings, and
 * builds the instance only when every child is present. The first missing child ends the lookup
 * and is reported by resource name in a NullPointerException. getRoot returns the ConstraintLayout
 * that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so instances come only from bind.
 */
public final class ItemWaitingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final AppCompatTextView patientListPatients;

  /**
   * Footer includes are held as their own binding objects rather than as bare views, so their
   * inner children are reached through these fields.
   */
  @NonNull
  public final FooterPaymentAvailableBinding paymentAvailable;

  @NonNull
  public final FooterPaymentNotAvailableBinding paymentNotAvailable;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView tvCaseId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvSpecialist;

  @NonNull
  public final View view1;

  private ItemWaitingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfileImg, @NonNull AppCompatImageView ivWallet,
      @NonNull AppCompatTextView patientListPatients,
      @NonNull FooterPaymentAvailableBinding paymentAvailable,
      @NonNull FooterPaymentNotAvailableBinding paymentNotAvailable,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView tvCaseId,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvSpecialist, @NonNull View view1) {
    this.rootView = rootView;
    this.ivProfileImg = ivProfileImg;
    this.ivWallet = ivWallet;
    this.patientListPatients = patientListPatients;
    this.paymentAvailable = paymentAvailable;
    this.paymentNotAvailable = paymentNotAvailable;
    this.status = status;
    this.tvCaseId = tvCaseId;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvSpecialist = tvSpecialist;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached;
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.item_waiting_payment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the child that was missing. For example, a layout without tv_date passes the first
    // seven checks and breaks with id set to R.id.tv_date.
    missingId: {
      id = R.id.iv_profile_img;
      ShapeableImageView ivProfileImg = ViewBindings.findChildViewById(rootView, R.id.iv_profile_img);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, R.id.iv_wallet);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.patient_list_patients;
      AppCompatTextView patientListPatients = ViewBindings.findChildViewById(rootView, R.id.patient_list_patients);
      if (patientListPatients == null) {
        break missingId;
      }

      id = R.id.payment_available;
      View paymentAvailable = ViewBindings.findChildViewById(rootView, R.id.payment_available);
      if (paymentAvailable == null) {
        break missingId;
      }
      // The footer view is bound only after its null check, so FooterPaymentAvailableBinding.bind
      // is always handed a real view.
      FooterPaymentAvailableBinding binding_paymentAvailable = FooterPaymentAvailableBinding.bind(paymentAvailable);

      id = R.id.payment_not_available;
      View paymentNotAvailable = ViewBindings.findChildViewById(rootView, R.id.payment_not_available);
      if (paymentNotAvailable == null) {
        break missingId;
      }
      FooterPaymentNotAvailableBinding binding_paymentNotAvailable = FooterPaymentNotAvailableBinding.bind(paymentNotAvailable);

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_case_id;
      AppCompatTextView tvCaseId = ViewBindings.findChildViewById(rootView, R.id.tv_case_id);
      if (tvCaseId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_specialist;
      AppCompatTextView tvSpecialist = ViewBindings.findChildViewById(rootView, R.id.tv_specialist);
      if (tvSpecialist == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemWaitingPaymentBinding((ConstraintLayout) rootView, ivProfileImg, ivWallet,
          patientListPatients, binding_paymentAvailable, binding_paymentNotAvailable, status,
          tvCaseId, tvDate, tvDoctorName, tvSpecialist, view1);
    }
    // Turns the numeric id into its full name, for example
    // com.galvinia.patientportal:id/tv_date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
