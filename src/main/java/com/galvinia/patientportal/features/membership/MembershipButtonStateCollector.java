/*
 * Collects a flow of nullable strings and enables the buy button only while the latest value is
 * non-null. A null emission disables it again.
 */
package com.galvinia.patientportal.features.membership;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class MembershipButtonStateCollector<T> implements FlowCollector {
    final MembershipPackageListFragment fragment;

    MembershipButtonStateCollector(MembershipPackageListFragment membershipPackageListFragment) {
        fragment = membershipPackageListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        fragment.getBinding().btnBuy.setEnabled(str != null);
        return Unit.INSTANCE;
    }
}
