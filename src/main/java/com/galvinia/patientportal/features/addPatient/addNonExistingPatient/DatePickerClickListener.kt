/*
 * The constructor used to build this click listener sets its behaviour. The binding-first
 * constructor gives action 0, which submits the form through the fragment's submitForm. The
 * fragment-first constructor gives action 1, which opens a date picker tied to a
 * NonExistingDateListener.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import app.binding.FragmentAddNonExistingPatientBinding
import com.galvinia.patientportal.base.ui.DatePickerFragment

class DatePickerClickListener : View.OnClickListener {

    /**
     * Both constructors take the same two types in swapped order, so argument order alone picks
     * the action.
     */
    constructor(binding: FragmentAddNonExistingPatientBinding, fragment: AddNonExistingPatientFragment) {
        this.binding = binding
        this.fragment = fragment
        action = 0
    }

    constructor(fragment: AddNonExistingPatientFragment, binding: FragmentAddNonExistingPatientBinding) {
        this.binding = binding
        this.fragment = fragment
        action = 1
    }

    val binding : FragmentAddNonExistingPatientBinding
    val fragment: AddNonExistingPatientFragment
    val action: Int

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                AddNonExistingPatientFragment.submitForm(
                    binding = binding,
                    fragment = fragment
                )
            }

            else -> {
                // A new picker is built on every click, passing the same fragment and binding to
                // the date listener with code 0.
                val date = DatePickerFragment(nonExistingDateListener = NonExistingDateListener(
                    fragment,
                    binding,
                    0
                )
                , fragmentType = true
                )
                // Shown on the fragment's child fragment manager under a fixed tag.
                date.show(fragment.childFragmentManager, "DatePickerFragment")
            }
        }
    }
}
