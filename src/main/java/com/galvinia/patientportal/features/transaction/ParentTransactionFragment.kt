/*
 * Hosts the transaction screen: a top bar with back and profile actions, and a tabbed pager whose
 * pages come from TransactionPagerAdapter, seeded with the transaction id from the navigation
 * arguments. The view model is shared with the activity, so its state is common to other fragments
 * there. When isNotExpireToken is false the screen asks the view model for the membership list. It
 * then collects membershipFlow, and each emission reruns updateDropdownIcon, which picks the
 * profile icon and tint from isGuest.
 */
package com.galvinia.patientportal.features.transaction

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.logEvent
import app.binding.FragmentTransactionBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.viewmodel.EkaViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParentTransactionFragment : BaseFragment<EkaViewModel, FragmentTransactionBinding>(R.layout.fragment_transaction) {

    /**
     * Scoped to the activity rather than the fragment, so the same EkaViewModel instance and its
     * state are shared with the activity's other fragments.
     */
    override val viewModel by viewModel<EkaViewModel>(
        ownerProducer = { requireActivity() },
    )

    override val binding: FragmentTransactionBinding by FragmentViewBindingDelegate(FragmentTransactionBinding::class.java, this)

    private val tracker by inject<AnalyticsLogger>()

    /**
     * transactionId may be null when the caller passed no id.
     */
    private val args: ParentTransactionFragmentArgs by navArgs()

    /**
     * Logs the click, then opens the profile screen through a global action. It is reached from
     * the top bar icon and from handleProfileImageClick.
     */
    fun onProfileClick() {
        tracker.logEvent("click_profile_transaction")
        findNavController().navigate(R.id.action_global_profileFragment)
    }

    fun onMembershipListLoaded() {
        updateDropdownIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBar.apply {
            icMenuBar.setOnClickListener {
                findNavController().popBackStack()
            }
            tvPageTitle.text = getString(R.string.nav_transaksi)
            iconDropdown.setOnClickListener {
                onProfileClick()
            }
        }

        // The membership list is only requested when isNotExpireToken is false. Otherwise no
        // request is made here and the icon is drawn from the current isGuest value.
        if (!viewModel.isNotExpireToken) {
            viewModel.getMembershipList()
        }

        // The direct updateDropdownIcon call makes sure the icon is set even if membershipFlow
        // never emits.
        collectFlows(listOf(::collectMembershipList))
        updateDropdownIcon()

        binding.apply {
            pager.apply {
                // Keeps up to two pages on each side of the current one created.
                offscreenPageLimit = 2
                isNestedScrollingEnabled = false
            }
            val adapter = TransactionPagerAdapter(childFragmentManager, lifecycle, args.transactionId)
            pager.run {
                setAdapter(adapter)
                // Swiping is turned off, so pages change only by selecting a tab.
                setUserInputEnabled(false)
            }
            // Once attached, the mediator labels each tab with the adapter's title for that
            // position and keeps the selected tab and the pager page in sync.
            TabLayoutMediator(tab, pager) { tab, position ->
                tab.text = adapter.getTabTitle(position)
            }.attach()
        }
    }

    private suspend fun collectMembershipList() {
        // The emitted value is ignored; only the fact of an emission triggers the icon refresh.
        viewModel.membershipFlow.collectLatest {
            onMembershipListLoaded()
        }
    }

    companion object {
        /** The profile picture of the top bar (MultiActionClickListener 7). */
        fun handleProfileImageClick(fragment: ParentTransactionFragment) = fragment.onProfileClick()
    }

    /**
     * Guests get the membership icon tinted with R.color.transparant, and everyone else gets
     * icon_profile tinted white. It touches binding, so it is only valid while the view exists.
     */
    private fun updateDropdownIcon() {
        if (viewModel.isGuest) {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_with_membership_white),
            )
            binding.topBar.iconDropdown.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.transparant),
                ),
            )
        } else {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_profile),
            )
            binding.topBar.iconDropdown.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white),
                ),
            )
        }
    }
}
