/*
 * Binds the list_item_drug layout through plain view binding rather than data binding: bind looks
 * up sixteen required child views by id and, if all are found, wraps them with the root in an
 * immutable holder. inflate creates the layout, optionally adds it to a parent and then calls
 * bind, so both paths share the same lookups and the same failure rule. Any missing id stops
 * binding with a NullPointerException naming the resource, so a layout edit that drops or renames
 * one of these ids fails at bind time rather than later when the field is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemDrugBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the other fields it is not looked up by id but is
   * the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDrugBody;

  @NonNull
  public final ConstraintLayout containerDrugHeader;

  @NonNull
  public final LinearLayoutCompat containerIntruksi;

  @NonNull
  public final LinearLayoutCompat containerKondisi;

  @NonNull
  public final LinearLayoutCompat containerKondisiIntruksi;

  @NonNull
  public final AppCompatImageView icMask;

  @NonNull
  public final AppCompatTextView tvAturanPakaiContent;

  @NonNull
  public final AppCompatTextView tvAturanPakaiTitle;

  @NonNull
  public final AppCompatTextView tvDrugName;

  @NonNull
  public final AppCompatTextView tvDrugType;

  @NonNull
  public final AppCompatTextView tvFromTo;

  @NonNull
  public final AppCompatTextView tvImportantNote;

  @NonNull
  public final AppCompatTextView tvIntruksiContent;

  @NonNull
  public final AppCompatTextView tvIntruskiTitle;

  @NonNull
  public final AppCompatTextView tvKondisiContent;

  @NonNull
  public final AppCompatTextView tvKondisiTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListItemDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDrugBody, @NonNull ConstraintLayout containerDrugHeader,
      @NonNull LinearLayoutCompat containerIntruksi, @NonNull LinearLayoutCompat containerKondisi,
      @NonNull LinearLayoutCompat containerKondisiIntruksi, @NonNull AppCompatImageView icMask,
      @NonNull AppCompatTextView tvAturanPakaiContent, @NonNull AppCompatTextView tvAturanPakaiTitle,
      @NonNull AppCompatTextView tvDrugName, @NonNull AppCompatTextView tvDrugType,
      @NonNull AppCompatTextView tvFromTo, @NonNull AppCompatTextView tvImportantNote,
      @NonNull AppCompatTextView tvIntruksiContent, @NonNull AppCompatTextView tvIntruskiTitle,
      @NonNull AppCompatTextView tvKondisiContent, @NonNull AppCompatTextView tvKondisiTitle) {
    this.rootView = rootView;
    this.containerDrugBody = containerDrugBody;
    this.containerDrugHeader = containerDrugHeader;
    this.containerIntruksi = containerIntruksi;
    this.containerKondisi = containerKondisi;
    this.containerKondisiIntruksi = containerKondisiIntruksi;
    this.icMask = icMask;
    this.tvAturanPakaiContent = tvAturanPakaiContent;
    this.tvAturanPakaiTitle = tvAturanPakaiTitle;
    this.tvDrugName = tvDrugName;
    this.tvDrugType = tvDrugType;
    this.tvFromTo = tvFromTo;
    this.tvImportantNote = tvImportantNote;
    this.tvIntruksiContent = tvIntruksiContent;
    this.tvIntruskiTitle = tvIntruskiTitle;
    this.tvKondisiContent = tvKondisiContent;
    this.tvKondisiTitle = tvKondisiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; when created through inflate that is the inflated layout
    // root, not the parent.
    return rootView;
  }

  @NonNull
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent still supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrugBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls to the error path;
    // the label shares its name with the local String below, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.container_drug_body;
      // Searches among the root's descendants; a view that has the id but another class throws a
      // ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout containerDrugBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDrugBody == null) {
        break missingId;
      }

      id = R.id.container_drug_header;
      ConstraintLayout containerDrugHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDrugHeader == null) {
        break missingId;
      }

      id = R.id.container_intruksi;
      LinearLayoutCompat containerIntruksi = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerIntruksi == null) {
        break missingId;
      }

      id = R.id.container_kondisi;
      LinearLayoutCompat containerKondisi = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerKondisi == null) {
        break missingId;
      }

      id = R.id.container_kondisi_intruksi;
      LinearLayoutCompat containerKondisiIntruksi = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerKondisiIntruksi == null) {
        break missingId;
      }

      id = R.id.ic_mask;
      AppCompatImageView icMask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMask == null) {
        break missingId;
      }

      id = R.id.tv_aturan_pakai_content;
      AppCompatTextView tvAturanPakaiContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAturanPakaiContent == null) {
        break missingId;
      }

      id = R.id.tv_aturan_pakai_title;
      AppCompatTextView tvAturanPakaiTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAturanPakaiTitle == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      AppCompatTextView tvDrugName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_drug_type;
      AppCompatTextView tvDrugType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      AppCompatTextView tvFromTo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_important_note;
      AppCompatTextView tvImportantNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNote == null) {
        break missingId;
      }

      id = R.id.tv_intruksi_content;
      AppCompatTextView tvIntruksiContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntruksiContent == null) {
        break missingId;
      }

      id = R.id.tv_intruski_title;
      AppCompatTextView tvIntruskiTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntruskiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kondisi_content;
      AppCompatTextView tvKondisiContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKondisiContent == null) {
        break missingId;
      }

      id = R.id.tv_kondisi_title;
      AppCompatTextView tvKondisiTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKondisiTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ListItemDrugBinding((ConstraintLayout) rootView, containerDrugBody,
          containerDrugHeader, containerIntruksi, containerKondisi, containerKondisiIntruksi,
          icMask, tvAturanPakaiContent, tvAturanPakaiTitle, tvDrugName, tvDrugType, tvFromTo,
          tvImportantNote, tvIntruksiContent, tvIntruskiTitle, tvKondisiContent, tvKondisiTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.galvinia.patientportal:id/tv_drug_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first lookup that failed; the lookups after it
    // were never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
