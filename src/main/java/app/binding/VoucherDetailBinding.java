/*
 * Abstract data binding for the fragment_voucher_detail layout, holding twelve final view
 * references that the constructor assigns once. The plain bind and inflate methods obtain the
 * default component but forward null to the deprecated overloads. Those overloads give the layout
 * resource to ViewDataBinding and cast its result to this type. No bindable variables are declared
 * here, so the class only gives typed access to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

public abstract class VoucherDetailBinding extends ViewDataBinding {
    public final AppCompatImageView btnBack;
    public final AppCompatButton btnCopy;
    public final MaterialCardView cardVoucherCode;
    public final LinearLayout header;
    public final AppCompatImageView ivVoucher;
    public final RecyclerView rvBenefit;
    public final RecyclerView rvTnc;
    public final AppCompatTextView tvTitleBenefit;
    public final AppCompatTextView tvTitleVoucherCode;
    public final AppCompatTextView tvTnc;
    public final AppCompatTextView voucherCode;
    public final ConstraintLayout voucherContent;

    public static VoucherDetailBinding bind(View view) {
        // Fetched but unused; the deprecated bind receives null as its component.
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static VoucherDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static VoucherDetailBinding bind(View view, Object obj) {
        // Resolves the binding for this layout and casts it; the view must come from
        // fragment_voucher_detail.
        return (VoucherDetailBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_voucher_detail);
    }

    @Deprecated
    public static VoucherDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup and z go straight through as the parent and the attach flag.
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_voucher_detail, viewGroup, z, obj);
    }

    public static VoucherDetailBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form, which inflates without a parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static VoucherDetailBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and attach false leave the root detached.
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_voucher_detail, null, false, obj);
    }

    /**
     * Parameter order fixes which view lands in which field; for example, the second
     * AppCompatImageView becomes ivVoucher, so subclasses must pass the views in this order.
     */
    protected VoucherDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, MaterialCardView materialCardView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout) {
        // The 0 means there are no observable local fields.
        super(obj, view, 0);
        this.btnBack = appCompatImageView;
        this.btnCopy = appCompatButton;
        this.cardVoucherCode = materialCardView;
        this.header = linearLayout;
        this.ivVoucher = appCompatImageView2;
        this.rvBenefit = recyclerView;
        this.rvTnc = recyclerView2;
        this.tvTitleBenefit = appCompatTextView;
        this.tvTitleVoucherCode = appCompatTextView2;
        this.tvTnc = appCompatTextView3;
        this.voucherCode = appCompatTextView4;
        this.voucherContent = constraintLayout;
    }
}
