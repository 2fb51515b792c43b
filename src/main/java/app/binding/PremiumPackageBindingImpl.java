/*
 * Concrete binding that builds a FragmentLandingMembershipBinding from a ConstraintLayout-rooted
 * hierarchy. The 16 views with ids in sViewsWithIds plus the root fill a 17-slot array, and the
 * private constructor casts them into the parent's field order. A dirty flag only records whether
 * a rebind is pending, since nothing is bound to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PremiumPackageBindingImpl extends FragmentLandingMembershipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Each id maps to a slot from 1 to 16 in the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending: -1 during construction, 1 after invalidateAll, 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.free_promo, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.privileges, 7);
        sViewsWithIds.put(R.id.terms, 8);
        sViewsWithIds.put(R.id.iv_benefit_one, 9);
        sViewsWithIds.put(R.id.title_benefit_one, 10);
        sViewsWithIds.put(R.id.iv_benefit_two, 11);
        sViewsWithIds.put(R.id.title_benefit_two, 12);
        sViewsWithIds.put(R.id.iv_benefit_three, 13);
        sViewsWithIds.put(R.id.title_benefit_three, 14);
        sViewsWithIds.put(R.id.footer, 15);
        sViewsWithIds.put(R.id.buy_package, 16);
    }

    public PremiumPackageBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 17 is the 16 table entries plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private PremiumPackageBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // For example, R.id.btn_back was put at slot 2 and becomes the first view argument as an
        // AppCompatImageView, and R.id.buy_package at 16 becomes the second as an AppCompatButton.
        // A layout with different widget types fails here with ClassCastException.
        super(component, view, (AppCompatImageView) bindings[2],
                (AppCompatButton) bindings[16], (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[15],
                (AppCompatTextView) bindings[5], (LinearLayout) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here; the binding itself is stored under R.id.dataBinding on
        // the next line so the view resolves back to this instance.
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // No expressions exist, so executing the bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
