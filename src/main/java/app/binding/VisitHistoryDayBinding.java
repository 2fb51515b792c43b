/*
 * Gives typed access to the views of one day item in the visit history list, using plain view
 * binding, so it holds references only and evaluates no binding expressions. inflate creates the
 * item view and then calls bind. bind looks up each required child view by id, throws an exception
 * naming the first one it cannot find, and otherwise passes all of them to the private
 * constructor. The root is kept private and returned through getRoot, while child views are public
 * final fields set once.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class VisitHistoryDayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView appCompatImageView2;

  public final LinearLayoutCompat btnLab;

  public final LinearLayoutCompat btnObat;

  public final LinearLayoutCompat btnRadiology;

  public final CardView cardKunjungan;

  public final AppCompatTextView cardTextDate;

  public final AppCompatTextView cardTextDay;

  public final AppCompatTextView cardTextLaboratorium;

  public final AppCompatTextView cardTextMonth;

  public final AppCompatTextView cardTextObat;

  public final AppCompatTextView cardTextRadiologi;

  public final AppCompatTextView cardTextSite;

  public final AppCompatTextView cardTextYear;

  public final LinearLayoutCompat containerDetailRiwayatKunjungan;

  public final ShapeableImageView ivLab;

  public final AppCompatImageView ivObat;

  public final AppCompatImageView ivRadiology;

  public final RecyclerView rvDoctors;

  public final ConstraintLayout topViewRiwayatKunjungan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VisitHistoryDayBinding(ConstraintLayout rootView,
      AppCompatImageView appCompatImageView2, LinearLayoutCompat btnLab,
      LinearLayoutCompat btnObat, LinearLayoutCompat btnRadiology,
      CardView cardKunjungan, AppCompatTextView cardTextDate,
      AppCompatTextView cardTextDay, AppCompatTextView cardTextLaboratorium,
      AppCompatTextView cardTextMonth, AppCompatTextView cardTextObat,
      AppCompatTextView cardTextRadiologi, AppCompatTextView cardTextSite,
      AppCompatTextView cardTextYear,
      LinearLayoutCompat containerDetailRiwayatKunjungan, ShapeableImageView ivLab,
      AppCompatImageView ivObat, AppCompatImageView ivRadiology,
      RecyclerView rvDoctors, ConstraintLayout topViewRiwayatKunjungan) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnLab = btnLab;
    this.btnObat = btnObat;
    this.btnRadiology = btnRadiology;
    this.cardKunjungan = cardKunjungan;
    this.cardTextDate = cardTextDate;
    this.cardTextDay = cardTextDay;
    this.cardTextLaboratorium = cardTextLaboratorium;
    this.cardTextMonth = cardTextMonth;
    this.cardTextObat = cardTextObat;
    this.cardTextRadiologi = cardTextRadiologi;
    this.cardTextSite = cardTextSite;
    this.cardTextYear = cardTextYear;
    this.containerDetailRiwayatKunjungan = containerDetailRiwayatKunjungan;
    this.ivLab = ivLab;
    this.ivObat = ivObat;
    this.ivRadiology = ivRadiology;
    this.rvDoctors = rvDoctors;
    this.topViewRiwayatKunjungan = topViewRiwayatKunjungan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  public static VisitHistoryDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VisitHistoryDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so parent only
    // supplies matching layout params; bind then sees the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.list_item_riwayat_kunjungan_day, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VisitHistoryDayBinding bind(View rootView) {
    int id;
    // Every lookup sets id before searching, so when a break leaves this labelled block, id still
    // holds the view that was not found and feeds the error message below; the return inside the
    // block runs only when all lookups succeed.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. Because its return type is generic, a view of the wrong
      // class throws ClassCastException on assignment instead of yielding null.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing view is reported: with both btn_lab
      // and rv_doctors absent, the break fires at btn_lab and rv_doctors is never checked.
      id = R.id.btn_lab;
      LinearLayoutCompat btnLab = ViewBindings.findChildViewById(rootView, id);
      if (btnLab == null) {
        break missingId;
      }

      id = R.id.btn_obat;
      LinearLayoutCompat btnObat = ViewBindings.findChildViewById(rootView, id);
      if (btnObat == null) {
        break missingId;
      }

      id = R.id.btn_radiology;
      LinearLayoutCompat btnRadiology = ViewBindings.findChildViewById(rootView, id);
      if (btnRadiology == null) {
        break missingId;
      }

      id = R.id.card_kunjungan;
      CardView cardKunjungan = ViewBindings.findChildViewById(rootView, id);
      if (cardKunjungan == null) {
        break missingId;
      }

      id = R.id.card_text_date;
      AppCompatTextView cardTextDate = ViewBindings.findChildViewById(rootView, id);
      if (cardTextDate == null) {
        break missingId;
      }

      id = R.id.card_text_day;
      AppCompatTextView cardTextDay = ViewBindings.findChildViewById(rootView, id);
      if (cardTextDay == null) {
        break missingId;
      }

      id = R.id.card_text_laboratorium;
      AppCompatTextView cardTextLaboratorium = ViewBindings.findChildViewById(rootView, id);
      if (cardTextLaboratorium == null) {
        break missingId;
      }

      id = R.id.card_text_month;
      AppCompatTextView cardTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardTextMonth == null) {
        break missingId;
      }

      id = R.id.card_text_obat;
      AppCompatTextView cardTextObat = ViewBindings.findChildViewById(rootView, id);
      if (cardTextObat == null) {
        break missingId;
      }

      id = R.id.card_text_radiologi;
      AppCompatTextView cardTextRadiologi = ViewBindings.findChildViewById(rootView, id);
      if (cardTextRadiologi == null) {
        break missingId;
      }

      id = R.id.card_text_site;
      AppCompatTextView cardTextSite = ViewBindings.findChildViewById(rootView, id);
      if (cardTextSite == null) {
        break missingId;
      }

      id = R.id.card_text_year;
      AppCompatTextView cardTextYear = ViewBindings.findChildViewById(rootView, id);
      if (cardTextYear == null) {
        break missingId;
      }

      id = R.id.container_detail_riwayat_kunjungan;
      LinearLayoutCompat containerDetailRiwayatKunjungan = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailRiwayatKunjungan == null) {
        break missingId;
      }

      id = R.id.iv_lab;
      ShapeableImageView ivLab = ViewBindings.findChildViewById(rootView, id);
      if (ivLab == null) {
        break missingId;
      }

      id = R.id.iv_obat;
      AppCompatImageView ivObat = ViewBindings.findChildViewById(rootView, id);
      if (ivObat == null) {
        break missingId;
      }

      id = R.id.iv_radiology;
      AppCompatImageView ivRadiology = ViewBindings.findChildViewById(rootView, id);
      if (ivRadiology == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.top_view_riwayat_kunjungan;
      ConstraintLayout topViewRiwayatKunjungan = ViewBindings.findChildViewById(rootView, id);
      if (topViewRiwayatKunjungan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all lookups succeeded.
      return new VisitHistoryDayBinding((ConstraintLayout) rootView, appCompatImageView2, btnLab,
          btnObat, btnRadiology, cardKunjungan, cardTextDate, cardTextDay, cardTextLaboratorium,
          cardTextMonth, cardTextObat, cardTextRadiologi, cardTextSite, cardTextYear,
          containerDetailRiwayatKunjungan, ivLab, ivObat, ivRadiology, rvDoctors,
          topViewRiwayatKunjungan);
    }
    // This local named missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces. getResourceName returns the
    // package:type/entry form, so a missing btn_obat is reported as id/btn_obat under the app
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a layout without one of these ids fails at bind time, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
