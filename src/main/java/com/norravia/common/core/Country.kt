package com.norravia.common.core

/** The market that the app serves. */
enum class Country {
    Poland,
    Romania,
    Portugal,
}
