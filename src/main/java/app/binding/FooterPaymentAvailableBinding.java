/*
 * Holds typed references to the views of the footer_payment_available layout, so callers can use
 * them without repeated id lookups. bind checks the view for every required child in a fixed
 * order, then either builds the holder or throws naming the first absent id. Both inflate
 * overloads inflate the layout and then call bind. The root is kept twice: as the private rootView
 * returned by getRoot, and as the public footerPaymentAvailable field.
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

public final class FooterPaymentAvailableBinding implements ViewBinding {
   /**
    * Same object as footerPaymentAvailable; it is exposed only through getRoot.
    */
   private final ConstraintLayout rootView;
   public final AppCompatTextView action;
   public final AppCompatTextView billAmount;
   public final AppCompatTextView countdown;
   public final LinearLayoutCompat countdownContainer;
   public final View div1;
   public final View divider;
   public final ConstraintLayout footerPaymentAvailable;
   public final AppCompatTextView howToPay;
   public final AppCompatTextView title;
   public final View viewCountdown;
   public final View viewHowToPay;

   private FooterPaymentAvailableBinding(ConstraintLayout rootView, AppCompatTextView action, AppCompatTextView billAmount, AppCompatTextView countdown, LinearLayoutCompat countdownContainer, View div1, View divider, ConstraintLayout footerPaymentAvailable, AppCompatTextView howToPay, AppCompatTextView title, View viewCountdown, View viewHowToPay) {
      this.rootView = rootView;
      this.action = action;
      this.billAmount = billAmount;
      this.countdown = countdown;
      this.countdownContainer = countdownContainer;
      this.div1 = div1;
      this.divider = divider;
      this.footerPaymentAvailable = footerPaymentAvailable;
      this.howToPay = howToPay;
      this.title = title;
      this.viewCountdown = viewCountdown;
      this.viewHowToPay = viewHowToPay;
   }

   public static FooterPaymentAvailableBinding bind(View view) {
      // missingId is set to the next id before each lookup, so when a lookup returns null the
      // nested ifs fall through with missingId naming that view. For example, if action is found
      // but bill_amount is not, the exception names bill_amount.
      int missingId = R.id.action;
      AppCompatTextView action = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.action);
      if (action != null) {
         missingId = R.id.bill_amount;
         AppCompatTextView billAmount = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.bill_amount);
         if (billAmount != null) {
            missingId = R.id.countdown;
            AppCompatTextView countdown = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.countdown);
            if (countdown != null) {
               missingId = R.id.countdown_container;
               LinearLayoutCompat countdownContainer = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.countdown_container);
               if (countdownContainer != null) {
                  missingId = R.id.div1;
                  View div1 = ViewBindings.findChildViewById(view, R.id.div1);
                  if (div1 != null) {
                     missingId = R.id.divider;
                     View divider = ViewBindings.findChildViewById(view, R.id.divider);
                     if (divider != null) {
                        // The root itself becomes this field with no lookup, so it needs no
                        // missingId. A view that is not a ConstraintLayout throws
                        // ClassCastException here rather than the missing-view exception.
                        ConstraintLayout footerPaymentAvailable = (ConstraintLayout)view;
                        missingId = R.id.how_to_pay;
                        AppCompatTextView howToPay = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.how_to_pay);
                        if (howToPay != null) {
                           missingId = R.id.title;
                           AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title);
                           if (title != null) {
                              missingId = R.id.view_countdown;
                              View viewCountdown = ViewBindings.findChildViewById(view, R.id.view_countdown);
                              if (viewCountdown != null) {
                                 missingId = R.id.view_how_to_pay;
                                 View viewHowToPay = ViewBindings.findChildViewById(view, R.id.view_how_to_pay);
                                 if (viewHowToPay != null) {
                                    return new FooterPaymentAvailableBinding((ConstraintLayout)view, action, billAmount, countdown, countdownContainer, div1, divider, footerPaymentAvailable, howToPay, title, viewCountdown, viewHowToPay);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the int id into its
      // package-qualified resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FooterPaymentAvailableBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the returned root is detached and the caller
      // must add it.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FooterPaymentAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the parent supply layout parameters without
      // attaching. The view is then added by hand only when attachToParent is true, so parent must
      // be non-null in that case or addView throws NullPointerException.
      View view = inflater.inflate(R.layout.footer_payment_available, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
