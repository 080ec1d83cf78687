/*
 * Shows RatingsHelpBottomSheet in the app theme. createIntent stores the hasOldRating flag, and
 * onCreate reads it back to decide whether old-rating information appears. Hiding the sheet
 * finishes the activity.
 */
package com.norravia.sellerreputation.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.norravia.design.core.compose.withOlxTheme

/** The help about the ratings, in a bottom sheet over the screen that opened it. */
class RatingsHelpActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            RatingsHelpBottomSheet(
                showOldRatingsInfo = intent.getBooleanExtra(EXTRA_HAS_OLD_RATING, false),
                onBottomSheetHidden = { finish() },
            )
        }
    }

    companion object {
        /**
         * createIntent and onCreate must both use this key.
         */
        private const val EXTRA_HAS_OLD_RATING = "hasOldRating"

        fun createIntent(context: Context, hasOldRating: Boolean): Intent =
            Intent(context, RatingsHelpActivity::class.java).putExtra(EXTRA_HAS_OLD_RATING, hasOldRating)
    }
}
