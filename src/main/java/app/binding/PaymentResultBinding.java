/*
 * Holds typed references to the child views of the fragment_payment_result layout, so callers can
 * reach each view through a final field instead of looking it up again. Callers get an instance
 * from inflate, which inflates the layout and can attach it to a parent, or from bind, which takes
 * a root that is already inflated. Both paths end in bind. bind looks up fifty-seven child IDs
 * under the root in a fixed order and builds the object only if every lookup succeeds. The first
 * ID it cannot find stops the search and raises a NullPointerException naming that ID, so no
 * partly filled binding is ever returned.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

/**
 * The instance keeps no state besides the view references. It does nothing to the views beyond
 * holding them, so showing, hiding or filling them is left to the code that owns the binding.
 */
public final class PaymentResultBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. getRoot returns it, and it is the
   * ancestor under which every public field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Since only bind calls the
   * constructor, and only after a non-null result for every ID, a field can be read without a null
   * check.
   */
  @NonNull
  public final AppCompatCheckedTextView address;

  @NonNull
  public final AppCompatButton btnOpenPaymentMethod;

  @NonNull
  public final AppCompatButton btnOpenTransactionList;

  @NonNull
  public final AppCompatButton btnUbahPembayaran;

  /**
   * The declared class decides the cast in bind. Whatever sits under btn_va_copy in the layout
   * must be an AppCompatTextView or a subclass, or bind fails with a ClassCastException rather
   * than the missing-ID path.
   */
  @NonNull
  public final AppCompatTextView btnVaCopy;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerCheck;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ConstraintLayout containerFail;

  @NonNull
  public final LinearLayoutCompat containerLabel;

  @NonNull
  public final LinearLayoutCompat containerSubheading;

  @NonNull
  public final LinearLayoutCompat contentShipment;

  /**
   * deliveryFee and deliveryNotes share the AppCompatCheckedTextView type with address. In the
   * long constructor call, these three are interchangeable to the compiler, so swapping them would
   * still compile.
   */
  @NonNull
  public final AppCompatCheckedTextView deliveryFee;

  @NonNull
  public final AppCompatCheckedTextView deliveryNotes;

  @NonNull
  public final AppCompatImageView icEkaLogo;

  @NonNull
  public final AppCompatImageView icFailedLogo;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatImageView icSuccessLogo;

  @NonNull
  public final AppCompatImageView imgInvoice;

  @NonNull
  public final AppCompatTextView invoice;

  @NonNull
  public final AppCompatTextView invoiceValue;

  /**
   * This is a plain LinearLayout, while containerLabel, containerSubheading, contentShipment and
   * paymentContent are LinearLayoutCompat. Changing the element in the layout means changing this
   * type and its cast in bind together.
   */
  @NonNull
  public final LinearLayout layoutHasDrugs;

  @NonNull
  public final ConstraintLayout layoutVaNumber;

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
  public final AppCompatTextView paymentDueDate;

  @NonNull
  public final AppCompatTextView paymentDueHour;

  @NonNull
  public final AppCompatImageView paymentLogo;

  @NonNull
  public final AppCompatTextView paymentMethod;

  @NonNull
  public final AppCompatTextView paymentTime;

  @NonNull
  public final AppCompatTextView prn;

  /**
   * This field and titleDeliveryStatus are typed as plain TextView, unlike the AppCompatTextView
   * fields around them. The cast in bind accepts any TextView subclass under state_no_delivery.
   */
  @NonNull
  public final TextView stateNoDelivery;

  @NonNull
  public final ConstraintLayout stateWithDelivery;

  @NonNull
  public final AppCompatTextView titleAddressValue;

  @NonNull
  public final TextView titleDeliveryStatus;

  @NonNull
  public final AppCompatTextView titleNoVa;

  @NonNull
  public final AppCompatTextView titleNoteValue;

  @NonNull
  public final AppCompatTextView titleOngkirValue;

  @NonNull
  public final AppCompatTextView titlePatient;

  @NonNull
  public final AppCompatTextView titlePaymentDueDate;

  @NonNull
  public final AppCompatTextView titlePaymentMethod;

  @NonNull
  public final AppCompatTextView titlePengirimanAddress;

  @NonNull
  public final AppCompatTextView titleService;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView tvBelumbayarLabel;

  @NonNull
  public final AppCompatTextView tvFailedDesc;

  @NonNull
  public final AppCompatTextView tvFailedTitle;

  @NonNull
  public final AppCompatTextView tvLunasLabel;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final AppCompatTextView tvThanksMsg;

  @NonNull
  public final AppCompatTextView tvVaValue;

  /**
   * view, viewOne and viewTwo are typed as View, so bind stores whatever it finds under these IDs
   * without a cast. Only the absence of the ID can make their lookup fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * The constructor is private, so the only way in is through bind and its null checks. Many
   * parameters share a type (most are AppCompatTextView), so the argument order in the call at the
   * end of bind must match this list exactly. A transposed pair compiles but wires the wrong view
   * to a field.
   */
  private PaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView address, @NonNull AppCompatButton btnOpenPaymentMethod,
      @NonNull AppCompatButton btnOpenTransactionList, @NonNull AppCompatButton btnUbahPembayaran,
      @NonNull AppCompatTextView btnVaCopy, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout containerCheck, @NonNull ConstraintLayout containerContent,
      @NonNull ConstraintLayout containerFail, @NonNull LinearLayoutCompat containerLabel,
      @NonNull LinearLayoutCompat containerSubheading, @NonNull LinearLayoutCompat contentShipment,
      @NonNull AppCompatCheckedTextView deliveryFee,
      @NonNull AppCompatCheckedTextView deliveryNotes, @NonNull AppCompatImageView icEkaLogo,
      @NonNull AppCompatImageView icFailedLogo, @NonNull AppCompatImageView icLocation,
      @NonNull AppCompatImageView icSuccessLogo, @NonNull AppCompatImageView imgInvoice,
      @NonNull AppCompatTextView invoice, @NonNull AppCompatTextView invoiceValue,
      @NonNull LinearLayout layoutHasDrugs, @NonNull ConstraintLayout layoutVaNumber,
      @NonNull AppCompatTextView patientDob, @NonNull AppCompatTextView patientName,
      @NonNull LinearLayoutCompat paymentContent, @NonNull AppCompatTextView paymentDate,
      @NonNull AppCompatTextView paymentDestination, @NonNull AppCompatTextView paymentDueDate,
      @NonNull AppCompatTextView paymentDueHour, @NonNull AppCompatImageView paymentLogo,
      @NonNull AppCompatTextView paymentMethod, @NonNull AppCompatTextView paymentTime,
      @NonNull AppCompatTextView prn, @NonNull TextView stateNoDelivery,
      @NonNull ConstraintLayout stateWithDelivery, @NonNull AppCompatTextView titleAddressValue,
      @NonNull TextView titleDeliveryStatus, @NonNull AppCompatTextView titleNoVa,
      @NonNull AppCompatTextView titleNoteValue, @NonNull AppCompatTextView titleOngkirValue,
      @NonNull AppCompatTextView titlePatient, @NonNull AppCompatTextView titlePaymentDueDate,
      @NonNull AppCompatTextView titlePaymentMethod,
      @NonNull AppCompatTextView titlePengirimanAddress, @NonNull AppCompatTextView titleService,
      @NonNull AppCompatTextView totalPayment, @NonNull AppCompatTextView tvBelumbayarLabel,
      @NonNull AppCompatTextView tvFailedDesc, @NonNull AppCompatTextView tvFailedTitle,
      @NonNull AppCompatTextView tvLunasLabel, @NonNull AppCompatTextView tvSuccessTitle,
      @NonNull AppCompatTextView tvThanksMsg, @NonNull AppCompatTextView tvVaValue,
      @NonNull View view, @NonNull View viewOne, @NonNull View viewTwo) {
    // These are plain assignments with no checks of their own; the non-null guarantee comes
    // entirely from bind having tested each value before the call.
    this.rootView = rootView;
    this.address = address;
    this.btnOpenPaymentMethod = btnOpenPaymentMethod;
    this.btnOpenTransactionList = btnOpenTransactionList;
    this.btnUbahPembayaran = btnUbahPembayaran;
    this.btnVaCopy = btnVaCopy;
    this.constraintLayout2 = constraintLayout2;
    this.containerCheck = containerCheck;
    this.containerContent = containerContent;
    this.containerFail = containerFail;
    this.containerLabel = containerLabel;
    this.containerSubheading = containerSubheading;
    this.contentShipment = contentShipment;
    this.deliveryFee = deliveryFee;
    this.deliveryNotes = deliveryNotes;
    this.icEkaLogo = icEkaLogo;
    this.icFailedLogo = icFailedLogo;
    this.icLocation = icLocation;
    this.icSuccessLogo = icSuccessLogo;
    this.imgInvoice = imgInvoice;
    this.invoice = invoice;
    this.invoiceValue = invoiceValue;
    this.layoutHasDrugs = layoutHasDrugs;
    this.layoutVaNumber = layoutVaNumber;
    this.patientDob = patientDob;
    this.patientName = patientName;
    this.paymentContent = paymentContent;
    this.paymentDate = paymentDate;
    this.paymentDestination = paymentDestination;
    this.paymentDueDate = paymentDueDate;
    this.paymentDueHour = paymentDueHour;
    this.paymentLogo = paymentLogo;
    this.paymentMethod = paymentMethod;
    this.paymentTime = paymentTime;
    this.prn = prn;
    this.stateNoDelivery = stateNoDelivery;
    this.stateWithDelivery = stateWithDelivery;
    this.titleAddressValue = titleAddressValue;
    this.titleDeliveryStatus = titleDeliveryStatus;
    this.titleNoVa = titleNoVa;
    this.titleNoteValue = titleNoteValue;
    this.titleOngkirValue = titleOngkirValue;
    this.titlePatient = titlePatient;
    this.titlePaymentDueDate = titlePaymentDueDate;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titlePengirimanAddress = titlePengirimanAddress;
    this.titleService = titleService;
    this.totalPayment = totalPayment;
    this.tvBelumbayarLabel = tvBelumbayarLabel;
    this.tvFailedDesc = tvFailedDesc;
    this.tvFailedTitle = tvFailedTitle;
    this.tvLunasLabel = tvLunasLabel;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvThanksMsg = tvThanksMsg;
    this.tvVaValue = tvVaValue;
    this.view = view;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers
   * can use constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attachment to the three-argument form. Without a parent the
   * inflater cannot build layout parameters for the layout's root, so layout_ attributes on that
   * root take effect only once the caller adds it to a container.
   */
  @NonNull
  public static PaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This inflates fragment_payment_result and delegates to bind, so it fails in the same way bind
   * does when an ID is absent from the inflated tree.
   */
  @NonNull
  public static PaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that suit it, but
    // attachment is always false here. The inflater then returns the layout's own root, not the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_payment_result, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, since parent
    // is dereferenced directly on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when the root was added to parent, the binding's root is the inflated layout root, so
    // getRoot never returns the parent.
    return bind(root);
  }

  /**
   * This works for any root whose subtree holds all fifty-seven IDs; the root itself must be a
   * ConstraintLayout for the final cast to succeed. The labeled block lets every failed lookup
   * leave through one shared exit instead of repeating the error code fifty-seven times.
   */
  @NonNull
  public static PaymentResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. Each lookup
    // writes its ID here before searching, so at the exit it always holds the ID that was not
    // found.
    int id;
    // Lookups run in the order written, and the first failure ends the block. When several IDs are
    // absent, only the earliest in this sequence is reported. For example, if container_fail and
    // view_one are both missing, the eight lookups before container_fail succeed, and the error
    // names container_fail alone.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. An ID placed only on the root view would count as missing. A found view
      // of the wrong class fails the cast with a ClassCastException instead of breaking out.
      AppCompatCheckedTextView address = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        // Leaving here skips every later lookup and the constructor call, and jumps straight to
        // the error-reporting lines after the block.
        break missingId;
      }

      id = R.id.btn_open_payment_method;
      AppCompatButton btnOpenPaymentMethod = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_open_transaction_list;
      AppCompatButton btnOpenTransactionList = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTransactionList == null) {
        break missingId;
      }

      id = R.id.btn_ubah_pembayaran;
      AppCompatButton btnUbahPembayaran = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPembayaran == null) {
        break missingId;
      }

      id = R.id.btn_va_copy;
      AppCompatTextView btnVaCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVaCopy == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.container_check;
      ConstraintLayout containerCheck = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCheck == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_fail;
      ConstraintLayout containerFail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFail == null) {
        break missingId;
      }

      id = R.id.container_label;
      LinearLayoutCompat containerLabel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerLabel == null) {
        break missingId;
      }

      id = R.id.container_subheading;
      LinearLayoutCompat containerSubheading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerSubheading == null) {
        break missingId;
      }

      id = R.id.content_shipment;
      LinearLayoutCompat contentShipment = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentShipment == null) {
        break missingId;
      }

      // The three AppCompatCheckedTextView lookups (address, delivery_fee, delivery_notes) are
      // kept apart in the constructor call only by position, so their order in that call must
      // match the parameter list.
      id = R.id.delivery_fee;
      AppCompatCheckedTextView deliveryFee = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_notes;
      AppCompatCheckedTextView deliveryNotes = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.ic_eka_logo;
      AppCompatImageView icEkaLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icEkaLogo == null) {
        break missingId;
      }

      id = R.id.ic_failed_logo;
      AppCompatImageView icFailedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFailedLogo == null) {
        break missingId;
      }

      id = R.id.ic_location;
      AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_success_logo;
      AppCompatImageView icSuccessLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSuccessLogo == null) {
        break missingId;
      }

      id = R.id.img_invoice;
      AppCompatImageView imgInvoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInvoice == null) {
        break missingId;
      }

      id = R.id.invoice;
      AppCompatTextView invoice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoice_value;
      AppCompatTextView invoiceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceValue == null) {
        break missingId;
      }

      // The cast here must stay LinearLayout to match the field. If the layout switched this
      // element to LinearLayoutCompat, which extends ViewGroup rather than LinearLayout, this cast
      // would throw.
      id = R.id.layout_has_drugs;
      LinearLayout layoutHasDrugs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHasDrugs == null) {
        break missingId;
      }

      id = R.id.layout_va_number;
      ConstraintLayout layoutVaNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVaNumber == null) {
        break missingId;
      }

      id = R.id.patient_dob;
      AppCompatTextView patientDob = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.payment_content;
      LinearLayoutCompat paymentContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.payment_date;
      AppCompatTextView paymentDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_destination;
      AppCompatTextView paymentDestination = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDestination == null) {
        break missingId;
      }

      id = R.id.payment_due_date;
      AppCompatTextView paymentDueDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDueDate == null) {
        break missingId;
      }

      id = R.id.payment_due_hour;
      AppCompatTextView paymentDueHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDueHour == null) {
        break missingId;
      }

      id = R.id.payment_logo;
      AppCompatImageView paymentLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.payment_method;
      AppCompatTextView paymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_time;
      AppCompatTextView paymentTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.prn;
      AppCompatTextView prn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prn == null) {
        break missingId;
      }

      // This cast is to TextView, matching the field, so an AppCompatTextView under
      // state_no_delivery also passes because it extends TextView.
      id = R.id.state_no_delivery;
      TextView stateNoDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateNoDelivery == null) {
        break missingId;
      }

      id = R.id.state_with_delivery;
      ConstraintLayout stateWithDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateWithDelivery == null) {
        break missingId;
      }

      id = R.id.title_address_value;
      AppCompatTextView titleAddressValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAddressValue == null) {
        break missingId;
      }

      id = R.id.title_delivery_status;
      TextView titleDeliveryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.title_no_va;
      AppCompatTextView titleNoVa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoVa == null) {
        break missingId;
      }

      id = R.id.title_note_value;
      AppCompatTextView titleNoteValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoteValue == null) {
        break missingId;
      }

      id = R.id.title_ongkir_value;
      AppCompatTextView titleOngkirValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOngkirValue == null) {
        break missingId;
      }

      id = R.id.title_patient;
      AppCompatTextView titlePatient = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePatient == null) {
        break missingId;
      }

      id = R.id.title_payment_due_date;
      AppCompatTextView titlePaymentDueDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentDueDate == null) {
        break missingId;
      }

      id = R.id.title_payment_method;
      AppCompatTextView titlePaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_pengiriman_address;
      AppCompatTextView titlePengirimanAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePengirimanAddress == null) {
        break missingId;
      }

      id = R.id.title_service;
      AppCompatTextView titleService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleService == null) {
        break missingId;
      }

      id = R.id.total_payment;
      AppCompatTextView totalPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.tv_belumbayar_label;
      AppCompatTextView tvBelumbayarLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelumbayarLabel == null) {
        break missingId;
      }

      id = R.id.tv_failed_desc;
      AppCompatTextView tvFailedDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDesc == null) {
        break missingId;
      }

      id = R.id.tv_failed_title;
      AppCompatTextView tvFailedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_lunas_label;
      AppCompatTextView tvLunasLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLunasLabel == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_thanks_msg;
      AppCompatTextView tvThanksMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMsg == null) {
        break missingId;
      }

      id = R.id.tv_va_value;
      AppCompatTextView tvVaValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVaValue == null) {
        break missingId;
      }

      // This lookup and the next two have no cast, so their only possible failure is a null
      // result. Any view class under view, view_one or view_two is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // This is reached only after all fifty-seven lookups returned non-null. rootView is cast to
      // ConstraintLayout only now, so a root of another class is caught after every child was
      // found, and it raises a ClassCastException rather than the missing-ID error.
      return new PaymentResultBinding((ConstraintLayout) rootView, address, btnOpenPaymentMethod,
          btnOpenTransactionList, btnUbahPembayaran, btnVaCopy, constraintLayout2, containerCheck,
          containerContent, containerFail, containerLabel, containerSubheading, contentShipment,
          deliveryFee, deliveryNotes, icEkaLogo, icFailedLogo, icLocation, icSuccessLogo, imgInvoice,
          invoice, invoiceValue, layoutHasDrugs, layoutVaNumber, patientDob, patientName,
          paymentContent, paymentDate, paymentDestination, paymentDueDate, paymentDueHour,
          paymentLogo, paymentMethod, paymentTime, prn, stateNoDelivery, stateWithDelivery,
          titleAddressValue, titleDeliveryStatus, titleNoVa, titleNoteValue, titleOngkirValue,
          titlePatient, titlePaymentDueDate, titlePaymentMethod, titlePengirimanAddress,
          titleService, totalPayment, tvBelumbayarLabel, tvFailedDesc, tvFailedTitle, tvLunasLabel,
          tvSuccessTitle, tvThanksMsg, tvVaValue, view, viewOne, viewTwo);
    }
    // This runs only after a break, with id holding the failed ID. getResourceName turns it into
    // the full resource name in package:type/entry form, for example <package>:id/container_fail,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised instead of returned as null. inflate therefore never hands back a
    // binding either, and callers must let the exception propagate or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
