/*
 * Abstract data-binding base for the fragment_drug_detail layout, declaring ten public view fields
 * that a generated subclass fills through the protected constructor. Each static inflate and bind
 * overload delegates to a ViewDataBinding helper with this layout's resource ID and casts the
 * result to this type. The non-deprecated overloads forward a null binding component to the
 * deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentDrugDetailBinding extends ViewDataBinding {

  public final AppCompatButton btnAddReminder;

  public final CardView cardView2;

  public final LinearLayoutCompat containerTopBar;

  public final AppCompatImageView icMask;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivTopBar;

  public final ProgressBar loadingIndicator;

  public final RecyclerView rvDrugList;

  public final AppCompatTextView tvDrugDetailTitle;

  public final AppCompatTextView tvVisitDate;

  protected FragmentDrugDetailBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAddReminder, CardView cardView2, LinearLayoutCompat containerTopBar,
      AppCompatImageView icMask, AppCompatImageView ivBack, AppCompatImageView ivTopBar,
      ProgressBar loadingIndicator, RecyclerView rvDrugList, AppCompatTextView tvDrugDetailTitle,
      AppCompatTextView tvVisitDate) {
    // The 0 is the count of observable local fields, so the base class tracks none for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.btnAddReminder = btnAddReminder;
    this.cardView2 = cardView2;
    this.containerTopBar = containerTopBar;
    this.icMask = icMask;
    this.ivBack = ivBack;
    this.ivTopBar = ivTopBar;
    this.loadingIndicator = loadingIndicator;
    this.rvDrugList = rvDrugList;
    this.tvDrugDetailTitle = tvDrugDetailTitle;
    this.tvVisitDate = tvVisitDate;
  }

  public static FragmentDrugDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDrugDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the binding created for fragment_drug_detail being a subclass of this
    // type. When attachToRoot is true, the inflated view is added to root.
    return (FragmentDrugDetailBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_drug_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentDrugDetailBinding inflate(LayoutInflater inflater) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With neither parent nor attach, the view is inflated standalone.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDrugDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // null and false mean the result has no parent; the caller adds its root to a container
    // separately.
    return (FragmentDrugDetailBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_drug_detail, null, false, bindingComponent);
  }

  public static FragmentDrugDetailBinding bind(View view) {
    // value unused; the read only initializes the holder class
    Object b = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Expects a view already inflated from fragment_drug_detail; no new inflation happens.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDrugDetailBinding bind(View view, Object bindingComponent) {
    // The layout resource ID tells the helper which generated binding to build for the view.
    return (FragmentDrugDetailBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.fragment_drug_detail);
  }
}
