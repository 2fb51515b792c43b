/*
 * A bottom-sheet form gathers the patient's extra details into submitRequest on the
 * activity-scoped view model: blood type, marital status, religion, nationality, education,
 * occupation, email and phone. onViewCreated stretches the sheet and fills the fields from values
 * already stored. It then wires listeners, so the fill-in's setText calls do not fire the text
 * watchers. Each of the four dropdown watchers writes its field into submitRequest and recomputes
 * the completeness flag from exact option lists. submitForm copies every field, sets the flag with
 * a looser non-empty rule and pops back. The UI-state flow and the enum flow are collected
 * whatever happened during setup.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.DialogLengkapiDataBinding
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The view model comes from the activity scope, so values written here are still there after the
 * sheet is dismissed or reopened.
 */
class LengkapiDataDialogFragment : BaseBottomSheetDialogFragment<DialogLengkapiDataBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLengkapiDataBinding get() {
        return DialogLengkapiDataBinding::inflate
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Koin returns the activity's instance, so this is the same submitRequest that other screens
     * in the activity read and write.
     */
    private val viewModel: AddNonExistingPatientSubmitViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the root's parent is not a ViewGroup, every step inside this block is skipped:
        // fill-in, listeners and watchers. Only the flow collection below still runs.
        val parent = requireView().parent as? ViewGroup
        if (parent != null) {
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Passes the screen height minus 200 pixels. For example, a 2400 px tall display gives
            // a 2200 px sheet.
            fitSheetToHeight(resources.displayMetrics.heightPixels - 200, parent)

            // 1) Blood-type toggle listener
            var selectedBlood = ""
            // selectedBlood is a local captured by both this listener and the submit button's
            // lambda, so submit reads whatever value it holds at the moment of the tap.
            binding.btnGolonganDarahGroup
                .addOnButtonCheckedListener { _, checkedId, isChecked ->
                    if (isChecked) {
                        // Only a newly checked toggle updates the value. Unchecking one, or an
                        // unknown id, keeps the previous letter.
                        selectedBlood = when (checkedId) {
                            R.id.toggle_a -> "A"
                            R.id.toggle_b -> "B"
                            R.id.toggle_o -> "O"
                            R.id.toggle_ab -> "AB"
                            else -> selectedBlood
                        }
                    }
                }

            // ========== AUTO-FILL FIELDS FROM VIEWMODEL ==========
            // Pre-fill all fields from viewModel.submitRequest if data already exists

            // Pre-fill Blood Type
            viewModel.submitRequest.bloodType?.let { bloodType ->
                when (bloodType) {
                    "A" -> binding.toggleA.isChecked = true
                    "B" -> binding.toggleB.isChecked = true
                    "O" -> binding.toggleO.isChecked = true
                    "AB" -> binding.toggleAb.isChecked = true
                }
                // Checking a toggle above already fires the listener. This assignment also keeps a
                // stored value that matches none of the four toggles.
                selectedBlood = bloodType
            }

            // Pre-fill Marital Status
            viewModel.submitRequest.maritalStatus?.let { maritalStatus ->
                binding.etPerkawinanValue.setText(maritalStatus)
                // A non-empty value gets the close icon, so the user can clear the fill-in value
                // straight away.
                updateClearIcon(maritalStatus, binding.etPerkawinanValue, binding.tfPerkawinan)
            }

            // Pre-fill Religion
            viewModel.submitRequest.religion?.let { religion ->
                binding.etAgamaValue.setText(religion)
                updateClearIcon(religion, binding.etAgamaValue, binding.tfAgama)
            }

            // Pre-fill Nationality
            viewModel.submitRequest.nationality?.let { nationality ->
                binding.etNationalityValue.setText(nationality)
            }

            // Pre-fill Education
            viewModel.submitRequest.education?.let { education ->
                binding.etPendidikanValue.setText(education)
                updateClearIcon(education, binding.etPendidikanValue, binding.tfPendidikan)
            }

            // Pre-fill Occupation
            viewModel.submitRequest.occupation?.let { occupation ->
                binding.etPekerjaanValue.setText(occupation)
                updateClearIcon(occupation, binding.etPekerjaanValue, binding.tfPekerjaan)
            }

            // Pre-fill Email
            viewModel.submitRequest.email?.let { email ->
                binding.etEmailValue.setText(email)
            }

            // Pre-fill Phone
            viewModel.submitRequest.telp?.let { telp ->
                binding.etPhoneValue.setText(telp)
            }

            // ========== END AUTO-FILL ==========

            // 2) Back button listener
            binding.btnBack.setOnClickListener {
                // Leaving here still keeps any dropdown or email edits, because their watchers
                // have already written to submitRequest. Blood type, nationality and phone are
                // saved only by submitForm.
                findNavController().popBackStack()
            }

            // 3) Submit button listener
            binding.btnCantumkan.setOnClickListener {
                // `this` is the fragment, passed so the static submitForm can reach the view model
                // and the nav controller.
                submitForm(this, binding, selectedBlood)
            }

            // On finger-up, a tap inside the right compound drawable's horizontal span clears the
            // field. compoundDrawables is ordered left, top, right, bottom. For example, width
            // 600, paddingEnd 24 and a 48 px drawable give a tap area of 528 to 600.
            binding.etPerkawinanValue.setOnTouchListener(View.OnTouchListener { v, event ->
                val editText = v as AppCompatAutoCompleteTextView

                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = 2  // end icon is at index 2 in compound drawables
                    val drawable = editText.compoundDrawables[drawableEnd]

                    if (drawable != null) {
                        val drawableWidth = drawable.bounds.width()
                        val tapAreaStart = editText.width - editText.paddingEnd - drawableWidth
                        val tapAreaEnd = editText.width

                        if (event.x >= tapAreaStart && event.x <= tapAreaEnd) {
                            // Each change fires the text watcher below, which stores "" and
                            // recomputes the flag as incomplete.
                            editText.text.clear()
                            editText.setText("")
                            editText.clearFocus()
                            // Consuming the event stops the click listener, so the dropdown does
                            // not open after clearing.
                            return@OnTouchListener true
                        }
                    }
                }
                // Any other touch, or no right drawable, falls through to normal handling,
                // including the click listener that opens the dropdown.
                false
            })
            // Disable keyboard
            binding.etPerkawinanValue.keyListener = null
            // Show all items on click
            binding.etPerkawinanValue.setOnClickListener {
                hideKeyboard(binding.root)
                binding.etPerkawinanValue.showDropDown()
            }

            // Handle item selection
            binding.etPerkawinanValue.setOnItemClickListener { _, _, position, _ ->
                val selectedText =
                    (binding.etPerkawinanValue.adapter as? android.widget.ArrayAdapter<*>)?.getItem(position)?.toString()
                // Passing false skips filtering, so the list does not reopen. The text watcher
                // still fires and saves the choice.
                selectedText?.let { text ->
                    binding.etPerkawinanValue.setText(text, false)
                }
            }

            // Same clear-on-end-drawable tap handling as the marital status field, applied to
            // religion.
            binding.etAgamaValue.setOnTouchListener(View.OnTouchListener { v, event ->
                val editText = v as AppCompatAutoCompleteTextView

                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = 2  // end icon is at index 2 in compound drawables
                    val drawable = editText.compoundDrawables[drawableEnd]

                    if (drawable != null) {
                        val drawableWidth = drawable.bounds.width()
                        val tapAreaStart = editText.width - editText.paddingEnd - drawableWidth
                        val tapAreaEnd = editText.width

                        if (event.x >= tapAreaStart && event.x <= tapAreaEnd) {
                            editText.text.clear()
                            editText.setText("")
                            editText.clearFocus()
                            return@OnTouchListener true
                        }
                    }
                }
                false
            })
            // Disable keyboard
            binding.etAgamaValue.keyListener = null
            // Show all items on click
            binding.etAgamaValue.setOnClickListener {
                hideKeyboard(binding.root)
                binding.etAgamaValue.showDropDown()
            }

            // Handle item selection
            binding.etAgamaValue.setOnItemClickListener { _, _, position, _ ->
                val selectedText =
                    (binding.etAgamaValue.adapter as? android.widget.ArrayAdapter<*>)?.getItem(position)?.toString()
                selectedText?.let { text ->
                    binding.etAgamaValue.setText(text, false)
                }
            }

            // Same clear-on-end-drawable tap handling, applied to education.
            binding.etPendidikanValue.setOnTouchListener(View.OnTouchListener { v, event ->
                val editText = v as AppCompatAutoCompleteTextView

                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = 2  // end icon is at index 2 in compound drawables
                    val drawable = editText.compoundDrawables[drawableEnd]

                    if (drawable != null) {
                        val drawableWidth = drawable.bounds.width()
                        val tapAreaStart = editText.width - editText.paddingEnd - drawableWidth
                        val tapAreaEnd = editText.width

                        if (event.x >= tapAreaStart && event.x <= tapAreaEnd) {
                            editText.text.clear()
                            editText.setText("")
                            editText.clearFocus()
                            return@OnTouchListener true
                        }
                    }
                }
                false
            })
            // Disable keyboard
            binding.etPendidikanValue.keyListener = null
            // Show all items on click
            binding.etPendidikanValue.setOnClickListener {
                hideKeyboard(binding.root)
                binding.etPendidikanValue.showDropDown()
            }

            // Handle item selection
            binding.etPendidikanValue.setOnItemClickListener { _, _, position, _ ->
                val selectedText =
                    (binding.etPendidikanValue.adapter as? android.widget.ArrayAdapter<*>)?.getItem(position)?.toString()
                selectedText?.let { text ->
                    binding.etPendidikanValue.setText(text, false)
                }
            }

            // Same clear-on-end-drawable tap handling, applied to occupation.
            binding.etPekerjaanValue.setOnTouchListener(View.OnTouchListener { v, event ->
                val editText = v as AppCompatAutoCompleteTextView

                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = 2  // end icon is at index 2 in compound drawables
                    val drawable = editText.compoundDrawables[drawableEnd]

                    if (drawable != null) {
                        val drawableWidth = drawable.bounds.width()
                        val tapAreaStart = editText.width - editText.paddingEnd - drawableWidth
                        val tapAreaEnd = editText.width

                        if (event.x >= tapAreaStart && event.x <= tapAreaEnd) {
                            editText.text.clear()
                            editText.setText("")
                            editText.clearFocus()
                            return@OnTouchListener true
                        }
                    }
                }
                false
            })
            // Disable keyboard
            binding.etPekerjaanValue.keyListener = null
            // Show all items on click
            binding.etPekerjaanValue.setOnClickListener {
                hideKeyboard(binding.root)
                binding.etPekerjaanValue.showDropDown()
            }

            // Handle item selection
            binding.etPekerjaanValue.setOnItemClickListener { _, _, position, _ ->
                val selectedText =
                    (binding.etPekerjaanValue.adapter as? android.widget.ArrayAdapter<*>)?.getItem(position)?.toString()
                selectedText?.let { text ->
                    binding.etPekerjaanValue.setText(text, false)
                }
            }

            // Email is saved on every edit, empty text included, but it does not affect the
            // completeness flag here.
            val emailField = binding.etEmailValue
            emailField.addTextChangedListener { text ->
                val email = text?.toString()
                viewModel.submitRequest.email = email
            }

            val perkawinanField = binding.etPerkawinanValue
            // Stores the marital status, with null text stored as "". The other three dropdown
            // values are read from submitRequest, so the check uses this field's new text plus the
            // latest saved value of each other field.
            perkawinanField.addTextChangedListener { text ->
                viewModel.submitRequest.maritalStatus = text?.toString() ?: ""
                updateClearIcon(text?.toString() ?: "", binding.etPerkawinanValue, binding.tfPerkawinan)
                // The match is exact and case-sensitive. "menikah" or extra spaces count as not
                // selected.
                val isMaritalSelected = when (text?.toString()) {
                    "Menikah", "Belum Menikah", "Janda", "Duda" -> true
                    else -> false
                }

                // The religion value is whatever its own watcher or the fill-in last stored. It is
                // null if neither has run.
                val isReligionSelected = when (viewModel.submitRequest.religion) {
                    "Islam", "Kristen", "Katholik", "Hindu", "Budha", "Konghucu", "Kepercayaan" -> true
                    else -> false
                }

                val isEducationSelected = when (viewModel.submitRequest.education) {
                    "SD/MI", "SMP/MTs", "SMA/SMK/MA", "Diploma", "S1/D4", "S2/S3" -> true
                    else -> false
                }

                val isJobSelected = when (viewModel.submitRequest.occupation) {
                    "Pegawai Swasta",
                    "Wiraswasta",
                    "TNI",
                    "Pegawai Negeri",
                    "Pegawai BUMN",
                    "Belum/Tidak Bekerja" -> true

                    else -> false
                }

                // Input is valid only if all four dropdowns hold a known option
                val isValidInput = isMaritalSelected && isReligionSelected && isEducationSelected && isJobSelected

                // This runs on every edit, so the flag reflects whichever dropdown changed last,
                // until submitForm sets it again.
                if (isValidInput) {
                    viewModel.setComplete(true)
                } else {
                    viewModel.setComplete(false)
                }

            }

            val agamaField = binding.etAgamaValue
            // Mirrors the marital status watcher: religion comes from the new text, and the other
            // three from submitRequest.
            agamaField.addTextChangedListener { text ->
                viewModel.submitRequest.religion = text?.toString() ?: ""
                updateClearIcon(text?.toString() ?: "", binding.etAgamaValue, binding.tfAgama)
                val isMaritalSelected = when (viewModel.submitRequest.maritalStatus) {
                    "Menikah", "Belum Menikah", "Janda", "Duda" -> true
                    else -> false
                }

                // The religion list has seven exact options. Anything else, including "", is
                // treated as not selected.
                val isReligionSelected = when (text?.toString()) {
                    "Islam", "Kristen", "Katholik", "Hindu", "Budha", "Konghucu", "Kepercayaan" -> true
                    else -> false
                }

                val isEducationSelected = when (viewModel.submitRequest.education) {
                    "SD/MI", "SMP/MTs", "SMA/SMK/MA", "Diploma", "S1/D4", "S2/S3" -> true
                    else -> false
                }

                val isJobSelected = when (viewModel.submitRequest.occupation) {
                    "Pegawai Swasta",
                    "Wiraswasta",
                    "TNI",
                    "Pegawai Negeri",
                    "Pegawai BUMN",
                    "Belum/Tidak Bekerja" -> true

                    else -> false
                }

                // Input is valid only if all four dropdowns hold a known option
                val isValidInput = isMaritalSelected && isReligionSelected && isEducationSelected && isJobSelected

                if (isValidInput) {
                    viewModel.setComplete(true)
                } else {
                    viewModel.setComplete(false)
                }

            }

            val pendidikanField = binding.etPendidikanValue
            // Mirrors the other watchers, with education taken from the new text.
            pendidikanField.addTextChangedListener { text ->
                viewModel.submitRequest.education = text?.toString() ?: ""
                updateClearIcon(text?.toString() ?: "", binding.etPendidikanValue, binding.tfPendidikan)
                val isMaritalSelected = when (viewModel.submitRequest.maritalStatus) {
                    "Menikah", "Belum Menikah", "Janda", "Duda" -> true
                    else -> false
                }

                val isReligionSelected = when (viewModel.submitRequest.religion) {
                    "Islam", "Kristen", "Katholik", "Hindu", "Budha", "Konghucu", "Kepercayaan" -> true
                    else -> false
                }

                // The education list has six exact options, for example "S1/D4". Anything else is
                // treated as not selected.
                val isEducationSelected = when (text?.toString()) {
                    "SD/MI", "SMP/MTs", "SMA/SMK/MA", "Diploma", "S1/D4", "S2/S3" -> true
                    else -> false
                }

                val isJobSelected = when (viewModel.submitRequest.occupation) {
                    "Pegawai Swasta",
                    "Wiraswasta",
                    "TNI",
                    "Pegawai Negeri",
                    "Pegawai BUMN",
                    "Belum/Tidak Bekerja" -> true

                    else -> false
                }

                // Input is valid only if all four dropdowns hold a known option
                val isValidInput = isMaritalSelected && isReligionSelected && isEducationSelected && isJobSelected

                if (isValidInput) {
                    viewModel.setComplete(true)
                } else {
                    viewModel.setComplete(false)
                }

            }

            val pekerjaanField = binding.etPekerjaanValue
            // Mirrors the other watchers, with occupation taken from the new text.
            pekerjaanField.addTextChangedListener { text ->
                viewModel.submitRequest.occupation = text?.toString() ?: ""
                updateClearIcon(text?.toString() ?: "", binding.etPekerjaanValue, binding.tfPekerjaan)
                val isMaritalSelected = when (viewModel.submitRequest.maritalStatus) {
                    "Menikah", "Belum Menikah", "Janda", "Duda" -> true
                    else -> false
                }

                val isReligionSelected = when (viewModel.submitRequest.religion) {
                    "Islam", "Kristen", "Katholik", "Hindu", "Budha", "Konghucu", "Kepercayaan" -> true
                    else -> false
                }

                val isEducationSelected = when (viewModel.submitRequest.education) {
                    "SD/MI", "SMP/MTs", "SMA/SMK/MA", "Diploma", "S1/D4", "S2/S3" -> true
                    else -> false
                }

                // The occupation list has six exact options. Anything else is treated as not
                // selected.
                val isJobSelected = when (text?.toString()) {
                    "Pegawai Swasta",
                    "Wiraswasta",
                    "TNI",
                    "Pegawai Negeri",
                    "Pegawai BUMN",
                    "Belum/Tidak Bekerja" -> true

                    else -> false
                }

                // Input is valid only if all four dropdowns hold a known option
                val isValidInput = isMaritalSelected && isReligionSelected && isEducationSelected && isJobSelected

                if (isValidInput) {
                    viewModel.setComplete(true)
                } else {
                    viewModel.setComplete(false)
                }

            }
        }

        // Both collectors are handed to the base class's collectFlows, whether or not the parent
        // check above passed.
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectEnum
            )
        )
    }

    /***
     * UI state
     */
    private suspend fun collectUiState() {
        // collectLatest cancels a UiStateCollector call still running when a newer state arrives.
        // A new collector object is built for each emission.
        viewModel.uiState.collectLatest { UiStateCollector(this@LengkapiDataDialogFragment)(it) }
    }

    /***
     * fragment enum flow
     */
    private suspend fun collectEnum() {
        // Each lengkapiDataFlow value goes to a fresh EnumDataCollector. A newer value cancels the
        // handling of the previous one.
        viewModel.lengkapiDataFlow.collectLatest { EnumDataCollector(this@LengkapiDataDialogFragment)(it) }
    }

    /** The dropdown watchers' entry point to the clear/arrow end icon. */
    internal fun setupDropdownField(text: String, editText: AppCompatAutoCompleteTextView, textInputLayout: TextInputLayout) =
        updateClearIcon(text, editText, textInputLayout)

    companion object {
        const val INITIAL_VALUE = 0

        // Swaps the layout's end icon. Non-empty text gets a close icon that clears the field, and
        // empty text gets the dropdown arrow that opens the list. Clearing fires the field's
        // watcher, which calls this again with "" and brings the arrow back.
        private fun updateClearIcon(
            text: String,
            editText: AppCompatAutoCompleteTextView,
            textInputLayout: TextInputLayout
        ) {
            if (text.isNotEmpty()) {
                textInputLayout.setEndIconDrawable(R.drawable.ic_close)
                textInputLayout.setEndIconOnClickListener {
                    editText.text?.clear()
                    editText.setText("") // ensure the text is cleared
                    editText.clearFocus() // optional
                }
            } else {
                textInputLayout.setEndIconDrawable(R.drawable.mtrl_dropdown_arrow)
                textInputLayout.setEndIconOnClickListener {
                    editText.showDropDown()
                }
            }
        }

        // Static so it can be called with the captured selectedBlood. It reaches the fragment's
        // private view model through the passed-in instance.
        fun submitForm(
            context: LengkapiDataDialogFragment, binding: DialogLengkapiDataBinding,
            selectedBlood: String
        ) {
            // If the email layout shows an error, the method returns before saving anything, and
            // the sheet stays open.
            val email = binding.tfEmail.error
            if (!email.isNullOrEmpty())
                return

            val text = selectedBlood
            // If no toggle was ever checked and nothing was filled in, the stored blood type is
            // "".
            context.viewModel.submitRequest.bloodType = text

            // These values come from the views, not from the watchers, so nationality and phone
            // are saved only at this point.
            val maritalStatus = binding.etPerkawinanValue.text.toString()
            context.viewModel.submitRequest.maritalStatus = maritalStatus

            val religion = binding.etAgamaValue.text.toString()
            context.viewModel.submitRequest.religion = religion

            val nationality = binding.etNationalityValue.text.toString()
            context.viewModel.submitRequest.nationality = nationality

            val education = binding.etPendidikanValue.text.toString()
            context.viewModel.submitRequest.education = education

            val occupation = binding.etPekerjaanValue.text.toString()
            context.viewModel.submitRequest.occupation = occupation

            val emailValue = binding.etEmailValue.text.toString()
            context.viewModel.submitRequest.email = emailValue

            val phoneValue = binding.etPhoneValue.text.toString()
            context.viewModel.submitRequest.telp = phoneValue

            // This rule differs from the watchers. It needs seven fields non-empty, including
            // blood type, nationality and email, but it does not check the option lists. Phone is
            // not required. For example, an empty nationality gives false even when all four
            // dropdowns are valid.
            context.viewModel.setComplete(
                !context.viewModel.submitRequest.maritalStatus.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.bloodType.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.religion.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.nationality.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.education.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.occupation.isNullOrEmpty() &&
                        !context.viewModel.submitRequest.email.isNullOrEmpty()
            )

            println("testing " + context.viewModel.submitRequest)
            // Closes the sheet after every save. The flag stays in the view model for the previous
            // screen to read.
            context.findNavController().popBackStack()
        }

    }
}
