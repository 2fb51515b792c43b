/*
 * Holds the views of the doctor-list booking layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 19-slot array from the root view, using the static id-to-slot
 * table. The private constructor casts each slot to its view type and passes it to the parent
 * class. Slot 0 is the root ConstraintLayout. No variables are bound, so the dirty-flag methods
 * only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galvinia.patientportal.R;

public final class DoctorListBinding extends FragmentDoctorListBookingBinding {

    /**
     * Null because no included layouts are declared; the no-internet section is found by id in
     * slot 1 and bound on its own in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DoctorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size and must stay one above the highest slot in sViewsWithIds,
        // which is 18 for loading_indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DoctorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their ids, not in slot order, so each cast
        // must match the slot the static table gives that id. For example, rv_doctor_list maps to
        // 17, so bindings[17] is cast to RecyclerView and passed as the fourteenth view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , bindings[1] != null ? app.binding.LayoutNoInternetBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and the binding is then stored on the
        // root under R.id.dataBinding so it can be found again from the view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and asks for the first
        // rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this instance's lock, so a rebind request and
        // a pending check see the same value.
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

    /**
     * There is no variable field to store into, so any id is accepted, nothing is kept and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; hasPendingBindings stays false until
            // invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title_cari_dokter, 5);
        sViewsWithIds.put(R.id.filter_search, 6);
        sViewsWithIds.put(R.id.tv_reset_filter, 7);
        sViewsWithIds.put(R.id.container_filter_content, 8);
        sViewsWithIds.put(R.id.filter_content, 9);
        sViewsWithIds.put(R.id.container_sort, 10);
        sViewsWithIds.put(R.id.filter_sort_img, 11);
        sViewsWithIds.put(R.id.filter_sort, 12);
        sViewsWithIds.put(R.id.tv_title_rekomendasi_dokter, 13);
        sViewsWithIds.put(R.id.container_empty_state, 14);
        sViewsWithIds.put(R.id.img_empty_state, 15);
        sViewsWithIds.put(R.id.tv_empty_state, 16);
        sViewsWithIds.put(R.id.rv_doctor_list, 17);
        sViewsWithIds.put(R.id.loading_indicator, 18);
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
