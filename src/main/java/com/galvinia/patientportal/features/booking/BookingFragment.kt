/*
 * Shows appointments in two tabs of tabLayoutJanjitemu: tab 0 holds the rvAkanDatang and
 * rvSedangBerjalan lists, switched by two chips, and tab 1 holds rvExpired. Each list has its own
 * adapter, pagination scroll listener and skeleton. The first load starts when staticDataState
 * emits a ResponseStaticData. Tab changes, chip changes, swipe refresh and the retry button then
 * reset the matching listeners and the page and total counters in the view model before calling
 * getJanjiTemuList. Each successful uiState runs updateTabVisibility to choose which container,
 * chip and empty state are shown. A cancellation goes through a confirmation sheet,
 * cancelJanjiTemu and the cancelResult states.
 */
package com.galvinia.patientportal.features.booking

import app.adapter.AppointmentAdapter
import app.adapter.AppointmentAdapter.AppointmentStatus
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseConfirmationBottomSheetDialog
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.viewmodel.EkaViewModel
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.firebase.b_2
import app.binding.FragmentBookingBinding
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.data.entity.response.ResponseStaticData
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.model.CancelJanjiTemuDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingFragment : BaseFragment<JanjiTemuViewModel, FragmentBookingBinding>(R.layout.fragment_booking),
    AppointmentAdapter.AppointmentListener {

    override val binding by FragmentViewBindingDelegate(FragmentBookingBinding::class.java,this)
    /**
     * Koin scopes this view model to the fragment, while activityViewModel below is shared with
     * the host activity, so the membership data it holds outlives this screen.
     */
    override val viewModel by viewModel<JanjiTemuViewModel>()
    private val activityViewModel by activityViewModel<EkaViewModel>()
    private val tracker by inject<AnalyticsLogger>()


    /**
     * Assigned in onViewCreated and read again by collectSelfConfigurationCheckIn, which shows all
     * three skeletons before reloading; reading one before it is assigned throws.
     */
    internal lateinit var skeletonSedangBerjalan: Skeleton
    internal lateinit var skeletonAkanDatang: Skeleton
    internal lateinit var skeletonExpired: Skeleton

    /**
     * These are created first in onViewCreated because every observer, collector and click handler
     * below calls reset on them, and a lateinit read before assignment throws.
     */
    internal lateinit var listenerSoon: SoonPaginationListener
    internal lateinit var listenerProgress: InProgressPaginationListener
    internal lateinit var listenerExpired: ExpiredPaginationListener

    /**
     * One adapter per list, each built with its own AppointmentStatus and this fragment as
     * listener, so the three click callbacks below arrive here. As fields, the adapters outlive a
     * destroyed view and are attached again when the view is recreated.
     */
    internal val expiredAdapter = AppointmentAdapter(AppointmentStatus.RIWAYAT,this)
    internal val akanDatangAdapter = AppointmentAdapter(AppointmentStatus.AKAN_DATANG,this)
    internal val sedangBerjalanAdapter = AppointmentAdapter(AppointmentStatus.SEDANG_BERJALAN,this)
    /**
     * Despite its name, this opens the cancel confirmation sheet, which asks for a reason;
     * confirming hands the appointment id and that reason to cancelJanjiTemu, and the outcome
     * comes back through cancelResult.
     */
    override fun onDetailClick(id: String) {
        BaseConfirmationBottomSheetDialog().apply {
            setTitle(this@BookingFragment.getString(R.string.confirm_cancel_janji_temu_title))
            setDescription(this@BookingFragment.getString(R.string.guide_cancel_janji_temu))
            setHint(this@BookingFragment.getString(R.string.hint_cancel_janji_temu))
            setButtonText(this@BookingFragment.getString(R.string.batalkan))
            setShowBack(true)
            setIconRes(R.drawable.ic_cancel_janji_temu)
            setListener(object :
                BaseConfirmationBottomSheetDialog.ConfirmListener {
                override fun onCancel() {

                }

                override fun onConfirm(reason: String) {
                    viewModel.cancelJanjiTemu(id, reason)
                }
            })
            disableAutoDismiss()
            show( this@BookingFragment.childFragmentManager, "BaseConfirmationBottomSheetDialog")
        }

    }

    /**
     * Logs the click, then opens the in-app web view with the slug passed as its url and a fixed
     * title.
     */
    override fun onCancelClick(slug: String) {
        AnalyticsLogger.logEvent(tracker, "click_open_hai_mobile")
        findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToWebViewFragmentCustom(
            url = slug,
            title = "Detail Janji Temu"
        ))
    }

    override fun onRescheduleClick(id: String, status:String, slug: String) {
        // Only the slug is passed to the one-page appointment screen; id and status are not
        // forwarded.
        findNavController().navigate(BookingFragmentDirections.actionBookingToOnePageAppointment(slug))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each pagination listener is given the layout manager of the list it will be attached to
        // further down, so its scroll position checks match that list.
        listenerSoon = SoonPaginationListener(this,
            (binding.rvAkanDatang.layoutManager))
        listenerProgress = InProgressPaginationListener(this,
            binding.rvSedangBerjalan.layoutManager)
        listenerExpired = ExpiredPaginationListener(this,
                binding.rvExpired.layoutManager)


        // Runs for each tabSelection value. It hides the no-internet layout and selects the
        // matching tab. Selecting the tab reaches onJanjiTabSelected or onJanjiTabReselected, so
        // each new value also reloads that tab's list.
        b_2.h0(this, viewModel.tabSelection) { selectedTab ->
            if (selectedTab == BookingTabType.TERDEKAT) {
                binding.layoutNoInternet?.noInternet?.visibility = View.GONE
                binding.tabLayoutJanjitemu.visibility = View.VISIBLE
                binding.tabLayoutJanjitemu.selectTab(binding.tabLayoutJanjitemu.getTabAt(0), true)
                binding.chipGroupJanjitemu.visibility = View.VISIBLE
                // Same rules as updateTabVisibility. With cancelVisible false and
                // rescheduleVisible true: chipAkanDatang is shown and checked, chipSedangBerjalan
                // and its list are hidden, and only rvAkanDatang is visible. When both flags are
                // true, the chips and the whole container give way to the empty state.
                if (viewModel.cancelVisible &&  viewModel.rescheduleVisible) {
                    binding.chipGroupJanjitemu.visibility = View.GONE
                    binding.icEmptyState.visibility = View.VISIBLE
                    binding.createNewBooking.visibility = View.VISIBLE
                    binding.containerJanjiTemuTerdekat.visibility = View.GONE
                } else {
                    if (viewModel.cancelVisible) {
                        binding.chipAkanDatang.visibility = View.GONE
                        binding.rvAkanDatang.visibility = View.GONE
                    } else {
                        binding.chipAkanDatang.visibility = View.VISIBLE
                        binding.rvAkanDatang.visibility = View.VISIBLE
                        if (viewModel.rescheduleVisible) binding.chipAkanDatang.isChecked = true

                    }
                    if (viewModel.rescheduleVisible) {
                        binding.chipSedangBerjalan.visibility = View.GONE
                        binding.rvSedangBerjalan.visibility = View.GONE
                    }else {
                        // Reached only when rescheduleVisible is false. A checked chipAkanDatang
                        // keeps its list in front; otherwise the check moves to chipSedangBerjalan
                        // and that list is shown instead.
                        if (binding.chipAkanDatang.isChecked){
                            binding.rvSedangBerjalan.visibility = View.GONE
                            binding.rvAkanDatang.visibility = View.VISIBLE
                        }else{
                            binding.chipSedangBerjalan.isChecked = true
                            binding.chipAkanDatang.isChecked = false
                            binding.chipSedangBerjalan.visibility = View.VISIBLE
                            binding.rvSedangBerjalan.visibility = View.VISIBLE
                            binding.rvAkanDatang.visibility = View.GONE
                        }
                    }
                    binding.icEmptyState.visibility = View.GONE
                    binding.createNewBooking.visibility = View.GONE
                    binding.containerJanjiTemuTerdekat.visibility = View.VISIBLE


                }


            } else if (selectedTab == BookingTabType.RIWAYAT) {
                binding.layoutNoInternet?.noInternet?.visibility = View.GONE
                binding.tabLayoutJanjitemu.visibility = View.VISIBLE
                binding.tabLayoutJanjitemu.selectTab(binding.tabLayoutJanjitemu.getTabAt(1), true)
                // On the history tab, selfCheckInVisible alone decides between the empty state
                // with the new-booking button and the expired container.
                if (viewModel.selfCheckInVisible) {
                    binding.icEmptyState.visibility = View.VISIBLE
                    binding.createNewBooking.visibility = View.VISIBLE
                    binding.containerJanjiTemuExpired.visibility = View.GONE
                } else {
                    binding.icEmptyState.visibility = View.GONE
                    binding.createNewBooking.visibility = View.GONE
                    binding.containerJanjiTemuExpired.visibility = View.VISIBLE
                }
            }
        }

        b_2.h0(this, viewModel.inProgressList) { data ->
            // listenerProgress clears its own loading flag once the item count grows
            InProgressListObserver(this)(data.orEmpty())

            // Scroll state is restored after the new data has gone to the adapter, so the saved
            // position applies to a filled list. All three lists read the same
            // viewModel.parcelable; only the rvRestoreState flag of each list decides whether that
            // list uses it.
            if (viewModel.rvRestoreStateSedangBerjalan)binding.rvSedangBerjalan.layoutManager?.onRestoreInstanceState(
                viewModel.parcelable)
        }

        b_2.h0(this, viewModel.soonList) { data ->
            // listenerSoon clears its own loading flag once the item count grows
            SoonListObserver(this)(data.orEmpty())
            if (viewModel.rvRestoreStateAkanDatang) binding.rvAkanDatang.layoutManager?.onRestoreInstanceState(
                viewModel.parcelable)
        }

        b_2.h0(this, viewModel.expiredList) { data ->
            // listenerExpired clears its own loading flag once the item count grows
            ExpiredListObserver(this)(data.orEmpty())
            if (viewModel.rvRestoreStateExpired)binding.rvExpired.layoutManager?.onRestoreInstanceState(
                viewModel.parcelable)
        }

        // Failure shows the failed sheet, a CancelJanjiTemuDataModel is the successful
        // cancellation, and a UiState means the request is still running. Any other value,
        // including null, does nothing.
        b_2.h0(this, viewModel.cancelResult) { cancelResult->
            when(cancelResult){
                is Result.Failure ->{
                    // The loading indicator is not hidden on this branch; it stays until a later
                    // success hides it in collectUiState.
                    BaseFailedBottomSheetDialog().apply {
                        setTitle(this@BookingFragment.requireContext().getString(R.string.pembatalan_janji_temu_gagal))
                        setDescription(this@BookingFragment.requireContext().getString(R.string.pembatalan_janji_temu_gagal_desc))
                        setButtonText(this@BookingFragment.requireContext().getString(R.string.kembali))
                        show(this@BookingFragment.childFragmentManager, "BaseInfoBottomSheetDialog")
                    }
                }
                is CancelJanjiTemuDataModel ->{
                    // The success value is cleared before anything else so the same result is not
                    // handled a second time; the null this sets lands in the else branch. Then the
                    // list update, the success sheet and resetPages follow in that order.
                    viewModel.cancelResult.value = null
                    CancelBookingObserver(this)(cancelResult)
                    binding.loadingIndicator.visibility = View.GONE
                    // The failed sheet type is reused for success, told apart only by the success
                    // icon and the success texts.
                    BaseFailedBottomSheetDialog().apply {
                        setIconRes(R.drawable.ic_success_eva)
                        setTitle(this@BookingFragment.requireContext().getString(R.string.pembatalan_janji_temu_berhasil))
                        setDescription(this@BookingFragment.requireContext().getString(R.string.pembatalan_janji_temu_berhasil_desc))
                        setButtonText(this@BookingFragment.requireContext().getString(R.string.kembali))
                        show(this@BookingFragment.childFragmentManager, "BaseInfoBottomSheetDialog")
                    }
                    viewModel.resetPages()
                }
                is UiState ->{
                    // Shown while the cancellation runs; hidden by the success branch above or by
                    // a successful uiState.
                    binding.loadingIndicator.visibility = View.VISIBLE
                }
                else -> null
            }
        }

        // This request is what starts the first list load: its answer reaches
        // collectSelfConfigurationCheckIn, which resets paging and asks for the INPROGRESS list.
        viewModel.getSelfCheckInConfiguration()
        // Membership data is requested only while the token is not expired; the result arrives
        // through collectMembershipList.
        if (viewModel.isNotExpireToken) activityViewModel.getMembershipList()

        binding.apply {
            // Fixed size tells RecyclerView that adapter changes don't alter the list's own
            // dimensions, so item updates don't force a relayout of the parent.
            rvExpired.setHasFixedSize(true)
            rvAkanDatang.setHasFixedSize(true)
            rvSedangBerjalan.setHasFixedSize(true)
            rvExpired.adapter = expiredAdapter
            rvAkanDatang.adapter = akanDatangAdapter
            rvSedangBerjalan.adapter = sedangBerjalanAdapter
            // Each list gets its own pagination listener, matching the layout manager that
            // listener was built with.
            rvExpired.addOnScrollListener(listenerExpired)
            rvSedangBerjalan.addOnScrollListener(listenerProgress)
            rvAkanDatang.addOnScrollListener(listenerSoon)

            // The three suspend collectors are passed as function references, so collectFlows
            // decides where and when each one runs.
            collectFlows(
                listOf(
                    ::collectUiState,
                    ::collectMembershipList,
                    ::collectSelfConfigurationCheckIn
                )
            )

            refreshProfileIcon()
            // Skeletons use the real item layout as placeholder rows and are shown at once, before
            // any data arrives.
            skeletonSedangBerjalan = rvSedangBerjalan.applySkeleton(R.layout.list_item_janji_temu)
            skeletonSedangBerjalan.showSkeleton()
            skeletonAkanDatang = rvAkanDatang.applySkeleton(R.layout.list_item_janji_temu)
            skeletonAkanDatang.showSkeleton()
            skeletonExpired = rvExpired.applySkeleton(R.layout.list_item_janji_temu)
            skeletonExpired.showSkeleton()

            swipeRefresh.setOnRefreshListener {
                // Tab 0 resets both of its listeners and sets all four soon and in-progress
                // counters back to 1, yet issues a single INPROGRESS request for both lists. The
                // history tab resets only its own listener and counters, then requests EXPIRED.
                if (tabLayoutJanjitemu.selectedTabPosition == 0) {
                    //reset sedang berjalan
                    listenerProgress.reset()
                    //reset akan datang
                    listenerSoon.reset()

                    viewModel.soonPage = 1
                    viewModel.inProgressPage = 1
                    viewModel.inProgressTotal = 1
                    viewModel.soonTotal = 1
                    viewModel.getJanjiTemuList("INPROGRESS")

                } else {

                    // reset riwayat
                    listenerExpired.reset()
                    viewModel.expiredPage = 1
                    viewModel.expiredTotal = 1

                    viewModel.getJanjiTemuList("EXPIRED")
                }
            }

            // Reselecting reloads just as selecting does. The programmatic selectTab call in the
            // tab-selection callback reaches one of these two handlers even when the tab doesn't
            // change, because TabLayout reports a repeated selection as a reselect; updateTabVisibility
            // selects only a tab that is not selected, since it runs after every load.
            tabLayoutJanjitemu.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // BookingTabListener is called before the reload in onJanjiTabSelected.
                    BookingTabListener(this@BookingFragment).onTabSelected(tab)
                    onJanjiTabSelected(binding,this@BookingFragment)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    onJanjiTabReselected(binding,this@BookingFragment)
                }
            })


            // Any change of the checked chip goes to onChipGroupChecked, which reloads before
            // switching the lists.
            chipGroupJanjitemu.setOnCheckedStateChangeListener { group, it ->
                onChipGroupChecked(group,it)
            }
            topBar?.icMenuBar?.setOnClickListener {
                BookingClickListener(this@BookingFragment, 0).onClick(it)
            }
            topBar?.tvPageTitle?.text = getString(R.string.janji_temu)
            topBar?.iconDropdown?.setOnClickListener {
                onProfileAppointmentClicked()
            }
            // Retry reloads the list of the currently selected tab
            layoutNoInternet?.tryAgain?.setOnClickListener {
                // Same reset and reload as the swipe refresh, keyed on the selected tab position.
                if (tabLayoutJanjitemu.selectedTabPosition == 0) {
                    listenerProgress.reset()
                    listenerSoon.reset()
                    viewModel.soonPage = 1
                    viewModel.inProgressPage = 1
                    viewModel.inProgressTotal = 1
                    viewModel.soonTotal = 1
                    viewModel.getJanjiTemuList("INPROGRESS")
                } else {
                    listenerExpired.reset()
                    viewModel.expiredPage = 1
                    viewModel.expiredTotal = 1
                    viewModel.getJanjiTemuList("EXPIRED")
                }
            }

            binding.createNewBooking.setOnClickListener {
                onCreateNewBookingClicked()
            }

        }
    }

    /**
     * collectLatest cancels the handling of a membership value that is still running when a newer
     * one arrives; null values are skipped.
     */
    private suspend fun collectMembershipList(){
        activityViewModel.membershipFlow.collectLatest { staticData->
            when(staticData){
                null -> {}
                else -> {
                    MembershipListCollector(this)(staticData)
                }
            }
        }
    }

    private suspend fun collectSelfConfigurationCheckIn(){
        // Unlike collectMembershipList, this uses collect, so each value is handled to the end. A
        // ResponseStaticData resets all three listeners and shows all three skeletons, but
        // requests only the INPROGRESS list.
        viewModel.staticDataState.collect { staticData->
            when(staticData){
                null -> {}
                is ResponseStaticData -> {
                    listenerSoon.reset()
                    listenerProgress.reset()
                    listenerExpired.reset()
                    skeletonSedangBerjalan.showSkeleton()
                    skeletonAkanDatang.showSkeleton()
                    skeletonExpired.showSkeleton()
                    viewModel.getJanjiTemuList("INPROGRESS")
                }
                else -> {}
            }
        }
    }

    private suspend fun collectUiState(){
        // Each state is first passed to UiStateCollector. Only a success then updates the layout,
        // through a coroutine on the main thread in the view lifecycle scope, so it is dropped
        // once the view is destroyed.
        viewModel.uiState.collect { state->
            UiStateCollector(this).emit(state)
            when(state.isSuccess){
                true -> {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        updateTabVisibility()
                        // Both checks let this run on any success without first knowing whether
                        // the indicator or the refresh spinner was started.
                        if (binding.loadingIndicator.isVisible) binding.loadingIndicator.visibility = View.GONE
                        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                    }
                }
                else -> {}
            }
        }
    }




    /**
     * Guests and signed-in users get a different dropdown icon and tint; this is read from
     * viewModel.isGuest each time it is called.
     */
    internal fun refreshProfileIcon() {
        if (viewModel.isGuest) {
            binding.topBar?.iconDropdown?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_with_membership_white))
            binding.topBar?.iconDropdown?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.transparant))
        }else {
            binding.topBar?.iconDropdown?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_profile))
            binding.topBar?.iconDropdown?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }



    internal fun updateTabVisibility() {
        binding.apply {
            // Called after every successful load, so it first clears the no-internet layout and
            // makes sure the tabs are visible.
            layoutNoInternet?.noInternet?.visibility = View.GONE
            tabLayoutJanjitemu.visibility = View.VISIBLE

            when (viewModel.tabSelection.value) {
                BookingTabType.TERDEKAT -> {
                    if (tabLayoutJanjitemu.selectedTabPosition != 0) tabLayoutJanjitemu.selectTab(tabLayoutJanjitemu.getTabAt(0), true)
                    chipGroupJanjitemu.visibility = View.VISIBLE

                    when {
                        // Both flags true gives the empty state. Both false: chipAkanDatang and
                        // its list are shown; if chipAkanDatang is unchecked, the check moves to
                        // chipSedangBerjalan, which is shown while rvAkanDatang is hidden.
                        viewModel.cancelVisible && viewModel.rescheduleVisible -> {
                            chipGroupJanjitemu.visibility = View.GONE
                            icEmptyState.visibility = View.VISIBLE
                            createNewBooking.visibility = View.VISIBLE
                            containerJanjiTemuTerdekat.visibility = View.GONE
                        }
                        else -> {
                            // Handle chips visibility
                            if (viewModel.cancelVisible) {
                                chipAkanDatang.visibility = View.GONE
                                rvAkanDatang.visibility = View.GONE
                            } else {
                                chipAkanDatang.visibility = View.VISIBLE
                                rvAkanDatang.visibility = View.VISIBLE
                                // Reaching this line means cancelVisible is false. With
                                // rescheduleVisible also true, chipSedangBerjalan gets hidden
                                // below, so chipAkanDatang is checked here to keep a checked chip
                                // among the visible ones.
                                if (viewModel.rescheduleVisible) chipAkanDatang.isChecked = true
                            }

                            // Handle sedang berjalan visibility
                            when {
                                viewModel.rescheduleVisible -> {
                                    chipSedangBerjalan.visibility = View.GONE
                                    rvSedangBerjalan.visibility = View.GONE
                                }
                                chipAkanDatang.isChecked -> {
                                    rvSedangBerjalan.visibility = View.GONE
                                    rvAkanDatang.visibility = View.VISIBLE
                                }
                                else -> {
                                    chipSedangBerjalan.isChecked = true
                                    chipAkanDatang.isChecked = false
                                    chipSedangBerjalan.visibility = View.VISIBLE
                                    rvSedangBerjalan.visibility = View.VISIBLE
                                    rvAkanDatang.visibility = View.GONE
                                }
                            }

                            icEmptyState.visibility = View.GONE
                            createNewBooking.visibility = View.GONE
                            containerJanjiTemuTerdekat.visibility = View.VISIBLE
                        }
                    }
                }

                BookingTabType.RIWAYAT -> {
                    if (tabLayoutJanjitemu.selectedTabPosition != 1) tabLayoutJanjitemu.selectTab(tabLayoutJanjitemu.getTabAt(1), true)

                    if (viewModel.selfCheckInVisible) {
                        icEmptyState.visibility = View.VISIBLE
                        createNewBooking.visibility = View.VISIBLE
                        containerJanjiTemuExpired.visibility = View.GONE
                    } else {
                        icEmptyState.visibility = View.GONE
                        createNewBooking.visibility = View.GONE
                        containerJanjiTemuExpired.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Every chip change resets both tab-0 listeners and counters and reloads INPROGRESS, whichever
     * chip was picked.
     */
    private fun onChipGroupChecked (group : ChipGroup,strings : List<Int>){
        listenerSoon.reset()
        listenerProgress.reset()

        viewModel.soonPage = 1
        viewModel.inProgressPage = 1
        viewModel.inProgressTotal = 1
        viewModel.soonTotal = 1
        viewModel.getJanjiTemuList("INPROGRESS")
        // The first checked id decides which list is shown. With no chip checked, the list is
        // empty, the reload still happens, and both lists keep their current visibility.
        val id = strings.firstOrNull()
        if (id != null) {
            if (id == binding.chipAkanDatang.id) {
                binding.apply {
                    rvAkanDatang.visibility = View.VISIBLE
                    rvSedangBerjalan.visibility = View.GONE
                }
            } else if (id == binding.chipSedangBerjalan.id) {
                binding.apply {
                    rvAkanDatang.visibility = View.GONE
                    rvSedangBerjalan.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called from onTabSelected after BookingTabListener. The selected position, not the tab
     * argument, picks what to reset: position 0 resets both tab-0 lists and requests INPROGRESS,
     * any other position resets history and requests EXPIRED.
     */
    fun onJanjiTabSelected(binding: FragmentBookingBinding,fragment: BookingFragment) {
        if (binding.tabLayoutJanjitemu.selectedTabPosition == 0) {
            listenerProgress.reset()
            listenerSoon.reset()
            viewModel.soonPage = 1
            viewModel.inProgressPage = 1
            viewModel.inProgressTotal = 1
            viewModel.soonTotal = 1
            viewModel.getJanjiTemuList("INPROGRESS")
        } else {
            listenerExpired.reset()
            viewModel.expiredPage = 1
            viewModel.expiredTotal = 1
            viewModel.getJanjiTemuList("EXPIRED")
        }
    }

    /**
     * Logs the click before opening the doctor list.
     */
    internal fun onCreateNewBookingClicked() {
        AnalyticsLogger.logEvent(tracker, "click_janji_temu")
        findNavController().navigate(BookingFragmentDirections.actionBookingToDoctorList())
    }

    /**
     * Uses a global action id, so the profile screen can be opened without a direction defined
     * from this fragment.
     */
    internal fun onProfileAppointmentClicked(){
        AnalyticsLogger.logEvent(tracker, "click_profile_appointment")
        findNavController().navigate(R.id.action_global_profileFragment)
    }

    /**
     * Does the same work as onJanjiTabSelected for the current position, so reselecting a tab
     * reloads its list just as a fresh selection does.
     */
    fun onJanjiTabReselected(binding: FragmentBookingBinding,fragment: BookingFragment) {
        if (binding.tabLayoutJanjitemu.selectedTabPosition == 0) {
            listenerProgress.reset()
            listenerSoon.reset()
            viewModel.soonPage = 1
            viewModel.inProgressPage = 1
            viewModel.inProgressTotal = 1
            viewModel.soonTotal = 1
            viewModel.getJanjiTemuList("INPROGRESS")
        } else {
            listenerExpired.reset()
            viewModel.expiredPage = 1
            viewModel.expiredTotal = 1
            viewModel.getJanjiTemuList("EXPIRED")
        }
    }

}
