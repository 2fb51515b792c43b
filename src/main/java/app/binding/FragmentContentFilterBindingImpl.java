/*
 * Concrete binding for R.layout.fragment_content_filter. A static table gives each of 17 view ids
 * a slot from 1 to 17, and the public constructor has mapBindings fill an 18-entry array from the
 * root. The private constructor casts each slot into the field order the parent class expects.
 * Slot 0 is the root ConstraintLayout, which is kept here, and the root is tagged with this
 * binding. The layout has no variables or expressions, so the dirty flag set by invalidateAll is
 * simply cleared by executeBindings, with all access under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentContentFilterBindingImpl extends FragmentContentFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must stay below 18, the array size passed to mapBindings; slot 0 is reserved for the
    // root.
    sViewsWithIds.put(R.id.container_header, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.tv_title_cari_dokter, 4);
    sViewsWithIds.put(R.id.tv_title_pilih_lokasi, 5);
    sViewsWithIds.put(R.id.container_spinner_lokasi, 6);
    sViewsWithIds.put(R.id.spinner_lokasi, 7);
    sViewsWithIds.put(R.id.tv_title_pilih_spesialisasi, 8);
    sViewsWithIds.put(R.id.container_spinner_spesialisasi, 9);
    sViewsWithIds.put(R.id.spinner_spesialisasi, 10);
    sViewsWithIds.put(R.id.tv_title_pilih_hari, 11);
    sViewsWithIds.put(R.id.container_spinner_hari, 12);
    sViewsWithIds.put(R.id.spinner_hari, 13);
    sViewsWithIds.put(R.id.container_filter_button, 14);
    sViewsWithIds.put(R.id.btn_reset_filter, 15);
    sViewsWithIds.put(R.id.btn_apply_filter, 16);
    sViewsWithIds.put(R.id.loading_indicator, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding pass is reported as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentContentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentContentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor's parameters, not slot numbers. For example,
    // btnApplyFilter comes first and reads slot 16, which the table assigns to
    // R.id.btn_apply_filter.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.Spinner) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first binding pass.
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

  /**
   * Stores nothing and returns true for every variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Clearing the flag is the whole pass; hasPendingBindings then returns false until the next
   * invalidateAll.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
