package com.galvinia.patientportal.kunj

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J14: the drugs prescribed at a visit. The visit list that leads here (KunjunganFragment) is not
 * in the build yet, so the test opens the drug screen with the visit's case id, as the visit
 * row's "Drug" button does (action_kunjunganFragment_to_drugDetailFragment, argument caseId).
 */
@RunWith(RobolectricTestRunner::class)
class DrugDetailTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openDrugs(activity: android.app.Activity, caseId: String) {
        val nav = ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        nav.navigate(R.id.drugDetailFragment, Bundle().apply { putString("caseId", caseId) })
        AppHost.runFor(200)
    }

    @Test
    fun theDrugsOfAVisitAreListedAsTheServerHoldsThem() {
        val activity = KunjHost.launchHome()
        openDrugs(activity, "CASE-5001")
        val list = activity.findViewById<RecyclerView>(R.id.rv_drug_list)
        AppHost.runFor(5000) { KunjHost.findText(list, "Amlodipine 5 mg") != null }
        assertEquals("DrugDetailFragment", AppHost.screen(activity))
        // both drugs of the visit, with their rules: the first row, then the second as the list scrolls
        assertEquals(2, list.adapter?.itemCount)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "1x sehari") != null)
        list.scrollToPosition(1)
        AppHost.runFor(200)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "Amoxicillin 500 mg") != null)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "3x sehari") != null)
    }
}
