/*
 * Concrete binding for the permission dialog. It maps the inflated hierarchy into an eight-slot
 * array (the root plus seven views with ids) and hands those views to the abstract parent. A dirty
 * flag only records whether a rebind is pending, since no variables or expressions are bound to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class DialogPermissionBindingImpl extends DialogPermissionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each view id its slot in the array mapBindings returns; slots 1 to 7 are used and slot
     * 0 stays with the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_success_title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.horizontal_cta, 5);
        sViewsWithIds.put(R.id.btn_allow, 6);
        sViewsWithIds.put(R.id.btn_dissallow, 7);
    }

    public DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 8 is the slot count: the root at slot 0 plus the seven entries of sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots are cast into the parent's argument order, not slot order. For example,
        // R.id.btn_allow was put at 6, so bindings[6] becomes btnAllow. A layout whose widget type
        // differs fails here with a ClassCastException.
        super(component, view, (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[7], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[5], (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the view can later be resolved
        // back to this instance.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound to the views, so running the bindings only clears the pending flag.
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
        // Always false, because with zero local fields registered no observable can trigger a
        // rebind.
        return false;
    }
}
