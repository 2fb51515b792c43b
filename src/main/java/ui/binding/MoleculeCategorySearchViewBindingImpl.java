/*
 * Concrete binding for molecule_category_search_view. Its public constructor has
 * ViewDataBinding.mapBindings gather the layout's views into five slots placed by sViewsWithIds,
 * and the root in slot 0 becomes the clBaseCategorySearchView field. No variables are declared, so
 * executing bindings only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class MoleculeCategorySearchViewBindingImpl extends MoleculeCategorySearchViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to bindings slot; the four ids fill slots 1 to 4 after the root in slot 0, giving 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchIcon, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.llBaseIconClose, 3);
        sViewsWithIds.put(R.id.ivCloseIcon, 4);
    }

    /**
     * All bits set at first so the binding counts as pending before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public MoleculeCategorySearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoleculeCategorySearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0, the root, doubles as clBaseCategorySearchView, so its tag is cleared through
        // that field; the other slot indexes follow sViewsWithIds.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]);
        // initialize components
        this.clBaseCategorySearchView.setTag(null);

        // Tags the root with this binding so a later bind on the same view can find it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings and hasPendingBindings read or reset the same flags.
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
        // Accepts any variable id without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the binding is just marked clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
