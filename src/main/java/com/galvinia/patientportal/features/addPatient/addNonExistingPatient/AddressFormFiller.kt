/*
 * Copies a stored address back into the address dialog's fields and its view model. Each level is
 * handled on its own: address line, then province, city, sub-district and village. For province,
 * city and sub-district, the name fills its field and the object becomes the view model's
 * selection. Its code is then passed on to load the next level's options.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest

class AddressFormFiller(
    private val fragment: AlamatDialogFragment
) : (AddPatientFormSubmitRequest.AddPatientAddress?) -> Unit {
    override fun invoke(address: AddPatientFormSubmitRequest.AddPatientAddress?) {
        // A null address changes nothing, and each missing part is skipped alone, so the parts
        // after it are still filled.
        address?.let { data ->
            data.addressLine?.let { line ->
                fragment.binding.etAlamatValue.setText(line)
            }
            data.province?.let { province ->
                fragment.binding.etProvinsiValue.setText(province.name)
                fragment.viewModel.selectedProvince = province
                fragment.viewModel.getCity(province.code?.toLong()!!)
            }
            data.city?.let { kabupaten ->
                fragment.binding.etKabupatenValue.setText(kabupaten.name)
                fragment.viewModel.selectedCity = kabupaten
                fragment.viewModel.getKecamatan(kabupaten.code?.toLong()!!)
            }
            data.subDistrict?.let { kecamatan ->
                fragment.binding.etKecamatanValue.setText(kecamatan.name)
                fragment.viewModel.selectedSubDistrict = kecamatan
                fragment.viewModel.getKelurahan(kecamatan.code?.toLong()!!)
            }
            data.village?.let { kelurahan ->
                fragment.binding
                    .etKelurahanValue.setText(kelurahan.name)
                fragment.viewModel.selectedVillage = kelurahan
                // The postcode field is filled only when a village is present, using that
                // village's zip code.
                fragment.binding.etPoscodeValue.setText(kelurahan.zipCode)
            }
        }
    }
}
