/*
 * Holds the ordered reason strings that the adapter displays.
 */
package com.norravia.delivery.ro.dialog.transaction

data class RejectionReasonsModel(val reasons: List<String>)
