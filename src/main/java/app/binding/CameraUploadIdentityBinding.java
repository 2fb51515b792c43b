/*
 * Binds the views of the fragment_camera_upload_identity layout to typed final fields, so callers
 * can reach the camera preview, the photo and gallery buttons, the back text, the progress views
 * and the two scan texts without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up eleven child views by id and creates the object only when
 * every one is found. Each binding holds only these references, fixed at construction, into the
 * tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class CameraUploadIdentityBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatButton btnClickPhoto;

  @NonNull
  public final AppCompatButton btnGalery;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final MaterialCardView containerCamera;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout parentContainerCamera;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView tvScanSub;

  @NonNull
  public final AppCompatTextView tvScanTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private CameraUploadIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatButton btnClickPhoto,
      @NonNull AppCompatButton btnGalery, @NonNull PreviewView camera,
      @NonNull MaterialCardView containerCamera,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout parentContainerCamera, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout, @NonNull AppCompatTextView tvScanSub,
      @NonNull AppCompatTextView tvScanTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClickPhoto = btnClickPhoto;
    this.btnGalery = btnGalery;
    this.camera = camera;
    this.containerCamera = containerCamera;
    this.linearLayoutCompat = linearLayoutCompat;
    this.parentContainerCamera = parentContainerCamera;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvScanSub = tvScanSub;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUploadIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUploadIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand below, so the same root object
    // reaches bind either way. Passing parent still lets the inflater build layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.fragment_camera_upload_identity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUploadIdentityBinding bind(@NonNull View view) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block sends every failed lookup to one error path, and id still holds the id
    // that failed. For example, if btn_galery is absent, id was set to R.id.btn_galery just before
    // that lookup, so the error names that resource.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under view. If the view found has another class, the
      // cast throws ClassCastException instead of reaching the missing-view path.
      AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_click_photo;
      AppCompatButton btnClickPhoto = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_click_photo);
      if (btnClickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_galery;
      AppCompatButton btnGalery = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_galery);
      if (btnGalery == null) {
        break missingId;
      }

      id = R.id.camera;
      PreviewView camera = (PreviewView) ViewBindings.findChildViewById(view, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.container_camera;
      MaterialCardView containerCamera = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.container_camera);
      if (containerCamera == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutCompat);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.parent_container_camera;
      ConstraintLayout parentContainerCamera = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_container_camera);
      if (parentContainerCamera == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_scan_sub;
      AppCompatTextView tvScanSub = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_scan_sub);
      if (tvScanSub == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      AppCompatTextView tvScanTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_scan_title);
      if (tvScanTitle == null) {
        break missingId;
      }

      // The given view becomes the root, so bind throws ClassCastException if it is not a
      // ConstraintLayout.
      return new CameraUploadIdentityBinding((ConstraintLayout) view, btnBack, btnClickPhoto,
          btnGalery, camera, containerCamera, linearLayoutCompat, parentContainerCamera, progressBar,
          progressLayout, tvScanSub, tvScanTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
