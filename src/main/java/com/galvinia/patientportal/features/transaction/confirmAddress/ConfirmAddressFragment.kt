/*
 * Shows the chosen shipment location on a map the user cannot move, and lets them edit delivery
 * notes before saving. Saving takes one of two paths, set by the isRequestSend argument. Either it
 * hands the edited shipment to an activity-scoped view model and navigates back to shipping and
 * payment, or it asks this screen's view model to update the transaction's shipment and waits for
 * uiState to report success before navigating. Failures from that flow show as a snackbar.
 */
package com.galvinia.patientportal.features.transaction.confirmAddress

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.data.entity.request.RequestShipment
import app.binding.ConfirmAddressBinding
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentViewModel2
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmAddressFragment : BaseFragment<ConfirmAddressViewModel, ConfirmAddressBinding>(R.layout.fragment_confirm_address) {

    override val binding: ConfirmAddressBinding by FragmentViewBindingDelegate(ConfirmAddressBinding::class.java, this)
    override val viewModel: ConfirmAddressViewModel by viewModel()
    /**
     * Scoped to the activity rather than this fragment, so an address set here survives leaving
     * this screen and can be read by other screens in the same activity.
     */
    private val shippingViewModel: ShippingAndPaymentViewModel2 by activityViewModel()

    private val navArgs: ConfirmAddressFragmentArgs by navArgs()

    val mapCallback = OnMapReadyCallback { map ->
        // Initialize the map with configurations.
        // A still preview of the chosen point: no gestures, no map buttons.
        with(map.uiSettings) {
            isScrollGesturesEnabled = false
            isZoomGesturesEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }

        // The !! operators throw when the map becomes ready if the shipment has no latitude or
        // longitude.
        val ekaLocation = LatLng(navArgs.shipment.latitude!!.toDouble(), navArgs.shipment.longitude!!.toDouble())
        val markerOptions = MarkerOptions().apply {
            position(ekaLocation)
            icon(MarkerIconV21Api.bitmapDescriptorFromVector(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_placemarker_small)
            ))
        }
        map.addMarker(markerOptions)
        // Centres the camera on the marker without changing the zoom level.
        map.moveCamera(CameraUpdateFactory.newLatLng(ekaLocation))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no map fragment is found under R.id.map, the safe call skips map setup, and the notes
        // and buttons still work.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(mapCallback)

        binding.notes.setText(navArgs.shipment.notes)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSave.setOnClickListener {
            // Notes longer than 256 characters are refused with a bottom sheet and nothing is
            // saved. Exactly 256 passes.
            if (binding.notes.length() > 256) {
                val dialog = BaseFailedBottomSheetDialog.Factory.create(
                    title = getString(R.string.failed_save_address),
                    description = getString(R.string.failed_save_address_description)
                ) {}
                dialog.show(requireActivity().supportFragmentManager,
                    "failed_save_address")
                return@setOnClickListener
            }

            if (navArgs.isRequestSend) {
                // Only the notes come from the edit field. Every other field is copied unchanged
                // from the incoming shipment.
                shippingViewModel.setAddress(RequestShipment(
                    address = navArgs.shipment.address,
                    latitude = navArgs.shipment.latitude,
                    longitude = navArgs.shipment.longitude,
                    mapAddress = navArgs.shipment.mapAddress,
                    notes = binding.notes.text.toString(),
                    useDelivery = navArgs.shipment.useDelivery
                ))
                // Navigates by action id with no arguments, because the address travels through
                // the shared view model instead.
                findNavController().navigate(R.id.action_confirmAddressFragment_popto_shippingAndPaymentFragment)

            } else {
                // Returns at once. The outcome arrives later through uiState and is handled in
                // collectUiState.
                viewModel.updateShipment(navArgs.transactionId, RequestShipment(
                    address = navArgs.shipment.address,
                    latitude = navArgs.shipment.latitude,
                    longitude = navArgs.shipment.longitude,
                    mapAddress = navArgs.shipment.mapAddress,
                    notes = binding.notes.text.toString(),
                    useDelivery = navArgs.shipment.useDelivery
                ))
            }


        }

        // Starts collecting this screen's state so that the results of updateShipment lead to
        // navigation or a snackbar.
        collectFlows(
            listOf(::collectUiState)
        )

    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect {
            if (it.isSuccess) {
                // On success only the transaction id is passed on. The flag is false, and the
                // receipt URL and shipment are null.
                findNavController().navigate(
                    ActionToShippingAndPaymentFragment(navArgs.transactionId, false, null, null)
                )
            }

            if (it.isError) {
                showSnackbar(it.errorText.toString(), false)
            }
        }
    }
}
