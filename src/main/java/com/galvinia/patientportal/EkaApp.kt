/*
 * Application class that starts Koin with the app context and the modules from AppModules, and
 * calls requestLocation with an empty callback.
 */
package com.galvinia.patientportal

import android.app.Application
import com.galvinia.patientportal.di.AppModules
import com.galvinia.patientportal.utils.requestLocation
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class EkaApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@EkaApp)
            modules(AppModules.modules)
            requestLocation(this@EkaApp) {}
        }
    }
}
