package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest

internal class AlamatAddressCallback(private val fragment: AlamatDialogFragment) : (AddPatientFormSubmitRequest.AddPatientAddress?) -> Unit {
    /**
     * A null address leaves every field untouched. Each level fills its field, stores the
     * selection in the view model's property for that level (selectedProvince, selectedCity,
     * selectedSubDistrict, selectedVillage), and loads the list for the next level.
     */
    override fun invoke(address: AddPatientFormSubmitRequest.AddPatientAddress?) {
        if (address != null) {
            address.addressLine?.let {
                fragment.binding.etAlamatValue.setText(it)
            }
            address.province?.let { province ->
                fragment.binding.etProvinsiValue.setText(province.name)
                fragment.viewModel.selectedProvince = province
                // A null province code throws here, so the city list would never load.
                fragment.viewModel.getCity(province.code?.toLong()!!)
            }
            address.city?.let { city ->
                fragment.binding.etKabupatenValue.setText(city.name)
                fragment.viewModel.selectedCity = city
                fragment.viewModel.getKecamatan(city.code?.toLong()!!)
            }
            address.subDistrict?.let { subDistrict ->
                fragment.binding.etKecamatanValue.setText(subDistrict.name)
                fragment.viewModel.selectedSubDistrict = subDistrict
                fragment.viewModel.getKelurahan(subDistrict.code?.toLong()!!)
            }
            address.village?.let { village ->
                fragment.binding.etKelurahanValue.setText(village.name)
                fragment.viewModel.selectedVillage = village
                // The village is the last level, so it fills the postcode and loads no further
                // list.
                fragment.binding.etPoscodeValue.setText(village.zipCode)
            }
        }
    }
}
