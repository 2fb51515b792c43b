/*
 * Binds a view tree to AppointmentDetailBinding's view fields, with no binding variables or
 * expressions. The constructor lets ViewDataBinding.mapBindings fill a 20-slot array. Slots 3 to
 * 19 come from the id table, and slots 0 to 2 come from the layout's binding tags. It hands most
 * slots to the superclass and keeps slots 1 and 2 itself. The dirty-flag methods share mDirtyFlags
 * under the instance lock: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class FragmentCalendarScheduleBindingImpl extends AppointmentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; for example R.id.calendar_view
     * goes to slot 15, which the constructor casts to CalendarView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_select_date, 6);
        sViewsWithIds.put(R.id.card_calendar, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.month_container, 9);
        sViewsWithIds.put(R.id.previous, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.loading_calendar, 14);
        sViewsWithIds.put(R.id.calendar_view, 15);
        sViewsWithIds.put(R.id.tv_select_time, 16);
        sViewsWithIds.put(R.id.loading_schedule, 17);
        sViewsWithIds.put(R.id.list_time, 18);
        sViewsWithIds.put(R.id.empty_schedule, 19);
    }
    // views
    private final ConstraintLayout mboundView1;
    private final HeaderCalendarBinding mboundView11;

    public FragmentCalendarScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count, one more than the highest index (19) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slots 1 and 2 have no entry in sViewsWithIds, so mapBindings finds them by their binding
        // tags; clearing the tag here removes that marker from the view.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childViewMboundView11 = bindings[2];
        // Slot 2 holds an included header; if mapping left that slot empty, the field stays null
        // instead of the bind failing.
        this.mboundView11 = (childViewMboundView11 != null) ? HeaderCalendarBinding.bind((View)childViewMboundView11) : null;
        this.scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup on that
        // view returns this same instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the single bit 1, so hasPendingBindings reports true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId and discards the value, always reporting it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
