/*
 * Abstract data binding for the fragment_confirm_address layout, exposing seven views as final
 * fields that the constructor sets once. Callers go through the static bind or inflate methods.
 * The non-deprecated ones pass a null component to the deprecated overloads, which hand the layout
 * resource to ViewDataBinding and cast the binding it returns. The fields are read-only
 * references, and nothing here sets view content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvinia.patientportal.R;

public abstract class ConfirmAddressBinding extends ViewDataBinding {
    public final AppCompatTextView adress;
    public final AppCompatImageView btnBack;
    public final AppCompatButton btnSave;
    public final CardView content;
    public final LinearLayout header;
    public final FragmentContainerView map;
    public final AppCompatEditText notes;

    public static ConfirmAddressBinding bind(View view) {
        // The default component is fetched, but its value is not used; the delegate receives null
        // as its component instead.
        Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ConfirmAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ConfirmAddressBinding bind(View view, Object obj) {
        // Looks up the binding for the view's layout through ViewDataBinding; the cast assumes
        // that layout maps to this class.
        return (ConfirmAddressBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_confirm_address);
    }

    @Deprecated
    public static ConfirmAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attach-to-parent flag, passed through unchanged together with viewGroup.
        return (ConfirmAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_confirm_address, viewGroup, z, obj);
    }

    public static ConfirmAddressBinding inflate(LayoutInflater layoutInflater) {
        Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ConfirmAddressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attach false, the inflated root is left detached for the caller to
        // place.
        return (ConfirmAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_confirm_address, null, false, obj);
    }

    protected ConfirmAddressBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, CardView cardView, LinearLayout linearLayout, FragmentContainerView fragmentContainerView, AppCompatEditText appCompatEditText) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.adress = appCompatTextView;
        this.btnBack = appCompatImageView;
        this.btnSave = appCompatButton;
        this.content = cardView;
        this.header = linearLayout;
        this.map = fragmentContainerView;
        this.notes = appCompatEditText;
    }
}
