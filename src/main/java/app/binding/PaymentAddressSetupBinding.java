/*
 * Holds typed references to the views of the payment and address setup layout so callers can reach
 * them without findViewById, plus a nested binding for the bottom sheet layout. The static inflate
 * and bind factories are the entry points. They either inflate the layout resource or attach to an
 * already inflated view, and in both cases hand the work to the data binding library, which builds
 * the concrete instance and runs the protected constructor with the located views. The constructor
 * only stores those views in final fields, so the references stay fixed for the life of the
 * binding and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

/**
 * Abstract, so code gets instances only through the factory methods below, which return the
 * concrete subclass the data binding library maps to this layout resource.
 */
public abstract class PaymentAddressSetupBinding extends ViewDataBinding {
  public final AppCompatTextView address;

  public final ConstraintLayout addressContainer;

  public final LinearLayout allowDeliveryContainer;

  public final AppCompatTextView appBarTitle;

  public final AppCompatImageView appCompatImageView3;

  public final AppCompatTextView arrivedDate;

  public final AppCompatButton btnActionSubmit;

  public final AppCompatButton btnAddAddress;

  public final AppCompatButton btnAddPayment;

  public final AppCompatButton btnUbah;

  public final AppCompatButton btnUbahPayment;

  public final AppCompatButton btnUploadKwitansi;

  public final AppCompatCheckBox cbShippingAddress;

  public final ConstraintLayout containerPaymentMethod;

  public final LinearLayoutCompat containerShipment;

  public final ConstraintLayout containerUploadKwitansi;

  public final ConstraintLayout contentAddress;

  public final LinearLayoutCompat contentPaymentMethod;

  public final LinearLayoutCompat contentUploadKwitansi;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatTextView deliveryFee;

  public final AppCompatTextView doctorName;

  public final ConstraintLayout emptyAddress;

  public final ConstraintLayout emptyPaymentMethod;

  public final LinearLayoutCompat footer;

  public final AppCompatTextView grandTotal;

  public final Guideline guideBottom;

  public final Guideline guideTop;

  public final Guideline guideTopContent;

  public final CardView headerContainer;

  public final AppCompatImageView ivUploadKwitansiPlaceholder;

  public final AppCompatImageView ivUploadKwitansiPreview;

  /**
   * The included layout is exposed as its own binding object, so its views are reached through
   * this field rather than directly on this class.
   */
  public final LayoutExpandBillingPerformaBinding layoutBottomSheet;

  public final ProgressBar loadingImg;

  public final ProgressBar loadingIndicator;

  public final AppCompatTextView location;

  public final AppCompatImageView maskGrey;

  public final AppCompatImageView maskYellow;

  public final AppCompatTextView notes;

  public final AppCompatTextView patientName;

  public final AppCompatImageView paymentMethodLogo;

  public final AppCompatTextView paymentMethodName;

  public final AppCompatTextView prn;

  public final AppCompatTextView speciality;

  public final LinearLayout tncContainer;

  public final AppCompatTextView tvCaseId;

  public final AppCompatTextView tvEmptyAddress;

  public final AppCompatTextView tvPengirimanNotAvailable;

  public final AppCompatTextView tvTitlePaymentMethod;

  public final AppCompatTextView tvTitleShippingAddress;

  public final AppCompatTextView tvTitleUploadKwitansi;

  public final AppCompatTextView tvUploadKwitansiGuide;

  public final Guideline verticalGuide;

  public final View view2;

  /**
   * Each argument is a view the data binding library has already located. Neighbouring parameters
   * often share a type, such as the six consecutive AppCompatButton ones, so a swapped argument
   * would still compile but wire the wrong view to a field.
   */
  protected PaymentAddressSetupBinding(Object _bindingComponent, View _root,
      AppCompatTextView address, ConstraintLayout addressContainer,
      LinearLayout allowDeliveryContainer, AppCompatTextView appBarTitle,
      AppCompatImageView appCompatImageView3, AppCompatTextView arrivedDate,
      AppCompatButton btnActionSubmit, AppCompatButton btnAddAddress, AppCompatButton btnAddPayment,
      AppCompatButton btnUbah, AppCompatButton btnUbahPayment, AppCompatButton btnUploadKwitansi,
      AppCompatCheckBox cbShippingAddress, ConstraintLayout containerPaymentMethod,
      LinearLayoutCompat containerShipment, ConstraintLayout containerUploadKwitansi,
      ConstraintLayout contentAddress, LinearLayoutCompat contentPaymentMethod,
      LinearLayoutCompat contentUploadKwitansi, CoordinatorLayout coordinatorLayout,
      AppCompatTextView deliveryFee, AppCompatTextView doctorName, ConstraintLayout emptyAddress,
      ConstraintLayout emptyPaymentMethod, LinearLayoutCompat footer, AppCompatTextView grandTotal,
      Guideline guideBottom, Guideline guideTop, Guideline guideTopContent,
      CardView headerContainer, AppCompatImageView ivUploadKwitansiPlaceholder,
      AppCompatImageView ivUploadKwitansiPreview,
      LayoutExpandBillingPerformaBinding layoutBottomSheet, ProgressBar loadingImg,
      ProgressBar loadingIndicator, AppCompatTextView location, AppCompatImageView maskGrey,
      AppCompatImageView maskYellow, AppCompatTextView notes, AppCompatTextView patientName,
      AppCompatImageView paymentMethodLogo, AppCompatTextView paymentMethodName,
      AppCompatTextView prn, AppCompatTextView speciality, LinearLayout tncContainer,
      AppCompatTextView tvCaseId, AppCompatTextView tvEmptyAddress,
      AppCompatTextView tvPengirimanNotAvailable, AppCompatTextView tvTitlePaymentMethod,
      AppCompatTextView tvTitleShippingAddress, AppCompatTextView tvTitleUploadKwitansi,
      AppCompatTextView tvUploadKwitansiGuide, Guideline verticalGuide, View view2) {
    // The third argument is the number of observable local fields this binding tracks. Zero means
    // no observable object is registered through field listeners to trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.address = address;
    this.addressContainer = addressContainer;
    this.allowDeliveryContainer = allowDeliveryContainer;
    this.appBarTitle = appBarTitle;
    this.appCompatImageView3 = appCompatImageView3;
    this.arrivedDate = arrivedDate;
    this.btnActionSubmit = btnActionSubmit;
    this.btnAddAddress = btnAddAddress;
    this.btnAddPayment = btnAddPayment;
    this.btnUbah = btnUbah;
    this.btnUbahPayment = btnUbahPayment;
    this.btnUploadKwitansi = btnUploadKwitansi;
    this.cbShippingAddress = cbShippingAddress;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerShipment = containerShipment;
    this.containerUploadKwitansi = containerUploadKwitansi;
    this.contentAddress = contentAddress;
    this.contentPaymentMethod = contentPaymentMethod;
    this.contentUploadKwitansi = contentUploadKwitansi;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryFee = deliveryFee;
    this.doctorName = doctorName;
    this.emptyAddress = emptyAddress;
    this.emptyPaymentMethod = emptyPaymentMethod;
    this.footer = footer;
    this.grandTotal = grandTotal;
    this.guideBottom = guideBottom;
    this.guideTop = guideTop;
    this.guideTopContent = guideTopContent;
    this.headerContainer = headerContainer;
    this.ivUploadKwitansiPlaceholder = ivUploadKwitansiPlaceholder;
    this.ivUploadKwitansiPreview = ivUploadKwitansiPreview;
    this.layoutBottomSheet = layoutBottomSheet;
    this.loadingImg = loadingImg;
    this.loadingIndicator = loadingIndicator;
    this.location = location;
    this.maskGrey = maskGrey;
    this.maskYellow = maskYellow;
    this.notes = notes;
    this.patientName = patientName;
    this.paymentMethodLogo = paymentMethodLogo;
    this.paymentMethodName = paymentMethodName;
    this.prn = prn;
    this.speciality = speciality;
    this.tncContainer = tncContainer;
    this.tvCaseId = tvCaseId;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvPengirimanNotAvailable = tvPengirimanNotAvailable;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitleShippingAddress = tvTitleShippingAddress;
    this.tvTitleUploadKwitansi = tvTitleUploadKwitansi;
    this.tvUploadKwitansiGuide = tvUploadKwitansiGuide;
    this.verticalGuide = verticalGuide;
    this.view2 = view2;
  }

  /**
   * Inflates the layout with no parent, so the returned root gets no layout params from a
   * container and is not attached anywhere; the caller adds it to the hierarchy.
   */
  public static PaymentAddressSetupBinding inflate(LayoutInflater inflater) {
    // the value is read but not used
    androidx.databinding.DataBindingComponent value = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // There is no two-argument overload taking a ViewGroup, so this null resolves to the
    // deprecated inflate(LayoutInflater, Object) with a null component, which in turn passes a
    // null root and attachToRoot false.
    return inflate(inflater, null);
  }

  /**
   * Inflates against root so the layout root gets layout params suited to that container; when
   * attachToRoot is true the inflated layout is also added to root.
   */
  public static PaymentAddressSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent value = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PaymentAddressSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout resource and returns the binding the library creates for it; component
    // is typed as Object here and the library checks that it is a DataBindingComponent or null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_and_address_setup_transaction, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentAddressSetupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Also reached by inflate(LayoutInflater): there is no parent and nothing is attached, so
    // layout params are left to whoever later adds the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_and_address_setup_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view is
   * expected to be the layout's root, and the call resolves to the deprecated overload with a null
   * component.
   */
  public static PaymentAddressSetupBinding bind(View view) {
    androidx.databinding.DataBindingComponent value = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentAddressSetupBinding bind(View view, Object component) {
    // Asks the library for the binding of view under this layout id and casts the result. The cast
    // holds only when view came from this layout, since the library picks the binding class from
    // the layout.
    return (PaymentAddressSetupBinding)bind(component, view, R.layout.fragment_payment_and_address_setup_transaction);
  }
}
