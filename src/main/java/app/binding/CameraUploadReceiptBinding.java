/*
 * Binds the views of a camera upload layout to typed fields: two text buttons, a capture button,
 * the camera PreviewView, a progress bar, three guide images and a title. Every inflate overload
 * ends in bind. A view inflated elsewhere can also be passed to bind directly. bind looks up each
 * of the nine required children by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraUploadReceiptBinding implements ViewBinding {
   /**
    * Exposed through getRoot. bind casts its argument to this class, so a layout with any other
    * root class fails with a ClassCastException, even after all nine children were found.
    */
   private final ConstraintLayout rootView;

   public final AppCompatTextView btnBack;

   public final AppCompatButton btnClickPhoto;

   public final AppCompatTextView btnGalery;

   public final PreviewView camera;

   public final ProgressBar loadingIndicator;

   public final AppCompatImageView mainGuide;

   public final AppCompatImageView subtitleGuide;

   public final AppCompatImageView titleGuide;

   public final AppCompatTextView tvScanTitle;

   /**
    * Private, so bind is the only way to create a binding, and it only passes views it has already
    * checked for null.
    */
   private CameraUploadReceiptBinding(ConstraintLayout rootView,
       AppCompatTextView btnBack, AppCompatButton btnClickPhoto,
       AppCompatTextView btnGalery, PreviewView camera,
       ProgressBar loadingIndicator, AppCompatImageView mainGuide,
       AppCompatImageView subtitleGuide, AppCompatImageView titleGuide,
       AppCompatTextView tvScanTitle) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnClickPhoto = btnClickPhoto;
      this.btnGalery = btnGalery;
      this.camera = camera;
      this.loadingIndicator = loadingIndicator;
      this.mainGuide = mainGuide;
      this.subtitleGuide = subtitleGuide;
      this.titleGuide = titleGuide;
      this.tvScanTitle = tvScanTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent and without attaching, so the inflater cannot build layout params for
    * the root from a container. The caller must place getRoot() in a hierarchy itself.
    */
   public static CameraUploadReceiptBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CameraUploadReceiptBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params for the root. Attaching
      // is always left to the step below.
      View root = inflater.inflate(R.layout.fragment_camera_upload_kwitansi, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static CameraUploadReceiptBinding bind(View rootView) {
      // Stops at the first required view that is missing and reports its id.
      int id;
      missingId: {
        // id is set before each lookup, so a break out of the labeled block leaves it holding the
        // id whose lookup just failed; only a run where all nine lookups succeed reaches the
        // return.
        id = R.id.btn_back;
        AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack == null) {
          break missingId;
        }

        id = R.id.btn_click_photo;
        AppCompatButton btnClickPhoto = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_click_photo);
        if (btnClickPhoto == null) {
          break missingId;
        }

        id = R.id.btn_galery;
        AppCompatTextView btnGalery = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_galery);
        if (btnGalery == null) {
          break missingId;
        }

        id = R.id.camera;
        PreviewView camera = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.camera);
        if (camera == null) {
          break missingId;
        }

        id = R.id.loading_indicator;
        ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
        if (loadingIndicator == null) {
          break missingId;
        }

        id = R.id.main_guide;
        AppCompatImageView mainGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.main_guide);
        if (mainGuide == null) {
          break missingId;
        }

        id = R.id.subtitle_guide;
        AppCompatImageView subtitleGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subtitle_guide);
        if (subtitleGuide == null) {
          break missingId;
        }

        id = R.id.title_guide;
        AppCompatImageView titleGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.title_guide);
        if (titleGuide == null) {
          break missingId;
        }

        id = R.id.tv_scan_title;
        AppCompatTextView tvScanTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_scan_title);
        if (tvScanTitle == null) {
          break missingId;
        }

        return new CameraUploadReceiptBinding((ConstraintLayout) rootView, btnBack, btnClickPhoto,
            btnGalery, camera, loadingIndicator, mainGuide, subtitleGuide, titleGuide, tvScanTitle);
      }
      // For example, if btn_back is found but btn_click_photo is not, id still holds
      // R.id.btn_click_photo, and the message ends with that id's name in the package:type/entry
      // form that getResourceName returns.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
