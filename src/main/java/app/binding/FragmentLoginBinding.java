/*
 * Typed handle for the login screen layout: fourteen public final fields each expose one view from
 * R.layout.fragment_login. The static factories inflate or bind that layout through the data
 * binding library, which creates the concrete subclass and passes the views it locates to the
 * protected constructor. Callers read the fields after inflation, and the class keeps no other
 * state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final ConstraintLayout header;

    public final AppCompatImageView icLogin;

    public final AppCompatImageButton loginButtonBack;

    public final AppCompatButton loginButtonMasuk;

    public final AppCompatButton loginButtonRegister;

    /**
     * The TextInputEditText fields hold the typed text, while the TextInputLayout fields below are
     * the Material containers that carry hints and error display.
     */
    public final TextInputEditText loginInputEmail;

    public final TextInputEditText loginInputPassword;

    public final AppCompatTextView loginLupaPassword;

    public final AppCompatTextView navbarTitleLogin;

    public final ConstraintLayout parent;

    public final TextInputLayout tfPasswordInput;

    public final TextInputLayout tfUsernameInput;

    public final AppCompatTextView tvPasswordTitle;

    public final AppCompatTextView tvUsernameTitle;

    /**
     * Binds to a view already inflated from fragment_login, passing a null component; the library
     * chooses the subclass from the layout id.
     */
    public static FragmentLoginBinding bind(View view) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With shouldAdd true the inflated view is attached to root. With false, root only provides
     * layout parameters and the caller attaches the view later.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, shouldAdd, null);
    }

    /**
     * Variant that takes an explicit component object; the cast assumes the library returns a
     * binding made for fragment_login.
     */
    @Deprecated
    public static FragmentLoginBinding bind(View view, Object obj) {
        return (FragmentLoginBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_login);
    }

    /**
     * Passes root and shouldAdd straight to the library's inflation, which decides whether the
     * view is attached.
     */
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean shouldAdd, Object obj) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, shouldAdd, obj);
    }

    /**
     * Parentless inflation: it delegates with a null component, which ends in a null root and no
     * attaching.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object obj) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, obj);
    }

    /**
     * Fields are assigned once, in argument order. The 0 passed to the base class means no
     * observable fields are watched, so no field change ever schedules a rebind.
     */
    protected FragmentLoginBinding( Object obj, View view, ConstraintLayout header,
            AppCompatImageView icLogin, AppCompatImageButton loginButtonBack,
            AppCompatButton loginButtonMasuk, AppCompatButton loginButtonRegister,
            TextInputEditText loginInputEmail, TextInputEditText loginInputPassword,
            AppCompatTextView loginLupaPassword, AppCompatTextView navbarTitleLogin,
            ConstraintLayout parent, TextInputLayout tfPasswordInput,
            TextInputLayout tfUsernameInput, AppCompatTextView tvPasswordTitle,
            AppCompatTextView tvUsernameTitle ) {
        super(obj, view, 0);
        this.header = header;
        this.icLogin = icLogin;
        this.loginButtonBack = loginButtonBack;
        this.loginButtonMasuk = loginButtonMasuk;
        this.loginButtonRegister = loginButtonRegister;
        this.loginInputEmail = loginInputEmail;
        this.loginInputPassword = loginInputPassword;
        this.loginLupaPassword = loginLupaPassword;
        this.navbarTitleLogin = navbarTitleLogin;
        this.parent = parent;
        this.tfPasswordInput = tfPasswordInput;
        this.tfUsernameInput = tfUsernameInput;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvUsernameTitle = tvUsernameTitle;
    }
}
