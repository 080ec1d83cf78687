package com.norravia.common.core

import java.util.Optional

/** The value, or null where there is none. */
fun <T : Any> Optional<T>.getOrNull(): T? = orElse(null)
