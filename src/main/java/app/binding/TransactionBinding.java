/*
 * Holds typed references to the transaction screen's views and provides static factories that
 * inflate or bind R.layout.layout_transaction, each ending in ViewDataBinding.bind or
 * inflateInternal and a cast to this type. Alongside a RecyclerView and a ProgressBar, the layout
 * has two empty-state containers, a scrollable waiting-payment area and a nested
 * LayoutNoInternetBinding. Callers reach the included layout's views through that binding field.
 * The constructor sets every field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class TransactionBinding extends ViewDataBinding {

  public final AppCompatButton btnAddNewApointment;

  public final AppCompatButton btnAddPatient;

  public final ConstraintLayout emptyHistoyPayment;

  public final ConstraintLayout emptyWaitingPayment;

  public final ImageView ivEmptyWaitingPaymentTransaction;

  public final AppCompatImageView ivImageEmptyHistoryTransaction;

  /**
   * Unlike the other fields, this is a child binding object rather than a View, so its root view
   * is obtained by calling getRoot() on it.
   */
  public final LayoutNoInternetBinding layoutNoInternet;

  public final ProgressBar loadingIndicator;

  public final RecyclerView rvTransaction;

  public final AppCompatTextView textDescription;

  public final AppCompatTextView tvTitleEmptyWaitingPaymentTransaction;

  public final NestedScrollView waitingPaymentContent;

  /**
   * Binds an existing view of this layout through the two-argument form with a null component.
   */
  public static TransactionBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under root; with attachToRoot false, the caller must add getRoot() to the hierarchy.
   */
  public static TransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TransactionBinding bind(View view, Object component) {
    return (TransactionBinding)ViewDataBinding.bind(component, view, R.layout.layout_transaction);
  }

  @Deprecated
  public static TransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: it reaches inflateInternal with a null root and attachToRoot false.
   */
  public static TransactionBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TransactionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction, null, false, component);
  }

  /**
   * Parameter order must match the arguments passed by the implementation subclass, which supplies
   * every view and the nested binding.
   */
  protected TransactionBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAddNewApointment, AppCompatButton btnAddPatient,
      ConstraintLayout emptyHistoyPayment, ConstraintLayout emptyWaitingPayment,
      ImageView ivEmptyWaitingPaymentTransaction, AppCompatImageView ivImageEmptyHistoryTransaction,
      LayoutNoInternetBinding layoutNoInternet, ProgressBar loadingIndicator,
      RecyclerView rvTransaction, AppCompatTextView textDescription,
      AppCompatTextView tvTitleEmptyWaitingPaymentTransaction,
      NestedScrollView waitingPaymentContent) {
    // A local field count of 0 leaves the base class observing no data objects.
    super(_bindingComponent, _root, 0);
    this.btnAddNewApointment = btnAddNewApointment;
    this.btnAddPatient = btnAddPatient;
    this.emptyHistoyPayment = emptyHistoyPayment;
    this.emptyWaitingPayment = emptyWaitingPayment;
    this.ivEmptyWaitingPaymentTransaction = ivEmptyWaitingPaymentTransaction;
    this.ivImageEmptyHistoryTransaction = ivImageEmptyHistoryTransaction;
    this.layoutNoInternet = layoutNoInternet;
    this.loadingIndicator = loadingIndicator;
    this.rvTransaction = rvTransaction;
    this.textDescription = textDescription;
    this.tvTitleEmptyWaitingPaymentTransaction = tvTitleEmptyWaitingPaymentTransaction;
    this.waitingPaymentContent = waitingPaymentContent;
  }
}
