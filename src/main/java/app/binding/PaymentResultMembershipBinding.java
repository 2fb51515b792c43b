/*
 * Binds the fragment_payment_result_membership layout to typed references: both inflate overloads
 * produce the view tree and pass it to bind, which resolves forty-four descendant views by id in a
 * fixed order and only then calls the private constructor with the root cast to ConstraintLayout.
 * Success and failure views, labels, buttons and the refresh container are all bound together, so
 * the layout must contain every one of them. A missing id aborts with a NullPointerException
 * naming it. All fields are per-instance finals, with no static state shared between bindings.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;

public final class PaymentResultMembershipBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is a different object from refreshLayout,
   * which is a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenAssignPatient;

  @NonNull
  public final AppCompatButton btnOpenTransactionList;

  @NonNull
  public final AppCompatButton btnUbahPembayaran;

  /**
   * Named like a button but typed as a text view, so callers get AppCompatTextView methods only.
   */
  @NonNull
  public final AppCompatTextView btnVaCopy;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * containerCheck and containerFail are both required, so bind succeeds only for a layout that
   * holds both containers; choosing which one to show is left to the caller.
   */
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
  public final AppCompatImageView icFailedLogo;

  @NonNull
  public final AppCompatImageView icSuccessLogo;

  @NonNull
  public final AppCompatImageView imgInvoice;

  @NonNull
  public final AppCompatTextView invoice;

  @NonNull
  public final AppCompatTextView invoiceValue;

  @NonNull
  public final AppCompatImageView ivCloseIcon;

  @NonNull
  public final ConstraintLayout layoutVaNumber;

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
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat sectionInfo;

  @NonNull
  public final AppCompatTextView titleMembershipPackage;

  @NonNull
  public final AppCompatTextView titleNoVa;

  @NonNull
  public final AppCompatTextView titlePaymentDueDate;

  @NonNull
  public final AppCompatTextView titlePaymentMethod;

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
  public final AppCompatTextView tvSuccessDesc;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final AppCompatTextView tvVaValue;

  /**
   * The four plain View fields are looked up without a cast, so any widget class under these ids
   * passes bind; only a missing id fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance. The forty-five arguments must stay in
   * the same order as the fields, because most share a few types and a swapped pair would still
   * compile.
   */
  private PaymentResultMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenAssignPatient,
      @NonNull AppCompatButton btnOpenTransactionList, @NonNull AppCompatButton btnUbahPembayaran,
      @NonNull AppCompatTextView btnVaCopy, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout containerCheck, @NonNull ConstraintLayout containerContent,
      @NonNull ConstraintLayout containerFail, @NonNull LinearLayoutCompat containerLabel,
      @NonNull LinearLayoutCompat containerSubheading, @NonNull AppCompatImageView icFailedLogo,
      @NonNull AppCompatImageView icSuccessLogo, @NonNull AppCompatImageView imgInvoice,
      @NonNull AppCompatTextView invoice, @NonNull AppCompatTextView invoiceValue,
      @NonNull AppCompatImageView ivCloseIcon, @NonNull ConstraintLayout layoutVaNumber,
      @NonNull LinearLayoutCompat paymentContent, @NonNull AppCompatTextView paymentDate,
      @NonNull AppCompatTextView paymentDestination, @NonNull AppCompatTextView paymentDueDate,
      @NonNull AppCompatTextView paymentDueHour, @NonNull AppCompatImageView paymentLogo,
      @NonNull AppCompatTextView paymentMethod, @NonNull AppCompatTextView paymentTime,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayoutCompat sectionInfo,
      @NonNull AppCompatTextView titleMembershipPackage, @NonNull AppCompatTextView titleNoVa,
      @NonNull AppCompatTextView titlePaymentDueDate, @NonNull AppCompatTextView titlePaymentMethod,
      @NonNull AppCompatTextView titleService, @NonNull AppCompatTextView totalPayment,
      @NonNull AppCompatTextView tvBelumbayarLabel, @NonNull AppCompatTextView tvFailedDesc,
      @NonNull AppCompatTextView tvFailedTitle, @NonNull AppCompatTextView tvLunasLabel,
      @NonNull AppCompatTextView tvSuccessDesc, @NonNull AppCompatTextView tvSuccessTitle,
      @NonNull AppCompatTextView tvVaValue, @NonNull View view, @NonNull View view5,
      @NonNull View view8, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnOpenAssignPatient = btnOpenAssignPatient;
    this.btnOpenTransactionList = btnOpenTransactionList;
    this.btnUbahPembayaran = btnUbahPembayaran;
    this.btnVaCopy = btnVaCopy;
    this.constraintLayout2 = constraintLayout2;
    this.containerCheck = containerCheck;
    this.containerContent = containerContent;
    this.containerFail = containerFail;
    this.containerLabel = containerLabel;
    this.containerSubheading = containerSubheading;
    this.icFailedLogo = icFailedLogo;
    this.icSuccessLogo = icSuccessLogo;
    this.imgInvoice = imgInvoice;
    this.invoice = invoice;
    this.invoiceValue = invoiceValue;
    this.ivCloseIcon = ivCloseIcon;
    this.layoutVaNumber = layoutVaNumber;
    this.paymentContent = paymentContent;
    this.paymentDate = paymentDate;
    this.paymentDestination = paymentDestination;
    this.paymentDueDate = paymentDueDate;
    this.paymentDueHour = paymentDueHour;
    this.paymentLogo = paymentLogo;
    this.paymentMethod = paymentMethod;
    this.paymentTime = paymentTime;
    this.refreshLayout = refreshLayout;
    this.sectionInfo = sectionInfo;
    this.titleMembershipPackage = titleMembershipPackage;
    this.titleNoVa = titleNoVa;
    this.titlePaymentDueDate = titlePaymentDueDate;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titleService = titleService;
    this.totalPayment = totalPayment;
    this.tvBelumbayarLabel = tvBelumbayarLabel;
    this.tvFailedDesc = tvFailedDesc;
    this.tvFailedTitle = tvFailedTitle;
    this.tvLunasLabel = tvLunasLabel;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvVaValue = tvVaValue;
    this.view = view;
    this.view5 = view5;
    this.view8 = view8;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the ConstraintLayout stored at construction, which is the same object that inflate
   * created or bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the layout root's layout_ attributes have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResultMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind runs on the inflated root itself; inflating
    // with true would return parent instead, and the root cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_payment_result_membership, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    // bind receives the inflated view itself, so the returned binding's root is that view whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PaymentResultMembershipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; every step assigns it before searching, which lets
    // the code after the block report the exact view that was absent.
    int id;
    missingId: {
      id = R.id.btn_open_assign_patient;
      // Each lookup walks the children of rootView through ViewBindings, so the root's own id is
      // never matched, and a rootView that is not a ViewGroup yields null on this first check.
      AppCompatButton btnOpenAssignPatient = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAssignPatient == null) {
        break missingId;
      }

      id = R.id.btn_open_transaction_list;
      // If an id appears more than once in the tree, the first match in child order is taken;
      // later duplicates are never bound.
      AppCompatButton btnOpenTransactionList = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTransactionList == null) {
        break missingId;
      }

      id = R.id.btn_ubah_pembayaran;
      // Worked case: with btn_ubah_pembayaran absent, id is set here, the lookup returns null, and
      // the break skips every later check and the constructor. The message is built from this id
      // even if later views are missing too.
      AppCompatButton btnUbahPembayaran = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPembayaran == null) {
        break missingId;
      }

      id = R.id.btn_va_copy;
      // btn_va_copy is bound as a text view, not a button; a widget of an unrelated class under
      // this id throws ClassCastException before the null check, so the type in the layout must
      // match.
      AppCompatTextView btnVaCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVaCopy == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // A view with this id that is not a ConstraintLayout fails at the cast, which is a different
      // exception from the missing-id path and carries no resource name.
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
      // The LinearLayoutCompat lookups need that class or a subclass; a plain LinearLayout in the
      // layout would fail the cast because it is not one.
      LinearLayoutCompat containerLabel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerLabel == null) {
        break missingId;
      }

      id = R.id.container_subheading;
      LinearLayoutCompat containerSubheading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerSubheading == null) {
        break missingId;
      }

      id = R.id.ic_failed_logo;
      // No step depends on another step's result; only the order matters, since it decides which
      // missing id is named.
      AppCompatImageView icFailedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFailedLogo == null) {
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

      id = R.id.iv_close_icon;
      AppCompatImageView ivCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.layout_va_number;
      ConstraintLayout layoutVaNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVaNumber == null) {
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
      // Each lookup is a separate tree search, so binding this layout can take up to forty-four
      // searches, and a failure partway through discards the views already found.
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

      id = R.id.refresh_layout;
      // refresh_layout is searched like any other descendant; it is not the root, so getRoot() and
      // refreshLayout are different objects.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.section_info;
      LinearLayoutCompat sectionInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }

      id = R.id.title_membership_package;
      AppCompatTextView titleMembershipPackage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMembershipPackage == null) {
        break missingId;
      }

      id = R.id.title_no_va;
      // Titles and their value views have separate ids, so both halves of each pair must be
      // present for bind to succeed.
      AppCompatTextView titleNoVa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNoVa == null) {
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
      // tv_belumbayar_label and tv_lunas_label are checked separately, so a layout variant that
      // drops either one makes bind throw.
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

      id = R.id.tv_success_desc;
      AppCompatTextView tvSuccessDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_va_value;
      AppCompatTextView tvVaValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVaValue == null) {
        break missingId;
      }

      id = R.id.view;
      // The result is stored as it is, with no cast, so the only failure possible at this step is
      // an absent id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_two;
      // view_two is the last check; reaching the next statement means all forty-four children were
      // found.
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a root of the wrong class shows
      // up as a ClassCastException after the child checks, not before them.
      return new PaymentResultMembershipBinding((ConstraintLayout) rootView, btnOpenAssignPatient,
          btnOpenTransactionList, btnUbahPembayaran, btnVaCopy, constraintLayout2, containerCheck,
          containerContent, containerFail, containerLabel, containerSubheading, icFailedLogo,
          icSuccessLogo, imgInvoice, invoice, invoiceValue, ivCloseIcon, layoutVaNumber,
          paymentContent, paymentDate, paymentDestination, paymentDueDate, paymentDueHour,
          paymentLogo, paymentMethod, paymentTime, refreshLayout, sectionInfo,
          titleMembershipPackage, titleNoVa, titlePaymentDueDate, titlePaymentMethod, titleService,
          totalPayment, tvBelumbayarLabel, tvFailedDesc, tvFailedTitle, tvLunasLabel, tvSuccessDesc,
          tvSuccessTitle, tvVaValue, view, view5, view8, viewTwo);
    }
    // Reached only through a break; id then names the first absent view, and getResourceName
    // renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a caller that catches
    // it can tell which layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
