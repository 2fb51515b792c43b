/*
 * Concrete binding for fragment_otp_add_patient that maps the inflated tree into a 10-slot array,
 * with the root ConstraintLayout at slot 0 and slots 1 to 9 assigned by view id, and hands those
 * views to the base constructor. Its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears; no view is updated during a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galvinia.patientportal.R;
import com.otpview.OTPTextView;

public final class FragmentOtpAddPatientBindingImpl extends FragmentOtpAddPatientBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the app bar include, which the constructor wraps in AppBarTitleOnlyBinding when
    // present; the rest become plain view fields, for example R.id.otp_view at 6 becomes otpView.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.phone_container, 4);
    sViewsWithIds.put(R.id.tv_phone_number, 5);
    sViewsWithIds.put(R.id.otp_view, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
    sViewsWithIds.put(R.id.send_again_otp, 8);
    sViewsWithIds.put(R.id.btn_add_new_patient, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public FragmentOtpAddPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 10 is one more than the highest slot in the table, 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private FragmentOtpAddPatientBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    super(bindingComponent,
        view,
        (os[1] != null ? AppBarTitleOnlyBinding.bind((View) os[1]) : null),
        (AppCompatButton) os[9],
        (AppCompatButton) os[7],
        (ImageView) os[2],
        (OTPTextView) os[6],
        (LinearLayoutCompat) os[4],
        (AppCompatTextView) os[8],
        (AppCompatTextView) os[3],
        (AppCompatTextView) os[5]);
    // The root is not exposed as a public field; it is kept so its tag can be reset to null after
    // mapping.
    this.rootLayout = (ConstraintLayout)os[0];
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
