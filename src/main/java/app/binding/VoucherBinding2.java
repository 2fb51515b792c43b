/*
 * Binds the voucher detail layout, which has no variables or expressions. It maps the layout's
 * views that have ids into slots, hands them to the superclass, registers itself on the root, and
 * otherwise only keeps a dirty flag that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class VoucherBinding2 extends VoucherDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the layout root, which is why
     * mapBindings is asked for 13 slots for 12 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.voucher_content, 1);
        sViewsWithIds.put(R.id.iv_voucher, 2);
        sViewsWithIds.put(R.id.card_voucher_code, 3);
        sViewsWithIds.put(R.id.tv_title_voucher_code, 4);
        sViewsWithIds.put(R.id.voucher_code, 5);
        sViewsWithIds.put(R.id.btn_copy, 6);
        sViewsWithIds.put(R.id.tv_title_benefit, 7);
        sViewsWithIds.put(R.id.rv_benefit, 8);
        sViewsWithIds.put(R.id.tv_tnc, 9);
        sViewsWithIds.put(R.id.rv_tnc, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
    }
    // views
    private final ConstraintLayout mboundView0;

    public VoucherBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoucherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 12 (btn_back)
        // comes first and slot 1 (voucher_content) last; a reorder on either side wires the wrong
        // view or fails a cast.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this under R.id.dataBinding lets the library return this same instance when the
        // root is bound again, instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with 1,
        // scheduling one initial rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag that invalidateAll
            // set, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
