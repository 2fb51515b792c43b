/*
 * Turns an inflated fragment_profile view tree into a binding whose twelve public fields are the
 * screen's views. The public constructor has mapBindings collect the root and twelve id-bearing
 * views into a thirteen-slot array. The private one copies slots 1 to 12 into the fields, tags the
 * root and schedules a rebind. The static inflate and bind create the binding through
 * ViewDataBinding and the mapper. With no variables or expressions, invalidateAll,
 * hasPendingBindings and executeBindings only move mDirtyFlags between 0x1 and 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

/**
 * Binding for fragment_profile, which the app's DataBinderMapperImpl builds for that layout. No other class
 * binds it, so the fields live here: the views ProfileFragment and its collectors use. Slot 0 is the root (tag "layout/fragment_profile_0"); the
 * other views are found by id. It has no variables and no expressions.
 */
public final class ProfileFragmentBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the order in which the private constructor assigns the fields.
        // Renumbering an id here needs the matching bindings[n] changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.full_name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.layout_membership, 6);
        sViewsWithIds.put(R.id.title_membership, 7);
        sViewsWithIds.put(R.id.loading_membership, 8);
        sViewsWithIds.put(R.id.list_patient, 9);
        sViewsWithIds.put(R.id.btn_add_patient, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
        sViewsWithIds.put(R.id.delete_account, 12);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @NonNull
    public final android.widget.LinearLayout mainContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fullName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView email;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumber;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMembership;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleMembership;

    @NonNull
    public final android.widget.ProgressBar loadingMembership;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPatient;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddPatient;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteAccount;

    // All bits start set; invalidateAll narrows them to 0x1 and executeBindings clears them.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since none are tracked.
        super(bindingComponent, root, 0);
        // Each cast takes the view mapBindings placed in that slot. The type must match the
        // layout's view for that id, or the cast throws.
        this.btnBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mainContent = (android.widget.LinearLayout) bindings[2];
        this.fullName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.email = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.phoneNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.layoutMembership = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.titleMembership = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.loadingMembership = (android.widget.ProgressBar) bindings[8];
        this.listPatient = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.btnAddPatient = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.btnLogout = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.deleteAccount = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        // This schedules the first pass, and hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @NonNull
    public static ProfileFragmentBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates fragment_profile and has the mapper build its binding, which is
        // taken here as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileFragmentBindingImpl bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from fragment_profile. The cast holds
        // while the mapper maps that layout to this class.
        return (ProfileFragmentBindingImpl) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag, and it means everything needs binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored, yet any id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
