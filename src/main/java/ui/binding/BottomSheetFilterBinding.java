/*
 * Data binding for the bottom_sheet_filter layout that exposes its divider, empty-state container,
 * close icon, list, search view and title as public fields. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts
 * the result to this type. Overloads that take no binding component forward null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.galvinia_ui.searchView.CategorySearchView;
import com.galvinia.patientportal.R;

public abstract class BottomSheetFilterBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayoutCompat emptyState;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final CategorySearchView search;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive already found in the inflated hierarchy; the 0 passed to super is the
     * number of observable local fields, none here.
     */
    protected BottomSheetFilterBinding(Object _bindingComponent, View _root,
            View divider, LinearLayoutCompat emptyState, AppCompatImageView icClose,
            RecyclerView listItem, CategorySearchView search, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.emptyState = emptyState;
        this.icClose = icClose;
        this.listItem = listItem;
        this.search = search;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true, forwarding to the
     * four-argument overload with a null component.
     */
    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only when this layout id maps to a binding of this type.
        return (BottomSheetFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (BottomSheetFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter, null, false,
                _bindingComponent);
    }

    /**
     * For a view hierarchy already inflated from bottom_sheet_filter; forwards with a null
     * component.
     */
    public static BottomSheetFilterBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BottomSheetFilterBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Same cast rule as inflate, applied to an existing view.
        return (BottomSheetFilterBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.bottom_sheet_filter);
    }
}
