/*
 * Turns a JSON whole number of seconds into a Duration, so 90 becomes one minute thirty seconds.
 * The descriptor is Long's, so the field looks like a plain number. Encoding always throws.
 */
package com.norravia.delivery.ro

import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SecondsAsDurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor = Long.serializer().descriptor

    override fun deserialize(decoder: Decoder): Duration = Duration.of(
        decoder.decodeLong(),
        ChronoUnit.SECONDS,
    )

    override fun serialize(encoder: Encoder, value: Duration): Nothing {
        throw UnsupportedOperationException()
    }
}
