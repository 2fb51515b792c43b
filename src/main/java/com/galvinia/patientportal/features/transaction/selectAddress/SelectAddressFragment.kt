/*
 * Lets the user pick a delivery address on a Google map and passes it to the confirm-address
 * screen. Coordinates come from the device location, from a shipment in the navigation arguments,
 * or from the map centre when the camera stops. They go to the view model for reverse geocoding,
 * and searched keywords go for lookup by name. Results arrive on geocodeResult and are applied by
 * GeocodeEmitter, while errors arrive on uiState and are handled by UiStateEmitter. The latitude
 * and longitude fields are written by moveToCurrentLocation and GeocodeEmitter, and read when the
 * use-address button navigates.
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.RequestShipment
import app.binding.SelectAddressBinding
import com.galvinia.patientportal.utils.PermissionUtils
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.requestLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectAddressFragment :
    BaseFragment<SelectAddressViewModel, SelectAddressBinding>(R.layout.fragment_select_address),
    PermissionUtils.PermissionCallback {
    private lateinit var permissionUtils: PermissionUtils
    internal lateinit var googleMap: GoogleMap
    /**
     * Both start at 0.0, the same value as DEFAULT_INDEX, which counts as no location yet.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0

    val mapReadyCallback = OnMapReadyCallback { googleMap ->
        this.googleMap = googleMap
        // Passing false lets a passed-in shipment's coordinates win over the device location when
        // the map first opens.
        moveToCurrentLocation(false)
        googleMap.setOnCameraIdleListener {
            // Skips the update once the view is gone, because binding belongs to the view.
            view?.let {
                val target = googleMap.cameraPosition.target
                // Blanking the label removes the old address until the new lookup answers.
                binding.tvAddress.text = ""
                viewModel.getAddressByCoordinate(
                    "${target.latitude},${target.longitude}"
                )
            }
        }
    }
    private val args: SelectAddressFragmentArgs by navArgs()

    override fun onPermissionGranted(permission: String) {}
    override fun onComplete() {
        // Runs when PermissionUtils reports completion, and uses the device location while
        // ignoring any shipment coordinates.
        moveToCurrentLocation(true)
    }

    override val binding: SelectAddressBinding by FragmentViewBindingDelegate(
        SelectAddressBinding::class.java,
        this
    )
    override val viewModel: SelectAddressViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        permissionUtils = PermissionUtils(this, this)
        // Fine location is checked first, then coarse. Either one is enough to fetch the location
        // now, and permissions are requested only when both are missing.
        if (!permissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!permissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionUtils.requestPermissions()
            } else {
                moveToCurrentLocation(true)
            }
        } else {
            moveToCurrentLocation(true)
        }

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(mapReadyCallback)

        with(binding) {
            btnGetCurrentLocation.setOnClickListener { moveToCurrentLocation(true) }
            btnBack.setOnClickListener(::onBackPress)
            binding.search.setOnQueryTextListener(
                object :
                    androidx.appcompat.widget.SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(keyword: String?): Boolean {
                        viewModel.getAddressByName(keyword.toString())
                        // Returning false leaves the SearchView's default submit handling in
                        // place.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        return false
                    }
                }
            )
            // The address sent on is whatever tvAddress shows, with the last stored coordinates.
            // Notes and the transaction arguments are carried over from this screen's arguments.
            btnUseAddress.setOnClickListener {
                findNavController()
                    .navigate(
                        SelectAddressFragmentDirections.ActionMapsFragmentToConfirmAddressFragment(
                            deliveryAddress = RequestShipment(
                                address = tvAddress.text.toString(),
                                latitude = latitude.toString(),
                                longitude = longitude.toString(),
                                useDelivery = true,
                                notes = args.shipment?.notes
                            ),
                            transactionId = args.transactionId,
                            isRequestSend = args.isRequestSend
                        )
                    )
            }
        }
        collectFlows(listOf(::collectAddressData, ::collectUiState))
    }

    override fun onCancelled() {
    }

    private fun onBackPress(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Example: with shipment latitude "-6.2" and a device latitude of -6.3, false yields -6.2 and
     * true yields -6.3. With no shipment and no device location, both coordinates become 0.0.
     */
    private fun moveToCurrentLocation(getCurrentLocationOnly: Boolean) {
        requestLocation(
            requireContext(),
            onLocationReceived = {
                if (getCurrentLocationOnly) {
                    latitude = it?.latitude ?: DEFAULT_INDEX.toDouble()
                    longitude = it?.longitude ?: DEFAULT_INDEX.toDouble()
                } else {
                    // Coordinates of an existing shipment take precedence over the device location
                    latitude = args.shipment?.latitude?.toDouble() ?: it?.latitude
                    ?: DEFAULT_INDEX.toDouble()
                    longitude = args.shipment?.longitude?.toDouble() ?: it?.longitude
                    ?: DEFAULT_INDEX.toDouble()
                }

                if (latitude != DEFAULT_INDEX.toDouble() && longitude != DEFAULT_INDEX.toDouble()) {
                    viewModel.getAddressByCoordinate(
                        "$latitude,$longitude"
                    )
                }
            }
        )
    }

    private suspend fun collectAddressData(): Unit = viewModel.geocodeResult.collect(
        GeocodeEmitter(this)
    )

    private suspend fun collectUiState(): Unit = viewModel.uiState.collect(
        UiStateEmitter(this)
    )

    /**
     * Forwards to the base snackbar with both trailing arguments null. UiStateEmitter uses it for
     * errors other than the connection error.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    companion object {
        const val DEFAULT_INDEX = 0

        /** "Gunakan alamat ini" (ClickDispatcher 23): the shown address goes to the confirm screen. */
        fun onUseAddressClick(fragment: SelectAddressFragment, binding: SelectAddressBinding) {
            // Fires the click listener registered in onViewCreated, so it navigates only after
            // that listener is set on this binding.
            binding.btnUseAddress.callOnClick()
        }
    }
}
