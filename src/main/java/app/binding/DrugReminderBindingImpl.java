/*
 * Concrete binding for the drug-detail fragment layout, with no bound variables. A static table
 * maps ten view IDs to slots 1 to 10 of a bindings array, mapBindings fills all 11 slots from the
 * inflated root, and the private constructor passes the slots to the superclass in that class's
 * parameter order. One dirty-flag field drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class DrugReminderBindingImpl extends FragmentDrugDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // No included layouts are registered, so the includes table stays null.
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 holds the root view,
        // as the constructor reads it, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bar, 1);
        sViewsWithIds.put(R.id.container_top_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_visit_date, 4);
        sViewsWithIds.put(R.id.tv_drug_detail_title, 5);
        sViewsWithIds.put(R.id.ic_mask, 6);
        sViewsWithIds.put(R.id.rv_drug_list, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.btn_add_reminder, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
    }

    public DrugReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least the highest slot plus one: 10 + 1 = 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DrugReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select slots in the order of the superclass constructor's parameters, not in
        // index order; for example, slot 9 comes first and slot 8 second.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, while the keyed tag on the next line lets the library find
        // this binding from the root view later.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every view field is assigned, to set the dirty bit and schedule the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested but executeBindings has not run yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used, and it replaces the all-ones initial value; the lock
            // is the same object that hasPendingBindings and executeBindings synchronize on.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding consists only of clearing the flag,
            // after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
