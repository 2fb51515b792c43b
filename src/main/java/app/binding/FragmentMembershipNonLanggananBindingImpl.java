/*
 * Concrete binding that walks the fragment_membership_non_langganan view tree once, collecting a
 * five-slot array of views, then casts the slots into the parent class's fields. There are no
 * binding expressions, so the dirty flag is the only state, and a rebind just clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentMembershipNonLanggananBindingImpl extends FragmentMembershipNonLanggananBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for the four IDs. Slot 0 is the root, which is why the array size below is 5.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.no_internet, 1);
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.btn_back, 3);
        viewsWithIds.put(R.id.content, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentMembershipNonLanggananBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private FragmentMembershipNonLanggananBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // no_internet, in slot 1, is wrapped in LayoutNoInternetBinding, or passed as null if no
        // view was found. Slots 2 to 4 are cast straight to their view types.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[1] != null ? LayoutNoInternetBinding.bind((View) bindings[1]) : null
            );
        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings, which clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    // no expressions to evaluate, so only the dirty flags are cleared
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
