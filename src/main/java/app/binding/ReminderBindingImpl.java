/*
 * Wraps an inflated reminder screen in a data-binding object that exposes fourteen views and two
 * nested bindings, with no data variables. The public constructor has the library map the view
 * tree into seventeen slots. The private constructor casts the plain views and wraps the two
 * included layouts by calling their own static bind methods. It passes everything to
 * FragmentReminderBinding, tags the root and marks itself dirty. The dirty flag is guarded by this
 * object's lock and is cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class ReminderBindingImpl extends FragmentReminderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no library-tracked includes: the two included layouts are found by id like
        // plain views and wrapped by hand in the constructor.
        sIncludes = null;
        // Sixteen ids fill slots 1 to 16; slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.layout_no_internet, 2);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
        sViewsWithIds.put(R.id.tv_riwayat_kunjungan, 4);
        sViewsWithIds.put(R.id.container_list_riwayat_kunjungan, 5);
        sViewsWithIds.put(R.id.cv_filter, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_filter_month, 8);
        sViewsWithIds.put(R.id.tv_filter_year, 9);
        sViewsWithIds.put(R.id.tv_reset_filter, 10);
        sViewsWithIds.put(R.id.tv_open_calendar, 11);
        sViewsWithIds.put(R.id.ic_dropdown_calendar, 12);
        sViewsWithIds.put(R.id.ic_empty_state, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.rv_pengingat, 15);
        sViewsWithIds.put(R.id.loading_indicator, 16);
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x1; only executeBindings brings it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ReminderBindingImpl(androidx.databinding.DataBindingComponent root, View view) {
        // 17 is the root plus sixteen ids; adding an id to the map needs this raised, or its slot
        // index falls past the array end.
        this(root, view, ViewDataBinding.mapBindings(root, view, 17, sIncludes, sViewsWithIds));
    }
    private ReminderBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // Slots 2 and 1 hold the roots of the included layouts, so each is passed through that
        // layout's bind, or null when the slot is empty, rather than cast. The rest follow the
        // superclass parameter order; for example, tvOpenCalendar from slot 11 comes before
        // tvResetFilter from slot 10.
        super(root, view, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , bindings[2] != null ? LayoutNoInternetBinding.bind((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , bindings[1] != null ? TopBarLayoutBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapping, so clearing it leaves the tag free.
        this.mboundView0.setTag(null);
        // With this binding stored under the dataBinding key, the library can recover it from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        // Called only after all fields are set, because it requests a rebind right away.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, the write cannot interleave with the locked read in
                // hasPendingBindings or the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while any dirty flag is set.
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
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: nothing in this layout takes bound data.
            mDirtyFlags = 0;
        }
    }
    /**
     * This layout declares no variables, so every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set without storing anything, so a wrong variable id raises no
        // error here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }
}
