/*
 * Data-binding implementation for a confirmation dialog layout whose root is a LinearLayoutCompat.
 * It maps the nine id-bearing child views into the superclass fields and registers itself on the
 * root view. It declares no variables and no observable fields, so a binding pass only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class ConfirmDialogBindingImpl extends MembershipConfirmationAssignPatientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, and
   * slots 1 to 9 come from this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.appCompatTextView2, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.appCompatImageView7, 4);
    sViewsWithIds.put(R.id.tv_header_confirm, 5);
    sViewsWithIds.put(R.id.tv_subheader_confirm, 6);
    sViewsWithIds.put(R.id.horizontal_cta, 7);
    sViewsWithIds.put(R.id.btn_continue_confirm, 8);
    sViewsWithIds.put(R.id.btn_cancel_confirm, 9);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts as -1 (every bit set), so a pending binding is reported until the first pass clears it;
   * the constructor then sets it to 1.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings({"unchecked", "this-escape"})
  public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root plus the nine ids in sViewsWithIds, with no included layouts
    // because sIncludes is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: R.id.header sits in
    // slot 1 but is the sixth view passed.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stored under a keyed tag, so the binding can later be found from its root view without
    // disturbing the plain tag cleared above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    // The lock is the binding itself, shared with hasPendingBindings and invalidateAll, so reads
    // and writes of the flag do not interleave.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, since no field here depends on a
    // variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never marks this binding dirty.
    return false;
  }
}
