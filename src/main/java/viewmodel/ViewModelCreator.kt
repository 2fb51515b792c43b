package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves a ViewModel from the given store through a Koin factory.
 * When a qualifier is given, its value together with the class name is used as the ViewModel key.
 */
object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> create(
        vmClass: KClass<out T>,
        viewModelStore: ViewModelStore,
        creationExtras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: ParametersDefinition?
    ): T {
        val viewModelClass = vmClass.java
        val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)

        // The store caches ViewModels by key, so the factory runs only on the first request; later
        // calls with the same key return the stored instance.
        val provider = ViewModelProvider(viewModelStore, factory, creationExtras)
        // The qualifier's value and the class name form the store key, so one class can keep a separate
        // instance per qualifier; without one, the provider's default class-based key is used.
        return qualifier?.let { provider["${it.value}:${viewModelClass.name}", viewModelClass] } ?: provider[viewModelClass]
    }
}
