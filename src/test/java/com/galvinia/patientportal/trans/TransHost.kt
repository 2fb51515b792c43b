package com.galvinia.patientportal.trans

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.transaction.TransactionFragment
import com.galvinia.patientportal.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import session.SessionStore

/** The bills' tests' part of the host, beside AppHost: a logged-in start, and the server as the outside world sees it. */
object TransHost {
    private val http = OkHttpClient()

    /** Logs [email] in at the server (POST user/login) and keeps the tokens as the app's login does. */
    fun logIn(email: String) {
        val body = JSONObject().put("username", email).put("password", "rahasia123").put("device_id", "robolectric").toString()
        val data = call(Request.Builder().url("${AppHost.server.baseUrl}app/user/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()).getJSONObject("data")
        SessionStore(AppHost.app()).apply {
            setFirstLaunch(false)
            saveAccessToken(data.getString("access_token"))
            saveRefreshToken(data.getString("refresh_token"))
        }
    }

    /** A later launch of the app by [email], logged in and online: home, then the Transaksi tab of the bottom bar. */
    fun openBills(email: String): Activity {
        AppHost.server
        logIn(email)
        val activity = AppHost.launch()
        AppHost.runFor(3000) { AppHost.screen(activity) == "HomeFragment" }
        click(activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.transaksiFragment), 0)
        AppHost.runFor(3000) { AppHost.screen(activity) == "TransactionFragment" }
        return activity
    }

    /** On the Transaksi tab: the row of [caseId] in "Menunggu Pembayaran", or in "Selesai" (tapped first) when [paid]. */
    fun billRow(activity: Activity, caseId: String, paid: Boolean = false): View {
        val tabs = AppHost.currentFragment(activity)!!
        if (paid) click(tabs.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.view, 1000)
        val list = tabs.childFragmentManager.fragments.filterIsInstance<TransactionFragment>().first { it.transactionStatus == if (paid) 1 else 0 }.binding.rvTransaction
        return rows(list).map { it.itemView }.single { caseId in it.findViewById<TextView>(R.id.tv_case_id).text }
    }

    /** GET [path] at the server with the session's token: what the server now holds. */
    fun serverGet(path: String): JSONObject = call(Request.Builder().url("${AppHost.server.baseUrl}app/$path")
        .header("Authorization", "Bearer ${SessionStore(AppHost.app()).accessToken}").build())

    /** The outside world at the stand-in payment gateway: the bank settles [invoiceNo]. */
    fun bankPays(invoiceNo: String) {
        http.newCall(Request.Builder().url("${AppHost.server.baseUrl}pay/$invoiceNo/confirm").build()).execute().close()
    }

    private fun call(request: Request): JSONObject = http.newCall(request).execute().use { JSONObject(it.body!!.string()) }

    /** The fragment the navigation host shows, as [T], once it is there. */
    inline fun <reified T : Fragment> screenFragment(activity: Activity, ms: Long = 5000): T {
        AppHost.runFor(ms) { AppHost.currentFragment(activity) is T && AppHost.currentFragment(activity)?.view != null }
        return AppHost.currentFragment(activity) as T
    }

    /** Runs the app until the list shows at least [count] rows, laid out. */
    fun rows(list: RecyclerView, count: Int = 1, ms: Long = 5000): List<RecyclerView.ViewHolder> {
        AppHost.runFor(ms) { (list.adapter?.itemCount ?: 0) >= count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    fun click(view: View, ms: Long = 500) {
        check(view.isShown) { "${view.resources.getResourceEntryName(view.id)} is not shown" }
        view.performClick()
        AppHost.runFor(ms)
    }
}

/**
 * Google Play services' map, which Robolectric does not have: a GoogleMap whose camera rests over [target]
 * and reports "camera idle" when the user moves it, with the factories markers and camera moves use.
 */
class PlayServicesMap(var target: com.google.android.gms.maps.model.LatLng) {
    private var idleListener: Any? = null

    val map: com.google.android.gms.maps.GoogleMap

    init {
        fun answer(type: Class<*>): Any? = when {
            type == com.google.android.gms.dynamic.IObjectWrapper::class.java -> com.google.android.gms.dynamic.ObjectWrapper.wrap(Any())
            type == java.lang.Boolean.TYPE -> false
            type == java.lang.Float.TYPE -> 0f
            type == java.lang.Integer.TYPE -> 0
            else -> null
        }
        fun <T> stub(type: Class<T>, handler: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
            type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                handler(m.name, args) ?: answer(m.returnType)
            })
        for ((factory, delegate) in listOf(
            com.google.android.gms.maps.CameraUpdateFactory::class.java to com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java,
            com.google.android.gms.maps.model.BitmapDescriptorFactory::class.java to com.google.android.gms.internal.maps.zzk::class.java,
        )) factory.getDeclaredField("zza").apply { isAccessible = true }.set(null, stub(delegate))
        map = com.google.android.gms.maps.GoogleMap(stub(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> com.google.android.gms.maps.model.CameraPosition(target, 15f, 0f, 0f)
                "setOnCameraIdleListener" -> { idleListener = args?.get(0); null }
                else -> null
            }
        })
    }

    /** The map is ready: [fragment]'s callback [field] gets it, as SupportMapFragment.getMapAsync would call it. */
    fun readyFor(fragment: Fragment, field: String) {
        val callback = fragment.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(fragment)
        (callback as com.google.android.gms.maps.OnMapReadyCallback).onMapReady(map)
    }

    /** The user drags the map to [point]; the camera comes to rest there. */
    fun moveTo(point: com.google.android.gms.maps.model.LatLng) {
        target = point
        idleListener?.let { (it as com.google.android.gms.maps.internal.zzp).zzb() }
    }
}
