/*
 * Implements the section adapter's (item, type) callback as a class; it ignores the type and
 * passes only the item to the fragment's onHomeItemClicked.
 */
package com.galvinia.patientportal.features.home

import com.galvinia.patientportal.data.entity.response.ResponseHome

internal class ItemSelectedLambda(private val fragment: HomeFragment) :
    (ResponseHome.Record.Item, String?) -> Unit {
    override fun invoke(item: ResponseHome.Record.Item, type: String?) {
        this.fragment.onHomeItemClicked(item)
    }
}
