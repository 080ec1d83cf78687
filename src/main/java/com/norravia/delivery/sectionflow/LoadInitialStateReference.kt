/*
 * Wraps loadInitialState as a no-argument callable; invoking it casts the bound receiver to
 * SectionScreenViewModel and fails if the receiver is any other type.
 */
package com.norravia.delivery.sectionflow

import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadInitialStateReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SectionScreenViewModel::class.java,
    "loadInitialState",
    "loadInitialState()V",
    0
), () -> Any? {
    override fun invoke() {
        (receiver as SectionScreenViewModel).loadInitialState()
    }
}
