/*
 * Binds the navigation_view layout to typed references: the inflate overloads build the view tree
 * and hand it to bind, which looks up thirteen descendants by id and passes them, with the root
 * cast to ScrollView, into the private constructor. Because construction happens only after every
 * lookup returns non-null, each public field of a built binding refers to a view of its declared
 * type. getRoot returns the same ScrollView the tree was bound from.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public final class NavigationViewBinding implements ViewBinding {
  /**
   * The root ScrollView given to bind; it is not among the id lookups, so its own id plays no
   * part.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView article;

  @NonNull
  public final AppCompatTextView betterHealth;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView hospital;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final LinearLayout otherInformation;

  @NonNull
  public final LinearLayout seputarEka;

  /**
   * Only located here; nothing in this class attaches an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView serviceMenu;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView titleOtherInformation;

  @NonNull
  public final AppCompatTextView titleSeputarEka;

  private NavigationViewBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView article,
      @NonNull AppCompatTextView betterHealth, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView faq, @NonNull LinearLayout header,
      @NonNull AppCompatTextView hospital, @NonNull AppCompatTextView logout,
      @NonNull LinearLayout otherInformation, @NonNull LinearLayout seputarEka,
      @NonNull RecyclerView serviceMenu, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView titleOtherInformation,
      @NonNull AppCompatTextView titleSeputarEka) {
    this.rootView = rootView;
    this.article = article;
    this.betterHealth = betterHealth;
    this.btnBack = btnBack;
    this.faq = faq;
    this.header = header;
    this.hospital = hospital;
    this.logout = logout;
    this.otherInformation = otherInformation;
    this.seputarEka = seputarEka;
    this.serviceMenu = serviceMenu;
    this.terms = terms;
    this.titleOtherInformation = titleOtherInformation;
    this.titleSeputarEka = titleSeputarEka;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's layout params still come from parent; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.article;
      // Each lookup searches the descendants of rootView and the result is cast to the field's
      // type; a view found under this id with another class throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView article = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.better_health;
      AppCompatTextView betterHealth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (betterHealth == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // Checks run in field order and stop at the first miss, so if both btn_back and logout are
      // absent only btn_back is reported.
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hospital;
      AppCompatTextView hospital = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.other_information;
      LinearLayout otherInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherInformation == null) {
        break missingId;
      }

      id = R.id.seputar_eka;
      LinearLayout seputarEka = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seputarEka == null) {
        break missingId;
      }

      id = R.id.service_menu;
      RecyclerView serviceMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (serviceMenu == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title_other_information;
      AppCompatTextView titleOtherInformation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOtherInformation == null) {
        break missingId;
      }

      id = R.id.title_seputar_eka;
      AppCompatTextView titleSeputarEka = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSeputarEka == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups succeed, so a root of the
      // wrong class is noticed only once every child has been found.
      return new NavigationViewBinding((ScrollView) rootView, article, betterHealth, btnBack, faq,
          header, hospital, logout, otherInformation, seputarEka, serviceMenu, terms,
          titleOtherInformation, titleSeputarEka);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
