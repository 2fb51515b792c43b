/*
 * Attaches a membership card screen's inflated layout to its typed binding. Eighteen tagged views,
 * including a swipe view, a spinner and an included no-internet layout, are located and passed to
 * the superclass. mapBindings fills a 19-slot array from sViewsWithIds, with slot 0 being the
 * ConstraintLayout root, and the private constructor casts slots by index into the superclass
 * parameters in that constructor's own order. With no variables or observable fields, the
 * pending-bindings state is a single long flag that invalidateAll sets and executeBindings clears,
 * both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentMembershipBindingImpl extends FragmentMembershipCardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of declaration here, not the superclass parameter order;
        // for example, btn_back is slot 3 yet is the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_internet, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_member_type, 6);
        sViewsWithIds.put(R.id.container_footer_membership_card, 7);
        sViewsWithIds.put(R.id.tv_member_birthdate, 8);
        sViewsWithIds.put(R.id.tv_member_birthdate_value, 9);
        sViewsWithIds.put(R.id.tv_member_active, 10);
        sViewsWithIds.put(R.id.tv_member_active_value, 11);
        sViewsWithIds.put(R.id.ic_plus, 12);
        sViewsWithIds.put(R.id.tv_member_name, 13);
        sViewsWithIds.put(R.id.container_spinner, 14);
        sViewsWithIds.put(R.id.spinner, 15);
        sViewsWithIds.put(R.id.success_view, 16);
        sViewsWithIds.put(R.id.swipe, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set (-1) at construction, so the binding counts as pending until
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentMembershipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included no-internet layout; it is wrapped via
        // LayoutNoInternetBinding.bind when present, and otherwise null is passed.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[1] != null) ? LayoutNoInternetBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (me.thanel.swipeactionview.SwipeActionView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets code that holds only the view retrieve this
        // binding rather than create another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because hasPendingBindings and executeBindings read and write the
        // same flag, possibly from other threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
