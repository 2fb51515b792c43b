/*
 * Builds DrugDetailViewModel through Koin and serves as a lazy initializer. The store comes from
 * ownerProducer, while the creation extras and the Koin scope come from viewModelFragment. Callers
 * that pass the same owner fragment therefore share one view model.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DrugDetailViewModelFactory(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Fragment,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> DrugDetailViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): DrugDetailViewModel {
        val owner = viewModelFragment
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or when the
        // producer returns null.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()

        return resolveViewModel(
            vmClass = DrugDetailViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
