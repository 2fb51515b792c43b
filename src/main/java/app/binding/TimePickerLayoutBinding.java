/*
 * Binds time_picker_layout, a ConstraintLayout holding a duration auto-complete field, a prefix
 * text and a TextInputLayout, and exposes all three as fields. inflate leads to bind, which looks
 * them up in the order et_duration, prefix, tf_duration_input. It throws a NullPointerException
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimePickerLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AppCompatAutoCompleteTextView etDuration;
    public final AppCompatTextView prefix;
    public final TextInputLayout tfDurationInput;

    public static TimePickerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimePickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
        // attachToParent true needs a non-null parent; the inflate call above only borrowed the
        // parent for layout params.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TimePickerLayoutBinding(ConstraintLayout rootView,
            AppCompatAutoCompleteTextView etDuration, AppCompatTextView prefix,
            TextInputLayout tfDurationInput) {
        this.rootView = rootView;
        this.etDuration = etDuration;
        this.prefix = prefix;
        this.tfDurationInput = tfDurationInput;
    }

    public static TimePickerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            AppCompatTextView prefix;
            id = R.id.et_duration;
            AppCompatAutoCompleteTextView etDurationS = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            // Both lookups share one condition. If et_duration is null, short-circuiting skips the
            // second part and id still holds R.id.et_duration. Otherwise id is reassigned to
            // R.id.prefix inside the expression before its lookup, so a missing prefix is the one
            // reported.
            if (etDurationS == null || (prefix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, (id = R.id.prefix))) == null) {
                break missingId;
            }
            id = R.id.tf_duration_input;
            TextInputLayout tfDurationInputS = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tfDurationInputS == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the layout's top view is not a
            // ConstraintLayout.
            return new TimePickerLayoutBinding((ConstraintLayout) rootView, etDurationS, prefix, tfDurationInputS);
        }
        // Reached only by a break, with id naming the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
