/*
 * Converts OffsetDateTime to and from a JSON string, keeping the offset as written.
 */
package com.norravia.common.datetime

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An OffsetDateTime as its ISO-8601 text, such as "2024-05-01T10:15:30+03:00". */
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.norravia.common.datetime.OffsetDateTime", PrimitiveKind.STRING)

    /**
     * Text without an offset, such as "2024-05-01T10:15:30", throws DateTimeParseException; a
     * fraction such as ".5" is accepted.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * A zero fraction is left out and UTC is written as "Z", so 10:15:30 at UTC becomes
     * "2024-05-01T10:15:30Z".
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
}
