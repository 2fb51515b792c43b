/*
 * Shows a password-protected PDF: when the view is created, it fetches the document bytes on the
 * IO dispatcher and keeps the latest emission in pdfBytes while the password form is shown. Click
 * listeners built with this fragment and an index call back into it. loadPdfWithPassword opens the
 * stored bytes with the typed password and, on success, swaps the password container for the
 * viewer. launchFilePicker asks for a save location, whose result goes to PdfUriResultCallback. UI
 * state is handed to a separate collector object.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentPdfViewerWithPasswordBinding
import com.galvinia.patientportal.features.membership.order.MultiActionClickListener
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.CustomToast
import java.io.ByteArrayInputStream

class PdfViewerWithPasswordFragment :
    BaseFragment<PdfViewerViewModel, FragmentPdfViewerWithPasswordBinding>(
        R.layout.fragment_pdf_viewer_with_password
    ) {

    // View Binding & ViewModels
    override val binding: FragmentPdfViewerWithPasswordBinding by FragmentViewBindingDelegate(FragmentPdfViewerWithPasswordBinding::class.java, this)
    override val viewModel: PdfViewerViewModel by viewModel()
    internal val navArgsLazy by navArgs<PdfViewerWithPasswordFragmentArgs>()

    // File Handling
    internal var pdfBytes: ByteArray? = null

    companion object {
        const val defaultFlag = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is resolved here on the main thread; resolved first in the IO coroutine,
        // it could race the main thread's first use and leave the coroutine another instance,
        // whose bytes never come.
        val pdfViewModel = viewModel
        // Collection starts only after fetchPdf returns, and the job is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            pdfViewModel.fetchPdf(navArgsLazy.pdfUrl)
            pdfViewModel.pdfBytes.collect { bytes ->
                pdfBytes = bytes
            }
        }

        // The download icon is hidden unless the navigation argument allows it, so its click
        // listener cannot be reached otherwise.
        binding.iconDownloadPdf.isVisible = navArgsLazy.isDownloadAble
        binding.navbarTitleVisit.text = getString(R.string.format_title_pdf, navArgsLazy.visitDate)
        binding.inputDob.requestFocus()

        binding.navbarBackButton.setOnClickListener(PasswordFragmentClickListener(this, 0))
        openKeyboard(binding.root)

        binding.buttonSelanjutnya.setOnClickListener(MultiActionClickListener(this, 2))
        binding.iconDownloadPdf.setOnClickListener(PasswordFragmentClickListener(this, 1))

        collectFlows(
            listOf(
                ::collectUiState
            )
        )
    }

    /**
     * The keyboard is hidden before loading. A wrong password only marks inputDob with an error
     * and leaves the form visible, so the user can retry with the same bytes.
     */
    fun loadPdfWithPassword() {
        hideKeyboard(binding.root)
        pdfBytes?.let {
            binding.pdfView.fromStream(ByteArrayInputStream(it))
                .password(binding.inputDob.getText())
                .onLoad { binding.passwordContainer.isVisible = false; binding.pdfViewContainer.isVisible = true; binding.pdfView.isVisible = true }
                .onError { binding.inputDob.setError(getString(R.string.pdf_password_wrong)) }
                .load()
        }
    }

    /**
     * Handle file selection.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument(), PdfUriResultCallback(this))

    /**
     * The name is only the suggested title passed to CreateDocument, and the user may change it.
     */
    fun launchFilePicker() {
        val newFileName = "file.pdf"
        filePickerLauncher.launch(newFileName)
    }

    /**
     * Save a downloaded PDF file to user-selected location.
     */
    fun saveDownloadedFile(uri: Uri?) {
        // A null uri, as when the picker is cancelled, writes nothing. The use block closes the
        // stream even if the write throws.
        uri?.let {
            context?.contentResolver?.openOutputStream(it)?.use { outputStream ->
                pdfBytes?.let { bytes ->
                    outputStream.write(bytes)
                    // The success toast shows only after the bytes have been written.
                    CustomToast.Builder(0).apply {
                        context(requireContext())
                        message("File Berhasil Diunduh")
                        type(CustomToast.ToastType.SUCCESS)
                        show()
                    }
                }
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(
            PdfViewerWithPasswordUiStateCollector(
                fragment = this
            )
        )
    }

}
