/*
 * Runs the add-patient form for someone not yet registered. It collects name, birth place and
 * date, gender, phone, identity type and number, address and guarantor into the submitRequest of
 * the activity-scoped AddNonExistingPatientSubmitViewModel, so the values outlive trips to the
 * screens this fragment navigates to. The fragment-scoped AddPatientViewModel holds the chosen
 * identity type and makes the registration call. A submit click rebuilds a self-guarantor when
 * needed, then marks each missing section with error text or outlines. Only when every check
 * passes does it copy the typed values into submitRequest and hand it to
 * submitNewPatientRegistration. Results come back through the two collectors started at the end of
 * onViewCreated.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import app.binding.FragmentAddNonExistingPatientBinding
import com.galvinia.patientportal.features.addPatient.AddPatientViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.android.material.snackbar.Snackbar
import app.ext.highlightLastChar
import app.ext.loadImage
import app.ext.normalizePhoneNumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic arguments tie BaseFragment to this screen's view model and generated binding, and
 * the layout id is the one the binding inflates from.
 */
class AddNonExistingPatientFragment :
    BaseFragment<AddPatientViewModel, FragmentAddNonExistingPatientBinding>(R.layout.fragment_add_non_existing_patient) {

    /**
     * The binding is obtained through FragmentViewBindingDelegate from the generated binding
     * class. All view access below goes through it.
     */
    override val binding: FragmentAddNonExistingPatientBinding by FragmentViewBindingDelegate(
        FragmentAddNonExistingPatientBinding::class.java, this
    )

    /**
     * Koin's viewModel() scopes this instance to the fragment, so the chosen identity type and the
     * registration state are lost when the fragment goes away.
     */
    override val viewModel: AddPatientViewModel by viewModel()
    /**
     * Koin's activityViewModel() scopes this one to the host activity, so submitRequest, the
     * address and the guarantor survive while the user visits other screens in that activity.
     */
    private val activityViewModel: AddNonExistingPatientSubmitViewModel by activityViewModel()

    /**
     * The shared state lives with the activity, so it is wiped here when the fragment is destroyed
     * for good; without this, the next visit would start with the previous patient's data. During
     * a configuration change such as rotation, isChangingConfigurations is true and the
     * half-filled form is kept.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            activityViewModel.resetAll()
            activityViewModel.clearSelectedIdentity()
        }
        super.onDestroy()
    }

    /**
     * Refills the identity number field and image from the shared state each time the screen
     * resumes, for example after returning from another screen. A null number or image leaves the
     * current view content untouched.
     */
    override fun onResume() {
        super.onResume()
        activityViewModel.submitRequest.idCardNumber?.let { idCardNumber ->
            binding.etIdentityValue.setText(idCardNumber)
        }

        activityViewModel.selectedIdentityNumber?.let { uri ->
            binding.ivIdentityValue.loadImage(uri)
        }
    }

    /** showError for this screen's collectors (the base's is protected). */
    internal fun showError(fragmentManager: FragmentManager, message: String) = showError(fragmentManager, message, null)

    /**
     * Wires every listener and state source once the view exists. The shared submitRequest is the
     * single place the form's values meet before submit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appBar.tvTitle.text = getString(R.string.add_patient)
            appBar.btnBack.setOnClickListener { findNavController().navigateUp() }
            highlightLastChar(
                this@AddNonExistingPatientFragment.requireContext(), tvFormPatientName, getString(R.string.nama_pasien_mandatory)
            )
            highlightLastChar(
                this@AddNonExistingPatientFragment.requireContext(), tvFormPatientBirthPlace, getString(R.string.tempat_lahir_mandatory)
            )
            highlightLastChar(
                this@AddNonExistingPatientFragment.requireContext(), tvFormPatientBirthDate, getString(R.string.tanggal_lahir_pasien_mandatory)
            )
            highlightLastChar(
                this@AddNonExistingPatientFragment.requireContext(), tvFormPatientGender, getString(R.string.jenis_kelamin_mandatory)
            )
            highlightLastChar(
                this@AddNonExistingPatientFragment.requireContext(), tvFormPatientPhone, getString(R.string.nomor_handphone_mandatory)
            )
            // FROM_HTML_MODE_LEGACY renders the markup inside the terms string as styled text
            // instead of showing the tags.
            tvTnc.text = HtmlCompat.fromHtml(getString(R.string.tnc_add_patient), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The checkbox makes the patient their own guarantor. Checking it shows the add button
            // and hides the change button with INVISIBLE, which keeps its layout space. It then
            // clears any guarantor and builds a new one from the patient's own data. Unchecking
            // only clears the guarantor.
            cbPenanggungJawab.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    btnPenanggungJawab.visibility = View.VISIBLE
                    btnPenanggungUbahJawab.visibility = View.INVISIBLE
                    activityViewModel.clearGuarantor()

                    // The patient's first address is copied only when it has an addressLine. With
                    // no address yet, the guarantor built below gets null for every address field.
                    // The copy always uses the address type "default".
                    if (activityViewModel.submitRequest.addresses?.firstOrNull()?.addressLine != null) {
                        activityViewModel.copyAddressToGuarantor(
                            AddPatientFormSubmitRequest.AddPatientAddress(
                                addressLine = activityViewModel.submitRequest.addresses?.firstOrNull()?.addressLine,
                                addressType = "default",
                                city = activityViewModel.submitRequest.addresses?.firstOrNull()?.city,
                                province = activityViewModel.submitRequest.addresses?.firstOrNull()?.province,
                                street = activityViewModel.submitRequest.addresses?.firstOrNull()?.street,
                                subDistrict = activityViewModel.submitRequest.addresses?.firstOrNull()?.subDistrict,
                                village = activityViewModel.submitRequest.addresses?.firstOrNull()?.village,
                                villageCode = activityViewModel.submitRequest.addresses?.firstOrNull()?.villageCode,
                                zipCode = activityViewModel.submitRequest.addresses?.firstOrNull()?.zipCode
                            )
                        )
                    }

                    // Guarantor takes its fields by position, so the argument order matters. The
                    // identity number and type come from the current guarantor and fall back to
                    // the typed number and the screen's idType when those are null. The
                    // relationship is the diri_sendiri string.
                    activityViewModel.submitRequest.guarantor = AddPatientFormSubmitRequest.Guarantor(
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.addressLine,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.city,
                        activityViewModel.submitRequest.dob,
                        etPatientName.text.toString(),
                        activityViewModel.submitRequest.guarantor.idCardNumber ?: etIdentityValue.text.toString(),
                        activityViewModel.submitRequest.guarantor.idCardType ?: viewModel.idType,
                        normalizePhoneNumber(phoneTf.etPhone.text.toString()),
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.province,
                        getString(R.string.diri_sendiri),
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.street,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.subDistrict,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.village,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.villageCode
                    )
                } else {
                    activityViewModel.clearGuarantor()
                }
            }
            // Checking the terms box only recolours the submit button. Whether submit goes ahead
            // is decided by the cbTnc check inside the submit handler.
            cbTnc.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    btnSubmit.backgroundTintList = ContextCompat.getColorStateList(
                        this@AddNonExistingPatientFragment.requireContext(), R.color.colorPrimary
                    )
                }
            }
            // The "Pelajari" link opens the in-app web view destination.
            tvPelajari.setOnClickListener { view.findNavController().navigate(R.id.webViewFragment) }
            // With no key listener the birth date field cannot be typed into, so a date only
            // arrives through the picker below.
            etPatientBirthDate.keyListener = null
            etPatientBirthDate.setOnClickListener {
                // The picker opens on today's date; Calendar.MONTH is zero-based, matching what
                // DatePickerDialog expects.
                val today = Calendar.getInstance()
                val y = today.get(Calendar.YEAR)
                val m = today.get(Calendar.MONTH)
                val d = today.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    requireContext(), { _, year, month, dayOfMonth ->
                        val calendar = Calendar.getInstance()
                        // set(year, month, day) keeps the current time of day, but only the date
                        // part is formatted below.
                        calendar.set(year, month, dayOfMonth)
                        // Two formats of the same day: dd/MM/yyyy is shown in the field, and
                        // yyyy-MM-dd is stored as dob. Picking 5 March 1990 arrives as month 2,
                        // displays 05/03/1990 and stores 1990-03-05.
                        val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID")).format(calendar.time)
                        val isoDate = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(calendar.time)
                        activityViewModel.submitRequest.dob = isoDate
                        etPatientBirthDate.setText(formattedDate)
                    }, y, m, d
                )
                // Capping maxDate at the current moment stops a birth date in the future from
                // being picked.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }


            // Every switch of identity type clears the typed number, resets the image, calls uncheck on
            // both gender toggles and clears the submit section. The number rules are KTP: digits,
            // max 16; passport: text, max 16; SIM: digits, max 14.
            btnIdentityGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    // The stored strings KTP, PASSPOR and SIM later become
                    // submitRequest.idCardType and the fallback guarantor identity type.
                    // Unchecking a button runs none of these branches.
                    when (checkedId) {
                        R.id.toggle_ektp -> {
                            viewModel.idType = "KTP"
                            etIdentityValue.setText("")
                            ivIdentityValue.setImageResource(2131231197)
                            btnGroupGender.uncheck(R.id.toggle_male_gender)
                            btnGroupGender.uncheck(R.id.toggle_female_gender)
                            etIdentityValue.inputType = InputType.TYPE_CLASS_NUMBER
                            etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(16))
                            activityViewModel.clearSubmitSection()
                        }

                        R.id.toggle_passpor -> {
                            viewModel.idType = "PASSPOR"
                            etIdentityValue.setText("")
                            ivIdentityValue.setImageResource(2131231197)
                            btnGroupGender.uncheck(R.id.toggle_male_gender)
                            btnGroupGender.uncheck(R.id.toggle_female_gender)
                            etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(16))
                            etIdentityValue.inputType = InputType.TYPE_CLASS_TEXT
                            activityViewModel.clearSubmitSection()
                        }

                        R.id.toggle_sim -> {
                            viewModel.idType = "SIM"
                            etIdentityValue.setText("")
                            ivIdentityValue.setImageResource(2131231197)
                            btnGroupGender.uncheck(R.id.toggle_male_gender)
                            btnGroupGender.uncheck(R.id.toggle_female_gender)
                            etIdentityValue.inputType = InputType.TYPE_CLASS_NUMBER
                            etIdentityValue.filters = arrayOf(InputFilter.LengthFilter(14))
                            activityViewModel.clearSubmitSection()
                        }

                        else -> {}
                    }
                }
            }

            // Only a newly checked button writes sex, as Male or Female. An uncheck, including the
            // ones the identity switch triggers, writes nothing here.
            btnGroupGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        R.id.toggle_male_gender -> {
                            activityViewModel.submitRequest.sex = "Male"
                        }

                        R.id.toggle_female_gender -> {
                            activityViewModel.submitRequest.sex = "Female"
                        }

                        else -> {
                        }
                    }
                }
            }

            // The identity photo button and both Lengkapi buttons share ActionClickListener with
            // the codes 1 and 0. The change buttons for address and guarantor use
            // AddPatientClickListener with 2 and 0.
            btnIdentityPhoto.setOnClickListener(ActionClickListener(this@AddNonExistingPatientFragment, 1))

            // The first-time address and guarantor buttons navigate straight to their destinations
            // instead of through a listener class.
            btnFormAddress.setOnClickListener { view.findNavController().navigate(R.id.addressSearchProvinceFragment) }
            btnFormUbahAddress.setOnClickListener(AddPatientClickListener(this@AddNonExistingPatientFragment, 2))

            btnLengkapiData.setOnClickListener(ActionClickListener(this@AddNonExistingPatientFragment, 0))
            btnLengkapiUbahData.setOnClickListener(ActionClickListener(this@AddNonExistingPatientFragment, 0))

            btnPenanggungJawab.setOnClickListener { view.findNavController().navigate(R.id.addPenanggungJawabFragment) }
            btnPenanggungUbahJawab.setOnClickListener(AddPatientClickListener(this@AddNonExistingPatientFragment, 0))

            btnSubmit.setOnClickListener {
                // The self-guarantor is rebuilt at submit time because name, phone, birth date or
                // address may have changed since the box was checked. Unlike the checkbox handler,
                // an empty stored identity number also falls back to the typed one.
                if (cbPenanggungJawab.isChecked) {
                    activityViewModel.submitRequest.guarantor = AddPatientFormSubmitRequest.Guarantor(
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.addressLine,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.city,
                        activityViewModel.submitRequest.dob,
                        etPatientName.text.toString(),
                        activityViewModel.submitRequest.guarantor.idCardNumber?.takeIf { it.isNotEmpty() } ?: etIdentityValue.text.toString(),
                        activityViewModel.submitRequest.guarantor.idCardType ?: viewModel.idType,
                        normalizePhoneNumber(phoneTf.etPhone.text.toString()),
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.province,
                        getString(R.string.diri_sendiri),
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.street,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.subDistrict,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.village,
                        activityViewModel.submitRequest.addresses?.firstOrNull()?.villageCode
                    )
                }

                // The flag starts from the five basic fields, and each section check below can
                // only turn it false, never back to true. For example, a filled-in form with no
                // address ends false, shows tvErrorAddress and sends nothing.
                var fieldsFilled = !etPatientName.text.isNullOrEmpty() && !etPatientBirth.text.isNullOrEmpty() && !etPatientBirthDate.text.isNullOrEmpty() && !phoneTf.etPhone.text.isNullOrEmpty() && !activityViewModel.submitRequest.sex.isNullOrEmpty()

                // Penanggung Jawab
                if (activityViewModel.submitRequest.guarantor.idCardNumber.isNullOrEmpty()) {
                    // A guarantor without an identity number blocks submission and gets a red
                    // outline.
                    tvErrorPenanggungJawab.visibility = View.VISIBLE
                    layoutPenanggungJawab.background = ContextCompat.getDrawable(
                        this@AddNonExistingPatientFragment.requireContext(), R.drawable.rounded_corner_stroke_red_warning
                    )
                    fieldsFilled = false
                } else {
                    tvErrorPenanggungJawab.visibility = View.GONE
                    layoutPenanggungJawab.background = null
                }

                // Alamat
                if (activityViewModel.submitRequest.addresses?.firstOrNull()?.addressLine.isNullOrEmpty()) {
                    tvErrorAddress.visibility = View.VISIBLE
                    containerAddressForm.background = ContextCompat.getDrawable(
                        this@AddNonExistingPatientFragment.requireContext(), R.drawable.rounded_corner_stroke_red_warning
                    )
                    fieldsFilled = false
                } else {
                    tvErrorAddress.visibility = View.GONE
                    // A valid address gets the grey outline back, whereas the guarantor and phone
                    // sections drop their background to null.
                    containerAddressForm.background = ContextCompat.getDrawable(
                        this@AddNonExistingPatientFragment.requireContext(), R.drawable.rounded_corner_stroke_grey
                    )
                }

                // Phone
                if (phoneTf.etPhone.text.isNullOrEmpty()) {
                    // An empty phone only shows the error here; it has already made the flag false
                    // through the check at its start.
                    tvErrorPhone.visibility = View.VISIBLE
                    phoneTf.phoneLayoutContainer.background = ContextCompat.getDrawable(
                        this@AddNonExistingPatientFragment.requireContext(), R.drawable.rounded_corner_stroke_red_warning
                    )
                } else {
                    tvErrorPhone.visibility = View.GONE
                    phoneTf.phoneLayoutContainer.background = null
                }
                tvErrorPhone.isVisible = phoneTf.etPhone.text.isNullOrEmpty()

                // Gender
                if (btnGroupGender.checkedButtonId == -1) {
                    tvErrorGender.visibility = View.VISIBLE
                    fieldsFilled = false
                } else {
                    tvErrorGender.visibility = View.GONE
                }

                // Form Fields
                if (etPatientName.text.isNullOrEmpty()) {
                    // Setting error on a text input layout both enables and shows the message, and
                    // isErrorEnabled = false hides it again. These three blocks only change what
                    // is displayed, since the flag already covers the same fields.
                    tfFormPatientNameValue.error = getString(R.string.nama_lengkap_wajib_diisi)
                } else {
                    tfFormPatientNameValue.isErrorEnabled = false
                }

                if (etPatientBirthDate.text.isNullOrEmpty()) {
                    tfFormPatientBirthDateValue.error = getString(R.string.tanggal_lahir_wajib_diisi)
                } else {
                    tfFormPatientBirthDateValue.isErrorEnabled = false
                }

                if (etPatientBirth.text.isNullOrEmpty()) {
                    tfFormPatientBirthValue.error = getString(R.string.tempat_lahir_wajib_diisi)
                } else {
                    tfFormPatientBirthValue.isErrorEnabled = false
                }


                // An unchecked terms box blocks submission even when every field is filled.
                if (!cbTnc.isChecked) fieldsFilled = false

                if (fieldsFilled) {
                    // The typed values are copied into the shared request only after every check
                    // passes, so the request reflects the fields at click time. The identity
                    // number and type copied here replace whatever was stored before.
                    activityViewModel.submitRequest.apply {
                        this.idCardType = viewModel.idType
                        this.idCardNumber = etIdentityValue.text.toString()
                        this.fullName = etPatientName.text.toString()
                        this.birthplace = etPatientBirth.text.toString()
                        this.phone = normalizePhoneNumber(phoneTf.etPhone.text.toString())
                    }

                    // The same shared request object is passed to the fragment-scoped view model
                    // for the registration call.
                    viewModel.submitNewPatientRegistration(activityViewModel.submitRequest)
                }

                println("get the whole payload ${activityViewModel.submitRequest}")
            }

            com.google.firebase.b_2.h0(this@AddNonExistingPatientFragment, activityViewModel.patientAddressLiveData) { address ->
                addressLambda(address)
            }

            com.google.firebase.b_2.h0(this@AddNonExistingPatientFragment, activityViewModel.guarantorLiveData) { guarantor ->
                btnPenanggungJawab.isGone = guarantor != null
                btnPenanggungUbahJawab.isGone = guarantor == null

                // The summary shows only when the guarantor has a non-empty full name; otherwise
                // it is hidden and its texts are cleared. A missing province or city prints as a
                // dash, so province A with no city shows "A, -".
                guarantor?.takeIf { !it.fullName.isNullOrEmpty() }?.let {
                    val province = guarantor.province
                    val city = guarantor.city
                    layoutPenanggungJawab.isGone = false
                    tvPenanggungJawabSub.text = guarantor.fullName
                    tvPenanggungJawab.text = "${province ?: "-"}, ${city ?: "-"}"
                } ?: run {
                    layoutPenanggungJawab.isGone = true
                    tvPenanggungJawabSub.text = null
                    tvPenanggungJawab.text = null
                }
            }

            // A non-null value means identity details were added. It shows the summary and edit
            // button instead of the prompt.
            // Completed identity details swap the fill-in button for the edit one.
            com.google.firebase.b_2.h0(this@AddNonExistingPatientFragment, activityViewModel.completeLiveData, LengkapiButtonsBinder(this@AddNonExistingPatientFragment))

            // Both collectors are handed to collectFlows as function references.
            collectFlows(
                listOf(::collectUiState, ::collectSubmitRegisterState)
            )
        }
    }

    /**
     * coroutineScope runs the two collections side by side and suspends until both finish. With
     * collectLatest, a new state cancels handling of the previous one that is still running.
     */
    private suspend fun collectUiState() {
        // Loading indicator and errors of the registration call.
        coroutineScope {
            launch { viewModel.uiState.collectLatest { uiState -> collectUiStateLambda(uiState) } }

            launch { activityViewModel.uiState.collectLatest { collectUiStateErrorLambda(it) } }
        }
    }

    /**
     * collectLatest drops work on an older submit result as soon as a newer one arrives.
     */
    private suspend fun collectSubmitRegisterState() {
        // A registered patient opens the success screen with the response's data.
        viewModel.submitResult.collectLatest { state -> submitRegisterStateLambda(state) }
    }

    /**
     * The companion is a nested scope of the class, so it may read the private activityViewModel
     * of the fragment passed in.
     */
    companion object {
        /** The picked birth date (NonExistingDateListener), as etPatientBirthDate's picker takes it. */
        @JvmStatic
        fun onBirthDateSet(fragment: AddNonExistingPatientFragment, binding: app.binding.FragmentAddNonExistingPatientBinding, year: Int, month: Int, dayOfMonth: Int) {
            // Builds the same two formats as the inline picker: the ISO date is stored as dob and
            // the day-first date is shown. Day 31, month 11, year 2000 stores 2000-12-31 and
            // displays 31/12/2000.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            fragment.activityViewModel.submitRequest.dob = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(calendar.time)
            binding.etPatientBirthDate.setText(SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID", "ID")).format(calendar.time))
        }
    }
}
