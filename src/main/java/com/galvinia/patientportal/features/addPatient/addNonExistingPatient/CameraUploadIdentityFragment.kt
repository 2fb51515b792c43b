/*
 * Shows a back-camera preview and turns a captured photo or a gallery pick into a multipart
 * identity-image upload. onViewCreated sets up permissions, starts the camera, hooks both buttons
 * and hands two state collectors to the base class. A gallery pick flows through onGalleryResult
 * into uploadImage, which stops the camera, copies the file into the cache directory and uploads
 * it with the identity type from the navigation arguments. Captured photos are saved to MediaStore
 * and handled by PhotoCaptureCallback.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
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
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.CameraUploadIdentityBinding
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import storage.FileNameResolver
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class CameraUploadIdentityFragment : BaseFragment<IdentityUploadViewModel, CameraUploadIdentityBinding>(R.layout.fragment_camera_upload_identity) {

    override val viewModel: IdentityUploadViewModel by viewModel()
    internal val navArgs: CameraUploadIdentityFragmentArgs by navArgs()
    override val binding: CameraUploadIdentityBinding by FragmentViewBindingDelegate(CameraUploadIdentityBinding::class.java, this)
    private lateinit var permissionUtils: PermissionUtils
    /**
     * Scoped to the hosting activity, so other fragments of the same activity share this instance.
     */
    internal val activityViewModel: AddNonExistingPatientSubmitViewModel by activityViewModel()
    /**
     * One instance for the fragment's life: bindCameraUseCases binds it and takePhoto captures
     * through it, so a capture only works once the camera is bound.
     */
    private val imageCapture: ImageCapture = ImageCapture.Builder().build()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before startCamera below, which reads this lateinit field.
        permissionUtils = PermissionUtils(this, object : PermissionUtils.PermissionCallback {
            // The camera starts once its permission is granted in the system dialog.
            override fun onPermissionGranted(permission: String) { if (permission == Manifest.permission.CAMERA) startCamera() }
            override fun onComplete() {}
            override fun onCancelled() {}
        })
        // Without the permission this only opens the request; the grant callback above then calls
        // startCamera again.
        startCamera()
        binding.btnGalery.setOnClickListener {
            openGallery()
        }
        binding.btnClickPhoto.setOnClickListener {
            takePhoto()
        }

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectUploadIdentityState
            )
        )
    }



    /** showError for this screen's collectors (the base's is protected). */
    internal fun showError(fragmentManager: FragmentManager, message: String) = showError(fragmentManager, message, null)

    /** Starts the camera preview again (after an upload error), asking for the permission if needed. */
    internal fun startCameraSafely() = startCamera()

    private fun startCamera() {
        if (activity != null) {
            if (permissionUtils.hasPermission(Manifest.permission.CAMERA)) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
                // The listener runs on the main thread, which CameraX needs for bindToLifecycle
                // and where the preview view lives.
                cameraProviderFuture.addListener({
                    bindCameraUseCases(cameraProviderFuture)
                }, ContextCompat.getMainExecutor(requireContext()))
            } else {
                // Only asks for permission; the permission callback starts the camera once it is
                // granted.
                permissionUtils.requestPermissions()
            }
        }
    }

    internal fun takePhoto() {
        // Gives a 15-character name, date and time joined by an underscore, used as the MediaStore
        // display name.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis())

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, the first level above P; older devices get no
            // relative path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(
                requireActivity().contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ).build()


        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            PhotoCaptureCallback(this)
        )


    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGalleryResult)
    fun openGallery() {
        // Without read access nothing is launched; the grant callback only restarts the camera, so
        // the user must tap again.
        if (permissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val pickIntent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryLauncher.launch(pickIntent)
        } else {
            permissionUtils.requestPermissions()
        }
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The future is already complete inside its listener, so get() returns without waiting.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.camera.surfaceProvider)
        }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Clearing earlier bindings lets startCamera run again, for example through
            // startCameraSafely, without binding the same use cases twice.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            Log.e("id", "Use case binding failed", e)
        }
    }

    private fun onGalleryResult(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled picks and results without a URI are ignored.
            result.data?.data?.let { uri ->
                uploadImage(uri)
            }
        }
    }

    fun uploadImage(uri: Uri) {
        // Releases the camera before uploading; startCameraSafely binds it again after an upload
        // error.
        ProcessCameraProvider.getInstance(requireContext()).get().unbindAll()

        val contentResolver: ContentResolver = requireContext().contentResolver
        // A URI that cannot be opened ends the call with nothing uploaded.
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return

        val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
        val displayName = FileNameResolver.get(requireActivity(), uri).displayName
        val cacheDir = requireActivity().cacheDir
        // Only the last segment of the display name is kept, so dir/id.jpg becomes id.jpg inside
        // the cache directory.
        val file = File(cacheDir, File(displayName.toString()).name)
        // The copy happens only when the resolved file sits directly in the cache directory; a
        // name such as .. resolves elsewhere and returns early.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            parcelFileDescriptor.close()
            return
        }
        val outputStream = FileOutputStream(file)

        // Copies the whole file, then closes the output stream and the descriptor, even if the
        // copy throws.
        parcelFileDescriptor.use { outputStream.use { inputStream.copyTo(it) } }

        Log.d("TAG", "uploadImage: $uri")
        // The part is always labelled image/jpeg, whatever type the picked file has.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData(
            name = "identity_image",
            filename = file.name,
            body = requestFile
        )

        viewModel.uploadIdentity(identityUploadRequest = body, identityType = navArgs.identityType )

    }

    /**
     * A fresh CollectUiStateCoroutine is built for each state; collectLatest cancels its work if a
     * newer state arrives first.
     */
    private suspend fun collectUiState() {
        viewModel.uiState.collectLatest { state -> CollectUiStateCoroutine(this).collect(state)
        }
    }

    /**
     * Each upload state goes to a new CameraUploadIdentityStateCollector, invoked as a function
     * with that state.
     */
    private suspend fun collectUploadIdentityState() {
        viewModel.uploadState.collectLatest { state -> CameraUploadIdentityStateCollector(this)(state)
        }
    }

}
