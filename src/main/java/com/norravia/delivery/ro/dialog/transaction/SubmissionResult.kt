/*
 * Two-outcome result type: a submission either succeeded or failed, nothing more.
 */
package com.norravia.delivery.ro.dialog.transaction

sealed class SubmissionResult {
    object Success : SubmissionResult()
    object Failure : SubmissionResult()
}
