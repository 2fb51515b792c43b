/*
 * Runs the patient portal's home screen. onViewCreated builds the greeting text, checks the
 * required app version, starts thirteen flow collectors and two LiveData observers, then calls
 * initData, which asks the view models for the home sections, themed images, check-in
 * configuration, and, when logged in, the membership and expired appointments. Results arrive
 * through the collectors, which mostly pass them to helper objects built with the fragment itself,
 * so the internal members here are left open to those helpers. setupHomeSection and the click
 * handlers turn server records into views and into navigation, mostly to a web view whose URL is
 * buildBaseUrl plus the item's link. A nine-step onboarding tour reuses one balloon and redraws it
 * on each step change, keeping the current step in a field.
 */
package com.galvinia.patientportal.features.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.features.auth.AuthDialogListener
import com.galvinia.patientportal.features.booking.BookingViewModel
import com.galvinia.patientportal.features.home.adapter.AppointmentAdapter
import com.galvinia.patientportal.features.home.adapter.HomeSectionAdapter
import com.galvinia.patientportal.features.home.adapter.ImageLabelAdapter
import com.galvinia.patientportal.utils.DialogLoading
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.requestLocation
import com.galvinia.patientportal.utils.showSessionExpiredDialog
import com.galvinia.patientportal.viewmodel.EkaViewModel
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.balloon
import app.binding.HomeFragmentBinding
import app.ext.load
import kotlinx.coroutines.flow.collectLatest
import helper.showToast
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import app.carousel.CarouselItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionStore
import tooltip.OnboardingBalloonFactory
import unnamed.SpacingItemDecoration
import app.view.hide
import app.view.show
import widget.WidgetAdapter

class HomeFragment :
    BaseFragment<HomeViewModel, HomeFragmentBinding>(R.layout.fragment_home),
    PermissionUtils.PermissionCallback,
    AuthDialogListener {

    /**
     * Created in onViewCreated with the fragment as both host and callback, so results come back
     * through onPermissionGranted, onComplete and onCancelled below.
     */
    private lateinit var permissionUtils: PermissionUtils
    /**
     * Rebuilt each time a "serviceMenu" record arrives; the onboarding steps 2 to 5 anchor to its
     * view holders.
     */
    private lateinit var serviceMenuAdapter: ImageLabelAdapter
    /**
     * Replaced by a new adapter on every call of setupHomeItemWithTitle.
     */
    private lateinit var homeItemWithTitleAdapter: HomeSectionAdapter
    internal var appointmentAdapter: AppointmentAdapter? = null
    private var widgetAdapter: WidgetAdapter? = null
    /**
     * lateinit: assigned in onViewCreated, and collectHomeData calls showOriginal on it once a
     * home response has records.
     */
    internal lateinit var skeleton: SkeletonLayout
    internal var dialogLoading: DialogLoading? = null
    override val binding: HomeFragmentBinding by FragmentViewBindingDelegate(
        HomeFragmentBinding::class.java,
        this,
    )
    /**
     * Fragment-scoped view model that owns the home, check-in, care-plan and connection flows
     * collected below.
     */
    override val viewModel: HomeViewModel by viewModel()
    internal val sessionManager: SessionStore by inject()
    /**
     * Shared with the activity, so its membership list, init data and forceUpdateShown flag
     * outlive this fragment's view.
     */
    private val homeViewModel: EkaViewModel by activityViewModel()
    private val bookingViewModel: BookingViewModel by viewModel()
    /**
     * A single balloon instance; every tour step dismisses it and shows it again with new content
     * and a new anchor.
     */
    private val balloon by balloon<OnboardingBalloonFactory>()
    /**
     * Current onboarding step, 1 to 9. It is not reset on skip, so opening the tour again from the
     * menu icon resumes at the step where it was left.
     */
    private var step = 1
    internal var titleText = ""
    internal var subtitle = ""
    internal var selectedMembership = ""
    internal val analytics: AnalyticsLogger by inject()

    internal var forceUpdateCode: Int? = null

    /**
     * Read again on every access, so it always gives BaseFragment's current connectionStatus
     * rather than a stored value.
     */
    internal val isConnected: Boolean get() = connectionStatus

    /**
     * This method is rerun by the retry button, by pull-to-refresh and after a successful
     * check-in. It reloads every section, and the profile and the previous appointments only
     * when the user is logged in.
     */
    internal fun initData() {
        // The value is read once, so the load request and the visibility changes below follow the
        // same connection state even if it changes midway.
        val isConnected = connectionStatus
        viewModel.getHomeData(isConnected)
        // today's appointments near where the phone is (LocationHandler), the themed images and
        // the self check-in configuration
        requestLocation(requireContext(), LocationHandler(this))
        viewModel.getTematik()
        viewModel.getSelfCheckInConfiguration()
        // Membership and expired appointments need a session; guests only get the public sections.
        if (viewModel.isLogin()) {
            homeViewModel.getMembershipList()
            // The result comes back through janjiTemuExpired, observed in onViewCreated by
            // AppointmentListBinder.
            bookingViewModel.getJanjiTemuList("EXPIRED")
        }
        // Runs on every reload, so the icon follows login or membership changes made since the
        // view was created.
        updateProfileIcon()
        binding.apply {
            // Only the connected case changes visibility here: while offline nothing is hidden,
            // and the sections keep whatever state they had before.
            if (isConnected) {
                topBar.noInternet.hide()
                topBar.rvService.isVisible = true
                topBar.rvService.isVisible = true
                topBar.titleLogin.isVisible = true
                titleWidgetAppointment.isVisible = true
                memberShipSection.isVisible = true
                rvTodayAppointment.isVisible = true
                rvWidgetAppointment.isVisible = true
                rvRumahSakit.isVisible = true
                callCenter.show()
                customIndicator.isVisible = true
                carousel.isVisible = true
            }
        }
    }

    internal fun updateProfileIcon() {
        // The membership icon needs both a session and a membership; a logged-in user without one,
        // or any guest, gets the plain profile icon.
        if (viewModel.isLogin() && viewModel.hasMembership()) {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_with_membership),
            )
        } else {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_profile),
            )
        }
    }

    internal fun setupBackButton() {
        // Loads the session's photo into the top bar; if loading fails, the default profile
        // drawable is shown. It is called again when the connection returns.
        binding.topBar.ivBack.load(
            sessionManager.photoUrl,
            errorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_default),
        )
    }

    /**
     * Only "galvinia" and "booking" have a base; any other link type yields an empty prefix, so
     * the item's link is used on its own as the URL.
     */
    private fun buildBaseUrl(s: String): String {
        return when (s) {
            "galvinia" -> "https://www.galvinia.com/"
            "booking" -> "https://booking.galvinia.com/"
            else -> ""
        }
    }

    internal fun setupHomeSection(record: ResponseHome.Record?) {
        // Records of other types than the four below are ignored.
        val binding = binding
        if (record == null) return
        when (record.type) {
            "serviceMenu" -> {
                // A new adapter is made for each serviceMenu record; clicks reach
                // onServiceMenuClicked through ItemClickHandler.
                serviceMenuAdapter = ImageLabelAdapter(ItemClickHandler(this))
                binding.topBar.rvService.adapter = serviceMenuAdapter
                serviceMenuAdapter.submitList(record.items)
            }

            "membership" -> {
                // The membership card reads only the first item of the record for its image,
                // title, description and link.
                binding.ivMembership.load(record.items?.get(0)?.image)
                binding.membershipTitle.text = record.items?.get(0)?.label
                binding.membershipDesc.text = record.items?.get(0)?.info
                binding.btnCheckMembership.setOnClickListener {
                    AnalyticsLogger.logEvent(analytics, "click_subscription_beranda")
                    val navController = findNavController()
                    // The base is chosen by the item's baseUrl through buildBaseUrl; with a
                    // baseUrl of "booking" and a url of "x" the result is the booking base
                    // followed by "x", and with an unknown baseUrl just "x".
                    val url = buildBaseUrl(record.items?.get(0)?.baseUrl ?: "") + record.items?.get(0)?.url
                    navController.navigate(
                        AppNavigationActions.toWebView(url, getString(R.string.membership)),
                    )
                }
            }

            "bannerSlider" -> {
                // The carousel is added as an observer of the view's lifecycle, so it is tied to
                // this view rather than to the fragment.
                viewLifecycleOwner.lifecycle.addObserver(binding.carousel)
                binding.carousel.carouselListener = object : CarouselListener {
                    override fun onClick(position: Int, carouselItem: CarouselItem) {
                        // getOrNull maps the clicked position back to the record's item; a
                        // position outside the list gives null, and onBannerClicked then returns
                        // at once.
                        onBannerClicked(record.items?.getOrNull(position))
                    }
                }
                val list = ArrayList<CarouselItem>()
                // items must be non-null here: the !! throws a NullPointerException for a
                // bannerSlider record without items.
                for (item in record.items!!) {
                    list.add(CarouselItem(item?.image))
                }
                binding.carousel.setData(list)
                binding.carousel.autoPlay = true
                binding.carousel.autoPlayDelay = 5000
                binding.carousel.setIndicator(binding.customIndicator)
            }

            "callCenter" -> {
                // The number shown is the first item's label, and both the dial and copy actions
                // below read it back from the view.
                binding.callCenter.phoneNumber.text = record.items?.get(0)?.label
                binding.callCenter.callCenterContainer.setOnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed from here.
                    startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.callCenter.phoneNumber.text}")),
                    )
                }
                binding.callCenter.copy.setOnClickListener {
                    // getSystemService may give null, in which case the copy tap does nothing.
                    val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(
                        ClipData.newPlainText("phone", binding.callCenter.phoneNumber.text),
                    )
                }
            }
        }
    }

    internal fun setupHomeItemWithTitle(list: List<ResponseHome.Record>) {
        // Each call replaces the adapter, so the rows show only the latest list passed in; item
        // clicks go to onHomeItemClicked through ItemSelectedLambda.
        homeItemWithTitleAdapter = HomeSectionAdapter(ItemSelectedLambda(this))
        binding.rvRumahSakit.adapter = homeItemWithTitleAdapter
        homeItemWithTitleAdapter.submitList(list)
    }

    // Banner actions depend on the item's link type
    private fun onBannerClicked(item: ResponseHome.Record.Item?) {
        if (item == null) return
        // A null baseUrl ends the click with no action, and so does any link type not matched
        // below.
        val linkType = item.baseUrl ?: return
        when (linkType) {
            "booking" -> findNavController().navigate(AppNavigationActions.toSearchDoctor(null))
            "" -> if (item.url == "vouchers") {
                findNavController().navigate(R.id.action_global_voucherListFragment)
            }
            "galvinia" -> {
                val navController = findNavController()
                val url = buildBaseUrl(item.baseUrl ?: "") + item.url
                navController.navigate(AppNavigationActions.toWebView(url, item.label ?: "Eka Hospital"))
            }
            "walink" -> try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(item.url)
                startActivity(intent)
            } catch (e: Exception) {
                context?.showToast(getString(R.string.whatsapp_not_installed))
            }
            "external" -> openBrowser(requireContext(), item.url ?: "")
        }
    }

    internal fun onHomeItemClicked(item: ResponseHome.Record.Item) {
        val navController = findNavController()
        // Same URL rule as the membership button: the base from buildBaseUrl followed by the
        // item's url, with the label as page title or a fixed fallback title when it is null.
        val url = buildBaseUrl(item.baseUrl ?: "") + item.url
        navController.navigate(AppNavigationActions.toWebView(url, item.label ?: "Eka Hospital"))
    }

    internal fun onServiceMenuClicked(item: ResponseHome.Record.Item) {
        // Only these four ids act; any other service menu id is ignored.
        when (item.id) {
            "cari-dokter" -> {
                AnalyticsLogger.logEvent(analytics, "click_search_doctor")
                findNavController().navigate(AppNavigationActions.toSearchDoctor(null))
            }

            "layanan-informasi" -> binding.scrollView.smoothScrollTo(0, binding.rvRumahSakit.top)

            "layanan-emergency" -> {
                val navController = findNavController()
                navController.navigate(
                    AppNavigationActions.toWebView(buildBaseUrl(item.baseUrl ?: "") + item.url, item.label),
                )
            }

            "paket-kesehatan" -> {
                val navController = findNavController()
                navController.navigate(
                    AppNavigationActions.toWebView(buildBaseUrl(item.baseUrl ?: "") + item.url, item.label),
                )
            }
        }
    }

    fun checkSessionExpired() {
        // Guests get no dialog; for a logged-in user the booking status is also set to "EXPIRED",
        // which the bookingStatus observer in onViewCreated receives.
        if (viewModel.isLogin()) {
            showSessionExpiredDialog(requireContext(), SessionExpiredListener(this))
            bookingViewModel.setBookingStatus("EXPIRED")
        }
    }

    private fun showOnboardingTour() {
        OnboardingBalloonFactory()
        // Local titleText hides the field of the same name; only the local value is used for the
        // balloon title.
        val titleText = when (step) {
            1 -> "Login"
            2 -> "Cari Dokter"
            3 -> "Layanan dan Informasi"
            4 -> "Layanan Emergency"
            5 -> "Paket Kesehatan"
            6 -> "Janji Temu"
            7 -> "Transaksi"
            8 -> "Kunjungan"
            9 -> "Pengingat"
            else -> ""
        }
        val descriptionText = when (step) {
            1 -> "Silakan login terlebih dahulu untuk menjelajahi fitur unggulan kami"
            2 -> "Silakan cari terlebih dahulu dokter yang Anda tuju untuk membuat janji temu"
            3 -> "Temukan informasi dan detail layanan yang ingin Anda lakukan di Eka Hospital."
            4 -> "Pelajari daftar pusat unggulan yang tersedia di Eka Hospital."
            5 -> "Temukan berbagai macam paket kesehatan khusus dan terbaru dengan penawaran terbaik"
            6 -> "Cek jadwal janji temu yang sedang berjalan, akan datang terdahulu"
            7 -> "Lakukan pembayaran transaksi Anda dengan berbagai macam metode pembayaran dengan mudah, cepat dan bebas antri!"
            8 -> "Ingin melihat riwayat dan kunjungan rumah sakit Anda? Temuka semua disini"
            9 -> "Pantau jadlwa konsumsi obat Anda setiap harinya. Pastikan jangan terlewat"
            else -> "Silakan cari terlebih dahulu dokter yang Anda tuju untuk membuat janji temu"
        }

        // Previous and next change step, dismiss the balloon and call this method again, so each
        // step redraws the whole content before it is shown.
        val onPrevious = {
            step = step.minus(1)
            balloon.dismiss()
            showOnboardingTour()
        }

        val onNext = {
            step = step.plus(1)
            balloon.dismiss()
            showOnboardingTour()
        }

        // Skipping or finishing marks the tour as shown in the view model, which is what
        // onComplete checks before starting it automatically.
        val onSkip = {
            viewModel.setOnboardingShown()
            balloon.dismiss()
        }

        val v = balloon.getContentView()
        val indicators = arrayListOf<ImageView>()

        // Indicators 1 to 9 match the nine steps, and only the one equal to step is activated; the
        // else branch cannot be reached for i in this range.
        for (i in 1 until 10) {
            val indicator: ImageView = when (i) {
                1 -> v.findViewById(R.id.indicator_one)
                2 -> v.findViewById(R.id.indicator_two)
                3 -> v.findViewById(R.id.indicator_three)
                4 -> v.findViewById(R.id.indicator_four)
                5 -> v.findViewById(R.id.indicator_five)
                6 -> v.findViewById(R.id.indicator_six)
                7 -> v.findViewById(R.id.indicator_seven)
                8 -> v.findViewById(R.id.indicator_eight)
                9 -> v.findViewById(R.id.indicator_nine)
                else -> throw IllegalArgumentException("Invalid step: $i")
            }
            indicators.add(indicator)
            indicator.isActivated = step == i
        }

        val previous = v.findViewById<Button>(R.id.previous)
        val next = v.findViewById<Button>(R.id.next)
        val skip = v.findViewById<Button>(R.id.skip)
        val titleTv = v.findViewById<AppCompatTextView>(R.id.title)
        val descriptionTv = v.findViewById<AppCompatTextView>(R.id.description)

        titleTv.text = titleText
        descriptionTv.text = descriptionText
        // Step 1 has no previous button and step 9 has no next button, and at step 9 the skip
        // button turns into the finishing button.
        previous.isVisible = step != 1
        next.isVisible = step != 9
        skip.text = if (step == 9) "Selesai" else v.context.getString(R.string.lewati)
        skip.setOnClickListener { onSkip.invoke() }
        previous.setOnClickListener { onPrevious.invoke() }
        next.setOnClickListener { onNext.invoke() }

        when (step) {
            1 -> {
                balloon.showAlign(BalloonAlign.BOTTOM, binding.topBar.titleLoginCopy)
            }
            // Steps 2 to 5 anchor to service menu rows 0 to 3; the tour ends at a step whose row
            // has no holder.
            2 -> {
                val viewHolder = binding.topBar.rvService
                    .findViewHolderForAdapterPosition(0) as? ImageLabelAdapter.ImageLabelViewHolder ?: return
                balloon.showAlign(BalloonAlign.BOTTOM, viewHolder.binding.root)
            }

            3 -> {
                val viewHolder = binding.topBar.rvService
                    .findViewHolderForAdapterPosition(1) as? ImageLabelAdapter.ImageLabelViewHolder ?: return
                balloon.showAlign(BalloonAlign.BOTTOM, viewHolder.binding.root)
            }

            4 -> {
                val viewHolder = binding.topBar.rvService
                    .findViewHolderForAdapterPosition(2) as? ImageLabelAdapter.ImageLabelViewHolder ?: return
                balloon.showAlign(BalloonAlign.BOTTOM, viewHolder.binding.root)
            }

            5 -> {
                val viewHolder = binding.topBar.rvService
                    .findViewHolderForAdapterPosition(3) as? ImageLabelAdapter.ImageLabelViewHolder ?: return
                balloon.showAlign(BalloonAlign.BOTTOM, viewHolder.binding.root)
            }

            6 -> {
                // Steps 6 to 9 anchor to the activity's navigation item for that step number; the
                // cast throws a ClassCastException if the fragment is hosted by another activity.
                val v = (requireActivity() as EkaActivity).getNavItemView(step)
                balloon.showAlign(BalloonAlign.BOTTOM, v)
            }

            7 -> {
                val v = (requireActivity() as EkaActivity).getNavItemView(step)
                balloon.showAlign(BalloonAlign.BOTTOM, v)
            }

            8 -> {
                val v = (requireActivity() as EkaActivity).getNavItemView(step)
                balloon.showAlign(BalloonAlign.BOTTOM, v)
            }

            9 -> {
                val v = (requireActivity() as EkaActivity).getNavItemView(step)
                balloon.showAlign(BalloonAlign.BOTTOM, v)
            }
        }
    }

    private suspend fun collectTematik() {
        // Each themed image update goes to TematikCollector.
        viewModel.tematik.collect(TematikCollector(this))
    }

    private suspend fun collectSelfConfigurationCheckIn() {
        // today's list is built again with the configuration's hospitals (its adapter keeps the
        // lists it was made with, so a configuration arriving after the list changed nothing)
        viewModel.checkInConfig.collect { config -> TodayAppointmentCollector(this).emit(viewModel.appointment.value) }
    }

    private suspend fun collectHomeData() {
        viewModel.home.collect { home ->
            if (home?.record != null) skeleton.showOriginal()
            // the sliders and card rows go to the titled lists, every other record is a section
            HomeRecordsCollector(this).emit(home)
        }
    }

    private suspend fun collectUiState() {
        // A 401 error is treated as an expired session and is not passed on to UiStateCollector;
        // every other state, error or not, is.
        viewModel.uiState.collect { state ->
            val isExpired = state.isError && state.httpCode == 401
            if (isExpired) checkSessionExpired() else UiStateCollector(this).emit(state)
        }
    }

    private suspend fun collectTodayAppointmentData() {
        // Each new appointment list goes to TodayAppointmentCollector, the same handler the
        // configuration collector calls with the current value.
        viewModel.appointment.collect(TodayAppointmentCollector(this))
    }

    private suspend fun collectCheckInState() {
        // A successful check-in shows the queue (sheet or care-plan page); closing the sheet reloads home.
        viewModel.checkIn.collect { checkIn -> CheckInStateCollector(this).handle(checkIn) }
    }

    private suspend fun collectMembershipList() {
        // Collects from the activity-scoped view model, so the membership list loaded by onRetry
        // or initData arrives here.
        homeViewModel.membershipFlow.collect(MembershipListCollector(this))
    }

    private suspend fun collectCarePlanState() {
        // collectLatest drops an unfinished handling when newer care plans arrive; every emission
        // gets a fresh WidgetAdapter.
        viewModel.carePlan.collectLatest { carePlans ->
            widgetAdapter = WidgetAdapter(carePlans)
            binding.rvWidgetAppointment.adapter = widgetAdapter
        }
    }

    private suspend fun collectLoadingCheckIn() {
        viewModel.loading.collect(LoadingCheckInCollector(this))
    }

    private suspend fun collectConnectionState() {
        // Reloads the profile photo whenever the connection state becomes true; a false value
        // changes nothing.
        viewModel.connectionState.collectLatest { isConnected ->
            if (isConnected) setupBackButton()
        }
    }

    private suspend fun collectPopUpNoInternet() {
        // Only shows the no-internet banner; a false value leaves it as it is, and initData hides
        // it on the next connected reload.
        viewModel.limitReached.collectLatest { showPopUp ->
            if (showPopUp) binding.topBar.noInternet.show()
        }
    }

    private suspend fun collectNetworkState() {
        // Forwards every network change into the view model's connection status.
        viewModel.networkStatus.collect { isConnected -> viewModel.setConnectionStatus(isConnected) }
    }

    private suspend fun collectErrorCheckInState() {
        // Check-in errors arrive as events and are handled by CheckInErrorCollector.
        viewModel.events.collect(CheckInErrorCollector(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogLoading = DialogLoading()
        setupBackButton()

        permissionUtils = PermissionUtils(this, this)
        // The view model decides whether permissions are requested; when they are, the results
        // come back through the PermissionCallback methods below.
        if (viewModel.shouldRequestPermission()) {
            permissionUtils.requestPermissions()
        }
        // The connection status is pushed into the view model before initData, so the first load
        // already uses the current value.
        viewModel.setConnectionStatus(isConnected = connectionStatus)
        initData()

        binding.topBar.icMenuBar.setOnClickListener { showOnboardingTour() }
        // The profile icon is only shown to logged-in users; its image is chosen by
        // updateProfileIcon.
        binding.topBar.iconDropdown.isVisible = viewModel.isLogin()

        binding.topBar.iconDropdown.setOnClickListener {
            AnalyticsLogger.logEvent(analytics, "click_profile_homepage")
            findNavController().navigate(R.id.action_global_profileFragment)
        }

        binding.topBar.titleLogin.apply {
            text = if (viewModel.isLogin()) {
                val fullText = "Selamat Datang, ${viewModel.userName}"
                val spannable = SpannableStringBuilder(fullText)
                // "Selamat Datang, " is 16 characters long, so the colour span from 16 to the end
                // covers exactly the user name.
                val start = 16
                val end = fullText.length
                val color = ContextCompat.getColor(requireContext(), R.color.indian_red)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable
            } else {
                val fullText = "Silakan Masuk akun Anda\nUntuk menjelajahi fitur unggulan kami"
                val spannable = SpannableStringBuilder(fullText)
                // In this 61-character text, 7 to 24 covers the space before "Masuk" through the
                // line break, so that part is coloured and clickable through LoginClickableSpan.
                val startLink = 7
                val endLink = 24
                val colorLink = ContextCompat.getColor(requireContext(), R.color.indian_red)
                val clickableSpan = LoginClickableSpan(this@HomeFragment)
                spannable.setSpan(
                    ForegroundColorSpan(colorLink),
                    startLink,
                    endLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    clickableSpan,
                    startLink,
                    endLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // 24 to 61 is the whole second line (37 characters), which is set in italics at
                // 0.8 times the normal size.
                var startNormal = 24
                var endNormal = 61
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startNormal,
                    endNormal,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    RelativeSizeSpan(0.8f),
                    startNormal,
                    endNormal,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable
            }
        }

        binding.topBar.titleLogin.linksClickable = false
        // A ClickableSpan only receives taps when the text view has LinkMovementMethod.
        binding.topBar.titleLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.topBar.noInternet.tryAgain.setOnClickListener { initData() }
        collectFlows(
            listOf(
                ::collectTematik,
                ::collectSelfConfigurationCheckIn,
                ::collectHomeData,
                ::collectUiState,
                ::collectTodayAppointmentData,
                ::collectCheckInState,
                ::collectMembershipList,
                ::collectCarePlanState,
                ::collectLoadingCheckIn,
                ::collectConnectionState,
                ::collectPopUpNoInternet,
                ::collectNetworkState,
                ::collectErrorCheckInState,
            ),
        )

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        bookingViewModel.bookingStatus.observe(viewLifecycleOwner, BookingObserver(this))
        bookingViewModel.janjiTemuExpired.observe(viewLifecycleOwner, AppointmentListBinder(this)::invoke)

        // The skeleton wraps mainContent; it is shown at the end of this method and replaced by
        // the real content once home data with records arrives.
        skeleton = binding.mainContent.createSkeleton(SkeletonConfig.default(requireContext())) as SkeletonLayout
        // The required version comes from the activity's init data as it is at this moment; if
        // init has not loaded yet, the version counts as 0 and no dialog is shown.
        val appInit = homeViewModel.initFlow.value?.init
        // ask for an update when the required version code is above 30
        if (30 < (appInit?.forceUpdateVersion?.android?.version ?: 0)) {
            val body = getString(R.string.desc_force_update)
            val updateText = getString(R.string.update)
            val laterText = getString(R.string.later)
            // With a forced update the back button is hidden, so the update action is the only
            // choice left in the dialog.
            val isForceUpdate = appInit?.forceUpdateVersion?.android?.isForceUpdate ?: false
            val baseSuccessBottomSheetDialog = BaseSuccessBottomSheetDialog.create(
                title = getString(R.string.title_force_update),
                titleColorRes = R.color.charcoal_grey,
                desc = body,
                primaryText = updateText,
                backText = laterText,
                showBack = !isForceUpdate,
                iconRes = R.drawable.ic_force_update,
                listener = ForceUpdateActionListener(this),
                hideBack = isForceUpdate,
            )
            baseSuccessBottomSheetDialog.dialog?.setCanceledOnTouchOutside(false)
            baseSuccessBottomSheetDialog.isCancelable = false
            // An optional update is shown once per activity view model, through forceUpdateShown.
            // A forced one, or one whose flag is null, is shown on every view creation; a null
            // flag still keeps the back button, because isForceUpdate falls back to false.
            if (appInit?.forceUpdateVersion?.android?.isForceUpdate == false) {
                if (homeViewModel.forceUpdateShown == false) {
                    homeViewModel.forceUpdateShown = true
                    baseSuccessBottomSheetDialog.show(childFragmentManager, "Force Update")
                }
            } else {
                baseSuccessBottomSheetDialog.show(childFragmentManager, "Force Update")
            }
        }

        skeleton.showSkeleton()
        binding.rvTodayAppointment.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._5adp)),
        )
        binding.rvWidgetAppointment.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._8adp)),
        )

        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is stopped at once; loading progress is shown by the other views
            // instead.
            initData()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCancel() {
        // Sends the user to registration.
        findNavController().navigate(R.id.action_global_registerFragment)
    }

    override fun onRetry() {
        // Requests the membership list again before navigating to the home destination, so the
        // shared membership flow gets a new value.
        homeViewModel.getMembershipList()
        AnalyticsLogger.logEvent(analytics, "homepage_login")
        findNavController().navigate(R.id.action_global_homeFragment)
    }

    override fun onConfirm() {
        // Opens the password reset screen.
        findNavController().navigate(R.id.action_global_resetPasswordFragment)
    }

    override fun onDismiss() {
    }

    override fun onPermissionGranted(permission: String) {
    }

    override fun onComplete() {
        // Starts the tour automatically only once, since setOnboardingShown is recorded before it
        // is shown.
        if (viewModel.shouldShowOnboarding()) {
            viewModel.setOnboardingShown()
            showOnboardingTour()
        }
    }

    override fun onCancelled() {
        // Tells the view model that the user closed the dialog without choosing an option.
        viewModel.setAuthDialogCancelled()
    }
}
