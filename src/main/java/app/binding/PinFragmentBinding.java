/*
 * Abstract data-binding base for the fragment_pin layout. It exposes twenty view references: three
 * buttons, three containers, six PinInputView instances, a visibility toggle image and seven text
 * views. All the static factories end in ViewDataBinding.bind or inflateInternal with the
 * fragment_pin layout id, which makes data binding create the matching concrete subclass. The
 * generated subclass calls the protected constructor with the mapped views, and the fields never
 * change after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.PinInputView;

public abstract class PinFragmentBinding extends ViewDataBinding {
    /**
     * The three buttons are adjacent constructor parameters of the same type, so their order is
     * checked only by position.
     */
    public final AppCompatButton btnBack;
    public final AppCompatButton btnContinueSubmitPin;
    public final AppCompatButton btnSendPin;
    public final ConstraintLayout containerHidePin;
    public final ConstraintLayout containerPinRequest;
    public final LinearLayoutCompat containerPininputview;
    /**
     * The six PinInputView fields are numbered 1 to 6 and filled from six consecutive parameters
     * of the same type. Only the argument order in the subclass decides which view ends up in
     * which field.
     */
    public final PinInputView pinInputView1;
    public final PinInputView pinInputView2;
    public final PinInputView pinInputView3;
    public final PinInputView pinInputView4;
    public final PinInputView pinInputView5;
    public final PinInputView pinInputView6;
    /**
     * The only image view field. The remaining text-like fields are all AppCompatTextView.
     */
    public final AppCompatImageView togglePinVisibilityButton;
    public final AppCompatTextView tvResendPinCountdown;
    public final AppCompatTextView tvResendPinWait;
    public final AppCompatTextView tvSubtitlePin;
    public final AppCompatTextView tvSubtitleResendPin;
    public final AppCompatTextView tvTitlePin;
    public final AppCompatTextView tvTitleResendPin;
    public final AppCompatTextView tvToggleHidePin;

    /**
     * Uses a null binding component. The view must come from fragment_pin, or the lookup or the
     * cast fails.
     */
    public static PinFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With z true the inflated root is attached to viewGroup, and the binding is returned either
     * way.
     */
    public static PinFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static PinFragmentBinding bind(View view, Object obj) {
        // obj is passed through as the binding component. The cast holds only because fragment_pin
        // maps to a subclass of this type.
        return (PinFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_pin);
    }

    @Deprecated
    public static PinFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates fragment_pin and returns the binding tied to its root.
        return (PinFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, viewGroup, z, obj);
    }

    /**
     * Produces an unattached tree. The caller adds it to a container, as a fragment returns it
     * from its view creation.
     */
    public static PinFragmentBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PinFragmentBinding inflate(LayoutInflater inflater, Object obj) {
        // A null parent and attach false together mean no layout params come from a parent.
        return (PinFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, (ViewGroup) null, false, obj);
    }

    /**
     * Twenty view parameters follow the component and root. Several same-type runs (buttons,
     * PinInputViews, text views) mean a reordering in the caller compiles but shows or hides the
     * wrong view at runtime.
     */
    protected PinFragmentBinding(Object _bindingComponent, View _root, AppCompatButton btnBack, AppCompatButton btnContinueSubmitPin, AppCompatButton btnSendPin, ConstraintLayout containerHidePin, ConstraintLayout containerPinRequest, LinearLayoutCompat containerPininputview, PinInputView pinInputView1, PinInputView pinInputView2, PinInputView pinInputView3, PinInputView pinInputView4, PinInputView pinInputView5, PinInputView pinInputView6, AppCompatImageView togglePinVisibilityButton, AppCompatTextView tvResendPinCountdown, AppCompatTextView tvResendPinWait, AppCompatTextView tvSubtitlePin, AppCompatTextView tvSubtitleResendPin, AppCompatTextView tvTitlePin, AppCompatTextView tvTitleResendPin, AppCompatTextView tvToggleHidePin) {
        // Zero observable local fields, so this binding registers no property-change listeners of
        // its own.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnContinueSubmitPin = btnContinueSubmitPin;
        this.btnSendPin = btnSendPin;
        this.containerHidePin = containerHidePin;
        this.containerPinRequest = containerPinRequest;
        this.containerPininputview = containerPininputview;
        this.pinInputView1 = pinInputView1;
        this.pinInputView2 = pinInputView2;
        this.pinInputView3 = pinInputView3;
        this.pinInputView4 = pinInputView4;
        this.pinInputView5 = pinInputView5;
        this.pinInputView6 = pinInputView6;
        this.togglePinVisibilityButton = togglePinVisibilityButton;
        this.tvResendPinCountdown = tvResendPinCountdown;
        this.tvResendPinWait = tvResendPinWait;
        this.tvSubtitlePin = tvSubtitlePin;
        this.tvSubtitleResendPin = tvSubtitleResendPin;
        this.tvTitlePin = tvTitlePin;
        this.tvTitleResendPin = tvTitleResendPin;
        this.tvToggleHidePin = tvToggleHidePin;
    }
}
