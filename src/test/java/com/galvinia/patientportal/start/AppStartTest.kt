/*
 * Checks that the Koin container the manifest-started app builds is usable: the app base URL
 * answers over HTTP, the start-up definitions resolve and share instances, and the activity view
 * model loads the drawer services from the server replacement. Each test reads the global Koin
 * context the app started, and tearDown stops it so the next test's app start can begin Koin
 * again.
 */
package com.galvinia.patientportal.start

import com.galvinia.patientportal.EkaApp
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.utils.ViewModelUtils
import com.galvinia.patientportal.viewmodel.EkaViewModel
import interceptor.ApiHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TokenRepository
import session.SessionStore

/** EkaApp, started by the host from the manifest, points the app's base URLs at the server replacement. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Without this, the next test's app start would find Koin already running and fail.
        stopKoin()
    }

    @Test
    fun appBaseUrlReachesTheServerReplacement() {
        assertTrue(RuntimeEnvironment.getApplication() is EkaApp)
        val baseUrl: String = GlobalContext.get().get(named("DataTagInjection.BASE_URL_APP"))
        assertEquals("${AppHost.server.baseUrl}app/", baseUrl)
        // A real HTTP call to public/apps under that base URL proves the server replacement is
        // listening.
        val code = OkHttpClient().newCall(Request.Builder().url(baseUrl + "public/apps").build()).execute().use { it.code }
        assertEquals(200, code)
    }

    @Test
    fun startDefinitionsResolve() {
        val koin = GlobalContext.get()
        val session = koin.get<SessionStore>()
        assertTrue(session.isFirstLaunch())
        // The view model utilities hold the same session instance the container hands out.
        assertSame(session, koin.get<ViewModelUtils>().appSessionCache)
        assertEquals("", koin.get<TokenRepository>().getAccessToken())
        assertNotNull(koin.get<AnalyticsLogger>())
        assertNotNull(koin.get<ApiHeaderInterceptor>())
    }


    @Test
    fun activityViewModelLoadsTheDrawerServicesAtStart() {
        // Evaluated only so the server replacement is up before the view model starts loading.
        AppHost.server
        val viewModel = GlobalContext.get().get<EkaViewModel>()
        // Advances up to 5000 ms, stopping as soon as the first init response has arrived.
        AppHost.runFor(5000) { viewModel.initFlow.value != null }
        assertEquals(AppHost.serverServiceTitles(), viewModel.initFlow.value?.init?.servicesNav?.map { it.title })
    }
}
