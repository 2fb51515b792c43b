/*
 * Holds typed references to the views of the footer_payment_not_avaiable_payment layout. bind
 * builds the holder from an already inflated view; inflate inflates the layout first and then
 * binds it. bind looks up seven child views in a fixed order and throws naming the first one that
 * is absent. The root view itself fills both rootView and footerPaymentNotAvaible.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class FooterPaymentNotAvailableBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final AppCompatTextView checkBill;
   public final LinearLayoutCompat contentCheckBill;
   public final View divider;
   public final ConstraintLayout footerPaymentNotAvaible;
   public final LinearLayoutCompat mainContent;
   public final AppCompatTextView text;
   public final AppCompatTextView tvCountdownCheckBill;
   public final View viewCheckBill;

   private FooterPaymentNotAvailableBinding(ConstraintLayout rootView, AppCompatTextView checkBill, LinearLayoutCompat contentCheckBill, View divider, ConstraintLayout footerPaymentNotAvaible, LinearLayoutCompat mainContent, AppCompatTextView text, AppCompatTextView tvCountdownCheckBill, View viewCheckBill) {
      this.rootView = rootView;
      this.checkBill = checkBill;
      this.contentCheckBill = contentCheckBill;
      this.divider = divider;
      this.footerPaymentNotAvaible = footerPaymentNotAvaible;
      this.mainContent = mainContent;
      this.text = text;
      this.tvCountdownCheckBill = tvCountdownCheckBill;
      this.viewCheckBill = viewCheckBill;
   }

   public static FooterPaymentNotAvailableBinding bind(View view) {
      // Each lookup first records its id in missingId, so a null result leaves that view's id for
      // the message. For instance, a layout lacking main_content fails after check_bill,
      // content_check_bill and divider were found, and the exception names main_content.
      int missingId = R.id.check_bill;
      AppCompatTextView checkBill = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.check_bill);
      if (checkBill != null) {
         missingId = R.id.content_check_bill;
         LinearLayoutCompat contentCheckBill = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.content_check_bill);
         if (contentCheckBill != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
               // No lookup here: the bound view is the root, and the cast throws
               // ClassCastException if it is not a ConstraintLayout.
               ConstraintLayout footerPaymentNotAvaible = (ConstraintLayout)view;
               missingId = R.id.main_content;
               LinearLayoutCompat mainContent = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.main_content);
               if (mainContent != null) {
                  missingId = R.id.text;
                  AppCompatTextView text = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text);
                  if (text != null) {
                     missingId = R.id.tv_countdown_check_bill;
                     AppCompatTextView tvCountdownCheckBill = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_countdown_check_bill);
                     if (tvCountdownCheckBill != null) {
                        missingId = R.id.view_check_bill;
                        View viewCheckBill = ViewBindings.findChildViewById(view, R.id.view_check_bill);
                        if (viewCheckBill != null) {
                           return new FooterPaymentNotAvailableBinding((ConstraintLayout)view, checkBill, contentCheckBill, divider, footerPaymentNotAvaible, mainContent, text, tvCountdownCheckBill, viewCheckBill);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached after a failed lookup; the message carries the resource name of missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FooterPaymentNotAvailableBinding inflate(LayoutInflater inflater) {
      // The one-argument form yields a detached root that the caller must add to a parent itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FooterPaymentNotAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching gives the root parent-based layout parameters.
      // Attachment happens afterwards only on request, and a null parent with attachToParent true
      // makes addView throw NullPointerException.
      View view = inflater.inflate(R.layout.footer_payment_not_avaiable_payment, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      // Returns the same ConstraintLayout that is stored in footerPaymentNotAvaible.
      return this.rootView;
   }
}
