/*
 * Builds a VisitHistoryFragmentBinding from an inflated view tree. A static table assigns each
 * view id a slot, mapBindings fills a 19-slot array from the tree, and the private constructor
 * passes the slots to the superclass in the order it expects. Slot 0 is the root ConstraintLayout,
 * and slots 1 and 2 hold included layouts that are wrapped in their own bindings only when
 * present. No variables or expressions are bound, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentRiwayatKunjunganBinding extends VisitHistoryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slots run from 1 to 18 and slot 0
        // is kept for the root, which gives the array size of 19 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvinia.patientportal.R.id.top_bar, 1);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.layout_no_internet, 2);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.appCompatImageView, 3);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.container_list_riwayat_kunjungan, 4);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.navbar_title, 5);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.tv_riwayat_kunjungan, 6);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.cv_filter, 7);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.menu_year, 8);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.ic_dropdown_year, 9);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.view, 10);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.menu_month, 11);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.ic_dropdown_month, 12);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.view1, 13);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.button_reset, 14);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.nestedScrollView, 15);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.rv_riwayat_kunjungan, 16);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.text_tidak_ada_kunjungan, 17);
        sViewsWithIds.put(com.galvinia.patientportal.R.id.loading_indicator, 18);
    }

    public FragmentRiwayatKunjunganBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentRiwayatKunjunganBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; for example,
        // button_reset is slot 14 but comes second. When an include slot is null, the superclass
        // receives null for LayoutNoInternetBinding or TopBarLayoutBinding.
        super(bindingComponent, root,
                ((androidx.appcompat.widget.AppCompatImageView) bindings[3]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[14]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]),
                ((androidx.cardview.widget.CardView) bindings[7]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[12]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[9]),
                // included layout, may be absent
                ((null == bindings[2] ? null : LayoutNoInternetBinding.bind((android.view.View) bindings[2]))),
                ((android.widget.ProgressBar) bindings[18]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[11]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[8]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]),
                ((androidx.core.widget.NestedScrollView) bindings[15]),
                ((androidx.recyclerview.widget.RecyclerView) bindings[16]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[17]),
                // included layout, may be absent
                ((null == bindings[1] ? null : TopBarLayoutBinding.bind((android.view.View) bindings[1]))),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[6]),
                ((android.view.View) bindings[10]),
                ((android.view.View) bindings[13])
        );

        // Slot 0 has no entry in sViewsWithIds, so mapBindings finds the root by the layout's own
        // tag; that tag is cleared once the view is stored.
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and always reports true.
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
        synchronized (this) {
            // Only clears the flag, as there is nothing to write to views; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
