/*
 * Concrete binding for the PIN creation popup layout. It maps the view tree into an 8-slot array,
 * passes the slots to FragmentPinCreatePopupBinding's fields and keeps a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it because it
 * evaluates no expressions. hasPendingBindings reports the flag, and every access goes through the
 * same lock on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentPinCreatePopupBindingImpl extends FragmentPinCreatePopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array. Slot 0 belongs to the root, so these
     * seven ids take slots 1 to 7 and mapBindings receives 8 as the array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.appCompatTextView4, 3);
        sViewsWithIds.put(R.id.tv_title_pin, 4);
        sViewsWithIds.put(R.id.ic_security, 5);
        sViewsWithIds.put(R.id.tv_subtitle_pin, 6);
        sViewsWithIds.put(R.id.btn_continue_pin_create, 7);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Set to all ones at start, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll in the constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentPinCreatePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private FragmentPinCreatePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order. For example,
        // btnContinuePinCreate is registered at slot 7, so bindings[7] is the second argument.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library can look it up
        // again for later bind calls on the same view.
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
            // Any nonzero flag, including the initial -1, means a rebind has been requested but
            // not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since this layout binds no expressions;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
