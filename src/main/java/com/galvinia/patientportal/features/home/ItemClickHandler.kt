/*
 * Forwards a tapped home service menu item to the fragment's onServiceMenuClicked, which does all
 * the handling.
 */
package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.data.entity.response.ResponseHome

internal class ItemClickHandler(private val fragment: HomeFragment) :
    Function1<ResponseHome.Record.Item, Unit> {
    override fun invoke(it: ResponseHome.Record.Item) {
        fragment.onServiceMenuClicked(it)
    }
}
