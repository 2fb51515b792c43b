/*
 * Registers each remote API interface as a Koin singleton, built lazily on first request by
 * calling create on a Retrofit looked up by qualifier name. Most APIs use the app Retrofit,
 * reminders, geocoding and membership use the no-channel one, and vouchers use the membership one.
 * Each Retrofit must be bound under exactly these names in the same Koin graph, or resolving that
 * API fails.
 */
package com.galvinia.patientportal.data.di

import app.remote.api.AppointmentApi
import app.remote.api.AuthApi
import app.remote.api.BookingApi
import app.remote.api.CheckInApi
import app.remote.api.ContentApi
import app.remote.api.GeocodeApi
import app.remote.api.MedicalRecordApi
import app.remote.api.MembershipApi
import app.remote.api.PatientApi
import app.remote.api.ReminderApi
import app.remote.api.TransactionApi
import app.remote.api.VoucherApi
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

const val ZERO = 0

val module = module {
    // Auth
    single<AuthApi> {
        getAppRetrofit().create(AuthApi::class.java)
    }

    // Medical Records
    single<MedicalRecordApi> {
        getAppRetrofit().create(MedicalRecordApi::class.java)
    }

    // Patient
    single<PatientApi> {
        getAppRetrofit().create(PatientApi::class.java)
    }

    // Check-In
    single<CheckInApi> {
        getAppRetrofit().create(CheckInApi::class.java)
    }

    // Appointment
    single<AppointmentApi> {
        getAppRetrofit().create(AppointmentApi::class.java)
    }

    // Booking
    single<BookingApi> {
        getAppRetrofit().create(BookingApi::class.java)
    }

    // Reminder
    single<ReminderApi> {
        // Reminders go through the no-channel Retrofit rather than the app one.
        getNoChannelRetrofit().create(ReminderApi::class.java)
    }

    // Transaction
    single<TransactionApi> {
        getAppRetrofit().create(TransactionApi::class.java)
    }

    // Geocode
    single<GeocodeApi> {
        getNoChannelRetrofit().create(GeocodeApi::class.java)
    }

    // Content
    single<ContentApi> {
        getAppRetrofit().create(ContentApi::class.java)
    }

    // Membership
    single<VoucherApi> {
        // Vouchers look up their Retrofit inline by qualifier, while MembershipApi below uses the
        // no-channel one.
        get<Retrofit>(named("DataTagInjection.RETROFIT_APP_MEMBERSHIP")).create(VoucherApi::class.java)
    }
    single<MembershipApi> {
        getNoChannelRetrofit().create(MembershipApi::class.java)
    }
}

// Retrofit instances are looked up by their qualifier names
fun Scope.getAppRetrofit(): Retrofit = get(named("DataTagInjection.RETROFIT_APP"))

/**
 * A mismatched qualifier string only surfaces when an API is first resolved.
 */
fun Scope.getNoChannelRetrofit(): Retrofit = get(named("DataTagInjection.RETROFIT_APP_NO_CHANNEL"))
