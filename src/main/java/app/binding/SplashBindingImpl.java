/*
 * Binds the splash layout. Five view ids map to slots 1 to 5, mapBindings gathers them with the
 * root ConstraintLayout at slot 0, and the private constructor casts them into the parent's
 * fields. With no expressions, the dirty flag only marks that a rebind was requested.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class SplashBindingImpl extends SplashBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_bg_image, 1);
        sViewsWithIds.put(R.id.iv_eka_logo, 2);
        sViewsWithIds.put(R.id.iv_splash_top, 3);
        sViewsWithIds.put(R.id.iv_splash_bottom, 4);
        sViewsWithIds.put(R.id.txt_version_code, 5);
    }


    public SplashBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 6 is the array length: the root at slot 0 plus indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private SplashBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Order follows the parent constructor rather than slot order: slot 2 comes first, then
        // slots 4, 3 and 1, and the TextView at slot 5 comes last.
        super(
            bindingComponent,
            root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later return it for that view;
        // invalidateAll then sets the flag to 1 and schedules a rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is bound.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
