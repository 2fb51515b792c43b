/*
 * Data binding for the layout_item_single_choice layout that exposes an icon, a selection image
 * and a name text as public fields. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, both with this layout's id and with the result
 * cast to this type. Overloads without a binding component pass null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class LayoutItemSingleChoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * The views arrive already found in the inflated hierarchy; the 0 given to super means no
     * observable local fields.
     */
    protected LayoutItemSingleChoiceBinding(Object _bindingComponent, View _root,
            AppCompatImageView imageIcon, AppCompatImageView ivSelected,
            AppCompatTextView tvName) {
        super(_bindingComponent, _root, 0);
        this.imageIcon = imageIcon;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, via the four-argument overload
     * with a null component.
     */
    @NonNull
    public static LayoutItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only when this layout id maps to a binding of this type.
        return (LayoutItemSingleChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_single_choice, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (LayoutItemSingleChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_single_choice, null, false,
                _bindingComponent);
    }

    /**
     * For a view already inflated from layout_item_single_choice; forwards with a null component.
     */
    public static LayoutItemSingleChoiceBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutItemSingleChoiceBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Same cast rule as inflate, applied to an existing view.
        return (LayoutItemSingleChoiceBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_item_single_choice);
    }
}
