package com.syletia.jobs.employerprofile.views.model

import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType

/**
 * Something the employer's screens tell the user once: a snackbar of [snackbarType], or, with
 * [shouldOpenLogin], that they must sign in first.
 */
data class SnackbarEvent(
    val snackbarType: EmployerProfileSnackbarType? = null,
    val shouldOpenLogin: Boolean = false,
)
