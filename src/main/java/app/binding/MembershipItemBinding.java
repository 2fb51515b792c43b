/*
 * Binds the item_membership_list layout, a MaterialCardView card holding type, expiration,
 * inactive and slot texts, an add-member button, image views for membership and access, containers
 * for assigning members and listing member cards, a divider, a RecyclerView of cards, and an
 * included single-card layout. Both inflate overloads finish in bind, which resolves the thirteen
 * child views in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException with that view's resource name. The included card is wrapped in its own
 * ItemMembershipCardBinding, so its views are reached through oneCardLayout.
 */
package app.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class MembershipItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnAddMemberPatient;

  /**
   * An image view, not a button; the field name does not reflect its type.
   */
  @NonNull
  public final AppCompatImageView btnMembership;

  @NonNull
  public final LinearLayoutCompat containerAssignMember;

  @NonNull
  public final LinearLayoutCompat containerMemberCardList;

  @NonNull
  public final ConstraintLayout containerMemberHeader;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final AppCompatImageView icAccess;

  /**
   * Binding for the included card layout, built from the view with id one_card_layout.
   */
  @NonNull
  public final ItemMembershipCardBinding oneCardLayout;

  @NonNull
  public final RecyclerView rvMembershipCard;

  @NonNull
  public final AppCompatTextView tvMemberExpiration;

  @NonNull
  public final AppCompatTextView tvMemberNonactive;

  @NonNull
  public final AppCompatTextView tvMemberType;

  @NonNull
  public final AppCompatTextView tvSlotMember;

  private MembershipItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnAddMemberPatient, @NonNull AppCompatImageView btnMembership,
      @NonNull LinearLayoutCompat containerAssignMember,
      @NonNull LinearLayoutCompat containerMemberCardList,
      @NonNull ConstraintLayout containerMemberHeader, @NonNull View dividerCard,
      @NonNull AppCompatImageView icAccess, @NonNull ItemMembershipCardBinding oneCardLayout,
      @NonNull RecyclerView rvMembershipCard, @NonNull AppCompatTextView tvMemberExpiration,
      @NonNull AppCompatTextView tvMemberNonactive, @NonNull AppCompatTextView tvMemberType,
      @NonNull AppCompatTextView tvSlotMember) {
    this.rootView = rootView;
    this.btnAddMemberPatient = btnAddMemberPatient;
    this.btnMembership = btnMembership;
    this.containerAssignMember = containerAssignMember;
    this.containerMemberCardList = containerMemberCardList;
    this.containerMemberHeader = containerMemberHeader;
    this.dividerCard = dividerCard;
    this.icAccess = icAccess;
    this.oneCardLayout = oneCardLayout;
    this.rvMembershipCard = rvMembershipCard;
    this.tvMemberExpiration = tvMemberExpiration;
    this.tvMemberNonactive = tvMemberNonactive;
    this.tvMemberType = tvMemberType;
    this.tvSlotMember = tvSlotMember;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so root stays the
    // MaterialCardView that bind casts.
    View root = inflater.inflate(R.layout.item_membership_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // id always holds the view being resolved, and on a break it names the first missing one. If
    // dividerCard is absent, the five views before it are found, id stays at R.id.divider_card,
    // and the message reports that name.
    missingId: {
      id = R.id.btn_add_member_patient;
      AppCompatButton btnAddMemberPatient = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMemberPatient == null) {
        break missingId;
      }

      id = R.id.btn_membership;
      AppCompatImageView btnMembership = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMembership == null) {
        break missingId;
      }

      id = R.id.container_assign_member;
      // The casts follow the layout's declared classes; a view of another class with the right id
      // throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat containerAssignMember = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerAssignMember == null) {
        break missingId;
      }

      id = R.id.container_member_card_list;
      LinearLayoutCompat containerMemberCardList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerMemberCardList == null) {
        break missingId;
      }

      id = R.id.container_member_header;
      ConstraintLayout containerMemberHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMemberHeader == null) {
        break missingId;
      }

      id = R.id.divider_card;
      View dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.ic_access;
      AppCompatImageView icAccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAccess == null) {
        break missingId;
      }

      id = R.id.one_card_layout;
      // Looked up as a plain View because the include's root is wrapped in a binding rather than
      // stored directly.
      View oneCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneCardLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, ahead of the remaining lookups; its own
      // views are resolved by ItemMembershipCardBinding.bind.
      ItemMembershipCardBinding binding_oneCardLayout = ItemMembershipCardBinding.bind(oneCardLayout);

      id = R.id.rv_membership_card;
      RecyclerView rvMembershipCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMembershipCard == null) {
        break missingId;
      }

      id = R.id.tv_member_expiration;
      AppCompatTextView tvMemberExpiration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpiration == null) {
        break missingId;
      }

      id = R.id.tv_member_nonactive;
      AppCompatTextView tvMemberNonactive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNonactive == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      AppCompatTextView tvMemberType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_slot_member;
      AppCompatTextView tvSlotMember = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMember == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a MaterialCardView.
      return new MembershipItemBinding((MaterialCardView) rootView, btnAddMemberPatient,
          btnMembership, containerAssignMember, containerMemberCardList, containerMemberHeader,
          dividerCard, icAccess, binding_oneCardLayout, rvMembershipCard, tvMemberExpiration,
          tvMemberNonactive, tvMemberType, tvSlotMember);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
