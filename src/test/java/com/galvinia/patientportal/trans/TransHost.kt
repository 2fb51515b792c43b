package com.galvinia.patientportal.trans

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.transaction.TransactionViewModel
import com.galvinia.patientportal.features.transaction.confirmAddress.ConfirmAddressViewModel
import com.galvinia.patientportal.features.transaction.paymentDetail.PaymentDetailViewModel
import com.galvinia.patientportal.features.transaction.paymentMethod.PembayaranViewModel
import com.galvinia.patientportal.features.transaction.selectAddress.SelectAddressViewModel
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentViewModel
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentViewModel2
import com.galvinia.patientportal.features.transaction.shippingAndPayment.UploadKwitansiViewModel
import com.galvinia.patientportal.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import session.SessionStore

/** The bills' tests' part of the host, beside AppHost: a logged-in start, and the server as the outside world sees it. */
object TransHost {
    /**
     * The transaction screens' view models as di/AppModule.kt (viewModelModule) defines them; that module
     * is not in the build yet, and the start's module (di/AppModules) registers only the start's.
     */
    private val transactionViewModels = module {
        viewModel { TransactionViewModel(get(), get()) }
        viewModel { ShippingAndPaymentViewModel(get(), get()) }
        viewModel { PembayaranViewModel(get(), get()) }
        viewModel { PaymentDetailViewModel(get(), get()) }
        viewModel { SelectAddressViewModel(get(), get()) }
        viewModel { ConfirmAddressViewModel(get(), get()) }
        viewModel { UploadKwitansiViewModel(get(), get()) }
        viewModel { ShippingAndPaymentViewModel2(get(), get()) }
    }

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

    /** A later launch of the app by [email], logged in: home, then the Transaksi tab of the bottom bar. */
    fun openBills(email: String): Activity {
        AppHost.server
        logIn(email)
        val activity = AppHost.launch()
        loadKoinModules(transactionViewModels)
        AppHost.runFor(3000) { AppHost.screen(activity) == "HomeFragment" }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.transaksiFragment
        AppHost.runFor(3000) { AppHost.screen(activity) == "TransactionFragment" }
        return activity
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
