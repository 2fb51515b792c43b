/*
 * Shows the lab results of one case as a list and opens the document of a tapped result.
 * onViewCreated requests the results for navArgs.caseId, then reacts to four LabViewModel streams.
 * Loading toggles the spinner. Errors show either the no-connection layout or a failure sheet.
 * Results fill rvLabs with an adapter whose clicks request a document. A document with a download
 * URL navigates onward. setNoInternetVisible keeps the no-connection layout and the list from
 * being shown together, and onPause clears the view model's state.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.LabResultAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.utils.SpacingItemDecoration
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.firebase.LiveDataUtils
import app.binding.FragmentLabListBinding
import app.view.hide
import app.view.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class LabListFragment : BaseFragment<LabViewModel, FragmentLabListBinding>(R.layout.fragment_lab_list) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentLabListBinding::class.java, this)
    override val binding: FragmentLabListBinding by bindingDelegate
    override val viewModel: LabViewModel by viewModel()
    private val navArgs: LabListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navbarBackButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.layoutNoInternet.tryAgain.setOnClickListener {
            reloadLabs()
        }

        // This runs on every view creation, so coming back to this screen asks for the case's
        // results again.
        viewModel.getLabResult(navArgs.caseId)

        LiveDataUtils.observe(this, viewModel.loadingState) { loading ->
            when (loading) {
                true -> {
                    binding.loadingIndicator.visibility = View.VISIBLE
                    // A new load hides the no-connection layout and shows the list again, so a
                    // retry from that layout swaps back to the list while the spinner runs.
                    setNoInternetVisible(false)
                }
                false -> binding.loadingIndicator.visibility = View.GONE
            }
        }

        LiveDataUtils.observe(this, viewModel.errorLiveData) {
            binding.loadingIndicator.visibility = View.GONE

            // code -1 means there is no connection
            if (it.code == -1) {
                // The retry given to showNoInternet asks for the same case's results again, as the
                // tryAgain button does. setNoInternetVisible(true) then hides rvLabs behind the
                // layout.
                showNoInternet(childFragmentManager) {
                    loadLabs()
                }
                setNoInternetVisible(true)
            } else {
                // Any other error code shows a failure sheet without a close button. Its button
                // opens the call center rather than retrying the load.
                BaseFailedBottomSheetDialog.Factory.create(
                    showClose = false,
                    title = getString(R.string.terjadi_kendala_pada_sistem),
                    description = getString(R.string.maaf_terdapat_kesalahan_teknis_silakan_hubungi_call_center_kami),
                    buttonText = getString(R.string.hubungi_call_center),
                    iconRes = R.drawable.ic_lab_download_error,
                    onRetry = {
                        openCallCenter()
                    }
                ).show(childFragmentManager, "failed")
            }
        }

        LiveDataUtils.observe(this, viewModel.labResultLiveData) {
            setNoInternetVisible(false)
            // A null result or a null laboratories list leaves the current list untouched, while
            // an empty list still replaces the adapter. Each arrival builds a new adapter on the
            // same RecyclerView, so the itemDecorationCount check keeps the 15dp spacing from
            // being added again on later arrivals.
            it?.laboratories?.let { labs ->
                if (binding.rvLabs.itemDecorationCount == 0) binding.rvLabs.addItemDecoration(
                    SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_15))
                )
                binding.rvLabs.adapter = LabResultAdapter(labs, object : LabResultAdapter.LabResultListener {
                    override fun onResultClick(documentId: String) {
                        // A click sends both the case id and the document id, and the answer comes
                        // back through documentLiveData.
                        viewModel.getLabDocument(navArgs.caseId, documentId)
                    }
                })
            }
        }

        LiveDataUtils.observe(this, viewModel.documentLiveData) {
            // With a download URL, hasPassword picks the route. True opens the URL with the visit
            // date as its title, and false opens the bare URL. A null hasPassword or a null URL
            // navigates nowhere.
            if (it?.downloadUrl != null && it.hasPassword == true) {
                findNavController().navigate(
                    AppNavigationActions.actionWithUrlTitle(it.downloadUrl.toString(), navArgs.visitDate, false)
                )
            } else if (it?.downloadUrl != null && it.hasPassword == false) {
                findNavController().navigate(
                    AppNavigationActions.actionToUrl(it.downloadUrl.toString())
                )
            }
        }
    }

    /**
     * Shows the no-connection layout or the result list, never both at once.
     */
    private fun setNoInternetVisible(visible: Boolean) {
        when (visible) {
            true -> {
                binding.layoutNoInternet.show()
                binding.rvLabs.hide()
            }

            false -> {
                binding.layoutNoInternet.hide()
                binding.rvLabs.show()
            }
        }
    }

    private fun openCallCenter() {
        openWhatsAppWithLink("https://wa.me/620000000000")
    }

    /** The screen's action (ActionClickListener kind 3): the call center, as the failure sheet offers. */
    internal fun onActionClicked() = openCallCenter()

    private fun loadLabs() {
        viewModel.getLabResult(navArgs.caseId)
    }

    private fun reloadLabs() {
        viewModel.getLabResult(navArgs.caseId)
    }

    override fun onPause() {
        super.onPause()
        // clearState is called on every pause, so whatever the view model holds for this screen is
        // reset before the view is shown again.
        viewModel.clearState()
    }
}
