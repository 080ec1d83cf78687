/*
 * Holds courier slot options decoded from JSON. The minTimeslot field becomes a Duration through
 * SecondsAsDurationSerializer, and each timeframe becomes a closed OffsetDateTime range through
 * FromToRangeSerializer and OffsetDateTimeSerializer.
 */
package com.norravia.delivery.ro

import androidx.annotation.VisibleForTesting
import com.norravia.common.datetime.OffsetDateTimeSerializer
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.ranges.ClosedRange
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FanCourierTimeSlots(
    @SerialName("minTimeslot")
    @Serializable(SecondsAsDurationSerializer::class)
    val granularity: Duration,
    val timeframes: List<
        @Serializable(FromToRangeSerializer::class)
        ClosedRange<@Serializable(OffsetDateTimeSerializer::class) OffsetDateTime>
        >
) {
    /**
     * Turns a count of seconds into the granularity, so 1800 gives a 30-minute Duration.
     */
    @VisibleForTesting
    constructor(granularitySeconds: Long, timeframes: List<ClosedRange<OffsetDateTime>>) :
        this(Duration.of(granularitySeconds, ChronoUnit.SECONDS), timeframes)
}
