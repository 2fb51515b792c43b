/*
 * Finds the views of a layout by ID and hands them, correctly typed, to SelectPatientByDobBinding.
 * The public constructor maps the view tree into a ten-slot array, and the private constructor
 * casts each slot to its view type. The layout has no binding expressions, so a rebind only sets
 * the dirty flag and then clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentDobInputBindingImpl extends SelectPatientByDobBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the nine IDs
     * take slots 1 to 9.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.card_one, 2);
        viewsWithIds.put(R.id.appCompatTextView4, 3);
        viewsWithIds.put(R.id.appCompatTextView5, 4);
        viewsWithIds.put(R.id.tv_title_input_dob, 5);
        viewsWithIds.put(R.id.tf_dob, 6);
        viewsWithIds.put(R.id.et_dob, 7);
        viewsWithIds.put(R.id.btn_submit, 8);
        viewsWithIds.put(R.id.card_two, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDobInputBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 10 is the slot count: the root plus the nine IDs listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private FragmentDobInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its viewsWithIds index, not by its position. For example,
        // et_dob is slot 7 and is passed as the TextInputEditText. Slot 1 is wrapped in its own
        // AppBarTitleOnlyBinding, or passed as null when no view was found for it.
        super(bindingComponent, root
            , bindings[1] != null ? AppBarTitleOnlyBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the library read while mapping. The root is then tagged with
        // this binding under R.id.dataBinding, so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // The layout declares no variables, so every ID is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    // no expressions to evaluate, so only the dirty flags are cleared
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
