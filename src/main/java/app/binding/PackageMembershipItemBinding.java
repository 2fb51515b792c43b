/*
 * Abstract data-binding base for the package membership item layout. It holds two cards, a divider
 * and five text views as public final references. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with the item_package_membership layout id, and data
 * binding uses that id to create the concrete subclass. The overloads without a component argument
 * pass null as the binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

public abstract class PackageMembershipItemBinding extends ViewDataBinding {
    public final MaterialCardView cardPackageMembership;
    /**
     * The name cardPeopl is kept exactly as declared, because generated subclasses and callers
     * refer to it by this spelling.
     */
    public final MaterialCardView cardPeopl;
    public final View divider;
    public final AppCompatTextView packageName;
    public final AppCompatTextView price;
    public final AppCompatTextView textHospital;
    public final AppCompatTextView totalPeople;
    public final AppCompatTextView validityPeriod;

    /**
     * Wraps a view already inflated from item_package_membership. A view from another layout makes
     * the lookup or the cast fail.
     */
    public static PackageMembershipItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When z is true, the inflated view is added to viewGroup, and the binding for the layout root
     * is still returned.
     */
    public static PackageMembershipItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static PackageMembershipItemBinding bind(View view, Object obj) {
        // obj is the binding component passed through to the generated binding. The cast holds
        // only because the layout id is mapped to a subclass of this type.
        return (PackageMembershipItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_package_membership);
    }

    @Deprecated
    public static PackageMembershipItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and creates or reuses the binding stored on its
        // root.
        return (PackageMembershipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_membership, viewGroup, z, obj);
    }

    /**
     * Creates an unattached item, which suits adapters that attach the view themselves.
     */
    public static PackageMembershipItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PackageMembershipItemBinding inflate(LayoutInflater inflater, Object obj) {
        // A null parent with attach false means no layout params come from a parent.
        return (PackageMembershipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_membership, (ViewGroup) null, false, obj);
    }

    /**
     * The order of the parameters must match the order the concrete subclass passes. The two
     * MaterialCardView parameters are adjacent, and so are the five text view parameters, so
     * swapping either pair still compiles.
     */
    protected PackageMembershipItemBinding(Object _bindingComponent, View _root, MaterialCardView cardPackageMembership, MaterialCardView cardPeopl, View divider, AppCompatTextView packageName, AppCompatTextView price, AppCompatTextView textHospital, AppCompatTextView totalPeople, AppCompatTextView validityPeriod) {
        // The last argument is the count of observable local fields. Zero means this binding
        // registers no field listeners, which fits onFieldChange returning false in generated
        // implementations.
        super(_bindingComponent, _root, 0);
        this.cardPackageMembership = cardPackageMembership;
        this.cardPeopl = cardPeopl;
        this.divider = divider;
        this.packageName = packageName;
        this.price = price;
        this.textHospital = textHospital;
        this.totalPeople = totalPeople;
        this.validityPeriod = validityPeriod;
    }
}
