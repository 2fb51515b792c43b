/*
 * Holds the add-patient form state while the user fills it in across screens, and loads the enum
 * data the form needs. On creation it sets a loading UiState and collects the repository's patient
 * enums. An inner collector turns each result into a success or error UiState and publishes the
 * LengkapiData in a StateFlow. Setters update both a LiveData for the UI and the mutable
 * submitRequest, so the screen and the request stay in step, and the clear and reset methods undo
 * parts of that state.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import com.galvinia.patientportal.data.entity.response.LengkapiDataLainResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddNonExistingPatientSubmitViewModel(
    utils: ViewModelUtils,
    private val repository: PatientRepository
) : BaseViewModel(utils) {
    private val _complete = MutableLiveData(false)
    val completeLiveData: LiveData<Boolean> get() = _complete

    private val _guarantor = MutableLiveData<AddPatientFormSubmitRequest.Guarantor?>(null)
    val guarantorLiveData: LiveData<AddPatientFormSubmitRequest.Guarantor?> get() = _guarantor

    private val _guarantorAddress = MutableLiveData<AddPatientFormSubmitRequest.AddPatientAddress?>(null)
    val guarantorAddressLiveData: LiveData<AddPatientFormSubmitRequest.AddPatientAddress?> get() = _guarantorAddress

    private val _patientAddress = MutableLiveData<AddPatientFormSubmitRequest.AddPatientAddress?>(null)
    val patientAddressLiveData: LiveData<AddPatientFormSubmitRequest.AddPatientAddress?> get() = _patientAddress
    private val _lengkapiData = MutableStateFlow<LengkapiDataLainResponse.LengkapiData?>(null)
    val lengkapiDataFlow = _lengkapiData.asStateFlow()

    /**
     * Only this class can replace the request object, but any holder of it can still change its
     * fields in place.
     */
    var submitRequest = AddPatientFormSubmitRequest()
        private set
    var selectedIdentityNumber: String? = null
        private set

    init {
        // Automatically load EnumLengkapiData when created
        fetchEnumLengkapiData()
    }

    private fun fetchEnumLengkapiData() {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(
                isLoading = true, isSuccess = false, isError = false
            )
            // LengkapiDataCollector handles each emitted Result, and the loading state set above
            // stays until a Success or Failure arrives.
            repository.getPatientEnums()
                .collect(LengkapiDataCollector())
        }
    }
    /**
     * Clears the addresses, guarantor, completion flag and request. It leaves
     * selectedIdentityNumber and the loaded LengkapiData unchanged.
     */
    fun resetAll(){
        _patientAddress.value = null
        _guarantorAddress.value = null
        _guarantor.value = null
        _complete.value = false
        submitRequest = AddPatientFormSubmitRequest()
    }

    fun clearSelectedIdentity(){
        selectedIdentityNumber = null
    }

    /**
     * Clears only idCardNumber in the request and keeps the rest of the form and
     * selectedIdentityNumber.
     */
    fun clearSubmitSection(){
        submitRequest.idCardNumber = null
    }


    fun setSelectedIdentityNumber(identityNumber: String){
        selectedIdentityNumber = identityNumber
    }

    fun setGuarantor(guarantor: AddPatientFormSubmitRequest.Guarantor){
        _guarantor.value = guarantor
        // The same object goes into both places, so later in-place edits to
        // submitRequest.guarantor also show in the LiveData value without notifying observers.
        submitRequest.guarantor = guarantor
    }

    fun copyAddressToGuarantor(address: AddPatientFormSubmitRequest.AddPatientAddress){
        _guarantorAddress.value = address
        // Writes into whatever guarantor the request holds now. A later setGuarantor or
        // clearGuarantor replaces that object and drops these copied fields, so call setGuarantor
        // first.
        submitRequest.guarantor.apply {
            street = address.street
            addressLine = address.addressLine
            province = address.province
            city = address.city
            subDistrict = address.subDistrict
            village = address.village
            villageCode = address.villageCode
        }
    }

    fun setComplete(complete: Boolean){
        _complete.value = complete
    }

    fun setPatientAddress(addr: AddPatientFormSubmitRequest.AddPatientAddress){
        _patientAddress.value = addr
        // Replaces the whole list with one element, so after a second call addresses holds only
        // the newer address.
        submitRequest.addresses = listOf(addr)
    }

    fun clearGuarantor(){
        _guarantorAddress.value = null
        _guarantor.value = null
        // Puts in a fresh empty Guarantor rather than null, so copyAddressToGuarantor can still
        // write into it.
        submitRequest.guarantor = AddPatientFormSubmitRequest.Guarantor()
    }

    /**
     * Maps each repository Result to UI state. Any other Result kind is ignored, which leaves the
     * previous UiState in place.
     */
    private inner class LengkapiDataCollector : FlowCollector<Result<LengkapiDataLainResponse>> {
        override suspend fun emit(value: Result<LengkapiDataLainResponse>) {
            when (value) {
                is Result.Success -> {
                    _uiState.value = UiState(
                        isLoading = false,
                        isSuccess = true, isError = false
                    )
                    _lengkapiData.value = value.data.data
                }

                is Result.Failure -> {
                    _uiState.value = UiState(
                        isLoading = false,
                        isError = true,
                        errorText = value.message, isSuccess = false
                    )
                }
                else -> {}
            }
        }
    }
}
