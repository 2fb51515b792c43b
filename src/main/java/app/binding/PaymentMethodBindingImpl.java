/*
 * Fills the fields of PaymentMethodBinding2 from an inflated fragment_cara_bayar view tree; the
 * layout has no variables or expressions to evaluate. The static table assigns each of 15 view IDs
 * a slot, and mapBindings collects the matching views into a 16-entry array with the root at index
 * 0. The private constructor casts each slot into the order the superclass constructor expects. A
 * dirty flag set by invalidateAll and cleared by executeBindings drives hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public final class PaymentMethodBindingImpl extends PaymentMethodBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 15 are used here; slot 0 belongs to the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.iv_top_bar, 1);
    sViewsWithIds.put(R.id.container_top_bar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_pilih_pembayaran_page, 4);
    sViewsWithIds.put(R.id.tv_online_payment_list, 5);
    sViewsWithIds.put(R.id.container_va_detail, 6);
    sViewsWithIds.put(R.id.iv_logo_va, 7);
    sViewsWithIds.put(R.id.tv_va_name, 8);
    sViewsWithIds.put(R.id.tv_copy_va_guide, 9);
    sViewsWithIds.put(R.id.container_va_number, 10);
    sViewsWithIds.put(R.id.tv_va_number_value, 11);
    sViewsWithIds.put(R.id.btn_va_copy, 12);
    sViewsWithIds.put(R.id.tv_payment_guide_title, 13);
    sViewsWithIds.put(R.id.rv_payment_guide, 14);
    sViewsWithIds.put(R.id.loading_indicator, 15);
  }

  public PaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the 15 mapped IDs; for example R.id.btn_va_copy, mapped to slot 12,
    // becomes the first superclass argument, btnVaCopy.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatTextView) bindings[12],
        (LinearLayoutCompat) bindings[2],
        (ConstraintLayout) bindings[6],
        (LinearLayoutCompat) bindings[10],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[1],
        (ProgressBar) bindings[15],
        (RecyclerView) bindings[14],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[11]);
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root so the library can return it when asked for the root's
    // binding.
    root.setTag(R.id.dataBinding, this);
    // Invalidating in the constructor schedules the first executeBindings pass through
    // requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // No expressions exist to apply, so clearing the flag is all this pass does.
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
