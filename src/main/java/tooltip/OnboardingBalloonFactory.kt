package tooltip

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galvinia.patientportal.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

/**
 * The balloon of home's nine-step tour (HomeFragment.showOnboardingTour): a title, a description,
 * one indicator per step, and previous / next / skip buttons (layout balloon_onboarding).
 */
class OnboardingBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon =
        Balloon.Builder(context)
            .setLayout(R.layout.balloon_onboarding)
            .setWidthRatio(0.85f)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setCornerRadius(8f)
            .setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            .setIsVisibleOverlay(true)
            .setDismissWhenTouchOutside(false)
            .setLifecycleOwner(lifecycle)
            .build()
}
