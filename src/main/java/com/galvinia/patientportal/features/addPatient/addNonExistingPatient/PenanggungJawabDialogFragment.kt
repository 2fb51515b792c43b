/*
 * Shows a bottom-sheet form for a new patient's guarantor: identity card type and number, name,
 * birth date, relation, phone, and an address held in guarantorAddressLiveData. On creation it
 * wires the listeners, refills the fields from the guarantor already stored in the activity-scoped
 * submit view model, and renders the address data into a label. The card type and the API-format
 * birth date are buffered in the fragment-scoped GuarantorViewModel. When every field is filled, a
 * Guarantor request is built and passed to setGuarantor, and the sheet pops. A uiState collector
 * moves on to the success screen.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ext.highlightLastChar
import app.ext.normalizePhoneNumber
import app.ext.reformatDate
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import app.binding.DialogPenanggungJawabBinding
import com.galvinia.patientportal.features.addPatient.AddPatientUiState
import com.google.firebase.b_2
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PenanggungJawabDialogFragment : BaseBottomSheetDialogFragment<DialogPenanggungJawabBinding>() {

    /**
     * Activity-scoped through Koin's activityViewModel, so the guarantor, address and submit
     * request it holds are shared with the other screens of the same activity.
     */
    private val addPatientViewModel: AddNonExistingPatientSubmitViewModel by activityViewModel()
    /**
     * Fragment-scoped draft. It keeps the chosen card type and the birth date in yyyy-MM-dd
     * between the picker, the toggles and the submit tap.
     */
    private val identityViewModel: GuarantorViewModel by viewModel()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPenanggungJawabBinding = DialogPenanggungJawabBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Full-height BottomSheet ---
        val screenHeight = resources.displayMetrics.heightPixels
        val extraMargin = 200

        (requireView().parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The sheet is sized to the screen height minus a fixed 200 px. For example, a 2400 px
            // display gives 2200.
            fitSheetToHeight(screenHeight - extraMargin, parent)

            // Every listener below is registered only when the view's parent is a ViewGroup. With
            // any other parent, the form never gets its click or toggle handlers.
            binding.run {
                highlightLastChar(requireContext(), tvIdentityChooseLabel, getString(R.string.pilih_kartu_identitas_mandatory))
                highlightLastChar(requireContext(), tvAlamatLabel, getString(R.string.nomor_identity_mandatory))
                highlightLastChar(requireContext(), tvNamaLabel, getString(R.string.nama_mandatory))
                highlightLastChar(requireContext(), tvDobLabel, getString(R.string.tanggal_lahir_mandatory))
                highlightLastChar(requireContext(), tvRelationLabel, getString(R.string.hubungan_dengan_pasien_mandatory))
                highlightLastChar(requireContext(), tvGuarantorPhoneLabel, getString(R.string.nomor_handphone_mandatory))

                btnBack.setOnClickListener {
                    // All three address-related buttons go to the same destination with the same
                    // false argument.
                    findNavController().navigate(PenanggungJawabToAlamatAction(false))
                }

                btnFormAddress.setOnClickListener {
                    findNavController().navigate(PenanggungJawabToAlamatAction(false))
                }

                btnFormUbahAddress.setOnClickListener {
                    findNavController().navigate(PenanggungJawabToAlamatAction(false))
                }

                // Default type for when the restored guarantor carries no recognised idCardType. A
                // checked toggle below overwrites it.
                identityViewModel.guarantor.idCardType = "KTP"

                // Only the newly checked button is handled. Each switch clears the number already
                // typed and swaps keyboard and length limit: KTP allows 16 digits, PASSPOR allows
                // 16 characters of text, and SIM allows 14 digits.
                btnIdentityGroupPenanggung.addOnButtonCheckedListener { group, checkedId, isChecked ->
                    if (isChecked) {
                        when (checkedId) {
                            R.id.toggle_ektp -> {
                                identityViewModel.guarantor.idCardType = "KTP"
                                etIdentityValue.setText("")
                                etIdentityValue.inputType = InputType.TYPE_CLASS_NUMBER
                                etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(16))
                            }

                            R.id.toggle_passpor -> {
                                identityViewModel.guarantor.idCardType = "PASSPOR"
                                etIdentityValue.setText("")
                                etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(16))
                                etIdentityValue.inputType = InputType.TYPE_CLASS_TEXT
                            }

                            R.id.toggle_sim -> {
                                identityViewModel.guarantor.idCardType = "SIM"
                                etIdentityValue.setText("")
                                etIdentityValue.inputType = InputType.TYPE_CLASS_NUMBER
                                etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(14))
                            }
                        }
                    }
                }

                // Removing the key listener means the date can only be set through the picker
                // below, so the text always matches a picked date.
                etDobValue.keyListener = null

                etDobValue.setOnClickListener {
                    val calendar = Calendar.getInstance()
                    // The picker opens on today's date. Its month is zero-based, like Calendar's,
                    // so it can go straight into Calendar.set.
                    val datePicker = DatePickerDialog(
                        requireContext(),
                        { _, year, month, dayOfMonth ->
                            val selectedDate = Calendar.getInstance()
                            // Picking 5 March 2020 arrives as (2020, 2, 5). It shows as
                            // "05/03/2020" and is stored as "2020-03-05".
                            selectedDate.set(year, month, dayOfMonth)
                            val sdfDisplay = SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID"))
                            val displayDate = sdfDisplay.format(selectedDate.time)
                            val sdfApi = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID"))
                            val apiDate = sdfApi.format(selectedDate.time)

                            // The API-format value goes to the draft, and the display string goes
                            // to the field. Submit reads the draft, not the text.
                            identityViewModel.guarantor.dob = apiDate
                            etDobValue.setText(displayDate)
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    datePicker.show()
                }

                btnCantumkan.setOnClickListener {
                    // validasi manual
                    val isIdentityEmpty = etIdentityValue.text.isNullOrEmpty()
                    val isNameEmpty = etNameValue.text.isNullOrEmpty()
                    val isDobEmpty = etDobValue.text.isNullOrEmpty()
                    val isRelationEmpty = etRelationValue.text.isNullOrEmpty()
                    val isPhoneEmpty = phoneTf.etPhone.text.isNullOrEmpty()
                    // The address counts as filled only if the current live value has a non-empty
                    // villageCode. Other address parts are not checked.
                    val isAddressEmpty =
                        addPatientViewModel.guarantorAddressLiveData.value?.villageCode.isNullOrEmpty()

                    // All six checks are computed before any error is shown, so a single tap flags
                    // every empty field and clears the marks on fields that are now filled.
                    if (isIdentityEmpty || isNameEmpty || isDobEmpty
                        || isRelationEmpty || isPhoneEmpty || isAddressEmpty
                    ) {
                        if (isIdentityEmpty) {
                            tfIdentity.error = getString(R.string.nomor_identitas_wajib_diisi)
                        } else {
                            // Turning error display off also removes an error message left over
                            // from an earlier tap.
                            tfIdentity.isErrorEnabled = false
                        }

                        if (isDobEmpty) {
                            tfDob.error = getString(R.string.tanggal_lahir_wajib_diisi)
                        } else {
                            tfDob.isErrorEnabled = false
                        }

                        if (isNameEmpty) {
                            tfName.error = getString(R.string.nama_wajib_diisi)
                        } else {
                            tfName.isErrorEnabled = false
                        }

                        if (isRelationEmpty) {
                            tfRelation.error = getString(R.string.hubungan_dengan_pasien_wajib_diisi)
                        } else {
                            tfRelation.isErrorEnabled = false
                        }

                        if (isPhoneEmpty) {
                            tvErrorPhone.visibility = View.VISIBLE
                            phoneTf.phoneLayoutContainer.background = ContextCompat.getDrawable(
                                requireContext(), R.drawable.rounded_corner_stroke_red_warning
                            )
                        } else {
                            tvErrorPhone.visibility = View.GONE
                            // A null background removes the red outline. Unlike the address
                            // container, no neutral drawable is restored here.
                            phoneTf.phoneLayoutContainer.background = null
                        }

                        if (isAddressEmpty) {
                            containerAddressForm.background = ContextCompat.getDrawable(
                                requireContext(), R.drawable.rounded_corner_stroke_red_warning
                            )
                            tvErrorAddress.visibility = View.VISIBLE
                        } else {
                            containerAddressForm.background = ContextCompat.getDrawable(
                                requireContext(), R.drawable.rounded_corner_stroke_grey
                            )
                            tvErrorAddress.visibility = View.GONE
                        }

                    } else {
                        // All address fields come from the same guarantorAddressLiveData snapshot. The
                        // phone number is normalized before it is stored.
                        addPatientViewModel.setGuarantor(AddPatientFormSubmitRequest.Guarantor(
                            addressLine = addPatientViewModel.guarantorAddressLiveData.value?.addressLine,
                            city = addPatientViewModel.guarantorAddressLiveData.value?.city,
                            dob = identityViewModel.guarantor.dob,
                            fullName = etNameValue.text.toString(),
                            idCardNumber = etIdentityValue.text.toString(),
                            idCardType = identityViewModel.guarantor.idCardType,
                            phone = normalizePhoneNumber(phoneTf.etPhone.text.toString()),
                            province = addPatientViewModel.guarantorAddressLiveData.value?.province,
                            relation = etRelationValue.text.toString(),
                            street = addPatientViewModel.guarantorAddressLiveData.value?.street,
                            subDistrict = addPatientViewModel.guarantorAddressLiveData.value?.subDistrict,
                            village = addPatientViewModel.guarantorAddressLiveData.value?.village,
                            villageCode = addPatientViewModel.guarantorAddressLiveData.value?.villageCode
                        ))
                        // Popping happens only on this valid path. On a failed check the sheet
                        // stays open with its error marks.
                        findNavController().popBackStack()
                    }
                }
            }
        }

        // Restoring runs after the listeners exist. It reads the guarantor saved by an earlier
        // successful submit.
        val guarantorRequest = addPatientViewModel.submitRequest
        val guarantor = guarantorRequest.guarantor

        // Checking a toggle goes through the listener above, which sets idCardType in the draft
        // and clears etIdentityValue. An unknown or null type checks nothing and leaves the "KTP"
        // default.
        when (guarantor.idCardType) {
            "KTP" -> binding.toggleEktp.isChecked = true
            "PASSPOR" -> binding.togglePasspor.isChecked = true
            "SIM" -> binding.toggleSim.isChecked = true
        }

        // The number is restored after the toggle, so the listener's setText("") on the newly
        // checked toggle does not wipe it.
        guarantor.idCardNumber?.let {
            binding.etIdentityValue.setText(it)
        }

        guarantor.fullName?.let {
            binding.etNameValue.setText(it)
        }

        // Format ulang dob api (yyyy-MM-dd) jadi display (dd/MM/yyyy)
        guarantor.dob?.let { apiDob ->
            identityViewModel.guarantor.dob = apiDob
            val displayDob = reformatDate(
                apiDob,
                originalFormat = "yyyy-MM-dd",
                targetFormat = "dd/MM/yyyy"
            )
            binding.etDobValue.setText(displayDob)
        }

        guarantor.relation?.let {
            binding.etRelationValue.setText(it)
        }

        guarantor.phone?.let {
            // A leading "62" is stripped for display, so "628123456789" shows as "8123456789". A
            // number without that prefix is shown unchanged.
            val displayPhone = it.removePrefix("62")
            binding.phoneTf.etPhone.setText(displayPhone)
        }

        b_2.h0(this, addPatientViewModel.guarantorAddressLiveData) { addressResponse ->
            val addressLine = "${addressResponse?.addressLine ?: ""}, ${addressResponse?.village ?: ""}, ${addressResponse?.subDistrict ?: ""}, ${addressResponse?.city ?: ""},${addressResponse?.province ?: ""}"
            binding.tvFormAddressLabel.text = addressLine
        }

        // The function reference is handed to collectFlows, which runs collectUiState, a
        // suspending function.
        collectFlows(listOf(::collectUiState))
    }

    private suspend fun collectUiState() {
        // collectLatest cancels handling of an older state when a newer one arrives. Only
        // NavigateToSuccessToListPatient has an effect; every other state is ignored.
        addPatientViewModel.uiState.collectLatest {
            when (it) {
                is AddPatientUiState.NavigateToSuccessToListPatient -> {
                    findNavController().navigate(R.id.action_penanggungJawabDialogFragment_to_formSubmissionSuccessFragment)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** The guarantor's picked birth date (PenanggungJawabDateListener), as etDobValue's picker takes it. */
        @JvmStatic
        fun onDobSelected(fragment: PenanggungJawabDialogFragment, binding: DialogPenanggungJawabBinding, year: Int, month: Int, dayOfMonth: Int) {
            // Same steps as the picker callback in onViewCreated. The companion can reach the
            // private identityViewModel because it sits inside the class.
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, month, dayOfMonth)
            fragment.identityViewModel.guarantor.dob = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(selectedDate.time)
            binding.etDobValue.setText(SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID")).format(selectedDate.time))
        }

        /** The sheet's back button (btnBack): back to the address form. */
        @JvmStatic
        fun onBackPressed(fragment: PenanggungJawabDialogFragment) =
            fragment.findNavController().navigate(PenanggungJawabToAlamatAction(false))

        /** The "cantumkan" button: the guarantor form checked and, when complete, submitted (btnCantumkan's listener). */
        @JvmStatic
        fun submitGuarantor(fragment: PenanggungJawabDialogFragment, binding: DialogPenanggungJawabBinding) {
            // The tap is simulated only while the fragment has a view. Before the view is created
            // or after it is destroyed, the call does nothing. The result depends on the listener
            // registered in onViewCreated.
            if (fragment.view != null) binding.btnCantumkan.performClick()
        }
    }
}
