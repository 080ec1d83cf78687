/*
 * Writes an upload's bytes to OkHttp in parts of 8192 and, after each part, tells the listener the
 * bytes written so far and the total. For example, a 20000-byte photo reports 8192, then 16384,
 * then 20000.
 */
package com.syletia.posting.domain

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** Hears how much of an upload has gone. */
fun interface UploadProgressListener {
    /**
     * Both arguments are byte counts; the listener works out any share itself.
     */
    fun transferredPercentage(transferred: Long, total: Long)
}

/** The bytes of an upload, telling [listener] after each part written. */
class ProgressRequestBody(
    private val content: ByteArray,
    private val contentType: String,
    private val listener: UploadProgressListener,
) : RequestBody() {

    override fun contentType() = contentType.toMediaType()

    override fun contentLength(): Long = content.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        var written = 0
        // With empty content the loop never runs, so the listener is never called.
        while (written < content.size) {
            val count = minOf(CHUNK, content.size - written)
            sink.write(content, written, count)
            written += count
            listener.transferredPercentage(written.toLong(), content.size.toLong())
        }
    }

    private companion object {
        const val CHUNK = 8192
    }
}
