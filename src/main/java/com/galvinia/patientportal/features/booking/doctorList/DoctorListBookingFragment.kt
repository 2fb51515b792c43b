/*
 * Shows a paged, filterable list of doctors for booking and reacts to three view-model flows:
 * hospitals, doctors and UI state. Clicks on search, filter, sort, reset and retry are routed to
 * navigation actions, a sort dialog or the view model, and the view model's new output comes back
 * through those flows. The adapter and skeleton are built in onViewCreated before collection
 * starts, because the doctor collector uses both. An appointment argument, if present, sends the
 * user straight to the appointment screen.
 */
package com.galvinia.patientportal.features.booking.doctorList

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentDoctorListBookingBinding
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorListAdapter
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.SortFilterFragment
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoctorListBookingFragment :
    BaseFragment<DoctorListViewModel, FragmentDoctorListBookingBinding>(
        R.layout.fragment_doctor_list_booking,
    ) {
    override val binding by FragmentViewBindingDelegate(FragmentDoctorListBookingBinding::class.java, this)

    override val viewModel by viewModel<DoctorListViewModel>()

    internal val appViewModel by inject<AnalyticsLogger>()

    internal lateinit var adapterDoctorList: DoctorListAdapter
    private lateinit var skeleton: Skeleton

    // Shows either the doctor list or the no-internet layout.
    internal fun updateListVisibility(noData: Boolean) {
        with(binding) {
            // Passing true shows the list and hides the no-internet layout; false does the
            // reverse.
            rvDoctorList.isVisible = noData
            layoutNoInternet.noInternet.isGone = noData
        }
    }

    private suspend fun collectHospitalList() {
        viewModel.hospitalListFlow.collect(HospitalListCollector(this))
    }

    private suspend fun collectDoctorList() {
        viewModel.doctorListFlow.collect {
            // Null emissions are skipped, so the views keep their last state.
            it?.let { list ->
                updateListVisibility(true)
                // Puts the adapter back on the list if it has been cleared, before the new items
                // are submitted.
                if (binding.rvDoctorList.adapter == null) {
                    binding.rvDoctorList.adapter = adapterDoctorList
                }
                // An empty result shows the empty-state container in place of the list, even
                // though the call above has just made the list visible.
                if (list.isEmpty()) {
                    binding.containerEmptyState.isVisible = true
                    binding.rvDoctorList.isVisible = false
                } else {
                    binding.containerEmptyState.isGone = true
                    binding.rvDoctorList.isVisible = true
                }
                adapterDoctorList.submitList(list)
                // Only a first-page load swaps the skeleton for the real rows and scrolls to the
                // top. Posting the work lets it run after the submitted list reaches the view.
                // Later pages keep the current scroll position.
                if (viewModel.page == 1) {
                    binding.rvDoctorList.post {
                        skeleton.showOriginal()
                        try {
                            binding.rvDoctorList.smoothScrollToPosition(DEFAULT_VALUE)
                        } catch (e: Exception) { }
                    }
                }
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect {
            it.let {
                // The order of the branches sets the priority: an error wins over loading and
                // success. A loading state leaves the views as they are.
                when {
                    it.isError -> updateListVisibility(false)
                    it.isLoading -> Unit
                    it.isSuccess -> {
                        if (it.isSuccess) {
                            updateListVisibility(it.isSuccess)
                        }
                        else updateListVisibility(false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the arguments stops onViewCreated from finding the appointment argument again
        // when the view is rebuilt, so the jump to the appointment screen happens once.
        arguments?.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        arguments?.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val keyword = viewModel.keyword
        // A null keyword hides the reset link. A blank keyword leaves both the link and the search
        // field untouched. Any other keyword shows the link and fills the field.
        if (keyword == null) {
            binding.tvResetFilter.isGone = true
        } else if (keyword.isNotBlank()) {
            binding.tvResetFilter.isVisible = true
            binding.filterSearch.setText(keyword)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val mArgs = arguments?.getParcelable<AppointmentArguments>("appointmentArguments")
        // With appointment arguments present, the user is forwarded at once and does not stay on
        // the list.
        if (mArgs != null) {
            findNavController().navigate(AppNavigationActions.actionToAppointment(mArgs))
        }

        binding.filterSearch.setOnClickListener {
            findNavController().navigate(
                ActionToDoctorSearchFragment(viewModel.keyword.toString(), DoctorSearchListener(this)),
            )
        }
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvResetFilter.setOnClickListener {
            // Setting page to 1 first makes the next doctor-list emission count as a first page,
            // so collectDoctorList hides the skeleton and scrolls to the top.
            viewModel.page = 1
            viewModel.resetFilters()
        }
        binding.filterContent.setOnClickListener {
            // An unset location is passed as an empty string and an unset day filter as "all".
            findNavController().navigate(
                ActionToContentFilterFragment(
                    viewModel.location ?: "",
                    viewModel.specialist,
                    viewModel.dayFilter ?: "all",
                    ContentFilterCallback(this),
                ),
            )
        }
        binding.containerSort.setOnClickListener {
            val dialog = SortFilterFragment()
            // The dialog opens with the current sort selected, if there is one.
            viewModel.sortModel?.let {
                dialog.selectedSort = it
            }
            dialog.sortListener = SortFilterCallback(this)
            dialog.show(childFragmentManager, "SortFilterFragment")
        }
        binding.layoutNoInternet.tryAgain.setOnClickListener {
            viewModel.getDoctorList()
        }
        // The adapter must exist before collectFlows runs, because collectDoctorList reads this
        // lateinit field.
        adapterDoctorList = DoctorListAdapter(DoctorBookingClickHandler(this), arrayListOf())

        binding.rvDoctorList.adapter = adapterDoctorList
        binding.rvDoctorList.layoutManager.let {
            binding.rvDoctorList.addOnScrollListener(DoctorListScrollListener(this, it))
        }

        // Draws three placeholder doctor rows with shimmer. They are shown only when loading the
        // first page, and collectDoctorList removes them once that page arrives.
        skeleton =
            binding.rvDoctorList.applySkeleton(
                R.layout.list_item_doctor_booking,
                3,
            ).apply {
                showShimmer = true
                if (viewModel.page == 1) {
                    showSkeleton()
                }
            }

        // Runs after the adapter and skeleton are set up, since the collectors rely on both.
        collectFlows(
            listOf(
                ::collectHospitalList,
                ::collectDoctorList,
                ::collectUiState,
            ),
        )
    }

    /** The snackbar of BaseFragment, for the collectors of this screen. */
    internal fun showMessage(message: String) = showSnackbar(message, false)

    companion object {
        // Used as the scroll target, position 0, the top of the list.
        const val DEFAULT_VALUE: Int = 0
    }
}
