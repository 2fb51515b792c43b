/*
 * Binds the PIN-entry layout. A static table assigns each view id an index, the public constructor
 * has the library collect the inflated views into a 30-slot array, and the private constructor
 * casts those slots into the parent's fields. Those views include six PinInputView cells, a keypad
 * of buttons grouped in four ConstraintLayout rows, and an image button for backspace. The layout
 * carries no expressions, so the dirty flag only tracks whether a rebind was requested.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PinEntryBindingImpl extends PinEntryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to a slot index; indices 1 to 29 are assigned, leaving 0 for the root
     * NestedScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navbar_title, 1);
        sViewsWithIds.put(R.id.navbar_back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.input_pin_input_field, 5);
        // The six PIN cells take consecutive slots 6 through 11, so pin_one is slot 6 and pin_six
        // is slot 11.
        sViewsWithIds.put(R.id.pin_one, 6);
        sViewsWithIds.put(R.id.pin_two, 7);
        sViewsWithIds.put(R.id.pin_three, 8);
        sViewsWithIds.put(R.id.pin_four, 9);
        sViewsWithIds.put(R.id.pin_five, 10);
        sViewsWithIds.put(R.id.pin_six, 11);
        sViewsWithIds.put(R.id.description_error, 12);
        sViewsWithIds.put(R.id.input_pin_atur_ulang_disini, 13);
        // Each keypad row container precedes its keys: row one is slot 14 and keys 1 to 3 are 15
        // to 17, and so on through row four at 26, with x, 0 and backspace at 27 to 29.
        sViewsWithIds.put(R.id.layout_line_one, 14);
        sViewsWithIds.put(R.id.input_pin_numpad_1, 15);
        sViewsWithIds.put(R.id.input_pin_numpad_2, 16);
        sViewsWithIds.put(R.id.input_pin_numpad_3, 17);
        sViewsWithIds.put(R.id.layout_line_two, 18);
        sViewsWithIds.put(R.id.input_pin_numpad_4, 19);
        sViewsWithIds.put(R.id.input_pin_numpad_5, 20);
        sViewsWithIds.put(R.id.input_pin_numpad_6, 21);
        sViewsWithIds.put(R.id.layout_line_three, 22);
        sViewsWithIds.put(R.id.input_pin_numpad_7, 23);
        sViewsWithIds.put(R.id.input_pin_numpad_8, 24);
        sViewsWithIds.put(R.id.input_pin_numpad_9, 25);
        sViewsWithIds.put(R.id.layout_line_four, 26);
        sViewsWithIds.put(R.id.input_pin_numpad_x, 27);
        sViewsWithIds.put(R.id.input_pin_numpad_0, 28);
        sViewsWithIds.put(R.id.input_pin_numpad_backspace, 29);
    }


    public PinEntryBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 30 is the array length: the root at slot 0 plus indices 1 to 29, so 29 is the largest
        // index that fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }


    private PinEntryBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Arguments follow PinEntryBinding's constructor order rather than slot order. For
        // example, the zero key, slot 28, is the fifth argument, and the PIN cells are passed as
        // slots 10, 9, 6, 11, 8, 7. A wrong slot here would surface as a ClassCastException or as
        // a field pointing at the wrong view.
        super(
            bindingComponent,
            root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
                , (androidx.appcompat.widget.AppCompatButton) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[10]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[9]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[6]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[11]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[8]
                , (com.galvinia.patientportal.base.ui.PinInputView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after field initializers, so mDirtyFlags changes from its all-ones start to 1 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the pending
        // flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variable id and stores nothing.
        boolean variableSet = true;
                return variableSet;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
