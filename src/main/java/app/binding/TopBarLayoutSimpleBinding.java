/*
 * Gives typed access to the five child views of a simple top-bar layout whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id in a fixed order, and the first one missing ends the search with an exception naming
 * it. Only when all five are found does it build the binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopBarLayoutSimpleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat containerTopBar;

  public final AppCompatImageView icMenuBar;

  public final AppCompatImageView iconDropdown;

  public final AppCompatImageView ivTopBar;

  public final AppCompatTextView tvPageTitle;

  private TopBarLayoutSimpleBinding(ConstraintLayout rootView,
      LinearLayoutCompat containerTopBar, AppCompatImageView icMenuBar,
      AppCompatImageView iconDropdown, AppCompatImageView ivTopBar,
      AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.containerTopBar = containerTopBar;
    this.icMenuBar = icMenuBar;
    this.iconDropdown = iconDropdown;
    this.ivTopBar = ivTopBar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopBarLayoutSimpleBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the view comes back detached, so the caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  public static TopBarLayoutSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the top bar's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.top_bar_layout_simple, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopBarLayoutSimpleBinding bind(View rootView) {
    // Keeps the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing, only the first is
      // reported.
      id = R.id.container_top_bar;
      LinearLayoutCompat containerTopBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerTopBar == null) {
        break missingId;
      }

      id = R.id.ic_menu_bar;
      AppCompatImageView icMenuBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMenuBar == null) {
        break missingId;
      }

      id = R.id.icon_dropdown;
      AppCompatImageView iconDropdown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDropdown == null) {
        break missingId;
      }

      id = R.id.iv_top_bar;
      AppCompatImageView ivTopBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new TopBarLayoutSimpleBinding((ConstraintLayout) rootView, containerTopBar, icMenuBar,
          iconDropdown, ivTopBar, tvPageTitle);
    }
    // For example, if icon_dropdown is absent, the search stops after ic_menu_bar succeeds, and id
    // still holds the icon_dropdown id, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
