/*
 * Binds the membership list layout to typed views. The public constructor maps the root's views
 * into six slots; the private one hands slots 1 to 5 to the parent class, wrapping slot 1 in a
 * LayoutNoInternetBinding. The remaining methods run a rebind cycle with no variables.
 * mDirtyFlags, guarded by this object's lock, is the only shared state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;

public final class MembershipListBindingImpl extends FragmentMembershipBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids listed here fill slots 1 to 5. Slot 0 is the root, so mapBindings is asked for 6.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayoutCompat mboundView0;

   static {
      sViewsWithIds.put(R.id.layout_no_internet, 1);
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.btn_back, 3);
      sViewsWithIds.put(R.id.refresh_membership, 4);
      sViewsWithIds.put(R.id.rv_membership_list, 5);
   }

   public MembershipListBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   // Views are mapped once and handed to the super constructor from here
   private MembershipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 holds the root of the layout_no_internet include, which is bound into its own
      // LayoutNoInternetBinding. If mapping found no such view, the parent receives null instead.
      super(bindingComponent, root, (AppCompatImageView)bindings[3], (LinearLayout)bindings[2], bindings[1] != null ? LayoutNoInternetBinding.bind((View)bindings[1]) : null, (SwipeRefreshLayout)bindings[4], (RecyclerView)bindings[5]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayoutCompat)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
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
