/*
 * Plain view binding for layout_expand_billing_performa: it inflates the layout or takes an
 * inflated root, then looks up each required child by ID. Building a binding either succeeds with
 * all fields non-null or throws, naming the first ID that was not found. There are no dirty flags
 * or rebinds; it only holds references.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

public final class LayoutExpandBillingPerformaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView billingPerfoma;

  /**
   * Holds the same object as rootView, under a second name.
   */
  public final ConstraintLayout bottomSheet;

  public final AppCompatButton btnAction;

  public final AppCompatImageView close;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTitleBillingPerfomance;

  private LayoutExpandBillingPerformaBinding(ConstraintLayout rootView,
      AppCompatTextView billingPerfoma, ConstraintLayout bottomSheet,
      AppCompatButton btnAction, AppCompatImageView close,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleBillingPerfomance) {
    this.rootView = rootView;
    this.billingPerfoma = billingPerfoma;
    this.bottomSheet = bottomSheet;
    this.btnAction = btnAction;
    this.close = close;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleBillingPerfomance = tvTitleBillingPerfomance;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutExpandBillingPerformaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutExpandBillingPerformaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent. The view
    // is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_expand_billing_performa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutExpandBillingPerformaBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the exception below. Leaving normally is
    // possible only through the return statement.
    missingId: {
      id = R.id.billing_perfoma;
      AppCompatTextView billingPerfoma = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (billingPerfoma == null) {
        break missingId;
      }

      // Not looked up: the root is cast to ConstraintLayout, which throws ClassCastException if
      // the layout's root is another type.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_action;
      AppCompatButton btnAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_billing_perfomance;
      AppCompatTextView tvTitleBillingPerfomance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBillingPerfomance == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned a non-null view.
      return new LayoutExpandBillingPerformaBinding((ConstraintLayout) rootView, billingPerfoma,
          bottomSheet, btnAction, close, tvDesc, tvTitle, tvTitleBillingPerfomance);
    }
    // For example, if close is not found, id is still R.id.close, so the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
