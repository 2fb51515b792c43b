/*
 * Data-binding implementation for an address-picking screen whose root is a ConstraintLayout. It
 * maps eight id-bearing views, including a map container and a search view, into the superclass
 * fields and tags the root with itself. With no variables or observable fields, a binding pass
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class MapPickerBindingImpl extends SelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here index the array from mapBindings; slot 0 is reserved for the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.btn_get_current_location, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.btn_use_address, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 has every bit set, so the binding counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings({"unchecked", "this-escape"})
  public MapPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight mapped ids; sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MapPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positions follow the superclass constructor, not slot numbers: R.id.map fills slot 3 but is
    // the sixth view passed, cast to FragmentContainerView.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root under a keyed tag so it can be retrieved from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    // No view is updated; clearing the flag under the shared lock is the whole binding pass.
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
    // Setting the flag to 1 first makes hasPendingBindings report true until the scheduled pass
    // clears it.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId and keeps nothing, as no field here reads a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
