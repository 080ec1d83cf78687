package com.syletia.services.booking.common.impl.domain

/** Why a booking call failed: the dates are taken or wrong, the user isn't signed in, or anything else. */
enum class BookingStatusResourceException {
    INVALID_DATES,
    UNAUTHORIZED,
    UNKNOWN,
}
