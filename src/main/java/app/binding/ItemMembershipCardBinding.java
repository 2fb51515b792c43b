/*
 * Gives typed access to the ten child views of a membership-card item layout whose root is a
 * MaterialCardView. The inflate overloads build the view tree and then call bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing. If none is
 * missing, it passes the root and the ten views to the private constructor; otherwise it throws
 * with the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemMembershipCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the card so callers get card methods
   * without a cast.
   */
  private final MaterialCardView rootView;

  public final LinearLayoutCompat containerFooterMembershipCard;

  public final AppCompatImageView icPlus;

  public final AppCompatImageView imageView;

  /**
   * Typed as plain View because bind looks it up without a cast, so any view type with this id is
   * accepted.
   */
  public final View inactiveShadow;

  public final AppCompatTextView tvMemberActive;

  public final AppCompatTextView tvMemberActiveValue;

  public final AppCompatTextView tvMemberBirthdate;

  public final AppCompatTextView tvMemberBirthdateValue;

  public final AppCompatTextView tvMemberName;

  public final AppCompatTextView tvMemberType;

  private ItemMembershipCardBinding(MaterialCardView rootView,
      LinearLayoutCompat containerFooterMembershipCard,
      AppCompatImageView icPlus, AppCompatImageView imageView,
      View inactiveShadow, AppCompatTextView tvMemberActive,
      AppCompatTextView tvMemberActiveValue,
      AppCompatTextView tvMemberBirthdate,
      AppCompatTextView tvMemberBirthdateValue,
      AppCompatTextView tvMemberName, AppCompatTextView tvMemberType) {
    this.rootView = rootView;
    this.containerFooterMembershipCard = containerFooterMembershipCard;
    this.icPlus = icPlus;
    this.imageView = imageView;
    this.inactiveShadow = inactiveShadow;
    this.tvMemberActive = tvMemberActive;
    this.tvMemberActiveValue = tvMemberActiveValue;
    this.tvMemberBirthdate = tvMemberBirthdate;
    this.tvMemberBirthdateValue = tvMemberBirthdateValue;
    this.tvMemberName = tvMemberName;
    this.tvMemberType = tvMemberType;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemMembershipCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemMembershipCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new card view instead of the parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.item_membership_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMembershipCardBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break jumps past the return to the error path below, so a successful bind never reaches
    // it.
    missingId: {
      id = R.id.container_footer_membership_card;
      LinearLayoutCompat containerFooterMembershipCard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      // A null here means no child of rootView carries this id.
      if (containerFooterMembershipCard == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      AppCompatImageView icPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inactive_shadow;
      View inactiveShadow = ViewBindings.findChildViewById(rootView, id);
      if (inactiveShadow == null) {
        break missingId;
      }

      id = R.id.tv_member_active;
      AppCompatTextView tvMemberActive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberActive == null) {
        break missingId;
      }

      id = R.id.tv_member_active_value;
      AppCompatTextView tvMemberActiveValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberActiveValue == null) {
        break missingId;
      }

      id = R.id.tv_member_birthdate;
      AppCompatTextView tvMemberBirthdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_member_birthdate_value;
      AppCompatTextView tvMemberBirthdateValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBirthdateValue == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      AppCompatTextView tvMemberType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even when every
      // child was found.
      return new ItemMembershipCardBinding((MaterialCardView) rootView, containerFooterMembershipCard,
          icPlus, imageView, inactiveShadow, tvMemberActive, tvMemberActiveValue,
          tvMemberBirthdate, tvMemberBirthdateValue, tvMemberName, tvMemberType);
    }
    // For example, if container_footer_membership_card is found but ic_plus is not, id still holds
    // the ic_plus id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name, not the raw integer, so the missing view can be read
    // off directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
