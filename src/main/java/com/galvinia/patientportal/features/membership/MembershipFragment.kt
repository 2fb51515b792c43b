/*
 * Shows the user's membership packages and lets them assign patients to a package. On view
 * creation the fragment requests the list, wires the refresh, back and retry controls, and builds
 * the adapter with three click-handler objects. It covers the list with a skeleton placeholder,
 * then hands four view-model flows to collectFlows. Each flow is processed by a separate collector
 * or emitter object that receives the fragment. The internal fields let those objects reach the
 * adapter, skeleton, analytics and page counter.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.FragmentMembershipBinding
import app.ext.calculateAge
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BottomSheetConfirmationAssigneeMember
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.features.membership.adapter.MembershipListAdapter
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipFragment :
    BaseFragment<MembershipViewModel, FragmentMembershipBinding>(R.layout.fragment_membership) {

    override val viewModel: MembershipViewModel by viewModel()

    override val binding: FragmentMembershipBinding by FragmentViewBindingDelegate(
        FragmentMembershipBinding::class.java,
        this
    )

    internal val analytics by inject<AnalyticsLogger>()

    /**
     * Null until onViewCreated builds it, so collectors that touch it must not run before the view
     * exists.
     */
    internal var membershipAdapter: MembershipListAdapter? = null

    internal var skeletonLayout: Skeleton? = null

    /**
     * Starts at 0, and nothing in this class changes it.
     */
    internal var currentPage: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First fetch; the flows are collected only after the adapter and skeleton are in place.
        viewModel.getMembershipList()
        // Pull-to-refresh goes through refresh(), which clears the view-model state before
        // refetching.
        binding.refreshMembership.setOnRefreshListener {
            refresh()
        }
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Retry refetches without clearing the existing state, unlike refresh().
        binding.layoutNoInternet.tryAgain.setOnClickListener {
            viewModel.getMembershipList()
        }
        // A card header opens the package's terms, "add member" the assign flow, a member card
        // its detail (use at a hospital).
        membershipAdapter = MembershipListAdapter(
            onIdSelect = MembershipTncClickHandler(this),
            onSlotSelect = AddMemberClickHandler(this),
            onCardDetailSelect = MemberCardClickHandler(this),
        )
        // Shows three placeholder rows of the item layout before the first state arrives, so the
        // screen is not blank while loading.
        // Attached before applySkeleton, which restores the adapter the list holds at this point.
        binding.rvMembershipList.adapter = membershipAdapter
        skeletonLayout = binding.rvMembershipList.applySkeleton(
            R.layout.item_membership_list,
            3
        ).apply {
            showShimmer = true
            showSkeleton()
        }
        collectFlows(
            listOf(
                ::collectMembershipList,
                ::collectUiState,
                ::collectAvailableMember,
                ::collectAssigneeMember,
            )
        )
    }

    private suspend fun collectUiState() {
        // Uses collect, so every UI state is handled to completion. The other flows use
        // collectLatest, which cancels an unfinished handler when a newer value arrives.
        viewModel.uiState.collect(MembershipUiStateEmitter(this))
    }

    private suspend fun collectMembershipList() {
        viewModel.packageList.collectLatest { MembershipListCollector(this)(it) }
    }

    private suspend fun collectAvailableMember() {
        viewModel.patients.collectLatest { MembershipAvailableMemberCollector(this)(it) }
    }

    internal fun showAssigneeConfirmation(selected: HashSet<PatientListResponse.PatientData>) {
        val selectedUserNames =
            selected.map {
                // Each entry is the patient's name and age. A missing date of birth is passed as
                // an empty string to the age calculation, which parses it with the UTC ISO pattern
                // shown.
                getString(
                    R.string.format_name_with_age,
                    it.name,
                    calculateAge(it.dateOfBirth.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
                )
            }.toList()
        // A null id becomes -1, so there is one id per selected patient. For example, patients
        // with ids 5 and null give [5, -1]. Names and ids come from two passes over the same
        // unchanged set, so they line up by index.
        val selectedIds = selected.map { it.id?.toInt() ?: -1 }.toList()
        // Stored before the sheet opens, so the ids are already set when the confirm handler runs.
        viewModel.selectedIds = selectedIds

        val dialog = BottomSheetConfirmationAssigneeMember().apply {
            patientNames = selectedUserNames
            onConfirm = MemberConfirmationClickHandler(this@MembershipFragment)
        }
        // Shown on the activity's fragment manager under a fixed tag, not on this fragment's child
        // manager.
        dialog.show(requireActivity().supportFragmentManager, "confirmation_assignee_member")
    }


    private suspend fun collectAssigneeMember() {
        viewModel.assigneResponse.collectLatest { MembershipAssigneeCollectLambda(this)(it) }
    }

    /**
     * Also callable from outside this class, unlike the private collectors.
     */
    fun refresh() {
        viewModel.clearState()
        viewModel.getMembershipList()
    }

    // Shows the list when connected, otherwise the no-internet layout
    internal fun updateNoInternetVisibility(isConnected: Boolean) {
        val refreshState = if (isConnected) View.VISIBLE else View.GONE
        binding.refreshMembership.visibility = refreshState
        val noInternetState = if (isConnected) View.GONE else View.VISIBLE
        binding.layoutNoInternet.noInternet.visibility = noInternetState
    }
}
