/*
 * Builds the concrete binding for the membership summary order screen. The public constructor has
 * mapBindings walk the inflated tree into a 38-slot array: slot 0 holds the root ConstraintLayout
 * and slots 1 to 37 hold the views whose ids appear in sViewsWithIds. The private constructor then
 * casts those slots into the base constructor's arguments. No variables or observable fields are
 * bound, so the dirty-flag methods only track whether the first executeBindings pass has run since
 * construction or the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class MembershipSummaryOrderBindingImpl extends MembershipSummaryOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to one slot of the bindings array. Slots must stay unique and below the size
     * given to mapBindings, or one view would overwrite another or fall outside the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.section_package_info, 4);
        sViewsWithIds.put(R.id.ic_access, 5);
        sViewsWithIds.put(R.id.tv_package_name, 6);
        sViewsWithIds.put(R.id.tv_package_time_range, 7);
        sViewsWithIds.put(R.id.section_package_period, 8);
        sViewsWithIds.put(R.id.tv_package_period_label, 9);
        sViewsWithIds.put(R.id.circle_start_date, 10);
        sViewsWithIds.put(R.id.tv_package_start_date_label, 11);
        sViewsWithIds.put(R.id.tv_package_start_date_value, 12);
        sViewsWithIds.put(R.id.div, 13);
        sViewsWithIds.put(R.id.circle_end_date, 14);
        sViewsWithIds.put(R.id.tv_package_end_date_label, 15);
        sViewsWithIds.put(R.id.tv_package_end_date_value, 16);
        sViewsWithIds.put(R.id.div1, 17);
        sViewsWithIds.put(R.id.section_metode_payment, 18);
        sViewsWithIds.put(R.id.tv_metode_payment_label, 19);
        sViewsWithIds.put(R.id.tv_metode_payment_change, 20);
        sViewsWithIds.put(R.id.tv_metode_payment_choose, 21);
        sViewsWithIds.put(R.id.section_selected_payment, 22);
        sViewsWithIds.put(R.id.iv_metode_pembayaran, 23);
        sViewsWithIds.put(R.id.tv_metode_payment_value, 24);
        sViewsWithIds.put(R.id.div2, 25);
        sViewsWithIds.put(R.id.section_rincian_harga, 26);
        sViewsWithIds.put(R.id.tv_rincian_harga, 27);
        sViewsWithIds.put(R.id.tv_harga_paket, 28);
        sViewsWithIds.put(R.id.tv_harga_paket_value, 29);
        sViewsWithIds.put(R.id.div_harga, 30);
        sViewsWithIds.put(R.id.tv_total_bayar, 31);
        sViewsWithIds.put(R.id.tv_total_bayar_value, 32);
        sViewsWithIds.put(R.id.section_info, 33);
        sViewsWithIds.put(R.id.footer, 34);
        sViewsWithIds.put(R.id.buy_package, 35);
        sViewsWithIds.put(R.id.progress_layout, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
    }
    // views
    private final ConstraintLayout mboundView0;

    public MembershipSummaryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 38 is the 37 mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MembershipSummaryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnBack comes first from slot 2 and buyPackage second from slot 35. Adding a view
        // therefore means changing the id map, the slot count and its position here together.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Slot 0 is the layout root itself, which has no entry in sViewsWithIds and no public
        // field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the view be mapped back to
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags was already all ones from its initializer, which ran once super returned.
        // This call narrows it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With nothing bound, that one bit stands for every binding
                // being stale.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling the pass never happens
        // while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // concurrent set or clear of the long is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // true is returned for any id and the value is ignored. No variable is stored, so nothing
        // is rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No expressions are evaluated, so the views keep
            // whatever state callers gave them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change requires a rebind.
        return false;
    }
}
