package com.norravia.delivery.sectionflow

import javax.inject.Inject

/** A service point's opening hours as one text, a line a day range; "" where none are known. */
class OpenHoursMapper @Inject constructor() {
    fun map(openingHours: List<String>): String = openingHours.filter { it.isNotBlank() }.joinToString("\n")
}
