/*
 * Binds the sort-and-filter layout's views into a FragmentSortFilterBinding that has no data
 * expressions. The public constructor has mapBindings walk the root into a four-slot array,
 * placing each id-bearing view by sViewsWithIds, and the private constructor casts those slots
 * into the superclass. Construction or invalidateAll sets one dirty bit and schedules a rebind.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class LocationSortBindingImpl extends FragmentSortFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so these three ids fill slots 1 to 3, and 4 is the array size
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title_pilih_lokasi, 2);
        sViewsWithIds.put(R.id.rv_sort_items, 3);
    }
    // views
    private final LinearLayoutCompat mboundView0;

    public LocationSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 3, the RecyclerView,
        // goes second and slot 2, the title text view, goes third.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the view be mapped back
        // to this instance.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones once super returned.
        // invalidateAll narrows it to 1 and queues the first rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped, because this class has no variable fields
        // to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
