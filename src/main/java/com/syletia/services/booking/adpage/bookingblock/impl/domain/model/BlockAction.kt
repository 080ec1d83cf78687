package com.syletia.services.booking.adpage.bookingblock.impl.domain.model

/** What the provider does with days of their calendar. */
enum class BlockAction(val key: String) {
    BLOCK("block"),
    UNBLOCK("unblock"),
}
