/*
 * Holds typed references to the views of the fragment_add_pengingat_pager layout, so callers reach
 * each child without repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind resolves all sixteen required children by id. It then either builds an immutable
 * instance holding them plus the ConstraintLayout root, or throws a NullPointerException naming
 * the first id it could not find. getRoot exposes that root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this layout's fields.
 */
public final class FeatureGate implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the interface's View return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddReminderItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatAutoCompleteTextView etDuration;

  /**
   * The layout's RecyclerView. This class only exposes it; any adapter or layout manager has to be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvAddPengingat;

  @NonNull
  public final TextInputLayout tfDurationInput;

  @NonNull
  public final AppCompatTextView tvCurrentPager;

  @NonNull
  public final AppCompatTextView tvDateStartContent;

  @NonNull
  public final AppCompatTextView tvDateStartTitle;

  @NonNull
  public final AppCompatTextView tvDayTitle;

  @NonNull
  public final AppCompatTextView tvDetailPengingatTitle;

  @NonNull
  public final AppCompatTextView tvDrug;

  @NonNull
  public final AppCompatTextView tvDrugNameContent;

  @NonNull
  public final AppCompatTextView tvDrugNameTitle;

  @NonNull
  public final AppCompatTextView tvDurationTitle;

  @NonNull
  public final AppCompatTextView tvMaxPager;

  @NonNull
  public final AppCompatTextView tvWaktuPemakaianTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores the references.
   */
  private FeatureGate(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddReminderItem,
      @NonNull View divider, @NonNull AppCompatAutoCompleteTextView etDuration,
      @NonNull RecyclerView rvAddPengingat, @NonNull TextInputLayout tfDurationInput,
      @NonNull AppCompatTextView tvCurrentPager, @NonNull AppCompatTextView tvDateStartContent,
      @NonNull AppCompatTextView tvDateStartTitle, @NonNull AppCompatTextView tvDayTitle,
      @NonNull AppCompatTextView tvDetailPengingatTitle, @NonNull AppCompatTextView tvDrug,
      @NonNull AppCompatTextView tvDrugNameContent, @NonNull AppCompatTextView tvDrugNameTitle,
      @NonNull AppCompatTextView tvDurationTitle, @NonNull AppCompatTextView tvMaxPager,
      @NonNull AppCompatTextView tvWaktuPemakaianTitle) {
    this.rootView = rootView;
    this.btnAddReminderItem = btnAddReminderItem;
    this.divider = divider;
    this.etDuration = etDuration;
    this.rvAddPengingat = rvAddPengingat;
    this.tfDurationInput = tfDurationInput;
    this.tvCurrentPager = tvCurrentPager;
    this.tvDateStartContent = tvDateStartContent;
    this.tvDateStartTitle = tvDateStartTitle;
    this.tvDayTitle = tvDayTitle;
    this.tvDetailPengingatTitle = tvDetailPengingatTitle;
    this.tvDrug = tvDrug;
    this.tvDrugNameContent = tvDrugNameContent;
    this.tvDrugNameTitle = tvDrugNameTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvMaxPager = tvMaxPager;
    this.tvWaktuPemakaianTitle = tvWaktuPemakaianTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore have no container to resolve
   * against, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FeatureGate inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureGate inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root even when parent is
    // given. Passing true would return parent instead, and bind would then search and cast the
    // wrong view. parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_add_pengingat_pager, parent, false);
    // attachToParent true needs a non-null parent; with null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids, not only one produced by inflate here. rootView
   * itself must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FeatureGate bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. At that point id still holds the id that failed.
    missingId: {
      id = R.id.btn_add_reminder_item;
      // Each cast assumes the view found under this id has exactly that class. A different widget
      // type throws ClassCastException instead of taking the missing-id path.
      AppCompatButton btnAddReminderItem = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddReminderItem == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so no cast is needed and any widget type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_duration;
      AppCompatAutoCompleteTextView etDuration = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.rv_add_pengingat;
      RecyclerView rvAddPengingat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPengingat == null) {
        break missingId;
      }

      id = R.id.tf_duration_input;
      TextInputLayout tfDurationInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tfDurationInput == null) {
        break missingId;
      }

      id = R.id.tv_current_pager;
      AppCompatTextView tvCurrentPager = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPager == null) {
        break missingId;
      }

      id = R.id.tv_date_start_content;
      AppCompatTextView tvDateStartContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartContent == null) {
        break missingId;
      }

      id = R.id.tv_date_start_title;
      AppCompatTextView tvDateStartTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      AppCompatTextView tvDayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_pengingat_title;
      AppCompatTextView tvDetailPengingatTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPengingatTitle == null) {
        break missingId;
      }

      id = R.id.tv_drug;
      AppCompatTextView tvDrug = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrug == null) {
        break missingId;
      }

      id = R.id.tv_drug_name_content;
      AppCompatTextView tvDrugNameContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugNameContent == null) {
        break missingId;
      }

      id = R.id.tv_drug_name_title;
      AppCompatTextView tvDrugNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      AppCompatTextView tvDurationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_pager;
      AppCompatTextView tvMaxPager = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPager == null) {
        break missingId;
      }

      id = R.id.tv_waktu_pemakaian_title;
      AppCompatTextView tvWaktuPemakaianTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuPemakaianTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The lookup order above decides
      // which id is reported when several are missing.
      return new FeatureGate((ConstraintLayout) rootView, btnAddReminderItem, divider, etDuration,
          rvAddPengingat, tfDurationInput, tvCurrentPager, tvDateStartContent, tvDateStartTitle,
          tvDayTitle, tvDetailPengingatTitle, tvDrug, tvDrugNameContent, tvDrugNameTitle,
          tvDurationTitle, tvMaxPager, tvWaktuPemakaianTitle);
    }
    // getResourceName returns the "package:type/entry" form. If tv_drug is the first missing
    // child, the message ends in "com.galvinia.patientportal:id/tv_drug".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout that no longer matches this class
    // fail at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
