/*
 * Gives typed access to the ten views of the home top-bar layout, one of which is an included
 * no-internet layout exposed through its own binding. inflate builds the layout detached, attaches
 * it to the parent on request, and calls bind. bind looks up each ID in a fixed order, stops at
 * the first absent view and throws a NullPointerException naming that ID's resource, and otherwise
 * builds the holder. The fields are final and set once in the private constructor, so a binding
 * always refers to the view tree bind was given.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

public final class TopBarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerTopBar;

  @NonNull
  public final AppCompatImageView icMenuBar;

  @NonNull
  public final AppCompatImageView iconDropdown;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Holds the binding of the included layout, not the included view itself; the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final AppCompatTextView titleLogin;

  @NonNull
  public final AppCompatTextView titleLoginCopy;

  private TopBarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerTopBar, @NonNull AppCompatImageView icMenuBar,
      @NonNull AppCompatImageView iconDropdown, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTopBar, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull RecyclerView rvService,
      @NonNull AppCompatTextView titleLogin, @NonNull AppCompatTextView titleLoginCopy) {
    this.rootView = rootView;
    this.containerTopBar = containerTopBar;
    this.icMenuBar = icMenuBar;
    this.iconDropdown = iconDropdown;
    this.ivBack = ivBack;
    this.ivTopBar = ivTopBar;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.noInternet = noInternet;
    this.rvService = rvService;
    this.titleLogin = titleLogin;
    this.titleLoginCopy = titleLoginCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.top_bar_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing view.
    int id;
    // Lookups run in this order, so if both iv_back and rv_service were absent, the message would
    // name iv_back.
    missingId: {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bar;
      AppCompatImageView ivTopBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.no_internet;
      // Fetched as a plain View because it is the root of the included layout, which
      // LayoutNoInternetBinding.bind then handles.
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rv_service;
      RecyclerView rvService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title_login;
      AppCompatTextView titleLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.title_login_copy;
      AppCompatTextView titleLoginCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLoginCopy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of any other type fails here with a
      // ClassCastException.
      return new TopBarHomeBinding((ConstraintLayout) rootView, containerTopBar, icMenuBar,
          iconDropdown, ivBack, ivTopBar, linearLayoutCompat2, binding_noInternet, rvService,
          titleLogin, titleLoginCopy);
    }
    // id still holds the ID that failed; for example, it is R.id.no_internet if the included
    // layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
