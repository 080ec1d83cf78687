package com.norravia.delivery.sectionflow.summary

/** What a summary asks its host to do. */
sealed interface SummaryEvents {
    /** The flow changed on the server: its state goes and the user goes back to the input. */
    data object DropCurrentStateAndNavBack : SummaryEvents
}
