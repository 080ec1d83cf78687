package com.norravia.sellerreputation.ratings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** Shows a seller's rating in the views of a screen. */
interface RatingController {

    /**
     * Puts the view of [rating] into [container], in place of what it held; none where [rating] is
     * null. A tap on it calls [onRatingClicked]; its info mark calls [onTooltipClicked].
     */
    fun injectRatingView(
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        container: ViewGroup,
        rating: Rating?,
        userIsSeller: Boolean,
        oldRatingShutdownInfoVisible: Boolean,
        onRatingClicked: (() -> Unit)?,
        onTooltipClicked: (() -> Unit)?,
    )

    /** Opens the ratings of the user. */
    fun showRatingDashboard(context: Context?, userId: String)
}
