/*
 * Connects the drug reminder layout to its typed superclass through the data binding library. The
 * public constructor asks mapBindings to walk the view tree and put each view listed in
 * sViewsWithIds into an array slot, with the root in slot 0; the private constructor then passes
 * those slots on to the superclass. A long bit field tracks pending work: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public final class DrugReminderFragmentBinding extends FragmentReminderDetailBinding {
  /**
   * Null means no included layouts are resolved while the tree is mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array; slot 0 is left for the root, so
   * the slots here run from 1 to 12.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_top_bar, 1);
    sViewsWithIds.put(R.id.container_top_bar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_page_title, 4);
    sViewsWithIds.put(R.id.tv_drug_detail_title, 5);
    sViewsWithIds.put(R.id.ic_mask, 6);
    sViewsWithIds.put(R.id.tv_drug_hour_title, 7);
    sViewsWithIds.put(R.id.tv_drug_hour_value, 8);
    sViewsWithIds.put(R.id.rv_drug_list, 9);
    sViewsWithIds.put(R.id.btn_handle_reminder_done, 10);
    sViewsWithIds.put(R.id.btn_handle_reminder_cancel, 11);
    sViewsWithIds.put(R.id.loading_indicator, 12);
  }
  private final ConstraintLayout mboundView0;

  public DrugReminderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 slots are 12 mapped ids plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  // receives the views already mapped from the layout, indexed as in sViewsWithIds
  private DrugReminderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot of each argument comes from the table above, not from its position here; for
    // example slot 11 goes first and slot 10 second.
    super(bindingComponent, root, (AppCompatButton) bindings[11], (AppCompatButton) bindings[10],
        (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
        (ProgressBar) bindings[12], (RecyclerView) bindings[9], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag was only needed for the mapping step, so it is cleared once the view is held
    // in a field.
    this.mboundView0.setTag(null);
    // Storing the binding under this key lets the data binding library find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initializer, so the flag drops from all bits set to 0x1 and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every read and write of the flag happens under the instance lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones start value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and reports true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; no view is touched.
        mDirtyFlags = 0L;
        return;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reporting false means a field change never marks the binding dirty.
    return false;
  }
}
