package com.norravia.useraccounts.ui.steps.confirmation

/**
 * What the confirmation of the business data is for: sending a new tax number with it, confirming
 * the data given before again, or taking note of the data that the server holds.
 */
enum class ConfirmationScreenMode { SUBMIT_TAX, REFRESH, ACKNOWLEDGE }
