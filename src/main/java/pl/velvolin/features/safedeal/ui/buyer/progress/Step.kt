/*
 * Lists the buyer's delivery purchase steps, each pairing a title string resource with a subtitle;
 * three steps reuse the city picker subtitle.
 */
package pl.velvolin.features.safedeal.ui.buyer.progress

import androidx.annotation.StringRes

import com.norravia.ui.R

enum class Step(@StringRes val title: Int, @StringRes val subtitle: Int) {
    CITY_PICKER(
        R.string.delivery_purchase_city_picker_title,
        R.string.delivery_purchase_city_picker_subtitle
    ),
    POST_PICKER(
        R.string.delivery_purchase_post_office_picker_title,
        R.string.delivery_purchase_city_picker_subtitle
    ),
    COURIER_DETAILS(
        R.string.delivery_purchase_currier_details_title,
        R.string.delivery_purchase_city_picker_subtitle
    ),
    /**
     * PAYMENT's subtitle is 0, not a string resource, so callers must check for 0 before resolving
     * it.
     */
    PAYMENT( R.string.delivery_payment_title, 0),
    PURCHASE_DETAILS(
        R.string.buy_with_delivery,
        R.string.delivery_purchase_city_picker_subtitle
    )
}
