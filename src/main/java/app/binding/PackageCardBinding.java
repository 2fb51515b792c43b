/*
 * Builds a PackageMembershipItemBinding from an inflated card. mapBindings fills an 8-slot array
 * using the id table, with slot 0 holding the root MaterialCardView, and the private constructor
 * passes the slots to the superclass in its own argument order. No variables or expressions are
 * bound; a dirty flag is set by invalidateAll and cleared by executeBindings under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PackageCardBinding extends PackageMembershipItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 7, and slot 0 is the root, so 8 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_name, 1);
        sViewsWithIds.put(R.id.card_peopl, 2);
        sViewsWithIds.put(R.id.total_people, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.validity_period, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.text_hospital, 7);
    }


    public PackageCardBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PackageCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order differs from slot order: the root (slot 0) and card_peopl (slot 2) come
        // first, then divider (slot 6), then the five text views.
        super(bindingComponent, root,
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (com.google.android.material.card.MaterialCardView) bindings[2],
                (View) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );

        // cardPackageMembership is a superclass field set by the call above; its tag is cleared
        // once mapping is done.
        this.cardPackageMembership.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only resets the flag; hasPendingBindings stays false until invalidateAll sets it again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
