/*
 * Collects the views of a form layout by ID and passes them, typed, to AddPatientByNikBinding. The
 * public constructor maps the tree into a fourteen-slot array. The private constructor picks each
 * slot by index and casts it, then tags the root and schedules the first rebind. With no binding
 * expressions, that rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentNikRegistrationBindingImpl extends AddPatientByNikBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Thirteen IDs take slots 1 to 13. Slot 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_title_input_nik, 3);
        viewsWithIds.put(R.id.tf_nik, 4);
        viewsWithIds.put(R.id.et_nik, 5);
        viewsWithIds.put(R.id.card_tnc, 6);
        viewsWithIds.put(R.id.cb_tnc, 7);
        viewsWithIds.put(R.id.tv_tnc, 8);
        viewsWithIds.put(R.id.tv_more, 9);
        viewsWithIds.put(R.id.btn_submit, 10);
        viewsWithIds.put(R.id.tv_title_other_method, 11);
        viewsWithIds.put(R.id.container_form, 12);
        viewsWithIds.put(R.id.btn_add_new_patient, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNikRegistrationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 14 = the root slot plus the 13 mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }
    private FragmentNikRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor, while each index comes from
        // viewsWithIds. For example, btn_add_new_patient is slot 13 and is the first button
        // passed, and btn_submit is slot 10 and the second. Changing one side without the other
        // compiles but swaps the buttons. Slot 1 becomes an AppBarTitleOnlyBinding, or null if it
        // is absent.
        super(bindingComponent, root
            , bindings[1] != null ? AppBarTitleOnlyBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so later lookups from the view
        // return it instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // The flag starts at all ones and is reset to 0x1 here, then a rebind is scheduled.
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
        // Accepts every variable ID and stores nothing, because the layout declares no variables.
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
