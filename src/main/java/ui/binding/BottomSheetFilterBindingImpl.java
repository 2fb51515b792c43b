/*
 * Concrete binding for bottom_sheet_filter. Its public constructor has ViewDataBinding.mapBindings
 * collect the layout's views into a seven-slot array, with sViewsWithIds deciding the slot of each
 * id-tagged view, then hands the slots to the base class as fields. The layout declares no
 * variables, so rebinding only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class BottomSheetFilterBindingImpl extends BottomSheetFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to slot index in the bindings array; slot 0 is the root, so these six ids fill slots
     * 1 to 6 and mapBindings is asked for 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.icClose, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.listItem, 5);
        sViewsWithIds.put(R.id.empty_state, 6);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds: slot 1 is the divider and slot 6 the empty state.
        super(bindingComponent, root, (android.view.View) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.galvinia.galvinia_ui.searchView.CategorySearchView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // initialize components
        this.mboundView0 =
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root container's tag once mapping is done.
        this.mboundView0.setTag(null);

        // Tags the root with this binding so later bind calls on the same view can find it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings and hasPendingBindings also read or write the dirty
        // flags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }
}
