package com.norravia.datetime

import java.util.Locale
import javax.inject.Inject

/** The locale that the app formats numbers and dates in: the device's current one. */
class LocaleProvider @Inject constructor() {
    fun getLocale(): Locale = Locale.getDefault()
}
