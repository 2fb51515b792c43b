/*
 * Concrete binding for fragment_home with no variables and no observed fields. The constructor
 * collects the views into a 16-slot array through mapBindings, passes them to HomeFragmentBinding,
 * tags the root with itself and marks the binding dirty. Its one instance field, the dirty flag,
 * is guarded by synchronizing on this: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example
        // R.id.btn_check_membership goes to slot 12, read back as btnCheckMembership below. Slots
        // 0 and 1 are absent because those views, the root and mainContent, are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.call_center, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.rv_today_appointment, 5);
        sViewsWithIds.put(R.id.title_widget_appointment, 6);
        sViewsWithIds.put(R.id.rv_widget_appointment, 7);
        sViewsWithIds.put(R.id.member_ship_section, 8);
        sViewsWithIds.put(R.id.iv_membership, 9);
        sViewsWithIds.put(R.id.membership_title, 10);
        sViewsWithIds.put(R.id.membership_desc, 11);
        sViewsWithIds.put(R.id.btn_check_membership, 12);
        sViewsWithIds.put(R.id.carousel, 13);
        sViewsWithIds.put(R.id.rv_rumah_sakit, 14);
        sViewsWithIds.put(R.id.custom_indicator, 15);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indices 0 through 15 as used in the map and the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 2 and 3 are wrapped in their own bindings only when found;
        // otherwise null is passed for them.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , bindings[3] != null ? ItemCallCenterBinding.bind((View) bindings[3]) : null
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[13]
            , (me.relex.circleindicator.CircleIndicator2) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindings[2] != null ? TopBarHomeBinding.bind((View) bindings[2]) : null
            );
        // The tags that let mapBindings locate these two views are cleared once the views are
        // stored.
        this.mainContent.setTag(null);
        this.swipeRefresh.setTag(null);
        // Storing this binding on the root's dataBinding tag lets it be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super constructor, so during construction the
                // flag goes from all bits set to 0x1 here, then to 0 once executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no variables there is nothing to apply, so a rebind only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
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
