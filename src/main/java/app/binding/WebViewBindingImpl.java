/*
 * Concrete binding for a web view screen. It maps six id-bearing views plus the root into a
 * seven-slot array, passes them to the FragmentWebviewBinding constructor, and tags the root with
 * itself. It has no variables or observed fields, so executeBindings only clears the dirty flag
 * that construction and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class WebViewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold a WebView, a ConstraintLayout, a text view, two image views and a
        // ProgressBar; slot 0 is the root.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ic_left_arrow, 4);
        sViewsWithIds.put(R.id.ic_close, 5);
        sViewsWithIds.put(R.id.loading_indicator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order: slot 2 first, then 5,
        // 4, 6, 3 and 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
