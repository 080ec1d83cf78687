/*
 * Wraps a fragment method as a suspend function value that accepts a State of any type argument.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.common.state.State

/**
 * Suspend adapter for [PayFragment]'s stateObserver.
 */
internal class StateObserver(private val fragment: PayFragment) :
    suspend (State<*>) -> Unit {

    /**
     * The parameter is non-null, so every call carries a State.
     */
    override suspend operator fun invoke(state: State<*>) =
        fragment.stateObserver(state)
}
