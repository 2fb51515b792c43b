/*
 * Data-binding implementation for a layout whose only mapped view is one text view. It declares no
 * variables or expressions. The constructor maps the view, tags the root with this binding and
 * schedules a pass, and each pass only clears the dirty flag. Every read and write of that flag
 * takes the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class HospitalNameBinding extends MembershipLocationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value is -1 during construction, 1 after invalidateAll, and 0 once executeBindings has
     * run. hasPendingBindings reports any non-zero value as pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, so setting a variable succeeds but has no
        // effect on the views.
        return true;
    }

    public HospitalNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no include or id tables, so element 0 is the one
        // tagged view and becomes hospitalName in the superclass.
        super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1;
        // Removes the marker tag that data binding puts on views it maps, so it is not mistaken
        // for user data later.
        this.hospitalName.setTag((Object) null);
        // Storing this binding under the dataBinding tag lets later lookups on the same root
        // return this instance instead of creating a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame, which resets the flag to 0.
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
