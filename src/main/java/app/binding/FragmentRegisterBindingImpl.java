/*
 * Concrete binding for the registration layout. mapBindings fills a 23-slot array with the root
 * and the 22 views with ids listed in sViewsWithIds, and the private constructor casts those views
 * and hands them to FragmentRegisterBinding. A dirty flag only tracks whether a rebind has been
 * requested; no variables or observable fields are bound, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array built by mapBindings; indices 1 to 22 are used
     * and 0 stays with the root. A new view with an id needs an entry here and a larger count in
     * the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means executeBindings has not run since the last invalidation.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ic_left_arrow, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.tf_phone_number, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.tv_full_name, 6);
        sViewsWithIds.put(R.id.tf_full_name, 7);
        sViewsWithIds.put(R.id.et_full_name, 8);
        sViewsWithIds.put(R.id.tv_email_address, 9);
        sViewsWithIds.put(R.id.tf_email_address, 10);
        sViewsWithIds.put(R.id.et_email_address, 11);
        sViewsWithIds.put(R.id.tv_password_title, 12);
        sViewsWithIds.put(R.id.tf_password_input, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.tv_confirm_password_title, 15);
        sViewsWithIds.put(R.id.tf_confirm_password, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.cb_tnc, 18);
        sViewsWithIds.put(R.id.tv_tnc, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.btn_register, 21);
        sViewsWithIds.put(R.id.loading_indicator, 22);
    }

    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 23 equals the 22 table entries plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, btn_register
        // at 21 comes first, cb_tnc at 18 second, and the ProgressBar from slot 22 tenth. A cast
        // to the wrong widget type throws ClassCastException at construction.
        super(component, view, (AppCompatButton) bindings[21],
                (AppCompatCheckBox) bindings[18], (TextInputEditText) bindings[17], (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[14], (TextInputEditText) bindings[5],
                (ConstraintLayout) bindings[1], (AppCompatImageButton) bindings[2], (ProgressBar) bindings[22],
                (TextInputLayout) bindings[16], (TextInputLayout) bindings[10], (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[13], (TextInputLayout) bindings[4], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[19]);
        // The flag is nonzero before the rest of setup finishes, and invalidateAll below replaces
        // it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering under R.id.dataBinding lets the root view be looked up back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Only resets the flag, because there are no binding expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting 1 before requestRebind means hasPendingBindings already reports true by the time
        // the rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
