package com.norravia.common.parameter.model

/** A currency that prices may be given in: its code ("PLN") and its symbol. */
data class Currency(val code: String?, val symbol: String? = null, val isDefault: Boolean = false)
