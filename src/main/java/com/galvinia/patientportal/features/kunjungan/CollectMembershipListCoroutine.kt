/*
 * Refreshes the top bar icon whenever a membership list response arrives; the response itself is
 * not read.
 */
package com.galvinia.patientportal.features.kunjungan

import com.galvinia.patientportal.data.entity.response.MembershipListResponse

internal fun KunjunganFragment.collectMembershipListCoroutine(response: MembershipListResponse?) {
    updateTopBarIcon()
}
