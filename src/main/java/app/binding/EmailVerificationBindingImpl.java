/*
 * Wraps an inflated email-verification screen in a data-binding object that exposes nine child
 * views and binds no data. The public constructor has the library map the view tree into ten
 * slots. The private constructor casts each slot to its widget type and hands them to
 * FragmentEmailVerificationBinding. It then tags the root and marks itself dirty. The dirty flag,
 * guarded by this object's lock, goes from -1 to 0x1 in the constructor and to 0 once
 * executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class EmailVerificationBindingImpl extends FragmentEmailVerificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null here means no included layouts; all nine children are found by id.
        sIncludes = null;
        // Child ids map to slots 1 to 9; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.ic_left_arrow, 2);
        sViewsWithIds.put(R.id.iv_envelope, 3);
        sViewsWithIds.put(R.id.tv_email_verification, 4);
        sViewsWithIds.put(R.id.card_info, 5);
        sViewsWithIds.put(R.id.tv_info_verification_sent_to_email, 6);
        sViewsWithIds.put(R.id.tv_sent_email_again, 7);
        sViewsWithIds.put(R.id.btn_to_home_page, 8);
        sViewsWithIds.put(R.id.loading_indicator, 9);
    }
    /**
     * All bits set at first; invalidateAll replaces this with 0x1, and executeBindings later
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public EmailVerificationBindingImpl(androidx.databinding.DataBindingComponent root, View view) {
        // 10 slots is the root plus nine ids; it must grow with the id map or a new index would
        // fall outside the array.
        this(root, view, ViewDataBinding.mapBindings(root, view, 10, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // The order matches the superclass constructor, which is alphabetical by field name, so
        // btnToHomePage from slot 8 is passed first.
        super(root, view, (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared once mapping has read it, leaving the view tag empty for
        // other use.
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Invalidation comes last so a rebind is only requested once every field is assigned.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        // The check runs inside the lock so it cannot interleave with the writes in invalidateAll
        // or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This layout declares no variables, so every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
