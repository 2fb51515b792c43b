/*
 * Concrete binding for the fragment_booking layout: it walks the inflated tree once, fills a
 * 21-slot array with the views it needs and passes them to the abstract base constructor. The
 * static table gives each view id a slot, slots 0 and 1 hold the root and its child layout, and
 * the two included layouts are wrapped in their own binding objects. Nothing is bound from
 * variables, so the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBookingBindingImpl extends FragmentBookingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry pairs a view id with its slot in the array mapBindings returns; for example
    // R.id.rv_expired maps to 16, so os[16] becomes rvExpired. Slots 0 and 1 are not listed here.
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.layout_no_internet, 3);
    sViewsWithIds.put(R.id.tabLayout_janjitemu, 4);
    sViewsWithIds.put(R.id.tab_item_terdekat, 5);
    sViewsWithIds.put(R.id.tab_item_riwayat, 6);
    sViewsWithIds.put(R.id.div, 7);
    sViewsWithIds.put(R.id.chipGroup_janjitemu, 8);
    sViewsWithIds.put(R.id.chip_sedang_berjalan, 9);
    sViewsWithIds.put(R.id.chip_akan_datang, 10);
    sViewsWithIds.put(R.id.swipeRefresh, 11);
    sViewsWithIds.put(R.id.nestedScrollView, 12);
    sViewsWithIds.put(R.id.ic_empty_state, 13);
    sViewsWithIds.put(R.id.create_new_booking, 14);
    sViewsWithIds.put(R.id.container_janji_temu_expired, 15);
    sViewsWithIds.put(R.id.rv_expired, 16);
    sViewsWithIds.put(R.id.container_janji_temu_terdekat, 17);
    sViewsWithIds.put(R.id.rv_sedang_berjalan, 18);
    sViewsWithIds.put(R.id.rv_akan_datang, 19);
    sViewsWithIds.put(R.id.loading_indicator, 20);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayoutCompat childLayout;

  /**
   * Starts as all ones so the binding counts as pending even before invalidateAll runs;
   * invalidateAll then sets it to 1 and executeBindings to 0.
   */
  private long dirtyFlags = -1L;

  public FragmentBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 21 must be one more than the highest slot in the table, 20, or mapBindings would
    // have no room for it.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
  }

  private FragmentBookingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    // Arguments follow the base constructor's parameter order, not slot order, so each index must
    // match its cast; pairing a slot with the wrong type fails with a ClassCastException during
    // construction.
    super(bindingComponent,
        view,
        (Chip) os[10],
        (ChipGroup) os[8],
        (Chip) os[9],
        (ConstraintLayout) os[15],
        (ConstraintLayout) os[17],
        (AppCompatButton) os[14],
        (View) os[7],
        (AppCompatImageView) os[13],
        (os[3] != null ? LayoutNoInternetBinding.bind((View) os[3]) : null),
        (ProgressBar) os[20],
        (LinearLayoutCompat) os[12],
        (RecyclerView) os[19],
        (RecyclerView) os[16],
        (RecyclerView) os[18],
        (SwipeRefreshLayout) os[11],
        (TabItem) os[6],
        (TabItem) os[5],
        (TabLayout) os[4],
        (os[2] != null ? TopBarLayoutSimpleBinding.bind((View) os[2]) : null));
    this.rootLayout = (ConstraintLayout)os[0];
    this.rootLayout.setTag(null);
    this.childLayout = (LinearLayoutCompat)os[1];
    this.childLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so the library can find the
    // existing binding for that view later.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so executeBindings runs at the next rebind.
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
    // Reports success for every id and keeps nothing.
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
