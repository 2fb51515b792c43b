/*
 * Loads one transaction's detail from the shipment repository and exposes it as a nullable state
 * flow next to the inherited UI state. getDetailTransaction first sets a loading state, then, for
 * each result the repository flow emits, sets either success with the new data or error with the
 * data cleared. Other result kinds change nothing. A one-way flag lets the screen record that it
 * has handled a loaded detail.
 */
package com.galvinia.patientportal.features.transaction.paymentDetail

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ResponseDetailTransaction

/**
 * ViewModel untuk memuat detail transaksi pembayaran.
 *
 * @property repository Repository untuk mendapatkan detail transaksi.
 * @param utils Utility tambahan seperti dispatcher.
 */
class PaymentDetailViewModel(
    private val repository: ShipmentRepository,
    utils: ViewModelUtils,
) : BaseViewModel(utils) {
    /**
     * Starts as null, so collectors receive null before any load completes.
     */
    private val mutableDetailTransaction = MutableStateFlow<ResponseDetailTransaction?>(null)
    val detailTransaction: StateFlow<ResponseDetailTransaction?> = mutableDetailTransaction.asStateFlow()
    /**
     * Only ever set to true here and never reset, so it stays true for the rest of this view
     * model's life.
     */
    private var detailMarkedLoaded = false

    fun getDetailTransaction(transactionId: Int) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getTransactionDetail(transactionId).collect { result->
                when (result) {
                    is Result.Success -> {
                        // UI state is updated before the data, so a success state can be observed
                        // while the detail still holds its previous value.
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        mutableDetailTransaction.value = result.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                        // Drops any detail kept from an earlier successful load.
                        mutableDetailTransaction.value = null
                    }
                    else -> {}
                }
            }

        }
    }

    fun isDetailMarkedLoaded() = detailMarkedLoaded
    fun markDetailLoaded(){
        detailMarkedLoaded = true
    }
}
