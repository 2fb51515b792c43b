package com.galvinia.patientportal.features.pdfViewer

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentPdfViewerBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayInputStream

class PdfViewerFragment : BaseFragment<PdfViewerViewModel, FragmentPdfViewerBinding>(
    R.layout.fragment_pdf_viewer
) {

    override val binding: FragmentPdfViewerBinding by FragmentViewBindingDelegate(FragmentPdfViewerBinding::class.java, this)
    override val viewModel: PdfViewerViewModel by viewModel()
    private val navArgsLazy by navArgs<PdfViewerFragmentArgs>()
    private var pdfBytes: ByteArray?  = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // fetchPdf runs to completion before collection starts. The job is tied to the view
        // lifecycle, so it is cancelled when the view is destroyed.
        // The view model is resolved here on the main thread; resolved first in the IO coroutine,
        // it could race the main thread's first use and leave the coroutine another instance,
        // whose bytes never come.
        val pdfViewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            pdfViewModel.fetchPdf(navArgsLazy.url)
            pdfViewModel.pdfBytes.collect { bytes ->
                pdfBytes = bytes
                // Null emissions are skipped. Each non-null emission reloads the whole document
                // from a fresh stream.
                pdfBytes?.let {
                    withContext(Dispatchers.Main) { binding.pdfView.fromStream(ByteArrayInputStream(it)).load() }
                }
            }
        }
        collectFlows(
            listOf(
                ::collectUIState
            )
        )

    }

    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    private suspend fun collectUIState() {
        viewModel.uiState.collect(
            PdfViewerFragmentUiStateCollector(
                fragment = this
            )
        )
    }

    // Blocks screenshots and screen recording while the document is visible
    override fun onResume() {
        super.onResume()
        // Mask and value are both FLAG_SECURE, so only that bit is set and other window flags stay
        // as they are.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onPause() {
        super.onPause()
        // The window belongs to the activity, so the flag is cleared on leaving this screen to
        // keep it off other screens.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment is still attached in onDestroy, so requireActivity succeeds. Clearing an
        // already-cleared flag is harmless.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }


}
