/*
 * Typed handle for the reminder detail layout: twelve public final fields expose its views,
 * including a RecyclerView and a ProgressBar. The static factories inflate or bind
 * R.layout.fragment_reminder_detail through the data binding library. The library builds the
 * concrete subclass, which passes the views it finds to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentReminderDetailBinding extends ViewDataBinding {
    public final AppCompatButton btnHandleReminderCancel;

    public final AppCompatButton btnHandleReminderDone;

    public final LinearLayoutCompat containerTopBar;

    public final AppCompatImageView icMask;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivTopBar;

    /**
     * Exposed as a plain ProgressBar; nothing here changes its visibility, so showing and hiding
     * it is left to the caller.
     */
    public final ProgressBar loadingIndicator;

    /**
     * Nothing here sets an adapter or layout manager on this list, so the caller must configure
     * both before items appear.
     */
    public final RecyclerView rvDrugList;

    public final AppCompatTextView tvDrugDetailTitle;

    public final AppCompatTextView tvDrugHourTitle;

    public final AppCompatTextView tvDrugHourValue;

    public final AppCompatTextView tvPageTitle;

    /**
     * Binds to a view already inflated from fragment_reminder_detail with a null component; the
     * layout id selects the subclass.
     */
    public static FragmentReminderDetailBinding bind(View view) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When shouldAdd is true the view is attached to root. Otherwise root only supplies layout
     * parameters.
     */
    public static FragmentReminderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, shouldAdd, null);
    }

    /**
     * Variant that takes an explicit component object; the cast assumes the library returns a
     * binding made for this layout.
     */
    @Deprecated
    public static FragmentReminderDetailBinding bind(View view, Object obj) {
        return (FragmentReminderDetailBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_reminder_detail);
    }

    @Deprecated
    public static FragmentReminderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd, Object obj) {
        return (FragmentReminderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_detail, root,
                shouldAdd, obj);
    }

    /**
     * Uses a null root and no attaching, so the returned root view has no parent.
     */
    public static FragmentReminderDetailBinding inflate(LayoutInflater inflater) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentReminderDetailBinding inflate(LayoutInflater inflater, Object obj) {
        return (FragmentReminderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_detail, null,
                false, obj);
    }

    /**
     * Stores each view once as given. The 0 passed up registers no observable fields, so the base
     * class never tracks changes for this binding.
     */
    protected FragmentReminderDetailBinding( Object obj, View view,
            AppCompatButton btnHandleReminderCancel, AppCompatButton btnHandleReminderDone,
            LinearLayoutCompat containerTopBar, AppCompatImageView icMask,
            AppCompatImageView ivBack, AppCompatImageView ivTopBar,
            ProgressBar loadingIndicator, RecyclerView rvDrugList,
            AppCompatTextView tvDrugDetailTitle, AppCompatTextView tvDrugHourTitle,
            AppCompatTextView tvDrugHourValue, AppCompatTextView tvPageTitle ) {
        super(obj, view, 0);
        this.btnHandleReminderCancel = btnHandleReminderCancel;
        this.btnHandleReminderDone = btnHandleReminderDone;
        this.containerTopBar = containerTopBar;
        this.icMask = icMask;
        this.ivBack = ivBack;
        this.ivTopBar = ivTopBar;
        this.loadingIndicator = loadingIndicator;
        this.rvDrugList = rvDrugList;
        this.tvDrugDetailTitle = tvDrugDetailTitle;
        this.tvDrugHourTitle = tvDrugHourTitle;
        this.tvDrugHourValue = tvDrugHourValue;
        this.tvPageTitle = tvPageTitle;
    }
}
