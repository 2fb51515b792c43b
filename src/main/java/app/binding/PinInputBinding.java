/*
 * Builds a PinFragmentBinding from an inflated screen. A static table gives 20 view ids slots 1 to
 * 20, mapBindings fills a 21-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor passes the slots to the superclass. The six PinInputView slots, 4 to 9, are passed
 * in the same order as their ids, pinInputView1 to pinInputView6. No variables or expressions are
 * bound; only a dirty flag is kept, guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.PinInputView;

public final class PinInputBinding extends PinFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_pin, 1);
        sViewsWithIds.put(R.id.tv_subtitle_pin, 2);
        sViewsWithIds.put(R.id.container_pininputview, 3);
        sViewsWithIds.put(R.id.pinInputView1, 4);
        sViewsWithIds.put(R.id.pinInputView2, 5);
        sViewsWithIds.put(R.id.pinInputView3, 6);
        sViewsWithIds.put(R.id.pinInputView4, 7);
        sViewsWithIds.put(R.id.pinInputView5, 8);
        sViewsWithIds.put(R.id.pinInputView6, 9);
        sViewsWithIds.put(R.id.container_hide_pin, 10);
        sViewsWithIds.put(R.id.togglePinVisibilityButton, 11);
        sViewsWithIds.put(R.id.tv_toggle_hide_pin, 12);
        sViewsWithIds.put(R.id.btn_continue_submit_pin, 13);
        sViewsWithIds.put(R.id.btn_back, 14);
        sViewsWithIds.put(R.id.container_pin_request, 15);
        sViewsWithIds.put(R.id.tv_title_resend_pin, 16);
        sViewsWithIds.put(R.id.tv_subtitle_resend_pin, 17);
        sViewsWithIds.put(R.id.btn_send_pin, 18);
        sViewsWithIds.put(R.id.tv_resend_pin_wait, 19);
        sViewsWithIds.put(R.id.tv_resend_pin_countdown, 20);
    }

    public PinInputBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        // 21 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PinInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // The order follows the superclass parameters: the three buttons from slots 14, 13 and 18
        // come first, and the text views end with tv_toggle_hide_pin from slot 12.
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatButton) bindings[14],
                (androidx.appcompat.widget.AppCompatButton) bindings[13],
                (androidx.appcompat.widget.AppCompatButton) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (PinInputView) bindings[4],
                (PinInputView) bindings[5],
                (PinInputView) bindings[6],
                (PinInputView) bindings[7],
                (PinInputView) bindings[8],
                (PinInputView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );

        // Slot 0 has no entry in sViewsWithIds; it is the root, stored here with its tag cleared
        // after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers this binding on the root so that DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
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
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }
}
