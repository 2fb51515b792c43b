/*
 * Binds an email-entry layout to typed views. The public constructor maps the root's views into a
 * nine-slot array, and the private one passes slots 1 to 8 to the parent class and keeps slot 0.
 * The dirty-flag methods then run a rebind cycle that has no variables to apply. mDirtyFlags is
 * the only shared state: it is guarded by this object's lock, set to 1 by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailInputBindingImpl extends FragmentResetPasswordBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and is
    * not listed, so 9 slots are requested for 8 ids.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.header, 1);
      sViewsWithIds.put(R.id.ic_left_arrow, 2);
      sViewsWithIds.put(R.id.tv_message, 3);
      sViewsWithIds.put(R.id.tv_email_address, 4);
      sViewsWithIds.put(R.id.tf_email_address, 5);
      sViewsWithIds.put(R.id.et_email_address, 6);
      sViewsWithIds.put(R.id.btn_action, 7);
      sViewsWithIds.put(R.id.loading_indicator, 8);
   }

   public EmailInputBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   // Views are mapped once and handed to the super constructor from here
   private EmailInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view class at that slot. For example, slot 7, registered for
      // R.id.btn_action, is cast to AppCompatButton; a mismatch throws ClassCastException.
      super(bindingComponent, root, (AppCompatButton)bindings[7], (TextInputEditText)bindings[6], (ConstraintLayout)bindings[1], (AppCompatImageButton)bindings[2], (ProgressBar)bindings[8], (TextInputLayout)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
      // Starts with every bit set; the invalidateAll call at the end then replaces it with 1 and
      // requests a rebind.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Tagging the root under R.id.dataBinding lets a later lookup on the root return this
      // instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // No variables or expressions are bound, so running the bindings only clears the pending
         // flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
