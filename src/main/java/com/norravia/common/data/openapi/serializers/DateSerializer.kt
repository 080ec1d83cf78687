/*
 * Maps java.util.Date to and from the API's date text.
 */
package com.norravia.common.data.openapi.serializers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A date as the API writes it: ISO 8601 with the zone's offset, "2024-05-01T12:30:00+02:00". */
object DateSerializer : KSerializer<Date> {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * Writes the instant in the device's default time zone, so the offset in the text depends on
     * the device.
     */
    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeString(SimpleDateFormat(PATTERN, Locale.US).format(value))

    /**
     * Builds a new formatter on each call, since SimpleDateFormat isn't thread-safe; text that
     * doesn't match throws ParseException.
     */
    override fun deserialize(decoder: Decoder): Date =
        SimpleDateFormat(PATTERN, Locale.US).parse(decoder.decodeString())!!
}
