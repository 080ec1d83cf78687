package com.norravia.sellerreputation.badges

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject

/** Shows a seller's badges in the views of a screen. */
class BadgesController @Inject constructor() {

    /** Every badge that the server gives a seller is shown. */
    val isAnyEnabled: Boolean = true

    /**
     * Puts one label per badge into [container], in place of what it held; [compact] labels take
     * less room. A tap on a badge calls [onBadgeClick] with the badge's event.
     */
    fun showBadges(badges: List<Badge>, container: ViewGroup, compact: Boolean, onBadgeClick: (String) -> Unit) {
        container.removeAllViews()
        badges.forEach { badge ->
            container.addView(TextView(container.context).apply {
                text = badge.label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (compact) 12f else 14f)
                setOnClickListener { onBadgeClick(badge.trackingName) }
            })
        }
    }
}
