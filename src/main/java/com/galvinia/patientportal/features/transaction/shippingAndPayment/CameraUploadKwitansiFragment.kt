/*
 * Lets the user photograph or pick a receipt image and upload it for the transaction id in the
 * navigation args. onViewCreated checks the camera permission, binds the CameraX preview and
 * imageCapture to the view lifecycle, and wires the buttons. A capture is saved to MediaStore
 * through takePhoto. A gallery pick comes back through galleryLauncher to onImageResult, and
 * handlePhotoUri takes a captured photo's uri. Both paths end in uploadImage, which copies the
 * image into the cache and passes a multipart part to the view model. The upload's progress and
 * answer come back through the uiState and uploadResult flows.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CameraUploadReceiptBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Takes or picks a photo of the delivery payment receipt (kwitansi) of one transaction
 * (argument "transactionId") and uploads it as "receipt_image". Once the upload answers with the
 * receipt URL, the URL is handed to the shared shipping view model and the screen closes.
 */
class CameraUploadKwitansiFragment :
    BaseFragment<UploadKwitansiViewModel, CameraUploadReceiptBinding>(R.layout.fragment_camera_upload_kwitansi) {

    override val viewModel: UploadKwitansiViewModel by viewModel()
    override val binding: CameraUploadReceiptBinding by FragmentViewBindingDelegate(
        CameraUploadReceiptBinding::class.java,
        this
    )
    private val args: CameraUploadKwitansiFragmentArgs by navArgs()
    private val sharedViewModel: ShippingAndPaymentViewModel2 by activityViewModel()
    private lateinit var permissionUtils: PermissionUtils
    /**
     * One instance for the whole life of the fragment. takePhoto can only capture once startCamera
     * has bound it.
     */
    private val imageCapture: ImageCapture = ImageCapture.Builder().build()

    /** Registered while the fragment is created; the picked image comes back to onImageResult. */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImageResult(this, result)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a CAMERA grant triggers any action here. A storage grant does nothing, so the user
        // has to tap the gallery button again.
        permissionUtils = PermissionUtils(this, object : PermissionUtils.PermissionCallback {
            // The camera starts once its permission is granted in the system dialog.
            override fun onPermissionGranted(permission: String) { if (permission == Manifest.permission.CAMERA) startCamera() }
            override fun onComplete() {}
            override fun onCancelled() {}
        })
        // Runs before collectFlows subscribes, so the collector first sees uploadResult as this
        // call leaves it.
        viewModel.resetUploadResult()
        // Without the permission, this only asks for it. The grant callback above then calls
        // startCamera again.
        startCamera()
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnClickPhoto.setOnClickListener { openCamera(this) }
        binding.btnGalery.setOnClickListener { openGallery() }

        collectFlows(listOf(::collectUiState, ::collectUploadResult))
    }

    private fun startCamera() {
        // A detached fragment has no context to get the camera provider from.
        if (activity == null) return
        if (permissionUtils.hasPermission(Manifest.permission.CAMERA)) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            // The listener runs on the main executor once the provider future is done, so get()
            // returns without blocking.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.camera.surfaceProvider)
                }
                try {
                    // Drops use cases bound by an earlier call, so startCamera can run again after
                    // a permission grant.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
                    )
                } catch (e: Exception) {
                    // A binding failure is only logged. The preview stays empty and imageCapture
                    // stays unbound.
                    Log.e("id", "Use case binding failed", e)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } else {
            permissionUtils.requestPermissions()
        }
    }

    private fun takePhoto() {
        // Locale.US keeps the digits of the display name in ASCII whatever the device language is.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29. Older versions save to MediaStore's default
            // images location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            requireActivity().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()
        // Using the main executor means the listener's callbacks run on the main thread, where
        // they can touch the fragment and its views.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            CameraPhotoCaptureListener(this)
        )
    }

    private fun openGallery() {
        // Only read access to storage is checked before the picker opens.
        if (permissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            galleryLauncher.launch(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            )
        } else {
            permissionUtils.requestPermissions()
        }
    }

    /**
     * Copies the image at [uri] into the cache (under its own name, never outside the cache
     * folder) and uploads it for this transaction.
     */
    private fun uploadImage(uri: Uri) {
        // Stops the camera before uploading. Nothing in this class binds it again afterwards.
        ProcessCameraProvider.getInstance(requireContext()).get().unbindAll()
        // When no descriptor is returned, nothing is uploaded and no message is shown.
        val descriptor = requireContext().contentResolver.openFileDescriptor(uri, "r", null) ?: return
        val displayName = DocumentFile.fromSingleUri(requireActivity(), uri)?.name
            ?: "receipt_${System.currentTimeMillis()}.jpg"
        val cacheDir = requireActivity().cacheDir
        // File(displayName).name strips any directory part, so "a/b/photo.jpg" becomes
        // "photo.jpg". A file with the same name already in the cache is overwritten.
        val file = File(cacheDir, File(displayName).name)
        // Rejects names that resolve outside the cache. For a name of "..", the canonical file is
        // the cache's parent, and its parent is not the cache, so the descriptor is closed and
        // nothing is uploaded.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            descriptor.close()
            return
        }
        // Each use block closes its descriptor or stream even when the copy throws.
        descriptor.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
        }
        // The part is always sent as image/jpeg under the cached file's name, whatever format was
        // picked.
        val body = MultipartBody.Part.createFormData(
            name = "receipt_image",
            filename = file.name,
            body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        // The answer is not returned here. It arrives on uploadResult, which
        // KwitansiUploadCollector receives.
        viewModel.uploadKwitansi(args.transactionId, body)
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(CameraUploadStateCollector(this))
    }

    private suspend fun collectUploadResult() {
        viewModel.uploadResult.collect(KwitansiUploadCollector<Any>(this))
    }

    /**
     * Lets other classes in the module show a snackbar, passing null for the last two arguments of
     * BaseFragment's version.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    /**
     * These static functions let other classes reach private members such as permissionUtils,
     * takePhoto, uploadImage and sharedViewModel.
     */
    companion object {
        /** The shipping view model shared with the shipping-and-payment screen (activity scope). */
        @JvmStatic
        fun getSharedViewModel(fragment: CameraUploadKwitansiFragment): ShippingAndPaymentViewModel2 =
            fragment.sharedViewModel

        /** Takes a photo with the bound camera; without camera permission, asks for it first. */
        @JvmStatic
        fun openCamera(fragment: CameraUploadKwitansiFragment) {
            // The same check as in startCamera. A denied permission is requested again instead of
            // capturing.
            if (fragment.permissionUtils.hasPermission(Manifest.permission.CAMERA)) {
                fragment.takePhoto()
            } else {
                fragment.permissionUtils.requestPermissions()
            }
        }

        /** A captured photo saved at [uri] is uploaded. */
        @JvmStatic
        fun handlePhotoUri(fragment: CameraUploadKwitansiFragment, uri: Uri) {
            fragment.uploadImage(uri)
        }

        /** The gallery pick: a cancelled pick or a result without a uri does nothing. */
        @JvmStatic
        fun onImageResult(fragment: CameraUploadKwitansiFragment, result: ActivityResult) {
            // A result other than RESULT_OK, such as a back press out of the picker, is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { fragment.uploadImage(it) }
            }
        }
    }
}
