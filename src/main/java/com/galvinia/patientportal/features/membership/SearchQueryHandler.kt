/*
 * Writes each search query, null included, into the view model's search state.
 */
package com.galvinia.patientportal.features.membership

internal class SearchQueryHandler(private val fragment: MembershipPackageListFragment) :
    Function1<String?, Unit> {

    override fun invoke(query: String?) {
        fragment.viewModel.searchState.value = query
    }
}
