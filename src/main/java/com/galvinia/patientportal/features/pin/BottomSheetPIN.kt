/*
 * A bottom sheet that collects a six-digit PIN through an on-screen numpad and, depending on the
 * mode, checks it, creates it or replaces it. Numpad clicks reach onDidgitPressed, which fills six
 * boxes in order using pinIndex. Once all six are filled, INPUT_PIN sends the code to
 * KunjunganViewModel at once. CREATE_PIN and UPDATE_PIN instead take two rounds, an entry and then
 * a confirmation, held in firstPin, secondPin and firstPinEntered, before calling
 * CreatePINViewModel. The reset methods return that shared state, the texts and the back button to
 * the first round, while results come back through the LiveData and flows subscribed in
 * onViewCreated.
 */
package com.galvinia.patientportal.features.pin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.base.ui.PinInputView
import com.galvinia.patientportal.data.entity.request.RequestCreatePin
import app.binding.PinEntryBinding
import com.galvinia.patientportal.features.kunjungan.KunjunganViewModel
import com.galvinia.patientportal.features.pin.forgot.ForgotPIN
import com.galvinia.patientportal.utils.observe
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mode and old PIN go into the fragment arguments, but the onClose lambda is kept only as a
 * property of this instance; the no-argument defaults are INPUT_PIN, no old PIN and a callback
 * that does nothing.
 */
class BottomSheetPIN(
    pinType: PinScreenMode = PinScreenMode.INPUT_PIN,
    oldPin: String? = null,
    private val onClose: () -> Unit = {},
) : BaseBottomSheetDialogFragment<PinEntryBinding>() {

    // The mode and old PIN are kept in the arguments, so a sheet that the framework re-creates
    // through the no-argument constructor (after a rotation) keeps them.
    init {
        arguments = bundleOf(ARG_PIN_TYPE to pinType, ARG_OLD_PIN to oldPin)
    }
    // Read from the arguments on each access rather than cached; the cast relies on the init block
    // having stored a PinScreenMode under this key.
    private val pinType get() = requireArguments().getSerializable(ARG_PIN_TYPE) as PinScreenMode
    // Passed as referenceId with the new PIN in UPDATE_PIN mode; no other mode reads it.
    private val oldPin get() = requireArguments().getString(ARG_OLD_PIN)

    private val kunjunganViewModel: KunjunganViewModel by viewModel()
    private val pinViewModel: CreatePINViewModel by viewModel()
    // Index of the next empty box, from 0 (nothing typed) to 6 (all boxes full); it has to stay
    // equal to the number of filled boxes, which is why every reset sets it back to 0 along with
    // clearing the boxes.
    internal var pinIndex = DEFAULT_VALUE

    // Becomes true once the first six digits are taken in CREATE_PIN or UPDATE_PIN mode; firstPin
    // holds that entry and secondPin the confirmation.
    private var firstPinEntered = false
    private var firstPin = ""
    private var secondPin = ""

    // Built from the binding on every access, so it works only while the view exists; the list
    // order is what maps pinIndex to a box.
    private val pinViews
        get() = listOf(
            binding.pinOne,
            binding.pinTwo,
            binding.pinThree,
            binding.pinFour,
            binding.pinFive,
            binding.pinSix
        )
    // Joins the characters of every box in order, and a box with null text adds nothing; with
    // boxes 1,2,3,4,5,6 the result is "123456", and with only three filled it is "123".
    val enteredPinCode: String
        get() = pinViews.joinToString("") { pin ->
            pin.text?.let { List(pin.length()) { i -> pin.text!![i].toString() }.joinToString("") }
                .orEmpty()
        }

    // Writes the digit into the box at pinIndex and advances the index, so presses after the sixth
    // box is full are ignored.
    internal fun onDidgitPressed(didgit: String) {
        pinViews.also { pins ->
            if (pinIndex < pins.size) {
                pins[pinIndex].requestFocus()
                pins[pinIndex].setText(didgit)
                pinIndex++

                if (pinIndex >= 6) {
                    when (pinType) {
                        PinScreenMode.CREATE_PIN -> {
                            // Second round: both entries go out in one request, and the back
                            // button now resets to the first round instead of only stepping back.
                            if (firstPinEntered) {
                                secondPin = enteredPinCode
                                pinViewModel.doCreatePin(
                                    RequestCreatePin(
                                        pin = firstPin,
                                        rePin = secondPin
                                    )
                                )
                                binding.navbarBackButton.setOnClickListener {
                                    resetToCreatePinAfterError(pins)
                                }

                            } else {
                                // First round: the entry is saved and the same six boxes are
                                // cleared and reused for the confirmation.
                                firstPin = enteredPinCode
                                firstPinEntered = true

                                pins.forEach { it.text?.clear() }
                                // Hidden because the boxes are now empty; the line after this
                                // branch sets the same value anyway.
                                binding.inputPinNumpadBackspace.isInvisible = true

                                pinIndex = 0
                                pins.first().requestFocus()
                                binding.title.text = getString(R.string.ketik_ulang_kode_pin)
                                binding.description.text =
                                    getString(R.string.ketik_ulang_6_digit_pin_untuk_masuk_ke_halaman_kunjungan)

                                // The back arrow now returns to the first round instead of closing
                                // the sheet.
                                binding.navbarBackButton.setImageResource(R.drawable.ic_left_arrow)
                                binding.navbarBackButton.setOnClickListener {
                                    resetToCreatePinAfterCancel(pins)
                                }
                            }
                        }

                        PinScreenMode.UPDATE_PIN -> {
                            if (firstPinEntered) {
                                secondPin = enteredPinCode
                                pinViewModel.doUpdatePin(
                                    RequestCreatePin(
                                        pin = firstPin,
                                        rePin = secondPin,
                                        referenceId = oldPin
                                    )
                                )
                                // After the update request, back clears both rounds and shows the
                                // new-PIN texts again.
                                binding.navbarBackButton.setOnClickListener {
                                    resetToUpdatePin(pins)
                                }

                            } else {
                                // First round of UPDATE_PIN works like CREATE_PIN but keeps the
                                // icon set in onViewCreated and sends back to
                                // resetPinEntryForUpdate.
                                firstPin = enteredPinCode
                                firstPinEntered = true

                                pins.forEach { it.text?.clear() }
                                binding.inputPinNumpadBackspace.isInvisible = true

                                pinIndex = 0
                                pins.first().requestFocus()
                                binding.title.text = getString(R.string.ketik_ulang_kode_pin)
                                binding.description.text =
                                    getString(R.string.ketik_ulang_6_digit_pin_untuk_masuk_ke_halaman_kunjungan)

                                binding.navbarBackButton.setOnClickListener {
                                    resetPinEntryForUpdate(pins)
                                }
                            }
                        }

                        // One round only: the code is sent as typed and the boxes are left filled.
                        PinScreenMode.INPUT_PIN -> kunjunganViewModel.inputPin(enteredPinCode)
                        else -> Unit
                    }
                }
            }

            // The backspace shows only while at least one digit is typed; this runs after every
            // press, including ignored ones.
            binding.inputPinNumpadBackspace.isInvisible = pinIndex == 0
        }
    }

    // Steps pinIndex back first and then clears that box, so with pinIndex 3 the third box (index
    // 2) is emptied; at 0 it does nothing. It never changes firstPinEntered, so after the first
    // round it only removes confirmation digits.
    internal fun onDeleteDigit() {
        pinViews.also { pins ->
            if (pinIndex > 0) {
                pinIndex--
                pins[pinIndex].setText("")
                pins[pinIndex].requestFocus()
            }

            binding.inputPinNumpadBackspace.isInvisible = pinIndex == 0
        }
    }

    internal fun onClose() {
        // Inside this function the name refers to the constructor lambda, so this calls the
        // caller's callback rather than recursing, and the sheet is dismissed afterwards.
        onClose.invoke()
        dismiss()
    }

    // Back handler after a CREATE_PIN submit: hides the error, restores the close icon and clears
    // both rounds back to the first-round texts.
    fun resetToCreatePinAfterError(pins: List<PinInputView>) {
        binding.descriptionError.isGone = true
        binding.navbarBackButton.setImageResource(R.drawable.ic_close)
        binding.navbarBackButton.setOnClickListener { onClose() }

        firstPin = ""
        secondPin = ""
        firstPinEntered = false

        pins.forEach { it.text?.clear() }

        binding.inputPinNumpadBackspace.isInvisible = true

        pinIndex = 0
        pins.first().requestFocus()
        binding.title.text = getString(R.string.buat_6_digit_pin)
        binding.description.text =
            getString(R.string.buat_6_digit_pin_untuk_masuk_ke_halaman_kunjungan)
    }

    // Back handler after an UPDATE_PIN submit: same clearing as the create reset, but leaves the
    // icon unchanged and makes back close the sheet.
    fun resetToUpdatePin(pins: List<PinInputView>) {
        binding.descriptionError.isGone = true

        firstPin = ""
        secondPin = ""
        firstPinEntered = false

        pins.forEach { it.text?.clear() }

        binding.inputPinNumpadBackspace.isInvisible = true

        pinIndex = 0
        pins.first().requestFocus()
        binding.title.text = getString(R.string.masukkan_pin_baru)
        binding.description.text =
            getString(R.string.masukkan_6_digit_pin_baru_untuk_masuk_ke_halaman_kunjungan)

        binding.navbarBackButton.setOnClickListener { onClose() }
    }

    // Back handler during the UPDATE_PIN confirmation round; it does the same steps as
    // resetToUpdatePin, with the listener set before the state is cleared.
    internal fun resetPinEntryForUpdate(pins: List<PinInputView>) {
        binding.descriptionError.isGone = true

        binding.navbarBackButton.setOnClickListener { onClose() }

        firstPin = ""
        secondPin = ""
        firstPinEntered = false

        pins.forEach { it.text?.clear() }

        binding.inputPinNumpadBackspace.isInvisible = true

        pinIndex = 0
        pins.first().requestFocus()
        binding.title.text = getString(R.string.masukkan_pin_baru)
        binding.description.text =
            getString(R.string.masukkan_6_digit_pin_baru_untuk_masuk_ke_halaman_kunjungan)
    }


    // Back handler during the CREATE_PIN confirmation round; unlike the error reset it also makes
    // the description visible again.
    internal fun resetToCreatePinAfterCancel(pins: List<PinInputView>) {
        binding.descriptionError.isGone = true
        firstPin = ""
        secondPin = ""
        firstPinEntered = false

        pins.forEach { pin -> pin.text?.clear() }

        // Tampilan
        binding.navbarBackButton.setImageResource(R.drawable.ic_close)
        binding.inputPinNumpadBackspace.isInvisible = true
        pinIndex = 0
        pins.first().requestFocus()
        binding.title.text = getString(R.string.buat_6_digit_pin)
        binding.description.isVisible = true
        binding.description.text =
            getString(R.string.buat_6_digit_pin_untuk_masuk_ke_halaman_kunjungan)

        binding.navbarBackButton.setOnClickListener { onClose() }
    }

    internal fun onAturUlangPinSelected() {
        // An error whose text contains "batas" stays on screen; any other error text is hidden
        // before continuing.
        if (!binding.descriptionError.text.contains("batas")) {
            binding.descriptionError.isGone = true
        }

        // When offline, only the no-internet dialog is shown, on this sheet's child manager;
        // otherwise ForgotPIN is opened on the activity's manager.
        if (!getConnectionStatus()) {
            showNoInternetDialogIfAbsent(childFragmentManager)
        } else {
            ForgotPIN().show(requireActivity().supportFragmentManager, "ForgotPIN")
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PinEntryBinding get() =
        PinEntryBinding::inflate

    // Only the visit view model gets the new status here; pinViewModel keeps the value set in
    // onViewCreated.
    override fun onNetworkConnectionChanged(isAvailable: Boolean) {
        super.onNetworkConnectionChanged(isAvailable)
        kunjunganViewModel.isFirstLoad = isAvailable
    }

    // Stretches the sheet's container to full height each time the sheet starts.
    override fun onStart() {
        super.onStart()

        (requireView().parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The screen height in pixels is passed along with that container.
            fitSheetToHeight(resources.displayMetrics.heightPixels, parent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Each digit comes from a string resource, and that text is what ends up in the boxes
            // and in enteredPinCode.
            inputPinNumpad1.setOnClickListener { onDidgitPressed(getString(R.string._1)) }
            inputPinNumpad2.setOnClickListener { onDidgitPressed(getString(R.string._2)) }
            inputPinNumpad3.setOnClickListener { onDidgitPressed(getString(R.string._3)) }
            inputPinNumpad4.setOnClickListener { onDidgitPressed(getString(R.string._4)) }
            inputPinNumpad5.setOnClickListener { onDidgitPressed(getString(R.string._5)) }
            inputPinNumpad6.setOnClickListener { onDidgitPressed(getString(R.string._6)) }
            inputPinNumpad7.setOnClickListener { onDidgitPressed(getString(R.string._7)) }
            inputPinNumpad8.setOnClickListener { onDidgitPressed(getString(R.string._8)) }
            inputPinNumpad9.setOnClickListener { onDidgitPressed(getString(R.string._9)) }
            inputPinNumpad0.setOnClickListener { onDidgitPressed(getString(R.string._0)) }
            inputPinNumpadBackspace.setOnClickListener { onDeleteDigit() }

            inputPinAturUlangDisini.setOnClickListener { onAturUlangPinSelected() }
        }

        // Both view models get the connection status before any flow collection starts.
        kunjunganViewModel.isFirstLoad = getConnectionStatus()
        pinViewModel.isFirstLoad = getConnectionStatus()

        // A pin token from the server closes the sheet and opens the visit screen.
        observe(kunjunganViewModel.pinLiveData, PinNavigateOnSuccessAction(this))

        // Each reference is a suspend function that collects one stream and hands its values to a
        // handler object that receives this sheet.
        collectFlows(
            listOf(
                ::collectCreatePin,
                ::collectUpdatePin,
                ::collectUiState,
                ::collectUiInputPinState,
                ::collectConnectionState,
                ::collectValidationState,
            )
        )

        // Mode
        binding.apply {
            // The first-round texts set here must match the ones the reset methods restore for the
            // same mode.
            when (pinType) {
                PinScreenMode.CREATE_PIN -> {
                    title.text = getString(R.string.buat_6_digit_pin)
                    description.isVisible = true
                    description.text = getString(R.string.buat_6_digit_pin_untuk_masuk_ke_halaman_kunjungan)
                    inputPinAturUlangDisini.isGone = true
                    navbarBackButton.setOnClickListener { onClose() }
                }

                PinScreenMode.UPDATE_PIN -> {
                    navbarBackButton.setImageResource(R.drawable.ic_left_arrow)
                    title.text = getString(R.string.masukkan_pin_baru)
                    description.isVisible = true
                    description.text = getString(R.string.masukkan_6_digit_pin_baru_untuk_masuk_ke_halaman_kunjungan)
                    inputPinAturUlangDisini.isGone = true
                    navbarBackButton.setOnClickListener { onClose() }
                }

                PinScreenMode.INPUT_PIN -> {
                    title.text = getString(R.string.masukkan_kode_pin)
                    description.isGone = true
                    inputPinAturUlangDisini.isVisible = true

                    val content = getString(R.string.anda_lupa_pin_atur_ulang_disini)
                    val spannableString = SpannableString(content)
                    // Only the text from this phrase to the end of the string is coloured red.
                    val startIndex = content.indexOf("Atur ulang disini.")
                    val endIndex = content.length
                    val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_light))

                    spannableString.setSpan(color, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    inputPinAturUlangDisini.text = spannableString

                    navbarBackButton.setOnClickListener { onClose() }
                }

                else -> Unit
            }
        }
    }

    // collectLatest cancels a handler that is still running when a newer value arrives; the two
    // collectors using collect below handle every value in turn instead.
    private suspend fun collectCreatePin() {
        pinViewModel.createResultFlow.collectLatest(PinCreateSuccessContinuation(this))
    }

    private suspend fun collectUpdatePin() {
        pinViewModel.updateResultFlow.collectLatest(PinUpdateSuccessContinuation(this))
    }

    private suspend fun collectUiState() {
        pinViewModel.uiState.collectLatest(PinUiStateContinuation(this))
    }

    private suspend fun collectUiInputPinState() {
        kunjunganViewModel.uiState.collectLatest(PinInputStateContinuation(this))
    }

    private suspend fun collectConnectionState() {
        kunjunganViewModel.loadMoreFlow.collect(PinErrorDialogCollector(this))
    }

    private suspend fun collectValidationState() {
        pinViewModel.validationFlow.collect(PinErrorDialogCollectorAlt(this))
    }

    /**
     * Shows the error text beneath the boxes.
     */
    private fun onFinalPinValidationError(errorMessage: String?) {
        binding.descriptionError.text = errorMessage
        binding.descriptionError.isVisible = true
    }

    companion object {
        /**
         * Starting value of pinIndex, meaning no digit has been typed yet.
         */
        const val DEFAULT_VALUE = 0
        private const val ARG_PIN_TYPE = "pinType"
        private const val ARG_OLD_PIN = "oldPin"

        fun show(
            fragmentManager: FragmentManager,
            pinType: PinScreenMode,
            oldPin: String?,
            onClose: () -> Unit,
        ) {
            // Creates a new sheet with these values and shows it under the tag "BottomSheetPIN".
            BottomSheetPIN(pinType, oldPin, onClose).show(
                fragmentManager,
                "BottomSheetPIN"
            )
        }
    }
}
