/*
 * Exposes the views of the fragment_membership_summary_order layout as public final fields of an
 * abstract binding, so callers reach the header, package, period, payment, price and footer
 * sections without findViewById. A concrete subclass locates each view and hands all 37 to the
 * protected constructor, which stores them unchanged. The static inflate and bind methods go
 * through ViewDataBinding, which picks the concrete class from the layout id and returns it under
 * this type. Each overload without a component argument fetches the default component, discards
 * it, and forwards null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class MembershipSummaryOrderBinding extends ViewDataBinding {
  public final AppCompatImageView btnBack;

  public final AppCompatButton buyPackage;

  public final AppCompatImageView circleEndDate;

  public final AppCompatImageView circleStartDate;

  /**
   * div, div1, div2 and divHarga are held as plain View, so only View methods such as
   * setVisibility can be called on them without a cast.
   */
  public final View div;

  public final View div1;

  public final View div2;

  public final View divHarga;

  public final LinearLayoutCompat footer;

  public final LinearLayout header;

  public final AppCompatImageView icAccess;

  public final AppCompatImageView ivMetodePembayaran;

  public final LinearLayoutCompat linearLayoutCompat2;

  public final ProgressBar progressBar;

  public final ConstraintLayout progressLayout;

  public final LinearLayoutCompat sectionInfo;

  public final ConstraintLayout sectionMetodePayment;

  public final ConstraintLayout sectionPackageInfo;

  public final ConstraintLayout sectionPackagePeriod;

  public final ConstraintLayout sectionRincianHarga;

  public final LinearLayoutCompat sectionSelectedPayment;

  public final AppCompatTextView tvHargaPaket;

  public final AppCompatTextView tvHargaPaketValue;

  public final AppCompatTextView tvMetodePaymentChange;

  public final AppCompatTextView tvMetodePaymentChoose;

  public final AppCompatTextView tvMetodePaymentLabel;

  public final AppCompatTextView tvMetodePaymentValue;

  public final AppCompatTextView tvPackageEndDateLabel;

  public final AppCompatTextView tvPackageEndDateValue;

  public final AppCompatTextView tvPackageName;

  public final AppCompatTextView tvPackagePeriodLabel;

  public final AppCompatTextView tvPackageStartDateLabel;

  public final AppCompatTextView tvPackageStartDateValue;

  public final AppCompatTextView tvPackageTimeRange;

  public final AppCompatTextView tvRincianHarga;

  public final AppCompatTextView tvTotalBayar;

  public final AppCompatTextView tvTotalBayarValue;

  /**
   * Each argument is stored as given, with no null check. Because the fields are final, pointing a
   * field at a different view means building a new binding.
   */
  protected MembershipSummaryOrderBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, AppCompatButton buyPackage, AppCompatImageView circleEndDate,
      AppCompatImageView circleStartDate, View div, View div1, View div2, View divHarga,
      LinearLayoutCompat footer, LinearLayout header, AppCompatImageView icAccess,
      AppCompatImageView ivMetodePembayaran, LinearLayoutCompat linearLayoutCompat2,
      ProgressBar progressBar, ConstraintLayout progressLayout, LinearLayoutCompat sectionInfo,
      ConstraintLayout sectionMetodePayment, ConstraintLayout sectionPackageInfo,
      ConstraintLayout sectionPackagePeriod, ConstraintLayout sectionRincianHarga,
      LinearLayoutCompat sectionSelectedPayment, AppCompatTextView tvHargaPaket,
      AppCompatTextView tvHargaPaketValue, AppCompatTextView tvMetodePaymentChange,
      AppCompatTextView tvMetodePaymentChoose, AppCompatTextView tvMetodePaymentLabel,
      AppCompatTextView tvMetodePaymentValue, AppCompatTextView tvPackageEndDateLabel,
      AppCompatTextView tvPackageEndDateValue, AppCompatTextView tvPackageName,
      AppCompatTextView tvPackagePeriodLabel, AppCompatTextView tvPackageStartDateLabel,
      AppCompatTextView tvPackageStartDateValue, AppCompatTextView tvPackageTimeRange,
      AppCompatTextView tvRincianHarga, AppCompatTextView tvTotalBayar,
      AppCompatTextView tvTotalBayarValue) {
    // The 0 is the number of observable fields this binding tracks, so the superclass allocates no
    // field observers for it.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.buyPackage = buyPackage;
    this.circleEndDate = circleEndDate;
    this.circleStartDate = circleStartDate;
    this.div = div;
    this.div1 = div1;
    this.div2 = div2;
    this.divHarga = divHarga;
    this.footer = footer;
    this.header = header;
    this.icAccess = icAccess;
    this.ivMetodePembayaran = ivMetodePembayaran;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.sectionInfo = sectionInfo;
    this.sectionMetodePayment = sectionMetodePayment;
    this.sectionPackageInfo = sectionPackageInfo;
    this.sectionPackagePeriod = sectionPackagePeriod;
    this.sectionRincianHarga = sectionRincianHarga;
    this.sectionSelectedPayment = sectionSelectedPayment;
    this.tvHargaPaket = tvHargaPaket;
    this.tvHargaPaketValue = tvHargaPaketValue;
    this.tvMetodePaymentChange = tvMetodePaymentChange;
    this.tvMetodePaymentChoose = tvMetodePaymentChoose;
    this.tvMetodePaymentLabel = tvMetodePaymentLabel;
    this.tvMetodePaymentValue = tvMetodePaymentValue;
    this.tvPackageEndDateLabel = tvPackageEndDateLabel;
    this.tvPackageEndDateValue = tvPackageEndDateValue;
    this.tvPackageName = tvPackageName;
    this.tvPackagePeriodLabel = tvPackagePeriodLabel;
    this.tvPackageStartDateLabel = tvPackageStartDateLabel;
    this.tvPackageStartDateValue = tvPackageStartDateValue;
    this.tvPackageTimeRange = tvPackageTimeRange;
    this.tvRincianHarga = tvRincianHarga;
    this.tvTotalBayar = tvTotalBayar;
    this.tvTotalBayarValue = tvTotalBayarValue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it. With true, the inflated tree is attached to root.
   */
  public static MembershipSummaryOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The lookup result is never used. null is forwarded as the component to the four-argument
    // overload.
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MembershipSummaryOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while this layout id maps to a subclass of this type. Any other id here
    // would throw ClassCastException at runtime.
    return (MembershipSummaryOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_summary_order, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container. A caller that adds
   * it to one later must supply them.
   */
  public static MembershipSummaryOrderBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MembershipSummaryOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MembershipSummaryOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_summary_order, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_membership_summary_order tree, since
   * the layout id passed on is what selects the concrete binding class.
   */
  public static MembershipSummaryOrderBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MembershipSummaryOrderBinding bind(View view, Object component) {
    return (MembershipSummaryOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_membership_summary_order);
  }
}
