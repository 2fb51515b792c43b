/*
 * Concrete data binding that builds a PatientInformationBinding from a layout rooted in a
 * NestedScrollView. The public constructor maps the view tree into 19 slots using the static id
 * table. It passes eighteen of those slots to the parent constructor in that constructor's
 * parameter order and keeps slot 0 as the root. It declares no variables or observed fields, so
 * its dirty flag only tracks whether a rebind has been requested since the last execution.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

public final class PaymentSelectionBinding extends PatientInformationBinding {
    /**
     * Null because no layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each listed id a slot from 1 to 18; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.screen_patient_information, 1);
        sparseIntArray.put(R.id.appCompatTextView, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.list_item, 4);
        sparseIntArray.put(R.id.empty_state, 5);
        sparseIntArray.put(R.id.btn_add_patient, 6);
        sparseIntArray.put(R.id.screen_select_payment_method, 7);
        sparseIntArray.put(R.id.tv_title_payment_method, 8);
        sparseIntArray.put(R.id.content_self_paid, 9);
        sparseIntArray.put(R.id.card_self_paid, 10);
        sparseIntArray.put(R.id.iv_wallet, 11);
        sparseIntArray.put(R.id.tv_title_self_paid, 12);
        sparseIntArray.put(R.id.tv_desc_self_paid, 13);
        sparseIntArray.put(R.id.content_insurance, 14);
        sparseIntArray.put(R.id.card_insurance, 15);
        sparseIntArray.put(R.id.iv_insurance, 16);
        sparseIntArray.put(R.id.tv_title_insurance, 17);
        sparseIntArray.put(R.id.tv_desc_insurance, 18);
    }

    public PaymentSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 19 slots: the root plus the 18 ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private PaymentSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 comes first, then
        // 6, 15 and 10. Any change to the id table must be mirrored here by index.
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatButton) bindings[6], (MaterialCardView) bindings[15],
                (MaterialCardView) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[9], (LinearLayoutCompat) bindings[5], (ImageView) bindings[16], (ImageView) bindings[11],
                (RecyclerView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12]);
        // All bits are set so that the binding counts as pending until the first execution.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        // Clears the tag the layout put on the root.
        nestedScrollView.setTag(null);
        // Registers this binding on the view so that it can later be looked up under
        // R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so that the scheduled pass finds pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variables exist; any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
