/*
 * Builds a seller rating view, places it in a host container, and opens the rating dashboard.
 * injectRatingView asks RatingHelper for an empty or bucket view based on the rating level. It
 * wires that view's help, learn-more and old-rating actions to private handlers, which open
 * RatingDashboardHelper pages with the container's context. The container is changed only when
 * both the rating and the built view are non-null.
 */
package com.norravia.sellerreputation.ratings.ui.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.sellerreputation.ratings.Rating
import com.norravia.sellerreputation.ratings.RatingController
import com.norravia.sellerreputation.ratings.RatingDashboardHelper
import com.norravia.sellerreputation.ratings.RatingHelper
import com.norravia.sellerreputation.ratings.RatingLevel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RatingControllerImpl @Inject constructor(
    private val helper: RatingHelper,
    private val helpPageHelper: RatingDashboardHelper,
    private val tracker: Tracker
) : RatingController {

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    /**
     * The page opens in a coroutine tied to the owner's lifecycle, so it is cancelled with that
     * lifecycle. A true flag opens the old-rating help and false opens the FAQ page.
     */
    private fun onHelpClicked(lifecycleOwner: LifecycleOwner, context: Context, isLnEnabled: Boolean) {
        lifecycleOwner.lifecycleScope.launch {
            if (isLnEnabled){
                helpPageHelper.openOldRatingHelp(context)
            } else {
                helpPageHelper.openFAQHelpPage(context)
            }
        }
    }

    private fun onLearnAboutOldRatingClicked(context: Context) {
        helpPageHelper.openOldRatingHelp(context)
    }

    private fun onLearnMoreClicked(context: Context) {
        // The event is recorded before the sunset help page opens.
        tracker.trackEvent("ratings_shutdown_learn_more")
        helpPageHelper.openRatingSunsetHelp(context)
    }

    override fun injectRatingView(
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        container: ViewGroup,
        rating: Rating?,
        userIsSeller: Boolean,
        oldRatingShutdownInfoVisible: Boolean,
        onRatingClicked: (() -> Unit)?,
        onTooltipClicked: (() -> Unit)?,
    ) {
        // A null rating leaves the container as it was, neither shown nor cleared.
        if (rating == null) return
        // RatingLevel.None gets the empty view, built without the rating or userIsSeller. Every
        // other level gets the bucket view, and a null view from either also returns early.
        val loiView = when (rating.level) {
            RatingLevel.None -> helper.getEmptyRatingView(
                inflater,
                container,
                oldRatingShutdownInfoVisible,
                onRatingClicked,
                { isLnEnabled:Boolean -> onHelpClicked(lifecycleOwner, container.context, isLnEnabled) },
                onTooltipClicked,
                {onLearnMoreClicked(container.context)},
                {onLearnAboutOldRatingClicked(container.context)}
            )
            else -> helper.getBucketRatingView(
                inflater,
                container,
                rating,
                userIsSeller,
                oldRatingShutdownInfoVisible,
                onRatingClicked,
                { isLnEnabled:Boolean -> onHelpClicked(lifecycleOwner, container.context, isLnEnabled) },
                onTooltipClicked,
                {onLearnMoreClicked(container.context)},
                {onLearnAboutOldRatingClicked(container.context)}
            )
        } ?: return
        // Clearing before adding means repeated calls show only the newest view rather than
        // stacking them.
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.addView(loiView)
    }

    /**
     * A null context skips opening the dashboard without error.
     */
    override fun showRatingDashboard(context: Context?, userId: String) {
        context?.apply {
            helper.startDashboardActivity(this, userId)
        }
    }
}
