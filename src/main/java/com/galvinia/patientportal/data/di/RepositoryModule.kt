package com.galvinia.patientportal.data.di

import android.content.Context
import android.content.SharedPreferences
import app.model.DispatcherProvider
import app.model.ErrorHandler
import app.model.ErrorMapper
import com.galvinia.patientportal.base.AnalyticsLogger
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
import com.galvinia.patientportal.utils.ViewModelUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import repository.TokenRepository
import session.SessionStore

/**
 * The core definitions the view models and screens resolve with get()/inject(): the session, its
 * SharedPreferences (EkaActivity listens to them for the SHOULD_FORCE_* keys), the dispatcher and
 * error mappers, ViewModelUtils, the analytics logger, and every repository bound to its
 * interface. dataModule (Retrofit, interceptors, ErrorHandler) and module (the APIs) go with it.
 */
val repositoryModule = module {
    single<SharedPreferences> { androidContext().getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE) }
    single { SessionStore(get<SharedPreferences>()) }
    single { TokenRepository(get()) }
    single { DispatcherProvider() }
    single<ErrorMapper> { get<ErrorHandler>() }
    single { ViewModelUtils(get(), get(), get()) }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { AnalyticsLogger(get()) }

    single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get()) }
    single<AppointmentRepository> { AppointmentRepositoryImpl(get(), get(), get(), get()) }
    single<AppointmentRepository2> { AppointmentRepositoryImpl2(get(), get(), get(), get(), get()) }
    single<AccountRepository> { MembershipPinRepositoryImpl(get(), get(), get(), get(), get()) }
    single<PatientRepository> { PatientRepositoryImpl(get(), get(), get()) }
    single<ReminderRepository> { ReminderRepositoryImpl(get(), get(), get()) }
    single<ReminderRepository2> { ReminderRepositoryImpl2(get(), get(), get()) }
    single<ShipmentRepository> { ShipmentRepositoryImpl(get(), get(), get()) }
    single<LookupRepository> { ProfileRepositoryImpl(get(), get(), get()) }
}
