/*
 * Concrete data binding for the payment-choice screen. A static table gives seven view ids array
 * slots 1 to 7, and mapBindings fills an 8-slot array whose slot 0 is the root ConstraintLayout.
 * The constructor passes those slots to the superclass by position, tags the root with this
 * binding and schedules a pass. The class declares no variables, so each pass only clears the
 * dirty flag, with the flag guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public final class PaymentChoiceBindingImpl extends PaymentChoiceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootView;

    static {
        sIncludes = null;
        // The slot numbers here must match the indexes read in the private constructor. Changing
        // one without the other hands the wrong view to a field or breaks a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bar, 1);
        sViewsWithIds.put(R.id.container_top_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_pilih_pembayaran_page, 4);
        sViewsWithIds.put(R.id.tv_online_payment_list, 5);
        sViewsWithIds.put(R.id.rv_pilih_pembayaran, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public PaymentChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the seven mapped ids plus slot 0 for the root, so the largest index used is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and then handed to the superclass.
    private PaymentChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (container_top_bar) goes first as the LinearLayoutCompat, and slot 1 (iv_top_bar) goes
        // third as an image view.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // -1 sets every bit, so the binding counts as pending until the first pass runs.
        this.mDirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the marker tag that data binding uses on mapped views, leaving the root tag free.
        this.rootView.setTag((Object) null);
        // Stores this binding on the root so that later bind calls on the same view reuse this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The reset to 1 happens under the lock before scheduling, so hasPendingBindings sees
        // pending work until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
