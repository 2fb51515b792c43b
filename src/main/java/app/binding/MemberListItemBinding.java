/*
 * Holds typed references to the views of one member card layout, so callers reach them without
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up seven required child views by id and wraps them in a new instance; if one is missing,
 * it throws a NullPointerException that names the first id it could not find. The instance keeps
 * only these final references, and getRoot returns the card view given to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class MemberListItemBinding implements ViewBinding {
  /**
   * The view that bind received, cast to a card. getRoot returns it, so callers add this view to a
   * container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnDipilih;

  @NonNull
  public final AppCompatButton btnPilih;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat containerSelectBtn;

  @NonNull
  public final AppCompatImageView icMonthDrawable;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final AppCompatTextView patientListPatients;

  private MemberListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnDipilih, @NonNull AppCompatButton btnPilih,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat containerSelectBtn,
      @NonNull AppCompatImageView icMonthDrawable, @NonNull ShapeableImageView ivProfileImg,
      @NonNull AppCompatTextView patientListPatients) {
    this.rootView = rootView;
    this.btnDipilih = btnDipilih;
    this.btnPilih = btnPilih;
    this.container = container;
    this.containerSelectBtn = containerSelectBtn;
    this.icMonthDrawable = icMonthDrawable;
    this.ivProfileImg = ivProfileImg;
    this.patientListPatients = patientListPatients;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params declared on the root in XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true the inflater returns the parent
    // instead of the layout root. Attaching by hand below means bind always gets the layout root,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_list_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing. The search stops at the first miss, so only one id is ever
    // reported.
    missingId: {
      id = R.id.btn_dipilih;
      AppCompatButton btnDipilih = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDipilih == null) {
        break missingId;
      }

      id = R.id.btn_pilih;
      AppCompatButton btnPilih = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPilih == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_select_btn;
      LinearLayoutCompat containerSelectBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerSelectBtn == null) {
        break missingId;
      }

      id = R.id.ic_month_drawable;
      AppCompatImageView icMonthDrawable = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMonthDrawable == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ShapeableImageView ivProfileImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.patient_list_patients;
      AppCompatTextView patientListPatients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (patientListPatients == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a MaterialCardView.
      return new MemberListItemBinding((MaterialCardView) rootView, btnDipilih, btnPilih, container,
          containerSelectBtn, icMonthDrawable, ivProfileImg, patientListPatients);
    }
    // Turns the numeric id into its resource name. For example, if the iv_profile_img lookup
    // returned null, id still holds R.id.iv_profile_img here, and the message carries its full
    // resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
