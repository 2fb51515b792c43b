/*
 * Shows a membership package's terms in a bottom sheet. On view creation it asks the view model
 * for the detail of the package named by the navigation argument. It then collects two flows: one
 * swaps a skeleton placeholder with the content while loading, and one passes each detail output
 * to an HTML loader. Each start stretches the sheet's parent container to full height.
 */
package com.galvinia.patientportal.features.membership

import app.view.visibleOrGone
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.MembershipDetailTncBinding
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipDetailTncFragment : BaseBottomSheetDialogFragment<MembershipDetailTncBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MembershipDetailTncBinding
        get() = MembershipDetailTncBinding::inflate
    private val args: MembershipDetailTncFragmentArgs by navArgs()

    private val viewModel: MembershipViewModel by viewModel()
    /**
     * Built in onViewCreated before collectFlows starts the collectors, because collectUiState
     * reads it.
     */
    internal lateinit var skeletonLayout: Skeleton
    
    override fun onStart() {
        super.onStart()
        // If the sheet's parent is not a ViewGroup, sizing is skipped.
        val sheetContainer = requireView().parent as? ViewGroup ?: return
        sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fitSheetToHeight(resources.displayMetrics.heightPixels, sheetContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getMembershipPackageDetail(args.packageSlug)

        binding.apply {
            skeletonLayout = containerTncContent.createSkeleton(SkeletonConfig.default(requireContext()))

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectMembershipPackageDetail,
            )
        )
    }

    private suspend fun collectMembershipPackageDetail() {
        // collectLatest cancels the handling of an older output once a newer one arrives.
        viewModel.detailPackages.collectLatest { output ->
            MembershipDetailTncHtmlLoader(this)(output)
        }
    }


    private suspend fun collectUiState() {
        viewModel.uiState.collect { uiState ->
            binding.apply {
                // While loading, the skeleton hides the content. Otherwise the real content is
                // shown.
                if (uiState.isLoading) {
                    containerTncContent.visibleOrGone(false)
                    skeletonLayout.showSkeleton()
                } else {
                    containerTncContent.visibleOrGone(true)
                    skeletonLayout.showOriginal()
                }

                // A new collector is built for each state, and every state reaches it, loading or
                // not.
                MembershipDetailTncStateCollector(this@MembershipDetailTncFragment).emit(uiState)
            }
        }
    }
}
