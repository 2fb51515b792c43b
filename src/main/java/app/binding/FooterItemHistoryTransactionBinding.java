/*
 * Wraps the views of the transaction history footer item so callers get typed fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up four children in a fixed
 * order and builds the instance only when all are found. A missing child stops binding with a
 * NullPointerException naming its id, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class FooterItemHistoryTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView details;

  /**
   * Held as a plain View, so any view class with the divider id is accepted.
   */
  public final View divider;

  public final AppCompatTextView drugStatus;

  public final AppCompatTextView requestSentItem;

  /**
   * Parameter order differs from the field order: divider comes first and the root last.
   * drugStatus and requestSentItem share a type, so swapping them in a call still compiles.
   */
  private FooterItemHistoryTransactionBinding(View divider,
      AppCompatTextView details, AppCompatTextView drugStatus,
      AppCompatTextView requestSentItem, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.details = details;
    this.divider = divider;
    this.drugStatus = drugStatus;
    this.requestSentItem = requestSentItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FooterItemHistoryTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterItemHistoryTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.footer_item_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterItemHistoryTransactionBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.details;
      // Lookups run details, divider, drug_status, request_sent_item; when several are absent,
      // only the first one is reported.
      AppCompatTextView details = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drug_status;
      AppCompatTextView drugStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.drug_status);
      if (drugStatus == null) {
        break missingId;
      }

      id = R.id.request_sent_item;
      AppCompatTextView requestSentItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.request_sent_item);
      if (requestSentItem == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new FooterItemHistoryTransactionBinding(divider, details, drugStatus, requestSentItem,
          (ConstraintLayout) rootView);
    }
    // Example: if request_sent_item is the only one missing, the message ends in
    // "<package>:id/request_sent_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
