/*
 * Concrete data-binding class for the doctor profile layout, filling the view fields of its
 * FragmentDoctorProfileBinding superclass. The static table gives each tagged view ID a slot. The
 * public constructor has mapBindings fill a 37-slot array from the view tree, and the private
 * constructor hands those slots to the superclass in its parameter order. The layout binds no
 * variables and observes no fields, so the dirty-flag methods only track whether a requested
 * rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.GalviNiaWebview;

public final class DoctorProfileBinding extends FragmentDoctorProfileBinding {

    /**
     * Null, as the static block sets it: mapBindings has no included-layout bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots in the array from mapBindings; slots 1 to 36 are used, and
     * slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending; every read and write locks this binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.container_header, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title_cari_dokter, 5);
        sViewsWithIds.put(R.id.container_empty_state, 6);
        sViewsWithIds.put(R.id.img_empty_state, 7);
        sViewsWithIds.put(R.id.tv_empty_state, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.container_content, 10);
        sViewsWithIds.put(R.id.container_profile, 11);
        sViewsWithIds.put(R.id.iv_profile_img, 12);
        sViewsWithIds.put(R.id.tv_title_name_doctor_label, 13);
        sViewsWithIds.put(R.id.tv_title_name_doctor_value, 14);
        sViewsWithIds.put(R.id.tv_title_desc_label, 15);
        sViewsWithIds.put(R.id.tv_profile_label, 16);
        sViewsWithIds.put(R.id.profile_div, 17);
        sViewsWithIds.put(R.id.tv_profile_value, 18);
        sViewsWithIds.put(R.id.tv_profile_background_label, 19);
        sViewsWithIds.put(R.id.wv_profile_background_value, 20);
        sViewsWithIds.put(R.id.container_lokasi_praktek, 21);
        sViewsWithIds.put(R.id.tv_lokasi_praktek, 22);
        sViewsWithIds.put(R.id.ic_hospital_lokasi, 23);
        sViewsWithIds.put(R.id.container_spinner, 24);
        sViewsWithIds.put(R.id.spinner, 25);
        sViewsWithIds.put(R.id.tv_jadwal_praktek, 26);
        sViewsWithIds.put(R.id.rv_jadwal_praktek, 27);
        sViewsWithIds.put(R.id.tv_appointment_call_info, 28);
        sViewsWithIds.put(R.id.tv_create_appointment, 29);
        sViewsWithIds.put(R.id.container_partner, 30);
        sViewsWithIds.put(R.id.tv_partner_title, 31);
        sViewsWithIds.put(R.id.btn_open_partner, 32);
        sViewsWithIds.put(R.id.tv_title_rekomendasi_dokter, 33);
        sViewsWithIds.put(R.id.container_dokter_lainnya, 34);
        sViewsWithIds.put(R.id.rv_doctor_list, 35);
        sViewsWithIds.put(R.id.loading_indicator, 36);
    }

    public DoctorProfileBinding(DataBindingComponent parentBindingComponent, View nestedView) {
        // The size 37 covers slot 0 plus the 36 numbered slots, and it must stay above the highest
        // slot used in sViewsWithIds.
        this(parentBindingComponent, nestedView, mapBindings(parentBindingComponent, nestedView, 37, sIncludes, sViewsWithIds));
    }

    private DoctorProfileBinding(DataBindingComponent parent, View nestedView, Object[] parentBindingComponent) {
        // Arguments follow the superclass parameter order, not slot order: btn_back from slot 4
        // goes first as an AppCompatImageView, and btn_open_partner from slot 32 goes second as an
        // AppCompatTextView. Slot 1, layout_no_internet, is wrapped through
        // LayoutNoInternetBinding.bind, and null is passed when mapBindings found no view for it.
        // A slot holding a view of another type throws ClassCastException here.
        super(parent, nestedView,
                (AppCompatImageView) parentBindingComponent[4],
                (AppCompatTextView) parentBindingComponent[32],
                (LinearLayoutCompat) parentBindingComponent[10],
                (ConstraintLayout) parentBindingComponent[34],
                (LinearLayoutCompat) parentBindingComponent[6],
                (ConstraintLayout) parentBindingComponent[2],
                (ConstraintLayout) parentBindingComponent[21],
                (ConstraintLayout) parentBindingComponent[30],
                (ConstraintLayout) parentBindingComponent[11],
                (FrameLayout) parentBindingComponent[24],
                (LinearLayout) parentBindingComponent[3],
                (AppCompatImageView) parentBindingComponent[23],
                (AppCompatImageView) parentBindingComponent[7],
                (AppCompatImageView) parentBindingComponent[12],
                parentBindingComponent[1] != null
                        ? LayoutNoInternetBinding.bind((View) parentBindingComponent[1]) : null,
                (ProgressBar) parentBindingComponent[36],
                (NestedScrollView) parentBindingComponent[9],
                (View) parentBindingComponent[17],
                (RecyclerView) parentBindingComponent[35],
                (RecyclerView) parentBindingComponent[27],
                (Spinner) parentBindingComponent[25],
                (AppCompatTextView) parentBindingComponent[28],
                (AppCompatTextView) parentBindingComponent[29],
                (AppCompatTextView) parentBindingComponent[8],
                (AppCompatTextView) parentBindingComponent[26],
                (AppCompatTextView) parentBindingComponent[22],
                (AppCompatTextView) parentBindingComponent[31],
                (AppCompatTextView) parentBindingComponent[19],
                (AppCompatTextView) parentBindingComponent[16],
                (AppCompatTextView) parentBindingComponent[18],
                (AppCompatTextView) parentBindingComponent[5],
                (AppCompatTextView) parentBindingComponent[15],
                (AppCompatTextView) parentBindingComponent[13],
                (AppCompatTextView) parentBindingComponent[14],
                (AppCompatTextView) parentBindingComponent[33],
                (GalviNiaWebview) parentBindingComponent[20]);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root view, which is kept in mboundView0.
        this.mboundView0 = (ConstraintLayout) parentBindingComponent[0];
        // Clears the root's plain tag; the binding itself is stored under the R.id.dataBinding key
        // on the next line, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        nestedView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }
}
