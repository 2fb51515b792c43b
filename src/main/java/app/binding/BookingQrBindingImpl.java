/*
 * Wraps an already inflated bottom-sheet view tree in a data-binding object that exposes seven
 * child views and binds no data. The public constructor has the data binding library map the tree
 * into an eight-slot array. The private constructor casts each slot to its widget type for the
 * superclass, tags the root view and marks the binding dirty. A dirty flag, read and written under
 * this object's lock, is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class BookingQrBindingImpl extends AppointmentDetailsBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: every child view is reached through the id map below.
        sIncludes = null;
        // Slot 0 of the bindings array is left for the root view, so the mapped ids fill slots 1
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.bookingCode, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.imageQR, 6);
        sViewsWithIds.put(R.id.patientName, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public BookingQrBindingImpl(androidx.databinding.DataBindingComponent root, View view) {
        // The slot count 8 is the root plus the seven mapped ids; an id added to the map needs
        // this count raised to match.
        this(root, view, ViewDataBinding.mapBindings(root, view, 8, sIncludes, sViewsWithIds));
    }
    private BookingQrBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: body from slot 5 comes
        // first and tvTitle from slot 2 comes last.
        super(root, view, (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the view under the dataBinding key lets the library find it
        // again from the view alone.
        view.setTag(R.id.dataBinding, this);
        // This must run last, after every view field is set, because it requests a rebind.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock pairs with the locked reads in hasPendingBindings and
                // executeBindings, so those reads see this value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while any dirty flag is set.
     */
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
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This layout declares no variables, so every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }
}
