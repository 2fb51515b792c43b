/*
 * Extends PaymentMethodBinding with the views of a layout that has a header, a payment list inside
 * a NestedScrollView, an info section and a footer holding buy_package.
 * ViewDataBinding.mapBindings fills a 10-slot array guided by sViewsWithIds, with slot 0 the
 * ConstraintLayout root. The private constructor passes slots 1 to 9 up in the superclass's
 * parameter order. mDirtyFlags runs a set-then-clear cycle: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it with nothing to evaluate.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public final  class PilihPembayaranBindingImpl extends PaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. For example, R.id.buy_package maps to 9, and the constructor
     * casts bindings[9] to AppCompatButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.tv_online_payment_list, 4);
        sViewsWithIds.put(R.id.nested_pilih_pembayaran, 5);
        sViewsWithIds.put(R.id.rv_pilih_pembayaran, 6);
        sViewsWithIds.put(R.id.section_info, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.buy_package, 9);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public PilihPembayaranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PilihPembayaranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order: slot 2 (btn_back) comes
        // first, then 9, 8, 1, 3, 5, 6, 7 and 4. Swapping two of them shows up as
        // ClassCastException.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been located. The next line then records this
        // instance on root under R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit so the first pending-bindings pass calls executeBindings.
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
        // Reports any variable id as set without storing it or marking anything dirty.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
