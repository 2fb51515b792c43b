/*
 * Connects an inflated add-patient form layout to its typed binding by locating sixteen tagged
 * views and handing them to the superclass constructor. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 17-slot array, with slot 0 for the root and slots 1 to 16
 * for the ids listed in sViewsWithIds. The private constructor then casts each slot into place.
 * The layout has no variables or observable fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class ActivityAddPatientBindingImpl extends FragmentAddExistingPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to a slot index. Each index must match the bindings[] position
        // that the private constructor reads, and the slot count passed to mapBindings must exceed
        // the highest index here (16 < 17).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_input_patient_name, 3);
        sViewsWithIds.put(R.id.tf_patient_name, 4);
        sViewsWithIds.put(R.id.et_patient_name, 5);
        sViewsWithIds.put(R.id.tv_title_input_dob, 6);
        sViewsWithIds.put(R.id.tf_dob, 7);
        sViewsWithIds.put(R.id.et_dob, 8);
        sViewsWithIds.put(R.id.card_tnc, 9);
        sViewsWithIds.put(R.id.cb_tnc, 10);
        sViewsWithIds.put(R.id.tv_tnc, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.tv_title_other_method, 14);
        sViewsWithIds.put(R.id.container_form, 15);
        sViewsWithIds.put(R.id.btn_add_new_patient, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPatientBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds an included layout's root, wrapped in its own binding; if that slot is
        // null, null is passed instead of failing.
        super(bindingComponent, root
            , (bindings[1] != null) ? AppBarTitleOnlyBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then registers this binding on the root under R.id.dataBinding so
        // that later lookups from the view return this instance instead of binding again.
        this.rootLayout.setTag(null);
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
        // This layout has no variables, so the value is ignored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound from expressions, so running the bindings only resets the flag that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
