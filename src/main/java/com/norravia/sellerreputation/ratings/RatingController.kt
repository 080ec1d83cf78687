package com.norravia.sellerreputation.ratings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** Shows a seller's rating in the views of a screen. */
interface RatingController {

    /**
     * Puts the view of [rating] into [container], in place of what it held: the share of positive
     * ratings (with the count of them where [withPositiveCount]), or that there are none yet. Where
     * [isRatingsClickable], a tap on it calls [onRatingsClicked]; its info mark calls [onTooltipClicked].
     */
    fun injectRatingView(
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        container: ViewGroup,
        rating: Rating,
        withPositiveCount: Boolean,
        isRatingsClickable: Boolean,
        onRatingsClicked: (() -> Unit)?,
        onTooltipClicked: (() -> Unit)?,
    )
}
