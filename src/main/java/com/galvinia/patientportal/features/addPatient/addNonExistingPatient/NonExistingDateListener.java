/*
 * Forwards a picked date by kind: 0 sets the birth date on the add-new-patient form, and any other
 * kind sets the reminder date on PengingatFragment. The fragment and binding are stored as
 * BaseFragment and ViewDataBinding and narrowed in each branch, so their runtime types must match
 * the kind, or the cast throws ClassCastException.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.base.BaseFragment;
import com.galvinia.patientportal.features.pengingat.PengingatFragment;

import app.binding.FragmentAddNonExistingPatientBinding;
import app.binding.FragmentReminderBinding;

/**
 * Date listener whose {@code kind} selects between the patient form and the reminder screen.
 */
public final class NonExistingDateListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final BaseFragment fragment;
    public final ViewDataBinding binding;

    public NonExistingDateListener(BaseFragment fragment, ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        int id = kind;
        ViewDataBinding receiver = binding;
        BaseFragment callback = fragment;
        switch (id) {
            case 0:
                AddNonExistingPatientFragment.onBirthDateSet((AddNonExistingPatientFragment) callback, (FragmentAddNonExistingPatientBinding) receiver, year, month, day);
                break;
            default:
                PengingatFragment.setReminderDate((PengingatFragment) callback, (FragmentReminderBinding) receiver, year, month, day);
        }
    }
}
