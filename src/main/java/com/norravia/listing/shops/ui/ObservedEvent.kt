package com.norravia.listing.shops.ui

/** How a tap on observe (of the shop, or of one of its ads) ended. */
sealed interface ObservedEvent {

    /** Observed now, or not any more. */
    data class Success(val isObserved: Boolean) : ObservedEvent

    sealed interface Error : ObservedEvent {
        /** It failed; [isLimitReached] where the user observes as many as they may already. */
        data class Generic(val isLimitReached: Boolean = false) : Error

        /** Only a signed-in user can observe. */
        data object LoginWall : Error
    }
}
