/*
 * Abstract data-binding base for the fragment_pdf_viewer_with_password layout, exposing twelve
 * public views, among them a PDFView, an EkaTextField input and their containers. A generated
 * subclass assigns them through the protected constructor. Callers obtain instances through the
 * static inflate and bind overloads, which pass this layout's resource ID to ViewDataBinding and
 * cast the result. Overloads without a component argument forward a null component to the
 * deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.galvinia_ui.button.EkaButtonPrimary;
import com.galvinia.galvinia_ui.textfield.EkaTextField;
import com.galvinia.patientportal.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentPdfViewerWithPasswordBinding extends ViewDataBinding {

  public final EkaButtonPrimary buttonSelanjutnya;

  public final ConstraintLayout header;

  public final AppCompatImageButton iconDownloadPdf;

  public final ProgressBar iconLoading;

  public final EkaTextField inputDob;

  public final AppCompatImageButton navbarBackButton;

  public final AppCompatTextView navbarTitleVisit;

  public final ConstraintLayout passwordContainer;

  /**
   * Comes from the barteksc pdfviewer library; because the field is final, the same view object
   * serves for the binding's whole lifetime.
   */
  public final PDFView pdfView;

  public final ConstraintLayout pdfViewContainer;

  public final ProgressBar progressBar;

  public final AppCompatTextView textDescription;

  protected FragmentPdfViewerWithPasswordBinding(Object _bindingComponent, View _root,
      EkaButtonPrimary buttonSelanjutnya, ConstraintLayout header,
      AppCompatImageButton iconDownloadPdf, ProgressBar iconLoading, EkaTextField inputDob,
      AppCompatImageButton navbarBackButton, AppCompatTextView navbarTitleVisit,
      ConstraintLayout passwordContainer, PDFView pdfView, ConstraintLayout pdfViewContainer,
      ProgressBar progressBar, AppCompatTextView textDescription) {
    // Zero observable local fields: the views are only assigned here, never observed.
    super(_bindingComponent, _root, 0);
    this.buttonSelanjutnya = buttonSelanjutnya;
    this.header = header;
    this.iconDownloadPdf = iconDownloadPdf;
    this.iconLoading = iconLoading;
    this.inputDob = inputDob;
    this.navbarBackButton = navbarBackButton;
    this.navbarTitleVisit = navbarTitleVisit;
    this.passwordContainer = passwordContainer;
    this.pdfView = pdfView;
    this.pdfViewContainer = pdfViewContainer;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
  }

  public static FragmentPdfViewerWithPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The inflation itself happens in the deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPdfViewerWithPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the helper returns the binding class generated for this layout, which
    // extends this type; a mismatch throws ClassCastException.
    return (FragmentPdfViewerWithPasswordBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_pdf_viewer_with_password, root, attachToRoot, bindingComponent);
  }

  public static FragmentPdfViewerWithPasswordBinding inflate(LayoutInflater inflater) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards a null component; the result is detached from any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPdfViewerWithPasswordBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With root null and attach false, the caller must attach the returned root view itself.
    return (FragmentPdfViewerWithPasswordBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_pdf_viewer_with_password, null, false, bindingComponent);
  }

  public static FragmentPdfViewerWithPasswordBinding bind(View view) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // For a view already inflated from this layout, such as a fragment's existing view; nothing
    // new is inflated.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPdfViewerWithPasswordBinding bind(View view, Object bindingComponent) {
    // The layout resource ID tells the helper which generated binding to build for the view.
    return (FragmentPdfViewerWithPasswordBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.fragment_pdf_viewer_with_password);
  }
}
