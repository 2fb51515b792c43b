/*
 * Holds final references to the views of a payment detail screen: a header with a back button,
 * invoice number and date, service, bill total and destination, and patient name, date of birth
 * and the prn text. It also covers payment method with logo, date and time, a shipment block with
 * address, fee and notes, and a shipment status block with a tracking button, date and time.
 * PaymentDetailBindingImpl fills these fields from a mapped array of views. The static inflate and
 * bind overloads all reach ViewDataBinding with the same payment-detail layout resource, and no
 * observable fields are tracked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class PaymentDetailBinding extends ViewDataBinding {
  /**
   * address, deliveryFee and deliveryNotes are checked text views rather than plain text views, so
   * they also carry a checked state.
   */
  @NonNull
  public final AppCompatCheckedTextView address;

  @NonNull
  public final LinearLayoutCompat billSection;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnTrackUrl;

  @NonNull
  public final LinearLayoutCompat contentShipment;

  @NonNull
  public final LinearLayout contentShipmentStatus;

  @NonNull
  public final AppCompatCheckedTextView deliveryFee;

  @NonNull
  public final AppCompatCheckedTextView deliveryNotes;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView invoice;

  @NonNull
  public final AppCompatTextView invoiceDate;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView patientDob;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final LinearLayoutCompat paymentContent;

  @NonNull
  public final AppCompatTextView paymentDate;

  @NonNull
  public final AppCompatTextView paymentDestination;

  @NonNull
  public final AppCompatImageView paymentLogo;

  @NonNull
  public final AppCompatTextView paymentMethod;

  @NonNull
  public final AppCompatTextView paymentTime;

  @NonNull
  public final AppCompatTextView prn;

  @NonNull
  public final AppCompatTextView service;

  @NonNull
  public final AppCompatTextView shipmentDate;

  @NonNull
  public final AppCompatTextView shipmentTime;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView titlePatient;

  @NonNull
  public final AppCompatTextView titlePaymentMethod;

  @NonNull
  public final AppCompatTextView titleService;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvInvoiceDateTitle;

  /**
   * viewOne, viewTwo and viewThree are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow alphabetical field order, and PaymentDetailBindingImpl passes its casts in
   * exactly this order. Adding or renaming a view means changing both lists together; otherwise
   * same-typed text views get bound to the wrong widgets.
   */
  protected PaymentDetailBinding(Object _bindingComponent, View _root,
      AppCompatCheckedTextView address, LinearLayoutCompat billSection, AppCompatImageView btnBack,
      AppCompatButton btnTrackUrl, LinearLayoutCompat contentShipment,
      LinearLayout contentShipmentStatus, AppCompatCheckedTextView deliveryFee,
      AppCompatCheckedTextView deliveryNotes, LinearLayout header, AppCompatTextView invoice,
      AppCompatTextView invoiceDate, ImageView ivInvoice, ConstraintLayout mainContent,
      AppCompatTextView patientDob, AppCompatTextView patientName,
      LinearLayoutCompat paymentContent, AppCompatTextView paymentDate,
      AppCompatTextView paymentDestination, AppCompatImageView paymentLogo,
      AppCompatTextView paymentMethod, AppCompatTextView paymentTime, AppCompatTextView prn,
      AppCompatTextView service, AppCompatTextView shipmentDate, AppCompatTextView shipmentTime,
      AppCompatTextView status, AppCompatTextView titlePatient,
      AppCompatTextView titlePaymentMethod, AppCompatTextView titleService,
      AppCompatTextView totalPayment, AppCompatTextView tvInvoice,
      AppCompatTextView tvInvoiceDateTitle, View viewOne, View viewThree, View viewTwo) {
    // Zero local observable fields, which matches the subclass, whose onFieldChange ignores every
    // change.
    super(_bindingComponent, _root, 0);
    this.address = address;
    this.billSection = billSection;
    this.btnBack = btnBack;
    this.btnTrackUrl = btnTrackUrl;
    this.contentShipment = contentShipment;
    this.contentShipmentStatus = contentShipmentStatus;
    this.deliveryFee = deliveryFee;
    this.deliveryNotes = deliveryNotes;
    this.header = header;
    this.invoice = invoice;
    this.invoiceDate = invoiceDate;
    this.ivInvoice = ivInvoice;
    this.mainContent = mainContent;
    this.patientDob = patientDob;
    this.patientName = patientName;
    this.paymentContent = paymentContent;
    this.paymentDate = paymentDate;
    this.paymentDestination = paymentDestination;
    this.paymentLogo = paymentLogo;
    this.paymentMethod = paymentMethod;
    this.paymentTime = paymentTime;
    this.prn = prn;
    this.service = service;
    this.shipmentDate = shipmentDate;
    this.shipmentTime = shipmentTime;
    this.status = status;
    this.titlePatient = titlePatient;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titleService = titleService;
    this.totalPayment = totalPayment;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceDateTitle = tvInvoiceDateTitle;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Inflates unattached, with no parent and a null component, by way of the two-argument overload.
   */
  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * A non-null root gives the layout parameters, and attachToRoot true also adds the inflated tree
   * under it.
   */
  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, null, false, component);
  }

  /**
   * The view must be the root of the payment-detail layout; other roots yield a binding of another
   * class, and the cast below then fails.
   */
  public static PaymentDetailBinding bind(@NonNull View view) {
    // reads the binding utility's static field; the value is not used
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_payment_detail);
  }
}
