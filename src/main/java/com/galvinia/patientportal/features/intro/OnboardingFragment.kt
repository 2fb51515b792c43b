package com.galvinia.patientportal.features.intro

import app.adapter.TourPagerAdapter
import app.binding.OnboardingBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.features.auth.AuthViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionStore

/**
 * Introductory screen describing the portal's main features.
 *
 * The pages are hosted inside a [ViewPager2] managed by [TourPagerAdapter], with a dot
 * indicator and back/continue/first/finish buttons whose visibility depends on the page.
 */
class OnboardingFragment : BaseFragment<BaseViewModel, OnboardingBinding>(R.layout.fragment_onboarding) {

    override val binding: OnboardingBinding by FragmentViewBindingDelegate(
        OnboardingBinding::class.java,
        this
    )

    override val viewModel: BaseViewModel by viewModel<AuthViewModel>()

    private val sessionStore: SessionStore by inject()

    private lateinit var pagerAdapter: TourPagerAdapter

    /**
     * Initializes the intro ViewPager with [TourPagerAdapter] and wires up:
     * - The dot indicator, updated through [updateDotIndicator].
     * - The back/continue/first/finish buttons.
     * - The page callback that swaps which action buttons are visible per page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the page callback can fire, because updateDotIndicator
        // reads pagerAdapter.itemCount from this lateinit property.
        pagerAdapter = TourPagerAdapter()

        binding.viewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateDotIndicator(position)
                    if (position > INITIAL_PAGE) {
                        binding.btnBackOnboarding.visibility = View.VISIBLE
                        binding.btnFinishOnboarding.visibility = View.GONE
                        binding.btnContinueOnboarding.visibility = View.VISIBLE
                        binding.btnFirstOnboarding.visibility = View.GONE
                        // Page index 3 is the last intro page
                        if (position == 3) {
                            binding.btnFinishOnboarding.visibility = View.VISIBLE
                            binding.btnContinueOnboarding.visibility = View.GONE
                        } else {
                            binding.btnFinishOnboarding.visibility = View.GONE
                            binding.btnContinueOnboarding.visibility = View.VISIBLE
                        }
                    } else {
                        binding.btnBackOnboarding.visibility = View.GONE
                        binding.btnFinishOnboarding.visibility = View.GONE
                        binding.btnContinueOnboarding.visibility = View.GONE
                        binding.btnFirstOnboarding.visibility = View.VISIBLE

                    }
                }
            })
        }
        binding.btnContinueOnboarding.setOnClickListener {
            // This button shows only on middle pages, so the step never goes past the last page.
            binding.viewPager.currentItem += 1
        }
        binding.btnBackOnboarding.setOnClickListener {
            // This button is hidden on page 0, so the index never goes below 0.
            binding.viewPager.currentItem -= 1
        }
        binding.btnFirstOnboarding.setOnClickListener {
            // On page 0, the first button opens the language dialog instead of moving to the next
            // page. Choosing to refresh the app recreates the whole activity.
            dialogChooseLanguage(
                onRefresh = { },
                onRefreshApp = { requireActivity().recreate() }
            )
        }
        binding.btnFinishOnboarding.setOnClickListener {
            // the tour has been seen: later launches go from the splash straight home
            sessionStore.setFirstLaunch(false)
            binding.root.findNavController().navigate(
                OnboardingFragmentDirections.actionOnboardingFragmentToAuthFragment()
            )
        }

        // Posting defers this until after the current view setup. Only the dots are painted here,
        // and button visibility is left to the page callback or the layout.
        binding.viewPager.post {
            updateDotIndicator(binding.viewPager.currentItem)
        }
    }

    /**
     * Renders the dot indicator beneath the ViewPager2, highlighting [selectedPosition] with a
     * full-opacity dot and the remaining pages at reduced alpha.
     */
    private fun updateDotIndicator(selectedPosition: Int) {
        // The indicator is rebuilt from scratch on every page change, so the dot count always
        // matches itemCount and dots never pile up.
        binding.dotIndicator.removeAllViews()
        val margin = resources.getDimensionPixelSize(R.dimen.dot_margin)

        for (i in 0 until pagerAdapter.itemCount) {
            val dot = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, 0, margin, 0)
                }
                setBackgroundResource(R.drawable.selected_dot_indicator)
                // The selected flag lets the dot drawable pick its selected state, and alpha 1.0
                // versus 0.5 dims every other dot.
                isSelected = (i == selectedPosition)
                alpha = if (i == selectedPosition) 1.0f else 0.5f
            }
            binding.dotIndicator.addView(dot)
        }
    }

    companion object {
        /** Dot indicator index highlighted on the first page. */
        const val INITIAL_PAGE = 0
    }
}
