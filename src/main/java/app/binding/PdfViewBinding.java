/*
 * Concrete data-binding class for the PDF viewer layout. mapBindings fills a three-slot array,
 * with the root at slot 0, pdfView at 1 and progressBar at 2, and the private constructor passes
 * slots 1 and 2 to the FragmentPdfViewerBinding superclass. No variables or observable fields are
 * bound, so the dirty flag only records whether a requested rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding extends FragmentPdfViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public PdfViewBinding(DataBindingComponent parentBindingComponent, View nestedView) {
        // The slot count 3 must stay above the highest slot in sViewsWithIds, which is 2.
        this(parentBindingComponent, nestedView, mapBindings(parentBindingComponent, nestedView, 3, sIncludes, sViewsWithIds));
    }

    private PdfViewBinding(DataBindingComponent parent, View nestedView, Object[] parentBindingComponent) {
        // These casts throw ClassCastException if the view found for pdfView or progressBar has
        // another type.
        super(parent, nestedView, (PDFView) parentBindingComponent[1], (ProgressBar) parentBindingComponent[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) parentBindingComponent[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key so it can be looked up
        // from the view.
        nestedView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is ignored, and true is returned regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
