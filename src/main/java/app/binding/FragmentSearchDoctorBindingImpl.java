/*
 * Supplies FragmentSearchDoctorBinding with its thirteen views by locating them in an inflated
 * search layout. mapBindings fills a 14-slot array, with the root at slot 0 and tagged ids at
 * slots 1 to 13 as listed in sViewsWithIds. The private constructor casts each slot into the
 * superclass parameters. With no variables or observable fields, invalidateAll, hasPendingBindings
 * and executeBindings manage one dirty flag guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentSearchDoctorBindingImpl extends FragmentSearchDoctorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index is a position in the array that the private constructor reads. Adding a view
        // means adding an entry here, raising the 14 passed to mapBindings and inserting the cast
        // at the matching super argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_title_cari_dokter, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.container_search_suggestion, 8);
        sViewsWithIds.put(R.id.rv_specialty_search, 9);
        sViewsWithIds.put(R.id.tv_title_doctor_search, 10);
        sViewsWithIds.put(R.id.rv_doctor_search, 11);
        sViewsWithIds.put(R.id.btn_show_all, 12);
        sViewsWithIds.put(R.id.empty_state, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 leaves the binding pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchDoctorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are made by slot, so rvDoctorSearch comes from slot 11 and rvSpecialtySearch from
        // slot 9; swapping the indexes would cross the two lists with no cast error, since both
        // are RecyclerViews.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[1] != null) ? LayoutNoInternetBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding as the root's R.id.dataBinding tag lets later lookups from this
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; the argument is discarded and true is returned for
        // any id.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
