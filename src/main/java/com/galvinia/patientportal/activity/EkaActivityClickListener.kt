/*
 * Shares one click listener across three views and dispatches by type code: 0 calls refreshDrawer,
 * 1 calls onArticlesClicked, and any other value, negatives included, calls onFaqClicked.
 */
package com.galvinia.patientportal.activity

import android.view.View

class EkaActivityClickListener(
    private val activity: EkaActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.refreshDrawer()
            }
            1 -> {
                activity.onArticlesClicked()
            }
            else -> {
                activity.onFaqClicked()
            }
        }
    }
}
