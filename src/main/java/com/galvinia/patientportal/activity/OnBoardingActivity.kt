/*
 * Runs a fullscreen onboarding tour in which a ViewPager2 shows the TourPagerAdapter pages, a row
 * of dots marks the current page, and buttons step through them. Button clicks move the pager
 * through the companion helpers. The page-change callback then redraws the dots and swaps which
 * buttons are visible. The helpers take the activity as a parameter and reach its private fields,
 * so they work only after onCreate has assigned them.
 */
package com.galvinia.patientportal.activity

import app.adapter.TourPagerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.galvinia.patientportal.R

class OnBoardingActivity : AppCompatActivity() {

    companion object {
        const val FIRST_PAGE = 0

        /**
         * Only redraws the dots with page 0 highlighted; the pager's current item is left
         * unchanged.
         */
        fun goToFirstPage(activity: OnBoardingActivity) {
            activity.updateDots(FIRST_PAGE)
        }

        fun goToNextPage(activity: OnBoardingActivity) {
            activity.viewPager.setCurrentItem(activity.viewPager.currentItem + 1, true)
        }

        fun goToPreviousPage(activity: OnBoardingActivity) {
            activity.viewPager.setCurrentItem(activity.viewPager.currentItem - 1, true)
        }

        fun onPageSelectedStatic(activity: OnBoardingActivity, position: Int) {
            activity.updateDots(position)
        }

        fun onContinueClicked(activity: OnBoardingActivity) {
            activity.viewPager.setCurrentItem(activity.viewPager.currentItem + 1, true)
        }
    }

    /**
     * These are set in onCreate, and reading any of the three before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2
    private lateinit var dotIndicator: LinearLayout
    private lateinit var pagerAdapter: TourPagerAdapter

    /**
     * Rebuilds the dot row from scratch, one dot per adapter item. For 4 items and position 1, dot
     * 1 is selected at full opacity and dots 0, 2 and 3 are drawn at half opacity.
     */
    private fun updateDots(position: Int) {
        // Without this, each page change would append another full set of dots.
        dotIndicator.removeAllViews()

        val lightDp = resources.getDimensionPixelSize(R.dimen.dot_margin)
        val count = pagerAdapter.itemCount

        for (i in 0 until count) {
            val dot = ImageView(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Putting the same margin on both sides makes the gap between neighbouring dots twice
            // dot_margin.
            params.setMargins(
                lightDp,
                0,
                lightDp,
                0
            )

            dot.layoutParams = params
            dot.setBackgroundResource(R.drawable.selected_dot_indicator)
            dot.isSelected = i == position
            dot.alpha = if (i == position) 1f else 0.5f
            dotIndicator.addView(dot)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_on_boarding)

        dotIndicator = findViewById(R.id.dotIndicator)
        viewPager = findViewById(R.id.viewPager)
        pagerAdapter = TourPagerAdapter()
        viewPager.adapter = pagerAdapter

        val nextbtn: AppCompatButton = findViewById(R.id.btn_continue_onboarding)
        val finishbtn: AppCompatButton = findViewById(R.id.btn_finish_onboarding)
        val backBtn: AppCompatButton = findViewById(R.id.btn_back_onboarding)
        val firstBtn: AppCompatButton = findViewById(R.id.btn_first_onboarding)

        nextbtn.setOnClickListener { onContinueClicked(this) }

        backBtn.setOnClickListener { goToPreviousPage(this) }

        // firstBtn is visible only on page 0, and it moves the tour to page 1.
        firstBtn.setOnClickListener { goToNextPage(this) }

        finishbtn.setOnClickListener { finish() }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageSelectedStatic(this@OnBoardingActivity, position)

                // Past the first page, back and continue are shown; on position 3, finish replaces
                // continue.
                if (position > FIRST_PAGE) {
                    backBtn.visibility = View.VISIBLE
                    finishbtn.visibility = View.GONE
                    nextbtn.visibility = View.VISIBLE
                    firstBtn.visibility = View.GONE

                    // The last page shows the finish button instead of continue
                    if (position == 3) {
                        finishbtn.visibility = View.VISIBLE
                        nextbtn.visibility = View.GONE
                    } else {
                        finishbtn.visibility = View.GONE
                        nextbtn.visibility = View.VISIBLE
                    }
                } else {
                    // On page 0, only firstBtn stays visible.
                    backBtn.visibility = View.GONE
                    finishbtn.visibility = View.GONE
                    nextbtn.visibility = View.GONE
                    firstBtn.visibility = View.VISIBLE
                }
            }
        })

        // Posted to the pager's queue, so it runs after onCreate returns. It draws only the
        // initial dots and leaves button visibility to the page-change callback.
        viewPager.post { onPageSelectedStatic(this, viewPager.currentItem) }
    }
}
