/*
 * Abstract data binding for fragment_membership_detail_tnc that exposes five views as final
 * fields: a ConstraintLayout, an image view, a text view, a content container and a custom web
 * view. It also provides the static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The public
 * overloads touch DataBindingUtil and then pass a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.GalviNiaWebview;

public abstract class MembershipDetailTncBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final LinearLayoutCompat containerTncContent;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final GalviNiaWebview webviewDetailTnc;
    protected MembershipDetailTncBinding(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView2,
            AppCompatImageView btnBack, LinearLayoutCompat containerTncContent, ConstraintLayout header,
            GalviNiaWebview webviewDetailTnc) {
        // Zero local fields: nothing here is observed, so no field change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.appCompatTextView2 = appCompatTextView2;
        this.btnBack = btnBack;
        this.containerTncContent = containerTncContent;
        this.header = header;
        this.webviewDetailTnc = webviewDetailTnc;
    }

    @NonNull
    public static MembershipDetailTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading this static field makes sure the binding utility class is initialized.
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null for the component; the deprecated four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MembershipDetailTncBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MembershipDetailTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component object is forwarded as given. With a non-null root and attachToRoot true,
        // the inflated view is added to root; otherwise root at most lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_detail_tnc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MembershipDetailTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MembershipDetailTncBinding>inflateInternal(inflater, R.layout.fragment_membership_detail_tnc, null, false, component);
    }

    public static MembershipDetailTncBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent utilityInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MembershipDetailTncBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns, and it succeeds
        // only for a view inflated from this layout.
        return (MembershipDetailTncBinding) ViewDataBinding.bind(component, view, R.layout.fragment_membership_detail_tnc);
    }
}
