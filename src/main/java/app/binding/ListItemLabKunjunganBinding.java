/*
 * Binds the list_item_lab_kunjungan layout: an image, a card_button_hasil button and two text
 * views found under the root, with the root itself also exposed as the card layout. inflate builds
 * the tree and passes its root to bind. bind performs four id lookups and throws for the first one
 * that is absent. The result holds fixed references into that tree.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.galvinia_ui.button.EkaButtonPrimary;
import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only way to get an instance.
 */
public final class ListItemLabKunjunganBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final EkaButtonPrimary cardButtonHasil;

  @NonNull
  public final ConstraintLayout cardKunjunganLaboratorium;

  @NonNull
  public final AppCompatTextView cardTextKunjunganDate;

  @NonNull
  public final AppCompatTextView cardTextKunjunganName;

  /**
   * Reached only from bind after every lookup succeeds, so every argument is non-null.
   */
  private ListItemLabKunjunganBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull EkaButtonPrimary cardButtonHasil,
      @NonNull ConstraintLayout cardKunjunganLaboratorium,
      @NonNull AppCompatTextView cardTextKunjunganDate,
      @NonNull AppCompatTextView cardTextKunjunganName) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.cardButtonHasil = cardButtonHasil;
    this.cardKunjunganLaboratorium = cardKunjunganLaboratorium;
    this.cardTextKunjunganDate = cardTextKunjunganDate;
    this.cardTextKunjunganName = cardTextKunjunganName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabKunjunganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLabKunjunganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below if requested, so bind always receives the
    // layout root; parent supplies the layout params.
    View root = inflater.inflate(R.layout.list_item_lab_kunjungan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLabKunjunganBinding bind(@NonNull View view) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed, which the error path after the block
    // reports.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView8);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.card_button_hasil;
      EkaButtonPrimary cardButtonHasil = (EkaButtonPrimary) ViewBindings.findChildViewById(view, R.id.card_button_hasil);
      if (cardButtonHasil == null) {
        break missingId;
      }

      // The root view itself is the card layout.
      ConstraintLayout cardKunjunganLaboratorium = (ConstraintLayout) view;

      // The card layout needs no lookup, so it can never be the id named in the missing-view
      // error.
      id = R.id.card_text_kunjungan_date;
      AppCompatTextView cardTextKunjunganDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.card_text_kunjungan_date);
      if (cardTextKunjunganDate == null) {
        break missingId;
      }

      id = R.id.card_text_kunjungan_name;
      AppCompatTextView cardTextKunjunganName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.card_text_kunjungan_name);
      if (cardTextKunjunganName == null) {
        break missingId;
      }

      // rootView and cardKunjunganLaboratorium receive the same object, so both fields refer to
      // the one root.
      return new ListItemLabKunjunganBinding((ConstraintLayout) view, appCompatImageView8,
          cardButtonHasil, cardKunjunganLaboratorium, cardTextKunjunganDate,
          cardTextKunjunganName);
    }
    // Only a break gets here. getResourceName turns the failed id into a package:type/name string
    // for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
