/*
 * Sends PIN create and update requests through AccountRepository and reports the outcome in two
 * ways: as loading, success or error values in _uiState, and as one-time events on flows the
 * screen collects. Each request runs on the network dispatcher, marks loading, then collects the
 * repository flow. A Success result sets the success state and then sends the response data. A
 * Failure result sets the error state with its message. Update first checks isFirstLoad and, when
 * it is false, only signals validationFlow.
 */
package com.galvinia.patientportal.features.pin

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestCreatePin
import com.galvinia.patientportal.data.entity.response.ResponseCreatePin
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Create or Update Pin View Model object
 */
class CreatePINViewModel(utils: ViewModelUtils,
                         private val repository: AccountRepository) : BaseViewModel(utils) {

    /**
     * Rendezvous channel: send suspends until a collector of createResultFlow takes the value, and
     * receiveAsFlow gives each response to just one collector, so it acts as a one-time event.
     */
    private val createResultChannel = Channel<ResponseCreatePin>()
    val createResultFlow: Flow<ResponseCreatePin> = createResultChannel.receiveAsFlow()

    private val updateResultChannel = Channel<ResponseCreatePin>()
    val updateResultFlow: Flow<ResponseCreatePin> = updateResultChannel.receiveAsFlow()

    /**
     * Only false is ever sent here, because doUpdatePin sends on it solely inside its !isFirstLoad
     * branch.
     */
    private val validationChannel = Channel<Boolean>()
    val validationFlow: Flow<Boolean> = validationChannel.receiveAsFlow()

    /**
     * Create Pin
     * @param requestCreatePin : Payload for api request
     */
    fun doCreatePin(requestCreatePin:RequestCreatePin) {
        viewModelScope.launch(appConfig.networkDispatcherIO()) {

            // Loading is set before the repository call so the screen shows progress for the whole
            // request.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            val response = repository.createPin(requestCreatePin)
            response.collect {
                when(it)
                {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        // The success state is written before send, because send may suspend until
                        // the screen collects.
                        createResultChannel.send(it.data)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
                    }
                }
            }

        }
    }

    /**
     * Update Pin
     * @param requestCreatePin : Payload for api request
     */
    fun doUpdatePin(requestCreatePin:RequestCreatePin) {
        viewModelScope.launch(appConfig.networkDispatcherIO()) {

            // Not allowed yet: report the failed check instead of calling the repository
            if(!isFirstLoad)
            {
                // isFirstLoad is false on this path, so collectors always receive false.
                validationChannel.send(isFirstLoad)
                return@launch
            }

            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            val response = repository.updatePin(requestCreatePin)
            response.collect {
                when(it)
                {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        updateResultChannel.send(it.data)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
                    }
                }
            }

        }
    }

}
