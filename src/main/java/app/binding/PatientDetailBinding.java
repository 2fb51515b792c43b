/*
 * Holds the views of the patient detail layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 17-slot array from the root, using the static id-to-slot
 * table. The private constructor casts each slot and passes it to the parent class. Slot 0 is the
 * root ConstraintLayout, and slot 1 is the app bar, which gets its own AppBarTitleOnlyBinding.
 * With no bound variables, executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galvinia.patientportal.R;

public final class PatientDetailBinding extends PatientConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PatientDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one more than btn_save's slot 16, the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PatientDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null after mapping, the app bar binding is passed as null instead of being
        // bound. The arguments follow alphabetical order of the ids, not slot order: btn_cancel is
        // slot 15 and btn_save is slot 16, yet they are passed second and third, right after the
        // app bar.
        super(bindingComponent, root
            , bindings[1] != null ? app.binding.AppBarTitleOnlyBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, after the root's plain tag has
        // been cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set here; any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to store into, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Cleared under the instance lock; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_title_nik, 2);
        sViewsWithIds.put(R.id.tv_nik, 3);
        sViewsWithIds.put(R.id.tv_title_prn, 4);
        sViewsWithIds.put(R.id.tv_prn, 5);
        sViewsWithIds.put(R.id.tv_title_full_name, 6);
        sViewsWithIds.put(R.id.tv_full_name, 7);
        sViewsWithIds.put(R.id.tv_title_dob, 8);
        sViewsWithIds.put(R.id.tv_dob, 9);
        sViewsWithIds.put(R.id.tv_title_gender, 10);
        sViewsWithIds.put(R.id.tv_gender, 11);
        sViewsWithIds.put(R.id.tv_title_phone_number, 12);
        sViewsWithIds.put(R.id.tv_phone_number, 13);
        sViewsWithIds.put(R.id.desc, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }
}
