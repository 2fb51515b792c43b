/*
 * Renders a form address into the fragment's address label and swaps which of its two address
 * buttons is shown.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest

/**
 * Dispatches address to handle state of address changed
 *
 * @param address
 */
internal fun AddNonExistingPatientFragment.addressLambda(address: AddPatientFormSubmitRequest.AddPatientAddress?) {
    address?.apply {
        val village = this.village
        // A null province, city, subdistrict or village prints as "null" in its slot, e.g. a
        // missing city gives "Line, Prov, null, …".
        binding.tvFormAddressLabel.text =
                "${this.addressLine}, " +
                "${this.province?.name}, " +
                "${this.city?.name}, " +
                "${this.subDistrict?.name}, " +
                "${village?.name}, $zipCode"
        // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does not shift
        // when the state flips.
        binding.btnFormUbahAddress.visibility = View.VISIBLE
        binding.btnFormAddress.visibility = View.INVISIBLE
    } ?: run {
        binding.tvFormAddressLabel.text = getString(R.string.form_address_sub)
        binding.btnFormUbahAddress.visibility = View.INVISIBLE
        binding.btnFormAddress.visibility = View.VISIBLE
    }
}
