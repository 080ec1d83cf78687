package com.norravia.common.parameter

/** One of the values that a field offers, with the label that the form shows for it. */
data class ValueModel(val value: String?, val label: String)
