/*
 * Opens the ratings help screen and passes whether the current score content has an old rating.
 * Call it only while the state is Content, because the cast needs that type.
 */
package com.norravia.sellerreputation.ui.received

import android.content.Context
import com.norravia.sellerreputation.ui.help.RatingsHelpActivity

private class OpenRatingsHelpAction(
    private val context: Context,
    private val vmScoreState: DetailedScoreViewModel.State,
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            RatingsHelpActivity.createIntent(
                context = context,
                hasOldRating = (vmScoreState as DetailedScoreViewModel.State.Content).hasOldRating(),
            )
        )
    }
}
