/*
 * Connects the appointment-success layout to its abstract binding. A static table maps view ids to
 * slots, the public constructor has the library walk the inflated tree into an array of those
 * slots, and the private constructor casts each slot into the parent's fields. The layout has no
 * expressions, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings just clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class AppointmentSuccessBindingImpl extends AppointmentSuccessBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the array filled by mapBindings; indices 1 to 23
     * are used, and index 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_icon, 1);
        sViewsWithIds.put(R.id.container_check, 2);
        sViewsWithIds.put(R.id.ic_success_logo, 3);
        sViewsWithIds.put(R.id.tv_success_title, 4);
        sViewsWithIds.put(R.id.container_success_content, 5);
        sViewsWithIds.put(R.id.tv_doctor_name_label, 6);
        sViewsWithIds.put(R.id.tv_doctor_name_value, 7);
        sViewsWithIds.put(R.id.tv_doctor_speciality, 8);
        sViewsWithIds.put(R.id.tv_schedule, 9);
        sViewsWithIds.put(R.id.tv_schedule_value, 10);
        sViewsWithIds.put(R.id.tv_schedule_hour, 11);
        sViewsWithIds.put(R.id.tv_patient_profile_label, 12);
        sViewsWithIds.put(R.id.tv_patient_profile_value, 13);
        sViewsWithIds.put(R.id.tv_patient_dob, 14);
        sViewsWithIds.put(R.id.tv_location_label, 15);
        sViewsWithIds.put(R.id.tv_location_value, 16);
        sViewsWithIds.put(R.id.tv_payment_method_label, 17);
        sViewsWithIds.put(R.id.tv_payment_method_value, 18);
        sViewsWithIds.put(R.id.tv_payment_method_number, 19);
        sViewsWithIds.put(R.id.tv_success_desc, 20);
        sViewsWithIds.put(R.id.tv_success_desc_extra, 21);
        sViewsWithIds.put(R.id.btn_appointment, 22);
        sViewsWithIds.put(R.id.btn_to_home_page, 23);
    }


    public AppointmentSuccessBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 24 is the array length: slot 0 for the root plus indices 1 to 23 from sViewsWithIds, so
        // the largest index, 23, must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }


    private AppointmentSuccessBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Arguments follow the parent constructor's parameter order, not index order: for example,
        // btnAppointment comes first but reads slot 22, and tvSuccessTitle comes last but reads
        // slot 4.
        super(
            bindingComponent,
            root
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag and then marks the root with this binding under
        // R.id.dataBinding, which is how the library finds an existing binding for that view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // At this point mDirtyFlags holds its all-ones initial value, because field initializers
        // run after super returns; invalidateAll replaces it with 1 and schedules executeBindings
        // through requestRebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so executing bindings only resets the flag, which
            // makes hasPendingBindings report false afterwards.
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
        // Returns true for any variable id without storing the object.
        boolean variableSet = true;
                return variableSet;
    }

    /**
     * Any nonzero value means a rebind is pending; after construction only 0 and 1 are written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
