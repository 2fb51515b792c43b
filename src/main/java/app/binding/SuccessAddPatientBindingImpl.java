/*
 * Concrete subclass of SuccessAddPatientBinding whose root is a NestedScrollView. mapBindings
 * walks the tree and puts each view listed in sViewsWithIds into its slot of a 22-entry array. The
 * private constructor casts the slots to the superclass parameter types and tags the root with
 * this binding. No variables or expressions exist, so rebinding only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class SuccessAddPatientBindingImpl extends SuccessAddPatientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 21 in the order listed; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.iv_success, 2);
        sViewsWithIds.put(R.id.appCompatTextView6, 3);
        sViewsWithIds.put(R.id.cardView3, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.appCompatTextView7, 6);
        sViewsWithIds.put(R.id.patient_name, 7);
        sViewsWithIds.put(R.id.patient_dob, 8);
        sViewsWithIds.put(R.id.container_newpatient, 9);
        sViewsWithIds.put(R.id.div1, 10);
        sViewsWithIds.put(R.id.tv_patient_address_label, 11);
        sViewsWithIds.put(R.id.tv_patient_address_value, 12);
        sViewsWithIds.put(R.id.container_newpatient_penjamin, 13);
        sViewsWithIds.put(R.id.tv_patient_penjamin_label, 14);
        sViewsWithIds.put(R.id.tv_patient_penjamin_value, 15);
        sViewsWithIds.put(R.id.tv_patient_penjamin_dob, 16);
        sViewsWithIds.put(R.id.tv_patient_penjamin_address_label, 17);
        sViewsWithIds.put(R.id.tv_patient_penjamin_address_value, 18);
        sViewsWithIds.put(R.id.appCompatTextView8, 19);
        sViewsWithIds.put(R.id.appCompatTextView9, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SuccessAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root in slot 0 plus the 21 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SuccessAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, patientDob
        // receives slot 8 and only then does patientName receive slot 7, because the constructor
        // declares patientDob first.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; the binding itself is kept under the keyed tag set next.
        this.mboundView0.setTag(null);

        // DataBindingUtil.getBinding on the root reads this keyed tag to return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; it also replaces the all-ones value
                // the field holds until this call.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id even though nothing is stored, since the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions read or write the
            // views.
            mDirtyFlags = 0x0L;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
