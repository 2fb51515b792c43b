/*
 * Looks up geocode results for the select-address screen, either from a coordinate string or from
 * a free-text address. Each call launches a coroutine on the configured dispatcher and sets a
 * loading UiState. It then collects the repository Flow, turning each Success into a success state
 * plus the response and each Failure into an error state with its message. Nothing cancels an
 * earlier request, so overlapping calls write to the same two flows in whatever order their
 * results arrive.
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.ResponseGeocode
import com.galvinia.patientportal.data.repository.LookupRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectAddressViewModel(
    viewModelUtils: ViewModelUtils,
    private val repository: LookupRepository
) : BaseViewModel(viewModelUtils) {

    /**
     * Holds the latest geocode response. It is null both before any request and after a failure,
     * so this value alone can't tell those two cases apart.
     */
    private val mutableGeocodeResult = MutableStateFlow<ResponseGeocode?>(null)
    val geocodeResult: StateFlow<ResponseGeocode?> = mutableGeocodeResult.asStateFlow()

    fun getAddressByCoordinate(latlng: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            // UiState flags are positional. Here only the first is set; success sets only the
            // third, and failure sets only the fourth plus the message.
            _uiState.value = UiState(true, false, false, false)
            val result = repository.geocodeByLatLng(latlng)
            // collect runs for every emission, so a Flow that emits several results updates both
            // flows each time, and the last emission wins.
            result.collect {
                when (it) {
                    is Result.Success -> {
                        _uiState.value = UiState(false, false, true, false)
                        mutableGeocodeResult.value = it.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, it.message)
                        // Clearing to null makes sure a failed lookup doesn't leave the previous
                        // response in geocodeResult.
                        mutableGeocodeResult.value = null
                    }
                }
            }
        }
    }

    /**
     * Same state handling as getAddressByCoordinate, but resolves an address string through
     * geocodeByAddress.
     */
    fun getAddressByName(address: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(true, false, false, false)
            val result = repository.geocodeByAddress(address)
            result.collect {
                when (it) {
                    is Result.Success -> {
                        _uiState.value = UiState(false, false, true, false)
                        mutableGeocodeResult.value = it.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, it.message)
                        mutableGeocodeResult.value = null
                    }
                }
            }
        }
    }
}
