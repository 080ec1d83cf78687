package pl.norravia.android.net

/** A request that failed, with the exception that it failed with. */
class BaseError(val exception: Exception)
