package com.galvinia.patientportal.features.home

import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.ResponseStaticData
import app.ext.ImageLoader
import kotlinx.coroutines.flow.FlowCollector

/**
 * Preloads the themed images and applies them to the top bar and the call center background.
 */
internal class TematikCollector(private val fragment: HomeFragment) : FlowCollector<ResponseStaticData?> {
    /**
     * requireContext throws if the fragment is detached, so this must run only while it is
     * attached.
     */
    override suspend fun emit(value: ResponseStaticData?) {
        // A null response or missing field preloads an empty string instead.
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.splashScreen?.backgroundImage.orEmpty())
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.splashScreen?.centerImage.orEmpty())
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.splashScreen?.topImage.orEmpty())
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.splashScreen?.bottomImage.orEmpty())
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.home?.headerImage.orEmpty())
        ImageLoader.preload(fragment.requireContext(), value?.staticData?.home?.callCenterImage.orEmpty())

        fragment.binding.topBar.ivTopBar.let {
            // The top bar uses the themed header image from the response just received, else the
            // one stored in the session.
            ImageLoader.load(it, value?.staticData?.home?.headerImage ?: fragment.sessionManager.headerImage)
        }

        fragment.binding.callCenter.bgCallCenter.let {
            // If the call center image fails, the default top bar drawable is shown.
            ImageLoader.load(
                it,
                value?.staticData?.home?.callCenterImage ?: fragment.sessionManager.callCenterImage,
                errorImg = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_top_bar_main)
            )
        }
    }
}
