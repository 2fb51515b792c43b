/*
 * Concrete data binding for a layout with six PinInputView fields, a grid of keypad buttons,
 * several text views and a ProgressBar. It maps thirty view ids to slots in a 31-entry array and
 * passes those views to the superclass constructor in the order that constructor declares, which
 * differs from slot order. It declares no variables, so a rebind only clears the dirty flag set by
 * invalidateAll. The root is tagged with this binding so it can be looked up from the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PinVerificationBinding extends LayoutForgotPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets its own slot from 1 to 30. Slot 0 is kept for the root, which mapBindings fills
     * from the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.pin_layout, 5);
        sViewsWithIds.put(R.id.pin_one, 6);
        sViewsWithIds.put(R.id.pin_two, 7);
        sViewsWithIds.put(R.id.pin_three, 8);
        sViewsWithIds.put(R.id.pin_four, 9);
        sViewsWithIds.put(R.id.pin_five, 10);
        sViewsWithIds.put(R.id.pin_six, 11);
        sViewsWithIds.put(R.id.error_message, 12);
        sViewsWithIds.put(R.id.description_bottom, 13);
        sViewsWithIds.put(R.id.layout_line_one, 14);
        sViewsWithIds.put(R.id.button_one, 15);
        sViewsWithIds.put(R.id.button_two, 16);
        sViewsWithIds.put(R.id.button_three, 17);
        sViewsWithIds.put(R.id.layout_line_two, 18);
        sViewsWithIds.put(R.id.button_four, 19);
        sViewsWithIds.put(R.id.button_five, 20);
        sViewsWithIds.put(R.id.button_six, 21);
        sViewsWithIds.put(R.id.layout_line_three, 22);
        sViewsWithIds.put(R.id.button_seven, 23);
        sViewsWithIds.put(R.id.button_eight, 24);
        sViewsWithIds.put(R.id.button_nine, 25);
        sViewsWithIds.put(R.id.layout_line_four, 26);
        sViewsWithIds.put(R.id.button_x, 27);
        sViewsWithIds.put(R.id.button_zero, 28);
        sViewsWithIds.put(R.id.button_delete, 29);
        sViewsWithIds.put(R.id.loading, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public PinVerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0 plus the thirty ids in the table. Adding an id with a higher
        // slot needs this count raised to match, or that slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PinVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 29
        // (button_delete) is passed first and slot 3 (title) last. Swapping two entries of the
        // same type still compiles but binds the wrong view to a field, while a type mismatch
        // fails at runtime with ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[30]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[10]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[6]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[11]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[8]
            , (com.galvinia.patientportal.base.ui.PinInputView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root, cast to NestedScrollView; any other root type fails at this cast.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on root under R.id.dataBinding, after the tag on the slot-0 view has
        // been cleared.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding marked dirty with a rebind scheduled, so hasPendingBindings is true
        // until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single dirty bit under this object's lock, then asks the base class to
        // schedule a rebind after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected final void executeBindings() {
        // Only resets the flag, since no expressions depend on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
