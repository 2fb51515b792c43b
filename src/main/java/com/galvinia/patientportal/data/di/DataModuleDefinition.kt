/*
 * Registers the networking graph in Koin: one Moshi, a header interceptor, a shared OkHttp client,
 * several Retrofit instances that differ only in base URL, and an error handler. Each binding is a
 * lazy singleton, built the first time it is resolved. Only the booking Retrofit builds a private
 * client, with a fresh auth interceptor and debug-only logging. Bindings are keyed by string
 * qualifiers, so each named(...) lookup must match the registered text exactly.
 */
package com.galvinia.patientportal.data.di

import auth.AuthTokenInterceptor
import app.model.ErrorHandler
import interceptor.ApiHeaderInterceptor
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.content.pm.ApplicationInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Declared as a function type so it can be handed straight to Koin's module builder as the
 * declaration block.
 */
object DataModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single { Moshi.Builder().build() }
            // Built once and added to both the shared client and the booking client; two of its
            // three inputs are looked up by string qualifier.
            single { ApiHeaderInterceptor(get(), get(named("DataTagInjection.EKA_API_KEY")), get(named("DataTagInjection.VERSION_CODE"))) }
            // OkHttp runs application interceptors in the order they are added, so the header
            // interceptor sees each request before the auth interceptor does; the auth interceptor
            // here is taken from the container rather than newly built.
            single(named("DataTagInjection.OKHTTP_CLIENT_APP")) {
                OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .addInterceptor(get<ApiHeaderInterceptor>())
                    .addInterceptor(get<AuthTokenInterceptor>())
                    .build()
            }
            single<Retrofit>(named("DataTagInjection.RETROFIT_KEYCLOAK")) {
                Retrofit.Builder().apply {
                    // Retrofit rejects a base URL whose path lacks a trailing slash, so a bad
                    // value fails only when this singleton is first resolved.
                    baseUrl(get<String>(named("DataTagInjection.BASE_URL_KEYCLOAK")))
                    client(get(named("DataTagInjection.OKHTTP_CLIENT_APP")))
                    addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                }.build()
            }
            single<Retrofit>(named("DataTagInjection.RETROFIT_APP")) {
                Retrofit.Builder().apply {
                    baseUrl(get<String>(named("DataTagInjection.BASE_URL_APP")))
                    client(get(named("DataTagInjection.OKHTTP_CLIENT_APP")))
                    addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                }.build()
            }
            single<Retrofit>(named("DataTagInjection.RETROFIT_APP_NO_CHANNEL")) {
                Retrofit.Builder().apply {
                    baseUrl(get<String>(named("DataTagInjection.BASE_URL_APP_NO_CHANNEL")))
                    client(get(named("DataTagInjection.OKHTTP_CLIENT_APP")))
                    addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                }.build()
            }
            single<Retrofit>(named("DataTagInjection.RETROFIT_APP_MEMBERSHIP")) {
                Retrofit.Builder().apply {
                    baseUrl(get<String>(named("DataTagInjection.BASE_URL_APP_MEMBERSHIP")))
                    client(get(named("DataTagInjection.OKHTTP_CLIENT_APP")))
                    addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                }.build()
            }
            single<Retrofit>(named("DataTagInjection.RETROFIT_APP_BOOKING")) {
                Retrofit.Builder().apply {
                    baseUrl(get<String>(named("DataTagInjection.BASE_URL_BOOKING")))
                    // Booking uses its own client with auth token and body logging
                    val client = OkHttpClient.Builder()
                        .connectTimeout(1, TimeUnit.MINUTES)
                        .writeTimeout(1, TimeUnit.MINUTES)
                        .readTimeout(1, TimeUnit.MINUTES)
                        .addInterceptor(get<ApiHeaderInterceptor>())
                        .addInterceptor(AuthTokenInterceptor(androidContext()))
                        .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                            // In a release build FLAG_DEBUGGABLE is clear, the AND yields 0, and
                            // logging is NONE; a debuggable build logs full request and response
                            // bodies along with headers.
                            level = if ((androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                        })
                        .build()
                    client(client)
                    addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                }.build()
            }
            // Shares the same Moshi instance that every Retrofit converter uses.
            single { ErrorHandler(androidContext(), get<Moshi>()) }
        }
    }
}
