package com.norravia.sellerreputation.ratings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.norravia.ui.R
import javax.inject.Inject

/** Shows a seller's rating as a line of text: the share of positive ratings, or that there are none. */
class SellerRatingController @Inject constructor() : RatingController {

    override fun injectRatingView(
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        container: ViewGroup,
        rating: Rating,
        withPositiveCount: Boolean,
        isRatingsClickable: Boolean,
        onRatingsClicked: (() -> Unit)?,
        onTooltipClicked: (() -> Unit)?,
    ) {
        val context = inflater.context
        val text = TextView(context).apply {
            text = when {
                rating.ratingsCount == 0 -> context.getString(R.string.ratings_none)
                withPositiveCount -> context.getString(
                    R.string.rating_positive_with_count, rating.positivePercent, rating.ratingsCount,
                )
                else -> context.getString(R.string.rating_positive, rating.positivePercent)
            }
            if (isRatingsClickable && onRatingsClicked != null) setOnClickListener { onRatingsClicked() }
        }
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(text)
            onTooltipClicked?.let { onClick ->
                addView(TextView(context).apply {
                    setText(R.string.rating_tooltip)
                    contentDescription = context.getString(R.string.rating_tooltip_description)
                    setPadding(context.resources.displayMetrics.density.toInt() * 8, 0, 0, 0)
                    setOnClickListener { onClick() }
                })
            }
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.addView(view)
    }
}
