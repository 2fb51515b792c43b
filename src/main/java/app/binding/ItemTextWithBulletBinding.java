/*
 * Wraps the item_text_with_bullet layout, whose LinearLayoutCompat root holds one required
 * AppCompatTextView, tv_text. inflate inflates the layout and delegates to bind, which looks up
 * that child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextWithBulletBinding implements ViewBinding {
   private final LinearLayoutCompat rootView;
   public final AppCompatTextView tvText;

   private ItemTextWithBulletBinding(LinearLayoutCompat rootView, AppCompatTextView tvText) {
      this.rootView = rootView;
      this.tvText = tvText;
   }

   public static ItemTextWithBulletBinding bind(View view) {
      // Only one view is required, so a single null check decides between building the holder and
      // throwing with tv_text's resource name.
      AppCompatTextView tvText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_text);
      if (tvText == null) {
         String resourceName = view.getResources().getResourceName(R.id.tv_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ItemTextWithBulletBinding((LinearLayoutCompat)view, tvText);
      }
   }

   public static ItemTextWithBulletBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemTextWithBulletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters, but attachment is done by hand and only when asked.
      // A null parent with attachToParent true throws NullPointerException from addView.
      View view = inflater.inflate(R.layout.item_text_with_bullet, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}
