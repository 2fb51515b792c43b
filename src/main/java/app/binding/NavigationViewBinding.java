package app.binding;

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

/**
 * Binding for navigation_view: thirteen required views under a ScrollView root. Built only by
 * bind, after every lookup has succeeded.
 */
public final class NavigationViewBinding implements o0.a_2 {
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

  @NonNull
  public final RecyclerView serviceMenu;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView titleOtherInformation;

  @NonNull
  public final AppCompatTextView titleSeputarEka;

  /**
   * Argument order must match the call in bind. Eight parameters are AppCompatTextView and three
   * are LinearLayout, so a swap compiles and binds the wrong view.
   */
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

  /**
   * Inflates unattached and adds the root manually, so bind always receives the layout root. A
   * non-null parent only supplies layout params during inflation.
   */
  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    // With parent null and attachToParent true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts each found view to its declared type, so a layout element of another class fails with
   * ClassCastException. A missing view ends in NullPointerException naming its ID.
   */
  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view not found. When several views are
    // missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.article;
      AppCompatTextView article = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (article == null) {
        break missingId;
      }

      id = R.id.better_health;
      AppCompatTextView betterHealth = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (betterHealth == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) K1.a_2.s(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (faq == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) K1.a_2.s(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.hospital;
      AppCompatTextView hospital = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (logout == null) {
        break missingId;
      }

      id = R.id.other_information;
      LinearLayout otherInformation = (LinearLayout) K1.a_2.s(id, rootView);
      if (otherInformation == null) {
        break missingId;
      }

      id = R.id.seputar_eka;
      LinearLayout seputarEka = (LinearLayout) K1.a_2.s(id, rootView);
      if (seputarEka == null) {
        break missingId;
      }

      id = R.id.service_menu;
      RecyclerView serviceMenu = (RecyclerView) K1.a_2.s(id, rootView);
      if (serviceMenu == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title_other_information;
      AppCompatTextView titleOtherInformation = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (titleOtherInformation == null) {
        break missingId;
      }

      id = R.id.title_seputar_eka;
      AppCompatTextView titleSeputarEka = (AppCompatTextView) K1.a_2.s(id, rootView);
      if (titleSeputarEka == null) {
        break missingId;
      }

      // The ScrollView cast runs last. A layout with a different root class passes all thirteen
      // lookups and then fails here with ClassCastException.
      return new NavigationViewBinding((ScrollView) rootView, article, betterHealth, btnBack, faq,
          header, hospital, logout, otherInformation, seputarEka, serviceMenu, terms,
          titleOtherInformation, titleSeputarEka);
    }
    // Reports the missing view by its resource name, not its numeric ID, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
