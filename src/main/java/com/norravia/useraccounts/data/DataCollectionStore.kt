package com.norravia.useraccounts.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** What this device keeps of the trader declaration: whether the user answered it, and how. */
class DataCollectionStore @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences("data_collection", Context.MODE_PRIVATE)

    /** The user's answer: whether they sell as a trader; null where they haven't answered. */
    var declaredAsTrader: Boolean?
        get() = if (preferences.contains(KEY_TRADER)) preferences.getBoolean(KEY_TRADER, false) else null
        set(value) {
            preferences.edit().apply { if (value == null) remove(KEY_TRADER) else putBoolean(KEY_TRADER, value) }.apply()
        }

    private companion object {
        const val KEY_TRADER = "declared_as_trader"
    }
}
