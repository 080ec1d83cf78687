package com.norravia.myads.impl.list.banner.vassuggester

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.myads.impl.list.banner.BannerCard
import com.norravia.ui.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The promotions that the server suggests for an ad, by their key. */
enum class VasSuggesterType(val type: String) {
    TOP_AD("top_ad"),
    HIGHLIGHT("highlight"),
    PUSHUP("pushup");

    /** What the promotion would bring the ad. */
    @Composable
    fun getMessage(maxPercentage: Int): String = stringResource(R.string.vas_suggester_message, maxPercentage)

    companion object {
        fun fromString(type: String): VasSuggesterType? = entries.firstOrNull { it.type == type }
    }
}

/** The ads whose suggested promotion the user closed, so that it doesn't show again. */
class VasSuggesterDatastore @Inject constructor(@ApplicationContext context: Context) {

    /** An ad whose suggestion the user closed. */
    data class Entry(val adId: Int)

    private val preferences = context.getSharedPreferences("vas_suggester", Context.MODE_PRIVATE)

    suspend fun getDismissedVasSuggesterEntries(): List<Entry> =
        preferences.getStringSet(KEY_DISMISSED, emptySet()).orEmpty().map { Entry(it.toInt()) }

    fun dismiss(adId: Int) {
        val dismissed = preferences.getStringSet(KEY_DISMISSED, emptySet()).orEmpty() + adId.toString()
        preferences.edit().putStringSet(KEY_DISMISSED, dismissed).apply()
    }

    private companion object {
        const val KEY_DISMISSED = "dismissed"
    }
}

/** The suggestion of a promotion for the ad. */
@Composable
fun VasSuggester(
    title: String,
    actionLabel: String,
    message: String,
    onActionClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BannerCard(text = message, title = title, action = actionLabel, modifier = modifier, onAction = onActionClick, onClose = onCloseClick)
}
