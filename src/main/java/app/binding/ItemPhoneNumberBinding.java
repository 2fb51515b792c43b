/*
 * View binding for the item_phone_number layout, whose root MaterialCardView holds a selection
 * icon and a phone-number text. Callers inflate through one of the two overloads or pass an
 * existing view to bind. Both paths end in bind, which resolves the two child views and builds the
 * binding, or throws a NullPointerException naming the first missing id. The root card is exposed
 * twice, as getRoot and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so changes made through container also affect what getRoot returns.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatTextView phoneNumber;

  private ItemPhoneNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView ivSelect,
      @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.container = container;
    this.ivSelect = ivSelect;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, is returned and passed to
    // bind; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    // The root card doubles as the "container" view.
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    // Only two lookups are needed because the root is already in hand; findChildViewById searches
    // only descendants, so the root could not be found by id anyway.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new ItemPhoneNumberBinding((MaterialCardView) rootView, container, ivSelect,
          phoneNumber);
    }
    // Reached after a break; id holds iv_select or phone_number, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
