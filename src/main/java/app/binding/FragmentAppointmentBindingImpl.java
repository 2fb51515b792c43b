/*
 * Concrete binding for fragment_appointment that locates the layout's views once, passes them to
 * FragmentAppointmentBinding, and runs a rebind cycle with nothing to evaluate.
 * ViewDataBinding.mapBindings fills a 25-slot array in one walk of the tree, guided by
 * sViewsWithIds, and the private constructor casts each slot to its field. mDirtyFlags tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norririx.android.stepper.StepperNavigationView;
import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final  class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.back maps to 18, so
     * bindings[18] becomes the back field. Slots 0 and 1 are not listed; the root and errorContent
     * are located by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_no_internet, 2);
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.top_guide, 4);
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.stepper, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.today_layout, 11);
        sViewsWithIds.put(R.id.not_select_time_view, 12);
        sViewsWithIds.put(R.id.tv_today_time, 13);
        sViewsWithIds.put(R.id.book_now, 14);
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_specialist, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.next, 19);
        sViewsWithIds.put(R.id.progress_layout, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.header_error, 22);
        sViewsWithIds.put(R.id.btn_back_empty, 23);
        sViewsWithIds.put(R.id.title_empty, 24);
    }
    /**
     * Starts at -1 (all bits set), so the instance counts as dirty until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAppointmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, which holds title_empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameter order, not slot
        // order; a mismatch surfaces as ClassCastException. Slot 2, the included no-internet root,
        // is wrapped with LayoutNoInternetBinding.bind, which throws if its try_again child is
        // missing.
        super(bindingComponent, root
            , (AppCompatButton) bindings[18]
            , (LinearLayoutCompat) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (MaterialCardView) bindings[10]
            , (FragmentContainerView) bindings[9]
            , (ConstraintLayout) bindings[22]
            , (ShapeableImageView) bindings[15]
            , bindings[2] != null ? LayoutNoInternetBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[3]
            , (AppCompatButton) bindings[19]
            , (AppCompatTextView) bindings[12]
            , (ProgressBar) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (StepperNavigationView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[24]
            , (MaterialCardView) bindings[11]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the binding tags on errorContent and the root once mapBindings has used them to
        // find those two views.
        this.errorContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this instance under R.id.dataBinding on root lets the library find the existing
        // binding for that view instead of building another one.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes here and the reads in hasPendingBindings and executeBindings all lock this
        // instance, so each one sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending-bindings pass rather than running executeBindings
        // immediately.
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
        // Reports every variable id as set, but stores nothing and leaves mDirtyFlags unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so the views are left as
            // inflated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reported here can trigger a rebind.
        return false;
    }
}
