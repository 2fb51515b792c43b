/*
 * Turns an inflated fragment_landing_add_patient view tree into a binding that keeps its own view
 * fields. The public constructor collects the root and four id-bearing views into a five-slot
 * array. The private one copies slots 1 to 4 into the fields, wrapping the included app bar in its
 * own binding. The static inflate and bind go through ViewDataBinding, which looks up the mapper
 * by layout id to create this class. Its rebinding pass only clears mDirtyFlags.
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
 * Binding for fragment_landing_add_patient, which the app's DataBinderMapperImpl builds for that layout. No other class
 * binds it, so the fields live here: the views LandingAddPatientFragment uses. Slot 0 is the root (tag "layout/fragment_landing_add_patient_0"); the
 * other views are found by id. It has no variables and no expressions.
 */
public final class LandingAddPatientBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices the private constructor reads from bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.container_nik, 2);
        sViewsWithIds.put(R.id.container_form, 3);
        sViewsWithIds.put(R.id.btn_new_patient, 4);
    }

    @Nullable
    public final AppBarTitleOnlyBinding appBar;

    @NonNull
    public final com.google.android.material.card.MaterialCardView containerNik;

    @NonNull
    public final com.google.android.material.card.MaterialCardView containerForm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNewPatient;

    // All bits start set; invalidateAll narrows them to 0x1 and executeBindings clears them.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LandingAddPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LandingAddPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The app bar is an included layout, so its view is wrapped by
        // AppBarTitleOnlyBinding.bind. If no app_bar view was found, the field stays null, which
        // is why it is @Nullable.
        this.appBar = bindings[1] != null ? AppBarTitleOnlyBinding.bind((View) bindings[1]) : null;
        this.containerNik = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.containerForm = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.btnNewPatient = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this object for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LandingAddPatientBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and has the mapper build its binding, and the
        // generic result is taken as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing_add_patient, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LandingAddPatientBindingImpl bind(@NonNull View view) {
        // ViewDataBinding.bind returns the binding built for the view's layout. The cast holds
        // while that layout maps to this class.
        return (LandingAddPatientBindingImpl) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_landing_add_patient);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
