/*
 * Binds the checkout layout in four steps. A static table maps 53 view ids to slots 2 to 54 in a
 * 55-entry array. The public constructor has mapBindings fill that array from the inflated root.
 * The private constructor casts each slot to its widget type and passes it to the superclass
 * constructor. The layout has no variables or expressions, so the dirty flag only records whether
 * a first pass is still due: the constructor calls invalidateAll, which sets the flag and requests
 * a rebind, and executeBindings only clears it. mDirtyFlags is the only mutable state, and it is
 * read and written under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class CheckoutBinding extends PaymentAddressSetupBinding {
  /**
   * No include table is given to mapBindings, so the view in slot 2 is wrapped by hand in the
   * private constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 and 1 have no entry here; the constructor takes them as the root ConstraintLayout and
   * the coordinator layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay unique and below 55, the array size passed to mapBindings. A new view
    // needs a new slot, a larger size and a matching argument in the constructor.
    sViewsWithIds.put(R.id.layout_bottom_sheet, 2);
    sViewsWithIds.put(R.id.guide_top, 3);
    sViewsWithIds.put(R.id.guide_top_content, 4);
    sViewsWithIds.put(R.id.appCompatImageView3, 5);
    sViewsWithIds.put(R.id.app_bar_title, 6);
    sViewsWithIds.put(R.id.tv_case_id, 7);
    sViewsWithIds.put(R.id.header_container, 8);
    sViewsWithIds.put(R.id.vertical_guide, 9);
    sViewsWithIds.put(R.id.patient_name, 10);
    sViewsWithIds.put(R.id.prn, 11);
    sViewsWithIds.put(R.id.arrived_date, 12);
    sViewsWithIds.put(R.id.doctor_name, 13);
    sViewsWithIds.put(R.id.speciality, 14);
    sViewsWithIds.put(R.id.location, 15);
    sViewsWithIds.put(R.id.tv_title_shipping_address, 16);
    sViewsWithIds.put(R.id.container_shipment, 17);
    sViewsWithIds.put(R.id.tv_pengiriman_not_available, 18);
    sViewsWithIds.put(R.id.allow_delivery_container, 19);
    sViewsWithIds.put(R.id.tnc_container, 20);
    sViewsWithIds.put(R.id.cb_shipping_address, 21);
    sViewsWithIds.put(R.id.address_container, 22);
    sViewsWithIds.put(R.id.mask_yellow, 23);
    sViewsWithIds.put(R.id.mask_grey, 24);
    sViewsWithIds.put(R.id.content_address, 25);
    sViewsWithIds.put(R.id.address, 26);
    sViewsWithIds.put(R.id.delivery_fee, 27);
    sViewsWithIds.put(R.id.btn_ubah, 28);
    sViewsWithIds.put(R.id.notes, 29);
    sViewsWithIds.put(R.id.empty_address, 30);
    sViewsWithIds.put(R.id.tv_empty_address, 31);
    sViewsWithIds.put(R.id.btn_add_address, 32);
    sViewsWithIds.put(R.id.tv_title_upload_kwitansi, 33);
    sViewsWithIds.put(R.id.container_upload_kwitansi, 34);
    sViewsWithIds.put(R.id.content_upload_kwitansi, 35);
    sViewsWithIds.put(R.id.iv_upload_kwitansi_placeholder, 36);
    sViewsWithIds.put(R.id.iv_upload_kwitansi_preview, 37);
    sViewsWithIds.put(R.id.loading_img, 38);
    sViewsWithIds.put(R.id.tv_upload_kwitansi_guide, 39);
    sViewsWithIds.put(R.id.btn_upload_kwitansi, 40);
    sViewsWithIds.put(R.id.tv_title_payment_method, 41);
    sViewsWithIds.put(R.id.container_payment_method, 42);
    sViewsWithIds.put(R.id.empty_payment_method, 43);
    sViewsWithIds.put(R.id.btn_add_payment, 44);
    sViewsWithIds.put(R.id.content_payment_method, 45);
    sViewsWithIds.put(R.id.payment_method_logo, 46);
    sViewsWithIds.put(R.id.payment_method_name, 47);
    sViewsWithIds.put(R.id.btn_ubah_payment, 48);
    sViewsWithIds.put(R.id.guide_bottom, 49);
    sViewsWithIds.put(R.id.footer, 50);
    sViewsWithIds.put(R.id.grand_total, 51);
    sViewsWithIds.put(R.id.btn_action_submit, 52);
    sViewsWithIds.put(R.id.view2, 53);
    sViewsWithIds.put(R.id.loading_indicator, 54);
  }

  /**
   * Root view of the layout, taken from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at the start, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and returns an array sized 55, with each found view at its slot
   * number, then hands it to the private constructor.
   */
  public CheckoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }

  private CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional: the nth cast feeds the nth superclass parameter, so swapping two
    // lines binds the wrong view or throws ClassCastException. Slot 26, R.id.address, goes first.
    // Slot 2, R.id.layout_bottom_sheet, is wrapped by LayoutExpandBillingPerformaBinding.bind when
    // present and passed as null otherwise.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[52]
        , (androidx.appcompat.widget.AppCompatButton) bindings[32]
        , (androidx.appcompat.widget.AppCompatButton) bindings[44]
        , (androidx.appcompat.widget.AppCompatButton) bindings[28]
        , (androidx.appcompat.widget.AppCompatButton) bindings[48]
        , (androidx.appcompat.widget.AppCompatButton) bindings[40]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.constraintlayout.widget.Guideline) bindings[49]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
        , (bindings[2] != null) ? LayoutExpandBillingPerformaBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ProgressBar) bindings[38]
        , (android.widget.ProgressBar) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.view.View) bindings[53]
        );
    // The coordinator layout and the root view have their view tags cleared once their slots are
    // filled.
    this.coordinatorLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding(root)
    // return this instance later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first pass through executeBindings.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then calls requestRebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings clears the flags, and again after each
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for every variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With nothing to evaluate, a pass only resets the dirty flags, so hasPendingBindings turns
   * false.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No observable fields are watched, so a change notification never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
