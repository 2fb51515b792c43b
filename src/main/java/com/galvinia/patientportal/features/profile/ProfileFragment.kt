/*
 * Shows the signed-in user's profile. It fills name, email and phone from the view model, requests
 * the patient and membership lists, and wires the add-patient, back, logout and delete-account
 * buttons. Each button gets a small listener object that holds this fragment and an action number
 * picking its branch. Patient, membership and UI-state flows are consumed by collector classes
 * that receive this fragment, which exposes its adapter, skeleton, snackbar and navigation as
 * internal members for them.
 */
package com.galvinia.patientportal.features.profile

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import app.binding.ProfileFragmentBindingImpl
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import kotlinx.coroutines.flow.collectLatest
import listadapters.PatientListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment<ProfileViewModel, ProfileFragmentBindingImpl>(R.layout.fragment_profile),
    PermissionUtils.PermissionCallback {
    override val binding: ProfileFragmentBindingImpl by FragmentViewBindingDelegate(ProfileFragmentBindingImpl::class.java, this)
    override val viewModel: ProfileViewModel by viewModel()
    /**
     * Injected through Koin rather than scoped to this fragment like viewModel.
     */
    internal val baseViewModel: AnalyticsLogger by inject()

    /**
     * Nullable and internal so the collector classes can set or read it; it stays null until
     * something assigns it.
     */
    internal var adapter: PatientListAdapter? = null
    /**
     * Built over mainContent during onViewCreated, so it is null before that.
     */
    internal var skeleton: Skeleton? = null
    /**
     * Assigned only at the end of onViewCreated, so onComplete must not run before then or the
     * lateinit access throws.
     */
    private lateinit var permissionUtils: PermissionUtils

    override fun onPermissionGranted(permission: String) {
    }

    /**
     * Called when a permission request round finishes. If either check fails, nothing happens and
     * the user stays on this screen.
     */
    override fun onComplete() {
        // The add-patient flow needs both camera and storage access
        if (permissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            if (permissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                navigateToAddPatient()
            }
        }
    }

    override fun onCancelled() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.getPatients()
        viewModel.getMembershipList()

        binding.apply {
            fullName.setText(viewModel.getName())
            email.setText(viewModel.getEmail())
            phoneNumber.setText(viewModel.getPhone())
            // Action 0 makes this listener navigate straight away, without asking for permissions
            // first.
            btnAddPatient.setOnClickListener(
                ProfileActionClickListener(
                    this@ProfileFragment,
                    0
                )
            )
            btnBack.setOnClickListener(
                ProfileBackClickListener(
                    this@ProfileFragment,
                    1
                )
            )
            // Action 1 makes the logout listener show its confirmation sheet rather than navigate.
            btnLogout.setOnClickListener(
                ProfileLogoutClickListener(
                    this@ProfileFragment,
                    1
                )
            )
            // Action 1 sends this button to the delete-account confirmation branch.
            deleteAccount.setOnClickListener(
                ProfileActionClickListener(
                    this@ProfileFragment,
                    1
                )
            )
            skeleton = mainContent.createSkeleton(SkeletonConfig.default(requireContext()))
        }

        collectFlows(
            mutableListOf(
                ::collectPatient,
                ::collectMembershipList,
                ::collectUiState
            )
        )
        permissionUtils = PermissionUtils(this, this)
    }

    private suspend fun collectPatient() {
        viewModel.patientList.collect(PatientListCollector(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this))
    }

    private suspend fun collectMembershipList() {
        // collectLatest cancels an unfinished collect call when a newer membership state arrives,
        // so only the latest state is fully handled.
        viewModel.membershipListState.collectLatest(MembershipListCollector(this)::collect)
    }

    internal fun snackbar(message: String) = showSnackbar(message, false)

    internal fun navigateToAddPatient() {
        findNavController().navigate(R.id.action_global_add_patient_graph)
    }
}
