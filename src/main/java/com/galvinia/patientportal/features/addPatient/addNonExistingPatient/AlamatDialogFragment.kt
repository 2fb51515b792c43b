/*
 * Lets the user pick an address in a bottom sheet through four cascading dropdowns (province,
 * kabupaten, kecamatan, kelurahan), plus a free-text street and a postcode, then hands the result
 * to the activity-scoped submit view model. Choosing an item at one level stores it in the
 * fragment's view model, requests the next level's list, and wipes every lower level's stored
 * item, adapter and text. Flows from that view model feed the dropdown adapters and the loading
 * and error state. On submit the text fields are checked for emptiness. The stored items then go
 * to the patient or the guarantor address, depending on the mainForm argument, and the sheet
 * closes.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import com.galvinia.patientportal.data.entity.response.AlamatResponse.AlamatData
import app.binding.DialogAlamatAddPatientBinding
import com.google.android.material.snackbar.Snackbar
import app.ext.highlightLastChar
import com.galvinia.patientportal.utils.observe
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlamatDialogFragment : BaseBottomSheetDialogFragment<DialogAlamatAddPatientBinding>() {

    /**
     * Fragment-scoped, so it lives only as long as this sheet; it holds the four selected levels
     * and the flows that fill the dropdowns.
     */
    internal val viewModel: AlamatAddPatientViewModel by viewModel()
    /**
     * Activity-scoped, so the address stored here is still there for the form after navigateUp
     * removes this sheet.
     */
    private val addPatientViewModel: AddNonExistingPatientSubmitViewModel by activityViewModel()
    /**
     * mainForm picks the target of the submitted address: true for the patient's own address,
     * false for the guarantor's.
     */
    private val args by navArgs<AlamatDialogArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAlamatAddPatientBinding
        get() = DialogAlamatAddPatientBinding::inflate

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().parent as? ViewGroup)?.apply {
            // The sheet's parent is stretched to full height, then fitted to the display height
            // less 200 px; on a 2400 px tall display that is 2200 px.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            fitSheetToHeight(this@AlamatDialogFragment.resources.displayMetrics.heightPixels - 200, this)

            with(binding) {
                highlightLastChar(requireContext(), tvAlamatLabel, getString(R.string.alamat_mandatory))
                highlightLastChar(requireContext(), tvProvinceLabel, getString(R.string.provinsi_mandatory))
                highlightLastChar(requireContext(), tvKabupatenLabel, getString(R.string.kota_kabupaten_mandatory))
                highlightLastChar(requireContext(), tvKecamatanLabel, getString(R.string.kecamatan_mandatory))
                highlightLastChar(requireContext(), tvKelurahanLabel, getString(R.string.kelurahan_mandatory))
                highlightLastChar(requireContext(), tvPoscodeLabel, getString(R.string.kode_pos_mandatory))

                btnBack.setOnClickListener {
                    findNavController().navigateUp()
                }
                btnCantumkan.setOnClickListener {
                    submitAlamat()
                }
                // Returning false leaves the touch unconsumed, so normal click handling still
                // runs; with keyListener null the field takes no typed text and gets its value
                // only from its dropdown.
                etProvinsiValue.setOnTouchListener { _, _ -> false }
                etProvinsiValue.keyListener = null

                etProvinsiValue.setOnClickListener {
                    showProvinsiDropDown()
                }
                // Selections go through onProvinsiItemSelected, which starts the cascade down to
                // the lower levels.
                etProvinsiValue.onItemClickListener = AdapterView.OnItemClickListener { parent, _, pos, _ ->
                    onProvinsiItemSelected(parent, pos)
                }


                etKabupatenValue.setOnTouchListener { _, _ -> false }
                etKabupatenValue.keyListener = null
                etKabupatenValue.setOnClickListener {
                    showKabupatenDropDown()
                }
                etKabupatenValue.onItemClickListener = AdapterView.OnItemClickListener { parent, _, pos, _ ->
                    onKabupatenItemSelected(parent, pos)
                }

                etKecamatanValue.setOnTouchListener { _, _ -> false }
                etKecamatanValue.keyListener = null
                etKecamatanValue.setOnClickListener {
                    showKecamatanDropDown()
                }
                etKecamatanValue.onItemClickListener = AdapterView.OnItemClickListener { parent, _, pos, _ ->
                    onKecamatanItemSelected(parent, pos)
                }


                etKelurahanValue.setOnTouchListener { _, _ -> false }
                etKelurahanValue.keyListener = null
                etKelurahanValue.setOnClickListener {
                    showKelurahanDropDown()
                }
                etKelurahanValue.onItemClickListener = AdapterView.OnItemClickListener { parent, _, pos, _ ->
                    onKelurahanItemSelected(parent, pos)
                }
            }
        }

        // The patient form pre-fills the address and postcode and leaves the fields editable
        // through updateUiState(false).
        // A saved address (the patient's, or the guarantor's) pre-fills the form level by level.
        if (args.mainForm) observe(addPatientViewModel.patientAddressLiveData, AlamatAddressCallback(this))
        else observe(addPatientViewModel.guarantorAddressLiveData, AlamatAddressCallback(this))

        // Loads only the first level; the lower levels are requested as items are picked.
        viewModel.getProvinsi()

        // Each collector suspends in collectLatest, where a newer emission cancels the handling of
        // the one before.
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectProvinsi,
                ::collectCity,
                ::collectKecamatan,
                ::collectKelurahan
            )
        )

    }

    private suspend fun collectUiState() {
        // The spinner follows loading; an error is shown in the failure sheet.
        viewModel.uiState.collectLatest { AlamatUiStateCollector(this@AlamatDialogFragment).collect(it) }
    }

    /**
     * Unlike the lower levels, the province list replaces the adapter outright; a null emission or
     * null data gives an empty list.
     */
    private suspend fun collectProvinsi() {
        viewModel.provinsiState.collectLatest {
            binding.etProvinsiValue.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    it?.data.orEmpty()
                )
            )
        }
    }

    private suspend fun collectCity() {
        // The new list is appended to whatever the adapter already holds: with 3 items present and
        // 2 arriving, the dropdown shows 5. The selection handlers set this adapter to null before
        // a new province takes effect, so the list then holds only the fetched cities.
        viewModel.city.collectLatest {
            val currentAdapter =
                binding.etKabupatenValue.adapter as? ArrayAdapter<Any>
            // Copies the current adapter items out by index; when there is no adapter, or it is
            // not an ArrayAdapter, the copy is an empty list.
            val currentData = currentAdapter?.let { mutableList ->
                (0 until mutableList.count).map { k -> mutableList.getItem(k) }.toMutableList()
            } ?: emptyList()

            binding.etKabupatenValue.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    currentData + it?.data.orEmpty()
                ).apply {
                    notifyDataSetChanged()
                    notifyDataSetInvalidated()
                })
        }
    }

    private suspend fun collectKecamatan() {
        // Same append rule as collectCity; onProvinsiItemSelected and onKabupatenItemSelected
        // reset this adapter to null, so each new kabupaten starts from an empty list.
        viewModel.kecamatan.collectLatest {
            val currentAdapter =
                binding.etKecamatanValue.adapter as? ArrayAdapter<Any>
            val currentData = currentAdapter?.let { mutableList ->
                (0 until mutableList.count).map { k -> mutableList.getItem(k) }.toMutableList()
            } ?: emptyList()

            binding.etKecamatanValue.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    currentData + it?.data.orEmpty()
                )
            )
        }
    }

    private suspend fun collectKelurahan() {
        // Same append rule again; the three higher selection handlers all reset this adapter to
        // null.
        viewModel.kelurahan.collectLatest {
            val currentAdapter =
                binding.etKelurahanValue.adapter as? ArrayAdapter<Any>
            val currentData = currentAdapter?.let { mutableList ->
                (0 until mutableList.count).map { k -> mutableList.getItem(k) }.toMutableList()
            } ?: emptyList()
            binding.etKelurahanValue.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    currentData + it?.data.orEmpty()
                )
            )
        }
    }

    private fun onProvinsiItemSelected(parent: AdapterView<*>, pos: Int) {
        with(binding) {
            etProvinsiValue.clearFocus()
            // An item that is not AlamatData becomes null here.
            val selectedItem = parent.getItemAtPosition(pos) as? AlamatData

            // Compared against the province saved in selectedProvince below, so choosing the same
            // entry again keeps the lower levels and skips the reload.
            if (viewModel.selectedProvince?.code != selectedItem?.code) {

                // The !! throws a NullPointerException when the item is null or has no code.
                viewModel.getCity(selectedItem?.code?.toLong()!!)

                viewModel.selectedProvince = selectedItem
                viewModel.selectedCity = null
                viewModel.selectedSubDistrict = null
                viewModel.selectedVillage = null

                // Dropping the adapters makes the next list emissions start empty instead of being
                // appended to the old province's entries. Emptying the texts makes submitAlamat
                // report the lower levels as missing until they are chosen again.
                etKabupatenValue.setAdapter(null)
                etKecamatanValue.setAdapter(null)
                etKelurahanValue.setAdapter(null)
                etKabupatenValue.setText("")
                etKecamatanValue.setText("")
                etKelurahanValue.setText("")
            }
        }
    }

    private fun onKabupatenItemSelected(parent: AdapterView<*>, pos: Int) {
        with(binding) {
            // clear focus on textfield kabupaten
            etKabupatenValue.clearFocus()
            val selectedItem = parent.getItemAtPosition(pos) as? AlamatData

            // The chosen item is saved in selectedCity below, and this check compares against
            // it; choosing the same entry again does nothing.
            if (viewModel.selectedCity?.code != selectedItem?.code) {

                // Same rule as the province level: the !! throws on a missing item or code, and
                // only the two levels below are reset.
                viewModel.getKecamatan(selectedItem?.code?.toLong()!!)

                viewModel.selectedCity = selectedItem
                viewModel.selectedSubDistrict = null
                viewModel.selectedVillage = null

                etKecamatanValue.setAdapter(null)
                etKelurahanValue.setAdapter(null)
                etKecamatanValue.setText("")
                etKelurahanValue.setText("")
            }
        }
    }

    fun onKecamatanItemSelected(parent: AdapterView<*>, pos: Int) {
        with(binding) {
            // clear focus on textfield kecamatan
            etKecamatanValue.clearFocus()
            val selectedItem = parent.getItemAtPosition(pos) as? AlamatData

            // Compared against selectedSubDistrict, which is set below; choosing the same entry again
            // keeps the kelurahan list.
            if (viewModel.selectedSubDistrict?.code != selectedItem?.code) {

                // Only the kelurahan level below is reset; the postcode text is left as it is
                // until a new kelurahan is picked.
                viewModel.getKelurahan(selectedItem?.code?.toLong()!!)

                viewModel.selectedSubDistrict = selectedItem
                viewModel.selectedVillage = null

                etKelurahanValue.setAdapter(null)
                etKelurahanValue.setText("")
            }
        }
    }

    /**
     * The last level requests nothing. It always stores the item, even an unchanged one, and
     * copies its zipCode into the postcode field; a null item or zipCode leaves that field empty.
     */
    fun onKelurahanItemSelected(parent: AdapterView<*>, pos: Int) {
        with(binding) {
            // clear focus on textfield kelurahan
            etKelurahanValue.clearFocus()
            val selectedItem = parent.getItemAtPosition(pos) as? AlamatData


            viewModel.selectedVillage = selectedItem

            etPoscodeValue.setText(selectedItem?.zipCode)
        }
    }

    fun submitAlamat() {
        // Set when any field is empty, which keeps the sheet open.
        var hasError = false

        with(binding) {
            // check if any of etAlamat, etProvinsi, etKabupaten, etKecamatan, etKelurahan and etPoscode is empty
            if (etAlamatValue.text.isNullOrEmpty()
                || etProvinsiValue.text.isNullOrEmpty()
                || etKabupatenValue.text.isNullOrEmpty()
                || etKecamatanValue.text.isNullOrEmpty()
                || etKelurahanValue.text.isNullOrEmpty()
                || etKelurahanValue.text.isNullOrEmpty()
                || etPoscodeValue.text.isNullOrEmpty()
            ) {
                // Within this block, each field either gets its error message and sets hasError,
                // or has its error turned off, so fields filled in since the last tap lose their
                // message.
                if (etAlamatValue.text.isNullOrEmpty()) {
                    tfAlamat.error = getString(R.string.alamat_wajib_diisi)
                    hasError = true
                } else {
                    tfAlamat.isErrorEnabled = false
                }

                if (etProvinsiValue.text.isNullOrEmpty()) {
                    tfProvinsi.error = getString(R.string.provinsi_wajib_diisi)
                    hasError = true

                } else {
                    tfProvinsi.isErrorEnabled = false
                }

                if (etKabupatenValue.text.isNullOrEmpty()) {
                    tfKabupaten.error = getString(R.string.kota_kabupaten_wajib_diisi)
                    hasError = true

                } else {
                    tfKabupaten.isErrorEnabled = false
                }

                if (etKecamatanValue.text.isNullOrEmpty()) {
                    tfKecamatan.error = getString(R.string.kecamatan_wajib_diisi)
                    hasError = true

                } else {
                    tfKecamatan.isErrorEnabled = false
                }

                if (etKelurahanValue.text.isNullOrEmpty()) {
                    tfKelurahan.error = getString(R.string.kelurahan_wajib_diisi)
                    hasError = true

                } else {
                    tfKelurahan.isErrorEnabled = false
                }

                if (etPoscodeValue.text.isNullOrEmpty()) {
                    tfPoscode.error = getString(R.string.kode_pos_wajib_diisi)
                    hasError = true

                } else {
                    tfPoscode.isErrorEnabled = false
                }
            }

        }

        // Validation checks only the texts, not the stored items, so the selected levels are
        // passed below as they stand, null included.
        if (hasError) return

        // Both branches build the same request from the same values; only the receiver differs:
        // setPatientAddress for the main form, copyAddressToGuarantor otherwise. The street text
        // fills two arguments, and the village code is read from selectedVillage.
        if (args.mainForm) addPatientViewModel.setPatientAddress(
            AddPatientFormSubmitRequest.AddPatientAddress(
                binding.etAlamatValue.text.toString(),
                "default",
                viewModel.selectedCity,
                viewModel.selectedProvince,
                binding.etAlamatValue.text.toString(),
                viewModel.selectedSubDistrict,
                viewModel.selectedVillage,
                viewModel.selectedVillage?.code,
                binding.etPoscodeValue.text.toString()
            )
        ) else addPatientViewModel.copyAddressToGuarantor(
            AddPatientFormSubmitRequest.AddPatientAddress(
                binding.etAlamatValue.text.toString(),
                "default",
                viewModel.selectedCity,
                viewModel.selectedProvince,
                binding.etAlamatValue.text.toString(),
                viewModel.selectedSubDistrict,
                viewModel.selectedVillage,
                viewModel.selectedVillage?.code,
                binding.etPoscodeValue.text.toString()
            )
        )

        // Closes the sheet only after the address has been handed to the activity-scoped view
        // model.
        findNavController().navigateUp()
    }

    /** Shows [message] in the failure sheet (the screen's collectors call it). */
    internal fun showError(message: String) {
        // The tag names the failure sheet in this fragment's child fragment manager.
        BaseFailedBottomSheetDialog.create(description = message)
            .show(childFragmentManager, "BaseFailedBottomSheetDialog")
    }

    /**
     * Hides the keyboard through hideKeyboard before opening the list; the three other
     * show*DropDown methods do the same for their own fields.
     */
    private fun showProvinsiDropDown() {
        hideKeyboard(binding.root)
        binding.etProvinsiValue.showDropDown()
    }

    private fun showKabupatenDropDown() {
        hideKeyboard(binding.root)
        binding.etKabupatenValue.showDropDown()
    }

    private fun showKecamatanDropDown() {
        hideKeyboard(binding.root)
        binding.etKecamatanValue.showDropDown()
    }

    private fun showKelurahanDropDown() {
        hideKeyboard(binding.root)
        binding.etKelurahanValue.showDropDown()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
