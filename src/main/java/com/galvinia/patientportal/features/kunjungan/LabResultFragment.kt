/*
 * Shows a case's lab results as cards and opens a tapped card's document in the browser.
 * onViewCreated requests the results for navArgs.caseId and shows a skeleton placeholder over
 * rvLabCards. It then observes the same LabViewModel streams as the lab list. Loading shows the
 * skeleton again, and any error shows one error sheet. Non-empty results replace the placeholder
 * with a LabResultAdapter, and a document with a download URL goes to openBrowser. onPause clears
 * the view model's state.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.LabResultAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseErrorBottomSheetDialog
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.firebase.LiveDataUtils
import app.binding.FragmentLabResultBinding
import app.view.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class LabResultFragment : BaseFragment<LabViewModel, FragmentLabResultBinding>(R.layout.fragment_lab_result) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentLabResultBinding::class.java, this)
    override val binding: FragmentLabResultBinding by bindingDelegate
    override val viewModel: LabViewModel by viewModel()
    internal val navArgs: LabResultFragmentArgs by navArgs()

    /**
     * Makes the base snackbar reachable from the module, passing null for its two remaining
     * parameters.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) =
        super.showSnackbar(message, indefinite, null, null)

    /**
     * Module-visible wrapper over the base openBrowser.
     */
    internal fun openPdfInBrowser(context: android.content.Context, url: String) = openBrowser(context, url)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getLabResult(navArgs.caseId)

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.rvLabCards.apply {
            layoutManager = LinearLayoutManager(this@LabResultFragment.context)
        }

        // The skeleton is shown before any response arrives, so the list area has placeholders
        // during the first load.
        binding.rvLabCards.applySkeleton(R.layout.list_item_lab_kunjungan).showSkeleton()

        LiveDataUtils.observe(this, viewModel.loadingState) {
            // The check is on the adapter type. Once results have set a LabResultAdapter, later
            // loads keep the real cards instead of covering them with the skeleton.
            if (it == true && binding.rvLabCards.adapter !is LabResultAdapter) {
                // The skeleton is applied again on a load while no lab result is shown.
                binding.rvLabCards.applySkeleton(R.layout.list_item_lab_kunjungan).showSkeleton()
            }
        }

        LiveDataUtils.observe(this, viewModel.errorLiveData) {
            // Every error, whatever its code, shows the same sheet built with the "laborat"
            // argument.
            BaseErrorBottomSheetDialog.newInstance("laborat").show(childFragmentManager, BaseErrorBottomSheetDialog.TAG)
        }

        LiveDataUtils.observe(this, viewModel.labResultLiveData) {
            // Null or empty laboratories leave the skeleton in place. Otherwise the list is shown,
            // and the !! below cannot throw because this check already proved the list non-null.
            if (!it?.laboratories.isNullOrEmpty()) {
                binding.rvLabCards.show()
                binding.rvLabCards.adapter = LabResultAdapter(
                    it?.laboratories!!,
                    object : LabResultAdapter.LabResultListener {
                        override fun onResultClick(documentId: String) {
                            viewModel.getLabDocument(navArgs.caseId, documentId)
                        }
                    }
                )
            }
        }

        LiveDataUtils.observe(this, viewModel.documentLiveData) {
            // Unlike the lab list, this screen ignores hasPassword, so any non-null download URL
            // opens in the browser.
            if (it?.downloadUrl != null) {
                openBrowser(requireContext(), it.downloadUrl.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // As on the lab list: the opened document is cleared, so a re-created view does not open it
        // again.
        viewModel.clearState()
    }

}
