/*
 * Concrete data binding for fragment_confirm_address. The public constructor maps the inflated
 * view tree into an eight-slot array, using the id table built in the static block. It then passes
 * slots 1 to 7 to the abstract parent's fields and keeps slot 0 as the ConstraintLayout root. The
 * binding has no variables or observed fields, so its dirty flag only records that a rebind was
 * requested, and executing bindings just clears that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvinia.patientportal.R;

public final class ConfirmAddressBindingImpl extends ConfirmAddressBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write is guarded by synchronized on this.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.btn_back, 2);
        sparseIntArray.put(R.id.content, 3);
        sparseIntArray.put(R.id.map, 4);
        sparseIntArray.put(R.id.adress, 5);
        sparseIntArray.put(R.id.notes, 6);
        sparseIntArray.put(R.id.btn_save, 7);
    }

    public ConfirmAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private ConfirmAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, R.id.adress was put at 5, so bindings[5]
        // becomes the adress field.
        super(bindingComponent, view, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatButton) bindings[7], (CardView) bindings[3],
                (LinearLayout) bindings[1], (FragmentContainerView) bindings[4], (AppCompatEditText) bindings[6]);
        // All bits are set so that hasPendingBindings reports true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the layout placed on the root view.
        constraintLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so that it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty before requestRebind so that the scheduled pass sees pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variables are declared; every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }
}
