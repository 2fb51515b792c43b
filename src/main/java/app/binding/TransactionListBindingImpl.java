/*
 * Concrete subclass of TransactionBinding whose root is a ConstraintLayout. mapBindings fills a
 * 13-entry array from the ids in sViewsWithIds. The private constructor casts each slot to the
 * superclass parameter type and wraps the layout_no_internet view in its own binding. No variables
 * or expressions exist, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class TransactionListBindingImpl extends TransactionBinding  {

    /**
     * With no includes registered, the layout_no_internet view is found by id like any other view,
     * rather than as a declared include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.waiting_payment_content, 2);
        sViewsWithIds.put(R.id.rv_transaction, 3);
        sViewsWithIds.put(R.id.empty_histoy_payment, 4);
        sViewsWithIds.put(R.id.iv_image_empty_history_transaction, 5);
        sViewsWithIds.put(R.id.btn_add_new_apointment, 6);
        sViewsWithIds.put(R.id.empty_waiting_payment, 7);
        sViewsWithIds.put(R.id.iv_empty_waiting_payment_transaction, 8);
        sViewsWithIds.put(R.id.tv_title_empty_waiting_payment_transaction, 9);
        sViewsWithIds.put(R.id.text_description, 10);
        sViewsWithIds.put(R.id.btn_add_patient, 11);
        sViewsWithIds.put(R.id.loading_indicator, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in slot 0 plus ids 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 6 (btn_add_new_apointment) comes first and
        // slot 2 (waiting_payment_content) last. Slot 1 is wrapped with
        // LayoutNoInternetBinding.bind when present; if that id was not found, the slot is null
        // and null is passed instead of a nested binding.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[1] != null) ? LayoutNoInternetBinding.bind((View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stored under the keyed dataBinding tag so that the binding can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole binding, and setting it replaces the all-ones
                // starting value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
