/*
 * Binds the doctor booking screen. mapBindings fills a 47-slot array from the root, using
 * sViewsWithIds for slots 4 to 46, and the private constructor passes each of those slots to the
 * superclass in the superclass's parameter order. Slots 4 and 5 are wrapped in their own include
 * bindings, and slot 3 becomes a HeaderCalendarBinding kept in this class; each is built only when
 * its slot is non-null. Slots 0 to 2 are ConstraintLayouts that stay here with their tags cleared.
 * No layout variables are read, so the dirty-flag methods only record that a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class DoctorBookingFragmentBinding extends OnePageAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 4 because the constructor reads slots 0 to 3 directly, and none of them
        // has an entry in this table.
        sViewsWithIds.put(R.id.layout_no_internet, 4);
        sViewsWithIds.put(R.id.empty_state, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.profile_container, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.patient_name, 10);
        sViewsWithIds.put(R.id.btn_change, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.main_content, 13);
        sViewsWithIds.put(R.id.appCompatTextView, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.tv_select_date, 16);
        sViewsWithIds.put(R.id.card_calendar, 17);
        sViewsWithIds.put(R.id.top, 18);
        sViewsWithIds.put(R.id.month_container, 19);
        sViewsWithIds.put(R.id.previous, 20);
        sViewsWithIds.put(R.id.tv_month, 21);
        sViewsWithIds.put(R.id.next, 22);
        sViewsWithIds.put(R.id.bottom, 23);
        sViewsWithIds.put(R.id.loading_calendar, 24);
        sViewsWithIds.put(R.id.calendar_view, 25);
        sViewsWithIds.put(R.id.tv_select_time, 26);
        sViewsWithIds.put(R.id.loading_schedule, 27);
        sViewsWithIds.put(R.id.list_time, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.tv_payment, 30);
        sViewsWithIds.put(R.id.self_paid, 31);
        sViewsWithIds.put(R.id.insurance, 32);
        sViewsWithIds.put(R.id.guideline2, 33);
        sViewsWithIds.put(R.id.footer, 34);
        sViewsWithIds.put(R.id.today_layout, 35);
        sViewsWithIds.put(R.id.not_select_time_view, 36);
        sViewsWithIds.put(R.id.tv_today_time, 37);
        sViewsWithIds.put(R.id.book_now, 38);
        sViewsWithIds.put(R.id.iv_image, 39);
        sViewsWithIds.put(R.id.tv_name, 40);
        sViewsWithIds.put(R.id.tv_specialist, 41);
        sViewsWithIds.put(R.id.btn_change_doctor, 42);
        sViewsWithIds.put(R.id.back, 43);
        sViewsWithIds.put(R.id.btn_create_appointment, 44);
        sViewsWithIds.put(R.id.progress_layout, 45);
        sViewsWithIds.put(R.id.progress_bar, 46);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Nullable because slot 3 may be empty, in which case no header binding is created.
     */
    @Nullable
    private final app.binding.HeaderCalendarBinding mboundView21;

    public DoctorBookingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the largest index, 46, in sViewsWithIds. It must grow with the
        // table, or a new index has no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DoctorBookingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions and casts must follow the superclass constructor, not slot order; a slot
        // holding another view type fails its cast. Slots 5 and 4 go in as EmptyDefaultBinding and
        // LayoutNoInternetBinding objects built from the included root view, or as null when the
        // slot is empty.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[29]
            , bindings[5] != null ? app.binding.EmptyDefaultBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , bindings[4] != null ? app.binding.LayoutNoInternetBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each of slots 0, 1 and 2 frees the view tag once mapping is done.
        // R.id.dataBinding is set separately on the root below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Example: if the header view is absent from the inflated layout, bindings[3] is null,
        // bind is never called, and mboundView21 stays null.
        this.mboundView21 = bindings[3] != null ? app.binding.HeaderCalendarBinding.bind((android.view.View) bindings[3]) : null;
        // Lets a later lookup from the root view find this binding instead of creating another
        // one.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, since 0x1 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Only clears the pending state; no view receives a value here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever asks for a rebind.
        return false;
    }
}
