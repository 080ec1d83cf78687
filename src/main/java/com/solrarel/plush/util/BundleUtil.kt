package com.solrarel.plush.util

import android.os.Bundle

/**
 * Reads a push's values from its bundle, where they come as text (a push's data carries strings)
 * or as the type asked for; a missing or unreadable value gives the default.
 */
object BundleUtil {

    /**
     * The text under [key]; with [defaultIfEmpty] an empty text gives [default], and with
     * [defaultIfBlank] one of spaces only does.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(
        bundle: Bundle,
        key: String,
        default: String,
        defaultIfEmpty: Boolean = true,
        defaultIfBlank: Boolean = true,
    ): String {
        val value = bundle.get(key)?.toString() ?: return default
        return when {
            defaultIfEmpty && value.isEmpty() -> default
            defaultIfBlank && value.isBlank() -> default
            else -> value
        }
    }

    @JvmStatic
    fun getInt(bundle: Bundle, key: String, default: Int): Int =
        when (val value = bundle.get(key)) {
            is Int -> value
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: default
            else -> default
        }

    @JvmStatic
    fun getBoolean(bundle: Bundle, key: String, default: Boolean): Boolean =
        when (val value = bundle.get(key)) {
            is Boolean -> value
            is String -> value.trim().lowercase().toBooleanStrictOrNull() ?: default
            else -> default
        }
}
