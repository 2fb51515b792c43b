/*
 * Concrete data binding for a layout whose views are collected into 69 slots and handed to the
 * parent binding's constructor as typed fields. A static table maps each view ID to its slot. The
 * constructor casts each slot, binds the two included sub-layouts from their slots, and registers
 * itself on the root view. No variables or expressions are bound, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class AddPatientIdentityBindingImpl extends FragmentAddNonExistingPatientBinding {

    /**
     * Null because this class binds its two included layouts itself from their slots in the
     * constructor instead of through an include table.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array. Indexes run from 2 to 68; 0 and 1 go
     * to the two ConstraintLayouts that have no entry here. A view whose ID is absent from this
     * table leaves its slot null, and the matching cast then passes null to the parent.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the roots of included layouts, and the constructor wraps them with
        // their own binding classes instead of casting them.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.phone_tf, 3);
        sViewsWithIds.put(R.id.nestedScrollView2, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.card_identity_choose, 6);
        sViewsWithIds.put(R.id.ic_month_drawable, 7);
        sViewsWithIds.put(R.id.tv_identity_subtitle, 8);
        sViewsWithIds.put(R.id.container_identity_items, 9);
        sViewsWithIds.put(R.id.btn_identity_group, 10);
        sViewsWithIds.put(R.id.toggle_ektp, 11);
        sViewsWithIds.put(R.id.toggle_sim, 12);
        sViewsWithIds.put(R.id.toggle_passpor, 13);
        sViewsWithIds.put(R.id.container_identity_photo, 14);
        sViewsWithIds.put(R.id.iv_identity_value, 15);
        sViewsWithIds.put(R.id.btn_identity_photo, 16);
        sViewsWithIds.put(R.id.tv_identity_upload_guide, 17);
        sViewsWithIds.put(R.id.card_form, 18);
        sViewsWithIds.put(R.id.tv_form_identity_label, 19);
        sViewsWithIds.put(R.id.tf_form_identity_value, 20);
        sViewsWithIds.put(R.id.et_identity_value, 21);
        sViewsWithIds.put(R.id.container_address_form, 22);
        sViewsWithIds.put(R.id.appCompatImageView6, 23);
        sViewsWithIds.put(R.id.tv_form_address_label, 24);
        sViewsWithIds.put(R.id.btn_form_address, 25);
        sViewsWithIds.put(R.id.btn_form_ubah_address, 26);
        sViewsWithIds.put(R.id.tv_error_address, 27);
        sViewsWithIds.put(R.id.div, 28);
        sViewsWithIds.put(R.id.tv_form_patient_name, 29);
        sViewsWithIds.put(R.id.tf_form_patient_name_value, 30);
        sViewsWithIds.put(R.id.et_patient_name, 31);
        sViewsWithIds.put(R.id.tv_form_patient_birth_place, 32);
        sViewsWithIds.put(R.id.tf_form_patient_birth_value, 33);
        sViewsWithIds.put(R.id.et_patient_birth, 34);
        sViewsWithIds.put(R.id.tv_form_patient_birth_date, 35);
        sViewsWithIds.put(R.id.tf_form_patient_birth_date_value, 36);
        sViewsWithIds.put(R.id.et_patient_birth_date, 37);
        sViewsWithIds.put(R.id.tv_form_patient_gender, 38);
        sViewsWithIds.put(R.id.container_gender_patient, 39);
        sViewsWithIds.put(R.id.btn_group_gender, 40);
        sViewsWithIds.put(R.id.toggle_male_gender, 41);
        sViewsWithIds.put(R.id.toggle_female_gender, 42);
        sViewsWithIds.put(R.id.tv_error_gender, 43);
        sViewsWithIds.put(R.id.tv_form_patient_phone, 44);
        sViewsWithIds.put(R.id.tv_form_patient_phone_sub, 45);
        sViewsWithIds.put(R.id.tv_error_phone, 46);
        sViewsWithIds.put(R.id.card_lengkapi_data, 47);
        sViewsWithIds.put(R.id.ic_mask2, 48);
        sViewsWithIds.put(R.id.tv_lengkapi_data_title, 49);
        sViewsWithIds.put(R.id.tv_lengkapi_data_sub, 50);
        sViewsWithIds.put(R.id.btn_lengkapi_data, 51);
        sViewsWithIds.put(R.id.btn_lengkapi_ubah_data, 52);
        sViewsWithIds.put(R.id.card_penanggung_jawab, 53);
        sViewsWithIds.put(R.id.layout_penanggung_jawab, 54);
        sViewsWithIds.put(R.id.ic_mask3, 55);
        sViewsWithIds.put(R.id.tv_penanggung_jawab_title, 56);
        sViewsWithIds.put(R.id.tv_penanggung_jawab_sub, 57);
        sViewsWithIds.put(R.id.cb_penanggung_jawab, 58);
        sViewsWithIds.put(R.id.tv_penanggung_jawab, 59);
        sViewsWithIds.put(R.id.btn_penanggung_jawab, 60);
        sViewsWithIds.put(R.id.btn_penanggung_ubah_jawab, 61);
        sViewsWithIds.put(R.id.tv_error_penanggung_jawab, 62);
        sViewsWithIds.put(R.id.card_tnc, 63);
        sViewsWithIds.put(R.id.cb_tnc, 64);
        sViewsWithIds.put(R.id.tv_tnc, 65);
        sViewsWithIds.put(R.id.tv_pelajari, 66);
        sViewsWithIds.put(R.id.container_sticky_button, 67);
        sViewsWithIds.put(R.id.btn_submit, 68);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1, the two ConstraintLayouts mapped without an ID entry, are kept privately
     * rather than passed to the parent; the constructor only clears their tags.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings scans root and fills an array of 69 slots, one more than the highest index 68 in
     * sViewsWithIds, and the private constructor then unpacks it.
     */
    public AddPatientIdentityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private AddPatientIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Many of them
        // share a type, so swapping two AppCompatTextView slots would still compile but bind the
        // wrong view. For slots 2 and 3, a null view yields a null included binding instead of a
        // bind call on null.
        super(bindingComponent, root
            , bindings[2] != null ? app.binding.AppBarTitleOnlyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[40]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.view.View) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , bindings[3] != null ? app.binding.PhoneLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key
        // DataBindingUtil.getBinding reads, so code holding only the root view can get this
        // instance back.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write consistent with the read in hasPendingBindings and
        // the clear in executeBindings, which use the same monitor.
        synchronized(this) {
                // Bit 0x1 is the only bit this class ever sets; any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it at once,
        // so the flag can stay set for a while.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that is in place before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only resets the flag: with no variables or expressions there is no view to update,
            // so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent is built with zero local fields, so there is no observed field
        // whose change could request a rebind.
        return false;
    }
}
