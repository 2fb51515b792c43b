/*
 * Data binding for the molecule_category_search_view layout that exposes the root container, the
 * search text field, the search and close icons and the close icon's container as public fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with this layout's id and with the result cast to this type.
 * Overloads without a binding component pass null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MoleculeCategorySearchViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBaseCategorySearchView;

    @NonNull
    public final TextInputEditText etSearch;

    @NonNull
    public final AppCompatImageView ivCloseIcon;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayoutCompat llBaseIconClose;

    /**
     * Views arrive already found in the inflated hierarchy, including the root itself as
     * clBaseCategorySearchView; the 0 passed to super means no observable local fields.
     */
    protected MoleculeCategorySearchViewBinding(Object _bindingComponent, View _root,
            ConstraintLayout clBaseCategorySearchView,
            TextInputEditText etSearch, AppCompatImageView ivCloseIcon,
            AppCompatImageView ivSearchIcon, LinearLayoutCompat llBaseIconClose) {
        super(_bindingComponent, _root, 0);
        this.clBaseCategorySearchView = clBaseCategorySearchView;
        this.etSearch = etSearch;
        this.ivCloseIcon = ivCloseIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.llBaseIconClose = llBaseIconClose;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true, by way of the four-argument
     * overload with a null component.
     */
    @NonNull
    public static MoleculeCategorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MoleculeCategorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static MoleculeCategorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only when this layout id maps to a binding of this type.
        return (MoleculeCategorySearchViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.molecule_category_search_view, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MoleculeCategorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (MoleculeCategorySearchViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.molecule_category_search_view, null, false,
                _bindingComponent);
    }

    /**
     * For a view already inflated from molecule_category_search_view; forwards with a null
     * component.
     */
    public static MoleculeCategorySearchViewBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MoleculeCategorySearchViewBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Same cast rule as inflate, applied to an existing view.
        return (MoleculeCategorySearchViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.molecule_category_search_view);
    }
}
