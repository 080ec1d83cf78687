package com.norravia.delivery.ro.ext

import java.time.LocalTime
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlin.ranges.ClosedRange

/**
 * Returns a list containing values of this time range with provided step.
 *
 * @param [step] the step to take to build the list
 */
internal fun ClosedRange<LocalTime>.step(step: Duration): List<LocalTime> {
    // The count divides by whole seconds, so sub-second steps are rejected.
    require(step.nano == 0)

    // Both ends count when the step lands on the end: 09:00..10:00 by 30 minutes gives 09:00,
    // 09:30, 10:00.
    val count = (ChronoUnit.SECONDS.between(start, endInclusive) / step.seconds + 1).toInt()
    return arrayOfNulls<LocalTime>(count)
        .mapIndexed { index, _ -> this.start.plus(step.multipliedBy(index.toLong())) }
}
