/*
 * Typed handle for the permission dialog layout: each public final field holds one view from it.
 * The static factories either inflate R.layout.dialog_permission or attach to a view already
 * inflated from it, and they hand the layout id to the data binding library. The library then
 * builds the concrete subclass, which passes the views it finds into the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    public final AppCompatButton btnAllow;

    public final AppCompatButton btnDissallow;

    public final LinearLayoutCompat content;

    public final AppCompatTextView desc;

    public final ConstraintLayout horizontalCta;

    public final ImageView imageView;

    public final AppCompatTextView tvSuccessTitle;

    /**
     * Attaches to a view already inflated from this layout and passes null as the component, so
     * the library picks the subclass from the layout id alone.
     */
    public static DialogPermissionBinding bind(View view) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With shouldAdd true the new view is attached to root. With false, root only supplies layout
     * parameters, and the caller adds the view itself.
     */
    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, shouldAdd, null);
    }

    /**
     * Variant that forwards an explicit component object; the cast assumes the library returns a
     * binding made for dialog_permission.
     */
    @Deprecated
    public static DialogPermissionBinding bind(View view, Object obj) {
        return (DialogPermissionBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_permission);
    }

    @Deprecated
    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd, Object obj) {
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, shouldAdd, obj);
    }

    /**
     * Inflates with a null root and no attaching, so getRoot() has no parent and must be added to
     * a container by the caller.
     */
    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogPermissionBinding inflate(LayoutInflater inflater, Object obj) {
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, obj);
    }

    /**
     * Each view argument is stored once as given. The 0 passed up tells the base class this
     * binding watches no observable fields.
     */
    protected DialogPermissionBinding( Object obj, View view, AppCompatButton btnAllow,
            AppCompatButton btnDissallow, LinearLayoutCompat content,
            AppCompatTextView desc, ConstraintLayout horizontalCta,
            ImageView imageView, AppCompatTextView tvSuccessTitle ) {
        super(obj, view, 0);
        this.btnAllow = btnAllow;
        this.btnDissallow = btnDissallow;
        this.content = content;
        this.desc = desc;
        this.horizontalCta = horizontalCta;
        this.imageView = imageView;
        this.tvSuccessTitle = tvSuccessTitle;
    }
}
