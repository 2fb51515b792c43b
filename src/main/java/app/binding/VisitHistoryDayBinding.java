package app.binding;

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

import views.ViewFinder;

/**
 * View binding for the list_item_riwayat_kunjungan_day layout, with a ConstraintLayout root. Once
 * an instance is built, every field is non-null.
 */
public final class VisitHistoryDayBinding implements o0.a_2 {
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
   * This constructor is private, so instances come only from bind(), which checks every view
   * first.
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

  public static VisitHistoryDayBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static VisitHistoryDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, and attaches afterwards instead. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_riwayat_kunjungan_day, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. Otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the view is attached, so a missing view fails only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first one that is missing stops the lookup,
   * and id keeps its resource id for the error message.
   */
  public static VisitHistoryDayBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the return statement and falls through to the
    // throw.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewFinder.findChildView(id, rootView);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_lab;
      LinearLayoutCompat btnLab = ViewFinder.findChildView(id, rootView);
      if (btnLab == null) {
        break missingId;
      }

      id = R.id.btn_obat;
      LinearLayoutCompat btnObat = ViewFinder.findChildView(id, rootView);
      if (btnObat == null) {
        break missingId;
      }

      id = R.id.btn_radiology;
      LinearLayoutCompat btnRadiology = ViewFinder.findChildView(id, rootView);
      if (btnRadiology == null) {
        break missingId;
      }

      id = R.id.card_kunjungan;
      CardView cardKunjungan = ViewFinder.findChildView(id, rootView);
      if (cardKunjungan == null) {
        break missingId;
      }

      id = R.id.card_text_date;
      AppCompatTextView cardTextDate = ViewFinder.findChildView(id, rootView);
      if (cardTextDate == null) {
        break missingId;
      }

      id = R.id.card_text_day;
      AppCompatTextView cardTextDay = ViewFinder.findChildView(id, rootView);
      if (cardTextDay == null) {
        break missingId;
      }

      id = R.id.card_text_laboratorium;
      AppCompatTextView cardTextLaboratorium = ViewFinder.findChildView(id, rootView);
      if (cardTextLaboratorium == null) {
        break missingId;
      }

      id = R.id.card_text_month;
      AppCompatTextView cardTextMonth = ViewFinder.findChildView(id, rootView);
      if (cardTextMonth == null) {
        break missingId;
      }

      id = R.id.card_text_obat;
      AppCompatTextView cardTextObat = ViewFinder.findChildView(id, rootView);
      if (cardTextObat == null) {
        break missingId;
      }

      id = R.id.card_text_radiologi;
      AppCompatTextView cardTextRadiologi = ViewFinder.findChildView(id, rootView);
      if (cardTextRadiologi == null) {
        break missingId;
      }

      id = R.id.card_text_site;
      AppCompatTextView cardTextSite = ViewFinder.findChildView(id, rootView);
      if (cardTextSite == null) {
        break missingId;
      }

      id = R.id.card_text_year;
      AppCompatTextView cardTextYear = ViewFinder.findChildView(id, rootView);
      if (cardTextYear == null) {
        break missingId;
      }

      id = R.id.container_detail_riwayat_kunjungan;
      LinearLayoutCompat containerDetailRiwayatKunjungan = ViewFinder.findChildView(id, rootView);
      if (containerDetailRiwayatKunjungan == null) {
        break missingId;
      }

      id = R.id.iv_lab;
      ShapeableImageView ivLab = ViewFinder.findChildView(id, rootView);
      if (ivLab == null) {
        break missingId;
      }

      id = R.id.iv_obat;
      AppCompatImageView ivObat = ViewFinder.findChildView(id, rootView);
      if (ivObat == null) {
        break missingId;
      }

      id = R.id.iv_radiology;
      AppCompatImageView ivRadiology = ViewFinder.findChildView(id, rootView);
      if (ivRadiology == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewFinder.findChildView(id, rootView);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.top_view_riwayat_kunjungan;
      ConstraintLayout topViewRiwayatKunjungan = ViewFinder.findChildView(id, rootView);
      if (topViewRiwayatKunjungan == null) {
        break missingId;
      }

      // This casts the root to ConstraintLayout. A root of any other type throws
      // ClassCastException.
      return new VisitHistoryDayBinding((ConstraintLayout) rootView, appCompatImageView2, btnLab,
          btnObat, btnRadiology, cardKunjungan, cardTextDate, cardTextDay, cardTextLaboratorium,
          cardTextMonth, cardTextObat, cardTextRadiologi, cardTextSite, cardTextYear,
          containerDetailRiwayatKunjungan, ivLab, ivObat, ivRadiology, rvDoctors,
          topViewRiwayatKunjungan);
    }
    // The id is resolved to its full resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with the view's name, rather than producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
