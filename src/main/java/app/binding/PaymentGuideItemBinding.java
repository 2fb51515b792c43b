/*
 * Holds typed references to the title and content text views of a payment guide list item whose
 * root is a LinearLayoutCompat. The inflate overloads all end in bind. bind finds both views by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentGuideItemBinding implements ViewBinding {
   private final LinearLayoutCompat rootView;

   public final AppCompatTextView tvPaymentGuideContent;

   public final AppCompatTextView tvPaymentGuideTitle;

   private PaymentGuideItemBinding(LinearLayoutCompat rootView,
       AppCompatTextView tvPaymentGuideContent,
       AppCompatTextView tvPaymentGuideTitle) {
      this.rootView = rootView;
      this.tvPaymentGuideContent = tvPaymentGuideContent;
      this.tvPaymentGuideTitle = tvPaymentGuideTitle;
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   public static PaymentGuideItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PaymentGuideItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params. Attaching happens below, so the view is added at
      // most once, and attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.list_item_payment_guide, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static PaymentGuideItemBinding bind(View rootView) {
      // Stops at the first required view that is missing and reports its id.
      int id;
      missingId: {
        // The content view is checked first. If both views are absent, the title is never looked
        // up, and the message names tv_payment_guide_content.
        id = R.id.tv_payment_guide_content;
        AppCompatTextView tvPaymentGuideContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_guide_content);
        if (tvPaymentGuideContent == null) {
          break missingId;
        }

        id = R.id.tv_payment_guide_title;
        AppCompatTextView tvPaymentGuideTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_guide_title);
        if (tvPaymentGuideTitle == null) {
          break missingId;
        }

        // Throws ClassCastException if the root view is not a LinearLayoutCompat.
        return new PaymentGuideItemBinding((LinearLayoutCompat) rootView, tvPaymentGuideContent,
            tvPaymentGuideTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
