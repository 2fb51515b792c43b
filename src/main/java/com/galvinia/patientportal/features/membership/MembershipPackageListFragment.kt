/*
 * Shows a paged list of membership packages, lets the user pick one and starts a purchase.
 * onViewCreated launches three collectors: UI state drives the buy button and UiStateCollector,
 * the view model's message carries the selected slug into the adapter, and myMemberships feeds
 * PackageSetCollector. The adapter's click callback writes the slug back into message, which
 * closes the selection loop. The scroll listener calls onPackageListScrolled to fetch further
 * pages. Buying needs a logged-in session with an unexpired token, and otherwise a LoginDialog
 * opens.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import app.adapter.PackageMembershipAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import app.binding.PackageMembershipListBinding
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipPackageListFragment : BaseFragment<MembershipViewModel, PackageMembershipListBinding>(R.layout.fragment_package_membership_list) {

    /**
     * Assigned in onViewCreated and read by the slug collector and by other classes in the module.
     */
    internal lateinit var adapter: PackageMembershipAdapter

    override val binding: PackageMembershipListBinding by FragmentViewBindingDelegate(PackageMembershipListBinding::class.java, this)

    override val viewModel: MembershipViewModel by viewModel()

    private val analytics: AnalyticsLogger by inject()

    private suspend fun collectUiState() {
        viewModel.uiState.collect { state ->
            binding.btnBuy.isEnabled = connectionStatus && state.isLoadMore.not()
            UiStateCollector(this).emit(state)
        }
    }

    private suspend fun collectSelectedPackageSlug() {
        // The view model's message holds the chosen package's slug.
        viewModel.message.collect { slug ->
            adapter.selectedId = slug
            // A full rebind redraws both the previously selected row and the newly selected one.
            adapter.notifyDataSetChanged()
        }
    }

    private suspend fun collectPackageMembership() {
        // The emitted package data goes to PackageSetCollector, which is given this fragment.
        viewModel.myMemberships.collect(PackageSetCollector(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectSelectedPackageSlug,
                ::collectPackageMembership
            )
        )
        binding.apply {
            scrollView.setOnScrollChangeListener(MembershipScrollListener(this, this@MembershipPackageListFragment))
            btnBack.setOnClickListener { findNavController().popBackStack() }
            // The click is logged before the session check, so it is counted even when the login
            // dialog opens.
            btnBuy.setOnClickListener {
                analytics.logEvent("click_beli_paket")
                if (viewModel.isLoggedIn && viewModel.isNotExpireToken) {
                    findNavController().navigate(
                        MembershipToSummaryOrderAction(viewModel.message.value.toString())
                    )
                } else {
                    LoginDialog()
                        .apply { setListener(MembershipAuthNavigation(this@MembershipPackageListFragment)) }
                        .show(childFragmentManager, "Login Dialog")
                }
            }
            // The first lambda stores the tapped slug in message, which the slug collector then
            // pushes back into the adapter.
            adapter = PackageMembershipAdapter(
                { slug -> viewModel.message.value = slug },
                LocationListHandler(this@MembershipPackageListFragment)
            )
            listItem.apply {
                adapter = this@MembershipPackageListFragment.adapter
            }
            // The first page is requested with isLoadMore false, and later pages come from the
            // scroll handler.
            viewModel.getPackageMembership(isLoadMore = false)
            listItem.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    /**
     * connectionStatus comes from BaseFragment, and this getter exposes it inside the module.
     */
    internal val isConnected: Boolean get() = connectionStatus

    companion object {
        /**
         * At the bottom of the scroll view, loads the next page; the page bound and loading flag
         * stop repeat requests while the listener fires many times during one scroll.
         */
        @JvmStatic
        fun onPackageListScrolled(binding: PackageMembershipListBinding, fragment: MembershipPackageListFragment, v: View, scrollY: Int) {
            val viewModel = fragment.viewModel
            // This test is true only at the exact bottom. For example, with content 2000 high and
            // a view 800 high, scrollY must be 1200.
            val isInBottom = scrollY == (binding.scrollView.getChildAt(0).measuredHeight - v.measuredHeight)
            // A request is made only while pages remain and no load is already running.
            if (isInBottom && viewModel.page < viewModel.lastPage && viewModel.uiState.value.isLoadMore.not()) {
                viewModel.getPackageMembership(isLoadMore = true)
                binding.listItem.apply {
                    // The layout manager is replaced again after each next-page request.
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                }
            }
        }
    }
}
