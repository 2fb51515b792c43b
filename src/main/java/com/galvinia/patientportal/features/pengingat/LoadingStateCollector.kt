/*
 * Shows the loading indicator whenever the emitted UiState has isLoading set, and sets it to GONE
 * otherwise. The fragment's binding is read fresh on each emission.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

        internal class LoadingStateCollector(private val fragment: PengingatFragment) : FlowCollector<UiState> {
            override suspend fun emit(value: UiState) {
                val binding = fragment.binding
                binding.loadingIndicator.visibility = if (value.isLoading) View.VISIBLE else View.GONE
            }
        }
