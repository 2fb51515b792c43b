/*
 * Concrete binding for the payment-detail layout. It maps the 35 id-bearing views plus the root
 * into one array, hands them to the PaymentDetailBinding fields, and tags the root with itself. It
 * declares no variables and no observed fields, so its binding cycle only moves a dirty flag.
 * Construction invalidates and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PaymentDetailBindingImpl extends PaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.iv_invoice, 4);
        sViewsWithIds.put(R.id.tv_invoice, 5);
        sViewsWithIds.put(R.id.invoice, 6);
        sViewsWithIds.put(R.id.tv_invoice_date_title, 7);
        sViewsWithIds.put(R.id.invoice_date, 8);
        sViewsWithIds.put(R.id.title_service, 9);
        sViewsWithIds.put(R.id.service, 10);
        sViewsWithIds.put(R.id.payment_content, 11);
        sViewsWithIds.put(R.id.bill_section, 12);
        sViewsWithIds.put(R.id.total_payment, 13);
        sViewsWithIds.put(R.id.payment_destination, 14);
        sViewsWithIds.put(R.id.title_patient, 15);
        sViewsWithIds.put(R.id.patient_name, 16);
        sViewsWithIds.put(R.id.prn, 17);
        sViewsWithIds.put(R.id.patient_dob, 18);
        sViewsWithIds.put(R.id.view_one, 19);
        sViewsWithIds.put(R.id.title_payment_method, 20);
        sViewsWithIds.put(R.id.payment_method, 21);
        sViewsWithIds.put(R.id.payment_logo, 22);
        sViewsWithIds.put(R.id.payment_date, 23);
        sViewsWithIds.put(R.id.view_two, 24);
        sViewsWithIds.put(R.id.payment_time, 25);
        sViewsWithIds.put(R.id.content_shipment, 26);
        sViewsWithIds.put(R.id.address, 27);
        sViewsWithIds.put(R.id.delivery_fee, 28);
        sViewsWithIds.put(R.id.delivery_notes, 29);
        sViewsWithIds.put(R.id.content_shipment_status, 30);
        sViewsWithIds.put(R.id.status, 31);
        sViewsWithIds.put(R.id.btn_track_url, 32);
        sViewsWithIds.put(R.id.shipment_date, 33);
        sViewsWithIds.put(R.id.view_three, 34);
        sViewsWithIds.put(R.id.shipment_time, 35);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reads as dirty before invalidateAll runs;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public PaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 36-entry array: one entry for the root plus one
        // per id in sViewsWithIds. The 36 must stay one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching field's id. For example, R.id.address was put
        // at slot 27, so bindings[27] comes first, and R.id.header at slot 1 is passed ninth.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which data-binding layouts use as a marker while mapping;
        // the binding itself is stored under a keyed tag on the next line.
        this.mboundView0.setTag(null);
        // Storing the binding under the dataBinding key lets a later lookup on this root view find
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound; clearing the flags is the whole effect, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields were registered, so there is never a change to react to.
        return false;
    }
}
