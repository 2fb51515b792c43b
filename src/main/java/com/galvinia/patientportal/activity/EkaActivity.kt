/*
 * Hosts the app's single navigation graph and ties the bottom tabs, the side drawer and the login,
 * logout and PIN dialogs to the shared MainViewModel. The view model's LiveData events and three
 * flows drive the screen: errors become toasts, a logout event opens the login dialog, and the
 * flows fill the drawer's service menu, stop bill countdowns and show the visits badge. Taps on
 * tabs and drawer entries become global navigation actions, and the tabs other than home first
 * check for an access token. Every navigation goes through the nullable navController, so each
 * call does nothing when no NavHostFragment was found. A destination listener lives only between
 * onResume and onPause and keeps the bottom bar's visibility and checked tab in step with the
 * current destination's label.
 */
package com.galvinia.patientportal.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.NavGraphDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.features.appointment.AppointmentFragment
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.auth.AuthDialogListener
import com.galvinia.patientportal.features.booking.doctorList.DoctorListBookingFragment
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.adapter.ImageLabelAdapter
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import com.galvinia.patientportal.model.TimerModel
import com.galvinia.patientportal.services.EkaFirebaseMessagingService
import com.galvinia.patientportal.utils.EventObserver
import com.galvinia.patientportal.utils.deeplink.DeepLinkHandler
import com.galvinia.patientportal.viewmodel.MainViewModel
import com.google.firebase.b_2
import com.google.firebase.messaging.FirebaseMessaging
import app.binding.MainActivityBinding
import app.ext.isEmptyOrNull
import com.galvinia.patientportal.utils.observe
import app.ext.observeEvent
import helper.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.TokenCompleteListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.TokenRepository
import unnamed.ResponseInit
import java.util.LinkedHashMap

class EkaActivity : FragmentActivity() , AuthDialogListener {

    val viewModel : MainViewModel by viewModel()

    private lateinit var binding : MainActivityBinding

    private lateinit var serviceMenuAdapter : ImageLabelAdapter

    private var navListener : NavController.OnDestinationChangedListener? = null

    private var navController : NavHostController? = null

    private val tokenRepository: TokenRepository by inject()

    private val deepLinkHandler : DeepLinkHandler by inject()

    private val analyticsTracker : AnalyticsLogger by inject()

    private var fcmToken : String = ""

    private val sharedPreferences : SharedPreferences by inject()

    private val receiverListener = PreferenceChangeListener(this)

    /**
     * Per-id countdown timers, kept in insertion order and keyed by the id given to
     * startCountdown; every method here that starts, cancels or drops a timer goes through this
     * map.
     */
    private val countdownTimers = LinkedHashMap<Int, TimerModel>()

    private var allowBackNavigation : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        sharedPreferences.registerOnSharedPreferenceChangeListener(receiverListener)

        observe(viewModel.errorLiveData) { showToast(it.message) }

        observeEvent(viewModel.logoutEvent, EventObserver { showLoginDialog() })

        observe(viewModel.bottomNavVisible) { postBottomNavVisibility(it) }

        observeEvent(viewModel.homeEvent, EventObserver { selectHomeTab() })

        observeEvent(viewModel.openBookingEvent, EventObserver { selectBookingTab() })

        observe(viewModel.pinAvailable) { hasPin -> hasPin?.let { askPin(it) } }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // The safe cast gives null when the container is not a NavHostFragment, which leaves
        // navController null for the activity's whole life.
        navController = (navHostFragment as? NavHostFragment)?.navController as NavHostController?

        binding.bottomNavigationView.itemIconTintList = null

        binding.bottomNavigationView.setOnItemSelectedListener {
            onDrawerMenuItemSelected(it)
            true
        }

        // Each collector is started in its own child coroutine, because each collect suspends for
        // as long as its flow runs and would otherwise hold back the collectors after it;
        // lifecycleScope cancels all three when the activity is destroyed.
        val collectors = listOf(
            ::collectInitData,
            ::collectCheckBillData,
            ::collectUnreadLab
        )
        lifecycleScope.launch {
            collectors.forEach { collector -> launch { collector() } }
        }

        with(binding.navigationView) {

            btnBack.setOnClickListener {
                refreshDrawer()
            }

            with(viewModel) {

                // Sets the drawer entry's text once from the login state at creation;
                // refreshDrawer and applySearchQuery set it again later.
                if(isLoggedIn) {
                    logout.text = getString(R.string.keluar)

                }else {
                    logout.text = getString(R.string.masuk)
                }
            }

            logout.setOnClickListener {
                onLogoutClicked()
            }

            hospital.setOnClickListener {
                onHospitalClicked()
            }

            article.setOnClickListener {
                onArticlesClicked()
            }

            betterHealth.setOnClickListener {
                onBetterHealthClicked()
            }

            terms.setOnClickListener {
                onTermsClicked()
            }

            faq.setOnClickListener {
                onFaqClicked()
            }
        }

        // With a reselection listener set, tapping the tab that is already selected reaches only
        // this empty lambda, so the current screen is not navigated to again.
        binding.bottomNavigationView.setOnItemReselectedListener { _ -> }

        fcmToken = EkaFirebaseMessagingService().fetchToken(this).toString()

        tokenRepository.saveFcmToken(fcmToken)

        val urlDynamicLink = this.intent.getStringExtra("url")

        Log.d("EkaActivity", "Firebase Token received")
        Log.d("EkaActivity", "Url:$urlDynamicLink")

        EkaFirebaseMessagingService()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener())
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {

        // onCreateView runs for every inflated view, and the null check builds the listener only
        // once; it exists before onResume, which is where it gets attached.
        if (navListener == null) navListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
            onNavDestinationChanged(controller, destination)
        }

        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while the activity is resumed, so destination changes made
        // while it is paused do not update the bottom bar.
        navListener?.let { listener ->
            navController?.addOnDestinationChangedListener(listener)
        }
    }

    override fun onPause() {

        super.onPause()

        navListener?.let { listener ->
            navController?.removeOnDestinationChangedListener(listener)
        }
        EkaFirebaseMessagingService()
        // getString falls back to "empty" when the key is missing, so the key is removed only when
        // some pending data was stored under it.
        val checkIntentExtras = getSharedPreferences("_", Context.MODE_PRIVATE).getString("FIREBASE_PENDING_INTENT_DATA", "empty")
        if (checkIntentExtras != "empty") {
            EkaFirebaseMessagingService()
            getSharedPreferences("_", Context.MODE_PRIVATE).edit().remove("FIREBASE_PENDING_INTENT_DATA").apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        sharedPreferences.unregisterOnSharedPreferenceChangeListener(receiverListener)

        // Marks the app as no longer open in the view model when the activity is destroyed.
        viewModel.setAppOpened(false)

    }

    private suspend fun collectInitData() {
        viewModel.initFlow.collect { init ->
            setupServiceMenu(init?.init?.servicesNav)
        }
    }

    private suspend fun collectCheckBillData() {
        viewModel.billingFlow.collectLatest { billing ->
            // a bill that is ready (key and download URL) stops the countdown of its transaction,
            // the last segment of the response's meta URL
            val billId = billing?.meta?.url?.split("/")?.last()?.toIntOrNull()
            // For example, a meta URL ending in "/42" gives billId 42; a last segment such as
            // "abc" gives null, and nothing is cancelled.
            if (billId != null && billing.checkBilling?.billingKey != null && !billing.checkBilling?.downloadUrl.isNullOrEmpty()) cancelCountdown(billId)
        }
    }

    private suspend fun collectUnreadLab() {
        viewModel.unreadLabFlow.collect { unread ->
            val hasUnread = unread?.data?.isUnread == true
            // getOrCreateBadge creates the badge the first time it is called; a null response or
            // any isUnread other than true hides it.
            binding.bottomNavigationView.getOrCreateBadge(R.id.bottom_menu_kunjungan).isVisible = hasUnread
        }
    }

    /**
     * Builds a new adapter on every init emission and replaces the menu's adapter; a tap opens the
     * item's URL in the in-app web view, using empty strings when the URL or label is null.
     */
    fun setupServiceMenu(servicesNav: List<ResponseInit.Init.ServicesNav?>?) {
        serviceMenuAdapter = ImageLabelAdapter { item ->
            openWebPageInternal(item.url.orEmpty(), item.label.orEmpty())
        }
        binding.navigationView.serviceMenu.adapter = serviceMenuAdapter
        // the drawer menu reuses the home item model, filling only the fields a service entry has
        val items = servicesNav?.map { nav ->
            ResponseHome.Record.Item(null, null, null, nav?.image, null, nav?.title, nav?.url, null)
        }
        // A null servicesNav submits a null list, which empties the menu.
        serviceMenuAdapter.submitList(items)
    }

    private fun openWebPageInternal(url: String, title: String) {
        // refreshDrawer toggles the drawer, so a tap from the open drawer closes it before the web
        // view opens.
        refreshDrawer()
        navController?.navigate(NavGraphDirections.actionGlobalWebViewFragment(url, title))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is handed to the deep-link handler only once a nav controller exists; with
        // none, the intent is ignored.
        lifecycleScope.launch {
            getNavController()?.let {
                deepLinkHandler.handleDeeplink(intent, it, supportFragmentManager)
            }
        }
    }

    fun onNavDestinationChanged(controller: NavController, destination: NavDestination) {

        // Cases are chosen by the destination's label text, not its id, so a renamed label falls
        // into the else branch and hides the bar.
        val routeName = destination.label

        when {
            routeName == "OnboardingFragment" || routeName == "SplashFragment" -> {
                binding.bottomNavigationView.visibility = View.GONE
            }

            // On one of the five tab screens the bar is shown, and the unread-lab badge data is
            // refreshed only for a logged-in user.
            routeName == "HomeFragment" || routeName == "BookingFragment" || routeName == "TransactionFragment" || routeName == "KunjunganFragment" || routeName == "PengingatFragment" -> {
                if(viewModel.isLoggedIn) {
                    viewModel.getUnreadLab()
                }

                binding.bottomNavigationView.visibility = View.VISIBLE

                // The menu positions 0 to 4 assume the menu lists home, booking, transaction,
                // kunjungan and pengingat in that order; each case checks the item at its position
                // and selects the matching id.
                when (destination.label) {
                    "HomeFragment" -> {
                        binding.bottomNavigationView.menu.getItem(0).isChecked = true
                        binding.bottomNavigationView.setSelectedItemId(R.id.homeFragment)
                    }
                    "BookingFragment" -> {
                        binding.bottomNavigationView.menu.getItem(1).isChecked = true
                        binding.bottomNavigationView.setSelectedItemId(R.id.bookingFragment)
                    }
                    "TransactionFragment" -> {
                        binding.bottomNavigationView.menu.getItem(2).isChecked = true
                        binding.bottomNavigationView.setSelectedItemId(R.id.transaksiFragment)
                    }
                    "KunjunganFragment" -> {
                        binding.bottomNavigationView.menu.getItem(3).isChecked = true
                        binding.bottomNavigationView.setSelectedItemId(R.id.bottom_menu_kunjungan)
                    }
                    "PengingatFragment" -> {
                        binding.bottomNavigationView.menu.getItem(4).isChecked = true
                        binding.bottomNavigationView.setSelectedItemId(R.id.pengingatFragment)
                    }
                }
            }

            else -> {

                binding.bottomNavigationView.visibility = View.GONE

            }
        }
    }

    fun applySearchQuery(query: String) {
        viewModel.onPreferenceKeyChanged(query)
        // the session changed (a login or logout saves or clears its tokens): the drawer's entry follows it
        binding.navigationView.logout.text = getString(if (viewModel.isLoggedIn) R.string.keluar else R.string.masuk)
    }

    /**
     * Only the visibility changes here; callers that are not on the UI thread go through
     * postBottomNavVisibility.
     */
    fun toggleBottomNav(show: Boolean) {
        if (show) binding.bottomNavigationView.visibility = View.VISIBLE
        else binding.bottomNavigationView.visibility = View.GONE
    }

    fun onDrawerMenuItemSelected(menuItem: MenuItem) {

        // Home and the else branch always navigate to home; the other four tabs show the login
        // dialog instead when the stored access token is empty or null.
        when(menuItem.itemId) {
            R.id.bookingFragment -> if (isEmptyOrNull(tokenRepository.getAccessToken())) showLoginDialog() else navController?.navigate(R.id.action_global_bookingFragment, null, null)
            R.id.bottom_menu_kunjungan -> if (isEmptyOrNull(tokenRepository.getAccessToken())) showLoginDialog() else navController?.navigate(R.id.action_global_kunjunganFragment, null, null)
            R.id.homeFragment -> navController?.navigate(R.id.action_global_homeFragment, null, null)
            R.id.pengingatFragment -> if (isEmptyOrNull(tokenRepository.getAccessToken())) showLoginDialog() else navController?.navigate(R.id.action_global_pengingatFragment, null, null)
            R.id.transaksiFragment -> if (isEmptyOrNull(tokenRepository.getAccessToken())) showLoginDialog() else navController?.navigate(R.id.action_global_transactionFragment, null, null)
            else -> navController?.navigate(R.id.action_global_homeFragment, null, null)
        }

    }

    fun onArticlesClicked() {
        openWebPageInternal("https://www.clinic.example/articles", "ARTIKEL KESEHATAN")
    }

    fun onFaqClicked() {
        openWebPageInternal("https://www.clinic.example/faq", "FAQ")
    }

    fun onBetterHealthClicked() {
        openWebPageInternal("https://www.clinic.example/better-healths", "BETTER HEALTH")
    }

    fun onTermsClicked() {
        openWebPageInternal("https://www.clinic.example/syarat", "Syarat dan Ketentuan")
    }

    fun onHospitalClicked() {
        openWebPageInternal("https://www.clinic.example/hospital", "HOSPITAL & POLI")
    }

    /**
     * Closes the drawer first, then asks a logged-in user to confirm with a bottom sheet; only its
     * continue button logs out, and back just dismisses it. A logged-out user gets an analytics
     * event and the login dialog.
     */
    fun onLogoutClicked() {

        refreshDrawer()

        if(viewModel.isLoggedIn) {

            BaseSuccessBottomSheetDialog.create(
                title = getString(R.string.logout_title),
                titleColorRes = R.color.orange,
                primaryText = getString(R.string.keluar),
                backText = getString(R.string.kembali),
                showBack = true,
                iconRes = R.drawable.ic_success_eva,
                listener = object : BaseSuccessBottomSheetDialog.Callback {
                    override fun onBack() {}
                    override fun onContinue() = viewModel.logout()
                },
                useVerticalCta = false
            ).show(supportFragmentManager, "logout")

        }else {

            AnalyticsLogger.logEvent(analyticsTracker, "click_login_services")

            showLoginDialog()

        }

    }

    /**
     * The records PIN the server asked for (SHOULD_FORCE_PIN, then the PIN check): a user with a PIN
     * enters it, one without is asked to make one. Not again while a PIN sheet is open.
     */
    private fun askPin(hasPin: Boolean) {
        val navFragments = supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager
        // Both the activity's fragment manager and the nav host's child manager are searched, so a
        // PIN sheet shown from either blocks a second one.
        if (listOfNotNull(supportFragmentManager, navFragments).any { it.findFragmentByTag("BottomSheetPIN") != null }) return
        // A user with a PIN gets the input sheet on the activity's manager; a user without one is
        // sent to the create-PIN popup destination.
        if (hasPin) BottomSheetPIN.show(supportFragmentManager, PinScreenMode.INPUT_PIN, null) {}
        else navController?.navigate(R.id.pinCreatePopupFragment)
    }

    private fun showLoginDialog() {
        // show the dialog from the current screen's fragment when there is one
        val fragmentManager = b_2.E(supportFragmentManager)?.childFragmentManager ?: supportFragmentManager
        // This activity is set as the dialog's AuthDialogListener, so its onRetry, onDismiss,
        // onCancel and onConfirm are the dialog's callbacks.
        val dialog = LoginDialog()
        dialog.setListener(this)
        dialog.show(fragmentManager, "Login Dialog")
    }

    fun startCountdown(resendButtonId : Int, email : String) {

        val timer = OtpCountdownTimer(
            this@EkaActivity,
            resendButtonId,
            email
        )

        // put replaces the TimerModel stored for a button id and the earlier timer it returns is
        // cancelled, so the map always holds the timer started below. The
        // 60000L is stored alongside the timer, one minute in milliseconds.
        countdownTimers.put(resendButtonId, TimerModel(timer, 60000L))?.countDownTimer?.cancel()

        // The timer starts only after it is stored, so cancelCountdown and onCountdownFinished can
        // already find it by its id.
        timer.start()

    }

    /**
     * Cancels the timer but leaves its entry in the map; an id with no entry does nothing.
     */
    fun cancelCountdown(id: Int) {
        countdownTimers[id]?.countDownTimer?.cancel()
    }

    fun onCountdownFinished(id: Int, billName: String) {
        showToast("Tagihan $billName belum tersedia, silakan coba kembali")
        // The entry is removed as well as cancelled, so the map keeps no finished timer for the
        // id.
        countdownTimers[id]?.countDownTimer?.cancel()
        countdownTimers.remove(id)
    }

    /**
     * Reloads the view model's data, then navigates again to the destination of whichever tab is
     * selected, with home for any other id; unlike tab taps, no access-token check is made.
     */
    override fun onRetry() {
        viewModel.reloadData()
        when(binding.bottomNavigationView.selectedItemId) {
            R.id.bookingFragment -> navController?.navigate(R.id.action_global_bookingFragment, null, null)
            R.id.bottom_menu_kunjungan -> navController?.navigate(R.id.action_global_kunjunganFragment, null, null)
            R.id.pengingatFragment -> navController?.navigate(R.id.action_global_pengingatFragment, null, null)
            R.id.transaksiFragment -> navController?.navigate(R.id.action_global_transactionFragment, null, null)
            else -> navController?.navigate(R.id.action_global_homeFragment, null, null)
        }
    }

    /**
     * Closing the login dialog returns to the home tab, checking its item and navigating to home.
     */
    override fun onDismiss() = selectHomeTab()

    override fun onCancel() {
        navController?.navigate(R.id.action_global_registerFragment, null, null)
    }

    override fun onConfirm() {
        navController?.navigate(R.id.action_global_resetPasswordFragment, null, null)
    }

    /**
     * The order matters: an open drawer is closed before any screen check, and only the screens
     * listed below override the default back behaviour. Home finishes the activity, and the
     * appointment screen handles the step itself.
     */
    override fun onBackPressed() {

        when {

            binding.drawerLayout.isOpen -> binding.drawerLayout.close()

            b_2.E(supportFragmentManager) is EmailVerificationFragment -> navController?.navigate(R.id.action_global_registerFragment, null, null)

            b_2.E(supportFragmentManager) is DoctorListBookingFragment -> navController?.navigate(R.id.action_global_homeFragment, null, null)

            b_2.E(supportFragmentManager) is HomeFragment -> finish()

            b_2.E(supportFragmentManager) is AppointmentFragment -> {
                (b_2.E(supportFragmentManager) as AppointmentFragment).handleBackStep()
            }

            else -> super.onBackPressed()

        }
    }

    /**
     * Updates the logout/login text from the session state, then toggles the drawer: it closes an
     * open drawer and opens a closed one.
     */
    fun refreshDrawer() {

        with(binding) {

            if(viewModel.isLoggedIn) {

                navigationView.logout.text = getString(R.string.keluar)

            }else {

                navigationView.logout.text =getString(R.string.masuk)

            }
            if (drawerLayout.isOpen) drawerLayout.close() else drawerLayout.open()

        }
    }

    /**
     * Checks the booking item, selects it and navigates to booking without the access-token check
     * that a tab tap makes.
     */
    fun selectBookingTab() {

        binding.bottomNavigationView.menu.getItem(1).isChecked = true

        binding.bottomNavigationView.setSelectedItemId(R.id.bookingFragment)

        navController?.navigate(R.id.action_global_bookingFragment, null, null)
    }

    /**
     * Same steps as selectBookingTab for the home item and destination.
     */
    fun selectHomeTab() {

        binding.bottomNavigationView.menu.getItem(0).isChecked = true

        binding.bottomNavigationView.setSelectedItemId(R.id.homeFragment)

        navController?.navigate(R.id.action_global_homeFragment, null, null)

    }

    fun getAllowBackNavigation() = allowBackNavigation

    fun setAllowBackNavigation(allow : Boolean) {

        allowBackNavigation = allow

    }

    /**
     * Returns the map itself, so callers can change the timers the activity keeps.
     */
    fun getCountdownTimers() = countdownTimers

    /**
     * Index 6 gives the booking item, 7 transaction, 8 kunjungan and 9 pengingat; any other index,
     * including 0, gives the home item. The view is then looked up under the menu item's id.
     */
    fun getNavItemView(index : Int) : View {

        var menuItem : MenuItem

        when(index) {
            6 -> {
                menuItem = binding.bottomNavigationView.menu.findItem(R.id.bookingFragment)
            }
            7 -> {
                menuItem = binding.bottomNavigationView.menu.findItem(R.id.transaksiFragment)
            }
            8 -> {
                menuItem = binding.bottomNavigationView.menu.findItem(R.id.bottom_menu_kunjungan)
            }
            9 -> {
                menuItem = binding.bottomNavigationView.menu.findItem(R.id.pengingatFragment)
            }
            else -> {
                menuItem = binding.bottomNavigationView.menu.findItem(R.id.homeFragment)
            }
        }

        return binding.bottomNavigationView.findViewById(menuItem.itemId)
    }

    /**
     * Posting to the bar's message queue applies the change after the view work already queued,
     * and it always runs on the UI thread.
     */
    fun postBottomNavVisibility(visible : Boolean) {

        binding.bottomNavigationView.post {
            toggleBottomNav(visible)
        }

    }

    /**
     * Null when no NavHostFragment was found in onCreate; callers such as onNewIntent skip their
     * work in that case.
     */
    fun getNavController(): NavController? = navController

}
