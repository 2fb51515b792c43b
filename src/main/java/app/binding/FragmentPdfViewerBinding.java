/*
 * Declares the abstract data binding for the PDF viewer fragment layout, exposing its PDFView and
 * a ProgressBar. The static inflate and bind overloads chain down to ViewDataBinding with the
 * fragment_pdf_viewer layout id and a null component. The library supplies the concrete subclass
 * that fills both fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {

    /**
     * A view from the barteksc pdfviewer library; this binding only holds it and loads nothing
     * into it.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentPdfViewerBinding(@Nullable Object bindingComponent, @NonNull View root,
            PDFView pdfViewId, ProgressBar progressBarId) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.pdfView = pdfViewId;
        this.progressBar = progressBarId;
    }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null component is passed, and attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null argument resolves to the (inflater, Object) overload, which gives a parentless,
    // unattached inflate.
    return inflate(inflater, null);
  }

    @Deprecated
    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_viewer, null, false, component);
    }

  public static FragmentPdfViewerBinding bind(@NonNull View view) {
    // static read kept for class initialisation
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
    @Deprecated
    public static FragmentPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the fragment_pdf_viewer layout id, so the view must come from
        // that layout.
        return (FragmentPdfViewerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pdf_viewer);
    }
}
