/*
 * Gives typed access to six views of the hospital list-item layout. inflate builds the layout,
 * attaches it to a parent on request, and hands the root to bind. bind looks up the address,
 * button, image, card, name and see-all views by ID in that order, and builds the instance only if
 * all six exist. If a lookup fails, bind throws a NullPointerException naming the first missing
 * ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class HospitalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatButton btnMoreInfo;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCardView mainContent;

  @NonNull
  public final AppCompatTextView name;

  /**
   * This is a ConstraintLayout nested inside the item, separate from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout seeAll;

  private HospitalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatButton btnMoreInfo,
      @NonNull ShapeableImageView image, @NonNull MaterialCardView mainContent,
      @NonNull AppCompatTextView name, @NonNull ConstraintLayout seeAll) {
    this.rootView = rootView;
    this.address = address;
    this.btnMoreInfo = btnMoreInfo;
    this.image = image;
    this.mainContent = mainContent;
    this.name = name;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the parent only supplies
    // layout parameters, and addView below does the attach.
    View root = inflater.inflate(R.layout.item_hospital, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalItemBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the exception after the block can report which view was
    // absent; for example, if name is missing, id equals R.id.name when the break happens.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      AppCompatButton btnMoreInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_content;
      // If a view exists under main_content but is not a MaterialCardView, this cast throws a
      // ClassCastException.
      MaterialCardView mainContent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.see_all;
      ConstraintLayout seeAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the item's top view to
      // be a ConstraintLayout.
      return new HospitalItemBinding((ConstraintLayout) rootView, address, btnMoreInfo, image,
          mainContent, name, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, which matches the non-null
    // contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
