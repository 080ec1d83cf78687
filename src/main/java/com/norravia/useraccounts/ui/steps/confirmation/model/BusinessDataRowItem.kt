package com.norravia.useraccounts.ui.steps.confirmation.model

/** A row of the business data to confirm: what it is and what the trader gave. */
data class BusinessDataRowItem(val label: String, val value: String)
