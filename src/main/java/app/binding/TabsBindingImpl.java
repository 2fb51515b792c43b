/*
 * Binding that maps a layout with a top bar, tab strip, divider and pager into a 5-slot array and
 * hands those views to FragmentTransactionBinding. Slot 0 is the root ConstraintLayout and slots 1
 * to 4 come from the id table; the top bar slot is wrapped in TopBarLayoutSimpleBinding when
 * present and passed as null otherwise. As in the other data bindings here, a dirty flag set by
 * invalidateAll and cleared by executeBindings is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinia.patientportal.R;
import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl extends FragmentTransactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.div, 3);
    sViewsWithIds.put(R.id.pager, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 5 is one more than the highest slot in the table, 4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    // Arguments follow the base constructor's order, divider, pager, tab strip and top bar, so
    // slots 3, 4, 2 and 1 are passed in that sequence and each cast must match its slot.
    super(bindingComponent, view, (View) os[3], (ViewPager2) os[4], (TabLayout) os[2],
        os[1] != null ? TopBarLayoutSimpleBinding.bind((View) os[1]) : null);
    this.rootLayout = (ConstraintLayout) os[0];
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
