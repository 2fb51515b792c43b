/*
 * Runs a three-position appointment booking stepper. The stepper is tied to a nested navigation
 * graph hosted in a child NavHostFragment. handleNextStep and handleBackStep move through the
 * positions, reading both stepper.currentStep and the view model's stepIndex, because position 1
 * holds two stages. The view model is scoped to the activity, so the selected schedule, time,
 * patient and note survive leaving this screen. LiveData observers turn the next button on per
 * stage, and the final stage swaps that button's listener to submission until the user steps back.
 */
package com.galvinia.patientportal.features.appointment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule
import app.binding.FragmentAppointmentBinding
import com.galvinia.patientportal.features.auth.AuthDialogListener
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.DateFormatUtils
import app.ext.load
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

/**
 * Binding comes from a view-binding delegate, and the base class receives both the binding and the
 * view model.
 */
class AppointmentFragment : BaseFragment<AppointmentViewModel, FragmentAppointmentBinding>(R.layout.fragment_appointment) {

    override val binding: FragmentAppointmentBinding by FragmentViewBindingDelegate(FragmentAppointmentBinding::class.java, this)
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * selections.
     */
    override val viewModel: AppointmentViewModel by activityViewModel()

    /**
     * appointmentArguments is saved before registration and supplies the hospital code used when
     * creating the appointment.
     */
    internal val args: AppointmentFragmentArgs by navArgs()

    private val analytics: AnalyticsLogger by inject()

    /**
     * Receives callbacks from the LoginDialog shown when an unauthenticated user presses next on
     * position 0.
     */
    private val loginListener = object : AuthDialogListener {
        override fun onConfirm() {
            findNavController().navigate(
                R.id.action_appointmentFragment_to_resetPasswordFragment
            )
        }

        override fun onCancel() {
            // Stores the arguments in the activity-scoped model before leaving for registration,
            // where this fragment's own args are out of reach.
            viewModel.saveArguments(args.appointmentArguments)
            findNavController().navigate(
                R.id.action_appointmentFragment_to_registerFragment
            )
        }

        override fun onRetry() {
            // Advances only while still on position 0, so a repeated retry cannot skip a step.
            if (binding.stepper.currentStep == 0) {
                binding.stepper.goToNextStep()
                binding.next.isEnabled = false
            }
        }

        override fun onDismiss() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding
        // The stepper's own graph (res/navigation/appointment_nav_graph.xml) hosted in
        // fragment_container; made here when the layout does not name the host itself.
        val host = childFragmentManager
            .findFragmentById(R.id.fragment_container) as? NavHostFragment
            ?: NavHostFragment.create(R.xml.appointment_nav_graph).also {
                // commitNow attaches the host synchronously, so its navController can be read
                // immediately below.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        val stepperLayout = bind.stepper
        // Links the stepper to the nested graph's controller.
        stepperLayout.setupWithNavController(navController)

        bind.next.setOnClickListener {
            handleNextStep()
        }

        val dateTime = DateTime()
        // Prints the current day unpadded, with the full month name in Indonesian.
        val format = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale("id", "ID"))
        bind.tvTodayTime.text = getString(
            R.string.format_buat_janji_hari_ini,
            format.print(dateTime)
        )

        bind.btnBack.setOnClickListener {
            // Without a selected schedule, the back button does nothing.
            val schedule = viewModel.selectedSchedule ?: return@setOnClickListener
            goToDoctorLanding(schedule)
        }

        bind.btnBackEmpty.setOnClickListener {
            handleBackStep()
        }

        bind.back.setOnClickListener {
            handleBackStep()
        }

        bind.bookNow.setOnClickListener {
            viewModel.selectedSchedule?.let {
                goToDoctorLanding(it)
            }
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Refills the doctor header from the stored schedule each time the screen returns.
        viewModel.selectedSchedule?.let {
            bindDoctorSchedule(it)
        }

    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, including when a dialog or another destination covers this
        // screen.
        viewModel.validateAndReset()
    }

    /**
     * On position 0, login and token validity gate the advance. On position 1, stepIndex 1 becomes
     * 2, and any other value moves the stepper to position 2. Position 2 only advances the
     * stepper.
     */
    fun handleNextStep() = binding.run {
        when (binding.stepper.currentStep) {
            0 -> {
                AnalyticsLogger.logEvent(analytics, "click_next_appointment")
                if (viewModel.isLoggedIn && viewModel.isNotExpireToken) {
                    stepper.goToNextStep()
                    // Stays off until the selectedPatient observer sees a patient at stage 1.
                    next.isEnabled = false
                } else {
                    val dialog = LoginDialog().apply { setListener(this@AppointmentFragment.loginListener) }
                    dialog.show(childFragmentManager, "login_dialog")
                }
            }

            1 -> {
                // Stepper position 1 covers two stages. stepIndex 1 moves to stepIndex 2 without
                // touching the stepper, and any other value calls stepper.goToNextStep() and sets stepIndex
                // back to 1.
                if (viewModel.stepIndex.value == 1) {
                    AnalyticsLogger.logEvent(analytics, "click_next_patient")
                    viewModel.setStepIndex(2)
                    // Disabled until the selectedNote observer sees a note at stage 2.
                    next.isEnabled = false
                } else {
                    AnalyticsLogger.logEvent(analytics, "click_next_pay_method")
                    stepper.goToNextStep()
                    // Reset so that stepping back from position 2 lands on the first stage of
                    // position 1.
                    viewModel.setStepIndex(1)
                    next.text = getString(R.string.submit_appointment)
                    // The doctor header is hidden on the final position, and handleBackStep
                    // restores it.
                    ivImage.isVisible = false
                    tvName.isVisible = false
                    tvSpecialist.isVisible = false
                    // Later presses call createAppointment instead of handleNextStep until
                    // handleBackStep from position 2 reinstalls the old listener.
                    next.setOnClickListener {
                        AnalyticsLogger.logEvent(analytics, "click_submit_appointment")
                        viewModel.createAppointment(args.appointmentArguments.hospitalCode)
                    }
                }
            }

            2 -> {
                AnalyticsLogger.logEvent(analytics, "click_submit_appointment")
                stepper.goToNextStep()
            }
        }
        // Read after the move, so the today banner follows the new position and shows only on
        // position 0.
        todayLayout.isVisible = (binding.stepper.currentStep == 0)
    }

    /**
     * Position 1 at stage 2 drops to stage 1 without moving the stepper. Position 1 at stage 1
     * clears the patient and note and returns to position 0. Position 2 returns to position 1 and
     * undoes the submit-mode button and hidden header. Position 0 or any other position leaves the
     * fragment.
     */
    fun handleBackStep() = binding.run {
        when (binding.stepper.currentStep) {
            1 -> {
                if (viewModel.stepIndex.value == 2)
                    viewModel.setStepIndex(1)
                else {
                    // Clearing both selections means the user must pick them again, and the
                    // observers receive null.
                    viewModel.selectPatient(null)
                    viewModel.selectNote(null)
                    stepper.goToPreviousStep()
                }
            }

            2 -> {
                viewModel.selectPatient(null)
                viewModel.selectNote(null)
                stepper.goToPreviousStep()
                next.text = getString(R.string.selanjutnya)
                next.isEnabled = false
                ivImage.isVisible = true
                tvName.isVisible = true
                tvSpecialist.isVisible = true
                next.setOnClickListener {
                    handleNextStep()
                }
            }

            0 -> findNavController().navigateUp()
            else -> findNavController().navigateUp()
        }
        todayLayout.isVisible = (binding.stepper.currentStep == 0)
    }

    private fun observeViewModel() {
        binding.run {
            viewModel.selectedTime.observe(viewLifecycleOwner) {
                // The hint shows only for a non-null empty value, so a null time hides it.
                notSelectTimeView.isVisible = it != null && it.isEmpty()
                if (stepper.currentStep == 0) {
                    // Only position 0 depends on the time, so later positions ignore changes here.
                    next.isEnabled = DateFormatUtils.isNotBlank(it)
                }
            }

            viewModel.selectedPatient.observe(viewLifecycleOwner) { data ->
                if (stepper.currentStep == 1) {
                    // The button reacts only at stage 1 while a patient is stored, so a null
                    // selection leaves it unchanged here.
                    if (viewModel.stepIndex.value == 1 && viewModel.selectedPatient.value != null) {
                        data?.let {
                            next.isEnabled = true
                        } ?: run {
                            next.isEnabled = false
                        }
                    }
                }
            }

            viewModel.selectedNote.observe(viewLifecycleOwner) {
                if (stepper.currentStep == 1) {
                    // Same rule for the note, applied at stage 2.
                    if (viewModel.stepIndex.value == 2 && viewModel.selectedNote.value != null) {
                        it?.let {
                            next.isEnabled = true
                        } ?: run {
                            next.isEnabled = false
                        }
                    }
                }
            }

            // Both suspend collectors are handed to the base class together.
            collectFlows(
                listOf(
                    ::collectUiState,
                    ::collectCreateAppointment,
                )
            )
        }
    }

    private suspend fun collectCreateAppointment() {
        // A created appointment goes to the success screen (CreateAppointmentCollector).
        viewModel.createResult.collect(CreateAppointmentCollector(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect { state ->
            // the progress overlay, and a failed call's reason in the failure sheet
            UiStateCollector<app.model.UiState>(this).emit(state)
            // Only the first true flag is handled, in the order loading, error, success.
            when {
                state.isLoading -> binding.stepper.currentStep
                // A failed submit goes back a step, as the created-appointment errors did.
                state.isError -> if (binding.stepper.currentStep == 2) handleBackStep()
                // On success, the header is refilled from the stored schedule, if one exists.
                state.isSuccess -> viewModel.selectedSchedule?.let { bindDoctorSchedule(it) }
            }
        }
    }

    private fun goToAppointmentSuccess() {
        // Navigates with the Safe Args direction to the success screen from the outer navigation
        // controller.
        val action = AppointmentFragmentDirections.actionAppointmentFragmentToAppointmentSuccessFragment()
        binding.root.findNavController().navigate(action)
    }

    private fun goToDoctorLanding(schedule: ResponseDoctorWeekSchedule.DoctorWeekSchedule) {
        val name = schedule.fullName
        // Navigation happens only when the schedule has an id. The name is passed through as it
        // is.
        // The doctor's landing page is the doctor profile, by slug.
        schedule.slug?.let { id ->
            val action = AppNavigationActions.actionToDoctorProfile(id)
            binding.root.findNavController().navigate(action)
        }
    }

    /**
     * Fills the header with the doctor's name, first speciality and avatar, showing the
     * find-doctor drawable while the image loads.
     */
    fun bindDoctorSchedule(schedule: ResponseDoctorWeekSchedule.DoctorWeekSchedule) {
        binding.run {
            val firstWeek = schedule.weekSchedules?.get(0)
            val dateTime = DateTime()
            val date = DateTimeFormat.forPattern("d MMMM yyyy")
                .withLocale(Locale("id", "ID"))
                .print(dateTime)
            tvName.text = schedule.fullName
            tvSpecialist.text = schedule.specialities?.get(0)
            ivImage.load(
                url = schedule.avatar,
                placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_find_doctor),
            )
        }
    }

}
