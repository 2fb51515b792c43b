/*
 * Base ViewModel that exposes session facts read through ViewModelUtils, a UiState flow that
 * subclasses write through _uiState, and an ErrorHandler that maps coroutine failures onto
 * errorLiveData. exceptionHandler is a coroutine context element, so a coroutine launched with it
 * in its context sends uncaught exceptions to handleException, and observers of errorLiveData see
 * every mapped error except those with code 401.
 */
package com.galvinia.patientportal.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ext.DateFormatUtils
import app.model.AppError
import app.model.DispatcherProvider
import app.model.ErrorMapper
import app.model.UiState
import session.SessionStore
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseViewModel(private val utils: ViewModelUtils) : ViewModel() {

    /**
     * Written only by ErrorHandler here; as LiveData it keeps the last error, so an observer that
     * subscribes later still receives it.
     */
    val errorLiveData = MutableLiveData<AppError>()

    protected val exceptionHandler = ErrorHandler()
    /**
     * Read and cleared only by validateAndReset; a single false entry makes that call throw.
     */
    private val validationErrors by lazy { mutableListOf<Boolean>() }
    private lateinit var errorText: String

    // Akses session & helper langsung dari 'utils' bawaan
    val userName: String get() = sessionStore.getUserName()
    /**
     * These getters read utils on every access and cache nothing, so they always reflect the
     * cache, dispatcher and parser that utils currently holds.
     */
    protected val sessionStore: SessionStore get() = utils.appSessionCache
    protected val appConfig: DispatcherProvider get() = utils.dispatcher
    protected val errorMapper: ErrorMapper get() = utils.errorParser
    
    // Properti state/flag
    val isLoggedIn: Boolean get() = sessionStore.isLoggedIn()
    val isGuest: Boolean get() = sessionStore.isGuest()
    val isNotExpireToken: Boolean get() = DateFormatUtils.isNotExpired(sessionStore.getToken())
    var isFirstLoad: Boolean = true

    /**
     * Starts idle, with all three flags false; uiState is its read-only view for collectors.
     */
    protected val _uiState = MutableStateFlow(UiState(isLoading = false, isSuccess = false, isError = false))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun submitAndRun(action: (() -> Unit)) {
        // Sets loading and success before running action synchronously on the caller's thread, so
        // collectors see this state first; it stays until something else writes _uiState.
        _uiState.value = UiState(isLoading = true, isSuccess = true, isError = false)
        action.invoke()
    }

    fun validateAndReset() {
        // If any entry is false, check throws IllegalStateException with errorText as the message,
        // and the state and list stay unchanged; for example [true, false] throws, while [true,
        // true] or an empty list passes, sets success and clears the list.
        check(validationErrors.contains(false).not()) { errorText }
        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
        validationErrors.clear()
    }

    inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // The stack trace is always printed first; a mapped error with code 401 ends the call
            // with nothing posted, and any other error is set through setValue, which LiveData
            // accepts only on the main thread.
            val parsedError = errorMapper.parse(exception).takeIf { it.code != 401 } ?: return
            errorLiveData.value = parsedError
        }
    }
}
