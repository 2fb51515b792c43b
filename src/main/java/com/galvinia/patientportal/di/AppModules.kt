/*
 * Declares the app's Koin graph. settingsModule exposes string resources as named Strings,
 * appModule builds shared singletons around one SharedPreferences file, repositoryModule binds
 * each implementation to its interface, and baseViewModelModule supplies a bare BaseViewModel.
 * modules lists all of these together with viewModelModule, module and dataModule. A get() is
 * resolved by type only when its definition is first requested, so a definition may depend on any
 * listed module, and a type that nothing provides fails only at that request.
 */
package com.galvinia.patientportal.di

import android.content.Context
import android.content.SharedPreferences
import app.model.DispatcherProvider
import app.model.ErrorMapper
import auth.AuthTokenInterceptor
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.di.dataModule
import com.galvinia.patientportal.data.di.module
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.data.repository.AppointmentRepository
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.data.repository.AppointmentRepositoryImpl
import com.galvinia.patientportal.data.repository.AppointmentRepositoryImpl2
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.data.repository.AuthRepositoryImpl
import com.galvinia.patientportal.data.repository.LookupRepository
import com.galvinia.patientportal.data.repository.MembershipPinRepositoryImpl
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.data.repository.PatientRepositoryImpl
import com.galvinia.patientportal.data.repository.ProfileRepositoryImpl
import com.galvinia.patientportal.data.repository.ReminderRepository
import com.galvinia.patientportal.data.repository.ReminderRepository2
import com.galvinia.patientportal.data.repository.ReminderRepositoryImpl
import com.galvinia.patientportal.data.repository.ReminderRepositoryImpl2
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.data.repository.ShipmentRepositoryImpl
import com.galvinia.patientportal.utils.ApiErrorMapper
import com.galvinia.patientportal.utils.ViewModelUtils
import com.galvinia.patientportal.utils.deeplink.DeepLinkHandler
import com.galvinia.patientportal.utils.deeplink.DeeplinkManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.TokenRepository
import session.SessionStore

/**
 * The app's Koin modules, as EkaApp passes them to startKoin: the app's settings (the
 * DataTagInjection.* values), what the screens and view models get besides their repositories
 * (session, dispatchers, error mapping, ...), the view models (viewModelModule), the Retrofit APIs
 * (module) and the network stack (dataModule).
 */
object AppModules {

    /** The DataTagInjection.* values, read from the app's settings (res/values/settings.xml). */
    val settingsModule = module {
        // Every value here is keyed by a named qualifier, so consumers must request the String
        // under the same name; a plain get<String>() finds none of them. Each value is read from
        // resources once, on first request, and then kept.
        single(named("DataTagInjection.BASE_URL_APP")) { setting(R.string.settings_base_url_app) }
        single(named("DataTagInjection.BASE_URL_APP_NO_CHANNEL")) { setting(R.string.settings_base_url_app_no_channel) }
        single(named("DataTagInjection.BASE_URL_APP_MEMBERSHIP")) { setting(R.string.settings_base_url_app_membership) }
        single(named("DataTagInjection.BASE_URL_BOOKING")) { setting(R.string.settings_base_url_booking) }
        single(named("DataTagInjection.BASE_URL_KEYCLOAK")) { setting(R.string.settings_base_url_keycloak) }
        single(named("DataTagInjection.EKA_API_KEY")) { setting(R.string.settings_eka_api_key) }
        // The version code is stored as an integer resource and turned into a String, so it is
        // injected like the other named values.
        single(named("DataTagInjection.VERSION_CODE")) {
            androidContext().resources.getInteger(R.integer.settings_version_code).toString()
        }
    }

    /** What the start path injects besides the view models and the APIs. */
    val appModule = module {
        // One preferences file holds the session; EkaActivity listens on it for the SHOULD_FORCE_* keys.
        single<SharedPreferences> {
            // MODE_PRIVATE limits the file to this app. SessionStore.PREFS_NAME is the file's
            // name, and SessionStore below receives this same instance.
            androidContext().getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE)
        }
        // The explicit type argument picks the SharedPreferences single above, so SessionStore and
        // everything built on it share that one instance.
        single { SessionStore(get<SharedPreferences>()) }
        single { TokenRepository(get()) }
        single { DispatcherProvider() }
        // The binding is registered only as ErrorMapper, so a request for ApiErrorMapper by its
        // own type does not resolve.
        single<ErrorMapper> { ApiErrorMapper(androidContext(), get()) }
        single { AuthTokenInterceptor(androidContext()) }
        single { ViewModelUtils(get(), get(), get()) }
        single { FirebaseAnalytics.getInstance(androidContext()) }
        single { AnalyticsLogger(get()) }
        single<DeepLinkHandler> { DeeplinkManagerImpl(get()) }
    }

    /** The repositories, each behind the interface the view models take. */
    val repositoryModule = module {
        // Each implementation is registered only under its interface. The number of get() calls
        // must match the constructor's parameters, and each one is resolved by that parameter's
        // type at first use.
        single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get()) }
        single<AppointmentRepository> { AppointmentRepositoryImpl(get(), get(), get(), get()) }
        single<AppointmentRepository2> { AppointmentRepositoryImpl2(get(), get(), get(), get(), get()) }
        single<AccountRepository> { MembershipPinRepositoryImpl(get(), get(), get(), get(), get()) }
        single<PatientRepository> { PatientRepositoryImpl(get(), get(), get()) }
        single<ReminderRepository> { ReminderRepositoryImpl(get(), get(), get()) }
        single<ReminderRepository2> { ReminderRepositoryImpl2(get(), get(), get()) }
        single<ShipmentRepository> { ShipmentRepositoryImpl(get(), get(), get()) }
        // ProfileRepositoryImpl is bound as LookupRepository, so a request for
        // ProfileRepositoryImpl by its own type gets nothing from this module.
        single<LookupRepository> { ProfileRepositoryImpl(get(), get(), get()) }
    }

    /**
     * What screens get as a plain BaseViewModel (ShippingRequestSuccessFragment): the base's
     * session and error handling and no more.
     */
    val baseViewModelModule = module {
        // An empty anonymous subclass, so BaseViewModel itself need not be concrete. viewModel
        // gives each owner its own instance rather than a shared singleton.
        viewModel<BaseViewModel> { object : BaseViewModel(get()) {} }
    }

    val modules: List<Module> = listOf(settingsModule, appModule, repositoryModule, viewModelModule, baseViewModelModule, module, dataModule)
}

/**
 * Reads a string resource through the context Koin was started with; androidContext() fails if
 * startKoin was given none.
 */
private fun org.koin.core.scope.Scope.setting(id: Int): String = androidContext().getString(id)
