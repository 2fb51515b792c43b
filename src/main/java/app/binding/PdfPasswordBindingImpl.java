/*
 * Concrete data binding for the PDF-viewer-with-password layout, with no bound variables. A static
 * table maps twelve view IDs to slots 1 to 12, mapBindings fills a 13-slot array from the root,
 * and the private constructor passes those slots to the superclass in its parameter order, keeping
 * slot 0 as the root ConstraintLayout. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class PdfPasswordBindingImpl extends FragmentPdfViewerWithPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so IDs start at 1, and the highest slot, 12, sets the
        // array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.navbar_back_button, 2);
        sViewsWithIds.put(R.id.icon_download_pdf, 3);
        sViewsWithIds.put(R.id.navbar_title_visit, 4);
        sViewsWithIds.put(R.id.pdfViewContainer, 5);
        sViewsWithIds.put(R.id.pdfView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.passwordContainer, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.input_dob, 10);
        sViewsWithIds.put(R.id.button_selanjutnya, 11);
        sViewsWithIds.put(R.id.icon_loading, 12);
    }

    public PdfPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the highest slot, 12, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PdfPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not index order: slot 11 comes first, then
        // slot 1; per the table, slot 6 is the PDF view and slot 5 is its container.
        super(bindingComponent, root
            , (com.galvinia.galvinia_ui.button.EkaButtonPrimary) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.galvinia.galvinia_ui.textfield.EkaTextField) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under the dataBinding key lets the library return this instance for
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        // Called only after every view field is assigned, so the first scheduled binding pass sees
        // a fully built object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and any nonzero value counts as pending in
            // hasPendingBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing bindings only resets the flag to zero.
            this.mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
