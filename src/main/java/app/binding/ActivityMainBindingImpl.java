/*
 * Connects the main activity layout's views to a data binding object that has no variables. The
 * public constructor maps the inflated tree into a five-slot array by the ids in sViewsWithIds,
 * and the private one hands each slot to the superclass. A dirty-flag word, guarded by this
 * object's lock, records whether a rebind is pending, and executing the bindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.galvinia.patientportal.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBindingImpl extends MainActivityBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navigation_view, 1);
        sparseIntArray.put(R.id.main_content, 2);
        sparseIntArray.put(R.id.navHostFragment, 3);
        sparseIntArray.put(R.id.bottomNavigationView, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Index 0 is the root drawer; the other indexes follow sViewsWithIds.
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The navigation view slot is wrapped in its own binding through
        // NavigationViewBinding.bind, and is passed as null when mapping found no view for that
        // id.
        super(bindingComponent, root
        , (BottomNavigationView) bindings[4], (DrawerLayout) bindings[0], (ConstraintLayout) bindings[2],
        (FragmentContainerView) bindings[3],
        bindings[1] != null ? NavigationViewBinding.bind((View) bindings[1]) : null);
        this.drawerLayout.setTag(null);
        // The binding tags the root before invalidateAll schedules the first rebind, so a lookup
        // of the root's binding already finds this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation marks the whole binding stale.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
