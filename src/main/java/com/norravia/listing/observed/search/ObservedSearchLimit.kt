package com.norravia.listing.observed.search

/** The server refused to observe one more search: the user observes as many as they may. */
class ObservedSearchLimitException(cause: Throwable) : Exception(cause)

fun Throwable.isObservedSearchLimit(): Boolean = this is ObservedSearchLimitException
