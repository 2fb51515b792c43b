/*
 * Screen for entering a PIN across six PinInputView boxes, one digit per box, submitting it
 * through KunjunganViewModel and resending it under a cooldown. The boxes are chained forwards and
 * backwards for focus, and the last box points at the continue button. pinState sets the digits
 * and masking of all six boxes. errorLiveData moves to the lab result on success, clears the boxes
 * and focuses the first one on an invalid PIN, or shows a snackbar. A resend hides the resend
 * button for a 60-second CountDownTimer, which is cancelled when the view or the fragment is
 * destroyed.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.PinFragmentBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.PinInputView
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinFragment :
    BaseFragment<KunjunganViewModel, PinFragmentBinding>(R.layout.fragment_pin) {

    override val binding: PinFragmentBinding by FragmentViewBindingDelegate(
        PinFragmentBinding::class.java,
        this
    )

    /**
     * With tickMillis at one second, the countdown label changes about once per second over 60
     * seconds.
     */
    private val countdownMillis = 60_000L
    private val tickMillis = 1_000L
    /**
     * Kept so onDestroyView and onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override val viewModel: KunjunganViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PIN input focus handling
        binding.pinInputView1.setNextView(binding.pinInputView2)
        binding.pinInputView2.setNextView(binding.pinInputView3)
        binding.pinInputView3.setNextView(binding.pinInputView4)
        binding.pinInputView4.setNextView(binding.pinInputView5)
        binding.pinInputView5.setNextView(binding.pinInputView6)
        // The last box hands focus to the continue button instead of another box.
        binding.pinInputView6.setNextView(binding.btnContinueSubmitPin)
        binding.pinInputView6.setPreviousView(binding.pinInputView5)
        binding.pinInputView5.setPreviousView(binding.pinInputView4)
        binding.pinInputView4.setPreviousView(binding.pinInputView3)
        binding.pinInputView3.setPreviousView(binding.pinInputView2)
        binding.pinInputView2.setPreviousView(binding.pinInputView1)
        binding.pinInputView1.setPreviousView(null)

        // Button click listeners
        binding.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.btnContinueSubmitPin.setOnClickListener { viewModel.submitPin() }
        binding.containerHidePin.setOnClickListener {
            // The label is picked from isHidden before togglePinVisibility runs below, so it
            // offers the action available after the toggle.
            binding.tvToggleHidePin.text = if (viewModel.pinState.value.isHidden)
                getString(R.string.login_hide_password)
            else
                getString(R.string.login_show_password)
            // Each box flips its own mask from its current transformation method before isHidden
            // is toggled; the pinState observer then applies the new isHidden to all six boxes
            // once it emits.
            binding.pinInputView1.setHidePin()
            binding.pinInputView2.setHidePin()
            binding.pinInputView3.setHidePin()
            binding.pinInputView4.setHidePin()
            binding.pinInputView5.setHidePin()
            binding.pinInputView6.setHidePin()
            viewModel.togglePinVisibility()
        }
        binding.btnSendPin.setOnClickListener { onResendClick() }

        // View model observers
        observe(viewModel.pinState) { state ->
            binding.pinInputView1.setPin(state.pin1)
            binding.pinInputView2.setPin(state.pin2)
            binding.pinInputView3.setPin(state.pin3)
            binding.pinInputView4.setPin(state.pin4)
            binding.pinInputView5.setPin(state.pin5)
            binding.pinInputView6.setPin(state.pin6)
            // Masking is applied after the digits, so each emission leaves every box matching
            // isHidden.
            binding.pinInputView1.setHidePin(state.isHidden)
            binding.pinInputView2.setHidePin(state.isHidden)
            binding.pinInputView3.setHidePin(state.isHidden)
            binding.pinInputView4.setHidePin(state.isHidden)
            binding.pinInputView5.setHidePin(state.isHidden)
            binding.pinInputView6.setHidePin(state.isHidden)
        }

        // Carries PinResult values, success included; a null value does nothing.
        observe(viewModel.errorLiveData) { error ->
            when (error) {
                is KunjunganViewModel.PinResult.Success -> {
                    showSnackbar("Procceding to lab result")
                    findNavController().navigate(R.id.action_pinFragment_to_labResultFragment)
                }

                is KunjunganViewModel.PinResult.Failure.InvalidPin -> {
                    // A null message skips the whole branch, so the boxes are neither reset nor
                    // cleared.
                    error.message.message?.let { msg ->
                        showSnackbar(msg)
                        // The view model's digits are reset before the boxes are emptied, and then
                        // focus goes back to the first box.
                        viewModel.resetPinState()
                        // Clear each PinInputView visually
                        binding.pinInputView1.clear()
                        binding.pinInputView2.clear()
                        binding.pinInputView3.clear()
                        binding.pinInputView4.clear()
                        binding.pinInputView5.clear()
                        binding.pinInputView6.clear()
                        binding.pinInputView1.requestFocus()
                    }
                }

                is KunjunganViewModel.PinResult.Failure.ShowSnackbarError -> {
                    error.message.message?.let {
                        showSnackbar(it)
                    }
                }

                null -> {}
            }
        }
    }

    /**
     * Asks for a new PIN, then starts the countdown and hides the resend button until the
     * countdown finishes.
     */
    fun onResendClick() {
        viewModel.resendPin()
        startCountdown()
        setResendState(isEnabled = false)
    }

    private fun startCountdown() {
        // A new timer is started on each call and stored so it can be cancelled.
        countDownTimer = object : CountDownTimer(countdownMillis, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds, cut down, so 42 500 ms left shows "42".
                binding.tvResendPinCountdown.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                // Brings the resend button back once the full countdown has run.
                setResendState(isEnabled = true)
            }
        }.start()
    }

    /**
     * true shows only the resend button; false hides it and shows the countdown and wait labels.
     * INVISIBLE keeps their layout space, so the row does not shift.
     */
    internal fun setResendState(isEnabled: Boolean) {
        binding.tvResendPinCountdown.visibility =
            if (isEnabled) View.INVISIBLE else View.VISIBLE
        binding.tvResendPinWait.visibility =
            if (isEnabled) View.INVISIBLE else View.VISIBLE
        binding.btnSendPin.visibility =
            if (isEnabled) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so onTick and onFinish stop writing to binding once the
        // view is gone.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled again in case onDestroy comes without an earlier onDestroyView; cancelling a
        // stopped timer does nothing.
        countDownTimer?.cancel()
    }
}

// The PIN boxes' calls above, over PinInputView's own members (nextView/previousView, its text,
// and setMasked, which masks the digit when given false).
private fun PinInputView.setNextView(view: View?) { nextView = view }
private fun PinInputView.setPreviousView(view: View?) { previousView = view }
private fun PinInputView.setPin(digit: String?) = setText(digit)
/**
 * Passes the negation, so hidden true calls setMasked(false), which masks the digit.
 */
private fun PinInputView.setHidePin(hidden: Boolean) = setMasked(!hidden)
/** Flips the box between masked and shown. */
private fun PinInputView.setHidePin() = setMasked(transformationMethod != null)
/**
 * When text is null, nothing is cleared.
 */
private fun PinInputView.clear() { text?.clear() }
