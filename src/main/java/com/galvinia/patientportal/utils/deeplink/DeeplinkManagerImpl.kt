/*
 * Routes an incoming Intent to a navigation destination, using the first source that matches, in
 * this order: a "url" extra, then a "type" extra, then a non-blank action with data. The url
 * branch splits the link into path segments and query parameters and opens a reminder or
 * transaction screen. The type branch picks a destination from the type value and the session
 * state. The action branch reads a "key" query parameter as a JWT, passes its "rqac" claim to
 * RqacFlowCollector, then checks the link path.
 */
package com.galvinia.patientportal.utils.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.galvinia.patientportal.R
import com.galvinia.patientportal.WebViewDirections
import com.galvinia.patientportal.features.membership.MembershipFragment
import app.ext.isNotBlank
import app.ext.parseUrlQuery
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import session.SessionStore

/**
 * Reads the access token and restriction flag from the given SessionStore to choose between
 * protected and fallback destinations.
 */
class DeeplinkManagerImpl(private val userSession: SessionStore) :
    DeepLinkHandler {
    override suspend fun handleDeeplink(
        intent: Intent,
        navController: NavController,
        fragmentManager: FragmentManager,
    ) {
        when {
            intent.hasExtra("url") -> {
                val url = intent.getStringExtra("url")!!
                val (pathSegments, queryParams) = parseUrlQuery(url)
                // The third path segment (index 2) selects the screen; any other value navigates
                // nowhere, but the extras are still cleared below.
                when (pathSegments[2]) {
                    "reminder" -> {
                        val prn = queryParams["prn"]!!
                        val itemId = queryParams["item_ids"]
                        // An item id that still contains "%" is passed on as null instead of as
                        // the raw text.
                        val itemIdRes = if (itemId?.contains("%") == true) null else itemId
                        val dateOriginal = queryParams["reminder_date"]!!
                        val reminderHour = queryParams["reminder_drug_hour"]!!

                        // format reminderDate
                        val decodedDate = dateOriginal.split("+")
                        // The date arrives as "+"-joined parts where index 1 is the month
                        // abbreviation, index 2 the day and index 3 the year; rearranging them
                        // matches the "dd MMM yyyy" input pattern below, so parts "Mon+Aug+05+..."
                        // become "05 Aug ...".
                        val toDecodedDate =
                            "${decodedDate[2]} ${decodedDate[1]} ${decodedDate[3]}"
                        val timePeriod = Locale("id", "ID", "ID")
                        val inFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val outFormat = SimpleDateFormat("yyyy-MM-dd", timePeriod)
                        // Reformats the date as year-month-day; if parsing fails, the rearranged
                        // text is sent on unchanged, so navigation still happens.
                        val date: String = try {
                            outFormat.format(inFormat.parse(toDecodedDate))
                        } catch (e: Exception) {
                            toDecodedDate
                        }

                        navController.navigate(
                            WebViewDirections.actionToReminderDetail(
                                prn,
                                date,
                                reminderHour,
                                itemIdRes
                            )
                        )
                    }
                    "epayment" -> {
                        // When a fourth path segment is present, the transaction screen opens for
                        // that value; otherwise the default transaction destination is used.
                        pathSegments[3]?.let {
                            navController.navigate(
                                WebViewDirections.actionToTransaction(it)
                            )
                        } ?: navController.navigate(WebViewDirections.actionToTransactionDefault())
                    }
                }
                // Replacing the extras with an empty Bundle makes later hasExtra checks false, so
                // the same intent is not routed through these branches twice.
                intent.replaceExtras(Bundle())
            }
            intent.hasExtra("type") -> {
                val type = intent.getStringExtra("type")
                when {
                    // Deeplink for Membership Subscription
                    type == "membershipCreate" -> {
                        // When the first fragment is already a MembershipFragment, it is refreshed
                        // in place; otherwise a non-blank token opens membership and a blank one
                        // opens home.
                        if (fragmentManager.fragments.first() is MembershipFragment) {
                            (fragmentManager.fragments.first() as MembershipFragment).refresh()
                        } else {
                            if (isNotBlank(userSession.accessToken())) {
                                navController.navigate(R.id.action_global_membershipFragment)
                            } else {
                                navController.navigate(R.id.action_global_homeFragment)
                            }
                        }
                    }
                    type == "lab" -> {
                        val data = intent.getStringExtra("case_id")
                        // The lab list opens only with a token and an unrestricted session;
                        // otherwise navigation falls back to the kunjungan destination.
                        if (isNotBlank(userSession.accessToken()) && !userSession.isRestricted()) {
                            navController.navigate(WebViewDirections.actionToList(data))
                        } else {
                            navController.navigate(R.id.action_global_kunjunganFragment)
                        }
                    }
                }
                intent.replaceExtras(Bundle())
            }
            isNotBlank(intent.action) -> {
                // Without a data URI nothing is routed, and the path check below is skipped too.
                val data = intent.data ?: return
                val key = data.getQueryParameter("key")
                key?.let { keyValue ->
                    val jwt = try {
                        JWT(keyValue)
                    } catch (e: DecodeException) {
                        return@let
                    }
                    jwt.claims["rqac"]?.asList(String::class.java)?.let { rqacData ->
                        flow { emit(rqacData) }.collect(
                            RqacFlowCollector(
                                rqacData,
                                this, navController, keyValue
                            )
                        )
                    }
                }
                // This runs after any claim-based navigation, so a link with both a matching claim
                // and a matching path navigates twice.
                when (data.path) {
                    "/my-subscriptions" -> {
                        if (isNotBlank(userSession.accessToken())) {
                            navController.navigate(R.id.action_global_membershipFragment)
                        } else {
                            navController.navigate(R.id.action_global_homeFragment)
                        }
                        // Clearing the action makes the isNotBlank check fail for this intent on a
                        // later call.
                        intent.action = null
                    }
                }
            }
        }
    }

    /**
     * Receives the single emission of the one-value flow above and picks a destination from the
     * first claim entry, passing the original key string in a Bundle under "key"; any other first
     * entry navigates nowhere.
     */
    private class RqacFlowCollector<T>(
        private val rqacData: List<String>,
        private val deeplinkManager: DeeplinkManagerImpl,
        private val navController: NavController,
        private val key: String
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            value as List<String>
            when (rqacData[0]) {
                "VERIFY_EMAIL" -> {
                    val bundle = Bundle().apply { putString("key", key) }
                    navController.navigate(R.id.action_global_verificationStatusFragment, bundle)
                }
                "UPDATE_PASSWORD" -> {
                    val bundle = Bundle().apply { putString("key", key) }
                    navController.navigate(R.id.action_global_updatePasswordFragment, bundle)
                }
            }
        }
    }
}
