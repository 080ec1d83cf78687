package com.norravia.delivery.ro.ext

import retrofit2.HttpException

/**
 * Any throwable that is not an HttpException gives false.
 */
internal fun Throwable.isClientError() = (this as? HttpException)?.code() in 400..499
