/*
 * Builds the HTML legal text for the payment legal dialog and opens that dialog. getLegalDetails
 * joins role-dependent strings, a general section chosen by payment scheme and optional banner
 * HTML. showLegalInfoDialog converts that result to spanned text and makes its links tappable.
 */
package pl.velvolin.features.safedeal.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod

import com.norravia.common.extensions.htmlToSpanned
import com.norravia.ui.R
import com.norravia.ui.view.OlxAlertDialog

import pl.velvolin.features.safedeal.domain.model.Banner
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.JUSTIN
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.MEEST
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.MEEST_COURIER
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NOVAPOSHTA
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NPCOURIER
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NP_GLOBAL
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.UKRPOSHTA
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.UNKNOWN
import pl.velvolin.features.safedeal.domain.model.enums.UserType

/**
 * Scheme 2 picks text by shipping method, scheme 3 uses one text for every method, and any other
 * scheme gives an empty string. A null or UNKNOWN method under scheme 2 also gives an empty
 * string. It never returns null, so it always takes a slot in the list but adds nothing when
 * empty.
 */
private fun Context.getGeneralLegalContent(paymentScheme: Int, shippingMethod: ShippingMethod?): String {
    return when(paymentScheme) {
        2 -> {
            when (shippingMethod) {
                UKRPOSHTA ->  getString(R.string.delivery_payment_legal_dialog_details_ukr_poshta)
                NOVAPOSHTA,
                NP_GLOBAL,
                NPCOURIER ->  getString(R.string.delivery_payment_legal_dialog_details)
                JUSTIN -> getString(R.string.delivery_payment_legal_dialog_details_justin)
                MEEST,
                MEEST_COURIER -> getString(R.string.delivery_payment_legal_dialog_details_meest)
                null, UNKNOWN -> ""
            }
        }
        3 ->  getString(R.string.delivery_ua_payment_v3_legal_dialog_details)
        else -> ""
    }
}

/**
 * The parts are joined with no separator in a fixed order: role confirmation, general section,
 * seller take-rate note, NP_GLOBAL buyer note, banner HTML, welcome-campaign note. takeIf turns
 * each unmet condition into null, and listOfNotNull drops those. For example, a SELLER with scheme
 * 3 and no banner gets seller confirmation, the scheme-3 text and the take-rate note.
 */
fun Context.getLegalDetails(shippingMethod: ShippingMethod?, userType: UserType, legal: Banner.Legal?, paymentScheme: Int, showWelcomeCampaignLegal: Boolean = false): String =
    listOfNotNull(
        getString(R.string.delivery_ua_payment_legal_seller_confirm_text)
            .takeIf {
                userType == UserType.SELLER },
        getString(R.string.delivery_ua_payment_legal_buyer_confirm_text)
            .takeIf {
                userType == UserType.BUYER },
        getGeneralLegalContent(paymentScheme, shippingMethod),
        getString(R.string.delivery_ua_payment_seller_take_rate_legal)
            .takeIf {
                userType == UserType.SELLER },
        getString(R.string.delivery_ua_payment_np_global_extra_legal)
            .takeIf {
                // Only a buyer on NP_GLOBAL gets this extra note.
                userType == UserType.BUYER && shippingMethod == ShippingMethod.NP_GLOBAL
            },
        legal?.legalContentHtml,
        getString(R.string.delivery_ua_payment_seller_welcome_campaign_legal)
            .takeIf {
                // The welcome-campaign note needs both the BUYER role and the flag, which defaults
                // to false.
                userType == UserType.BUYER && showWelcomeCampaignLegal
            }
    )
    .joinToString("")

/**
 * The message TextView is looked up on the dialog returned by show(). Setting LinkMovementMethod
 * on it makes links in the HTML respond to taps. The safe call skips this step if no message view
 * is found.
 */
fun Context.showLegalInfoDialog(shippingMethod: ShippingMethod?, userType: UserType, legal: Banner.Legal? = null, paymentScheme: Int, showWelcomeCampaignLegal: Boolean = false) {
    OlxAlertDialog(
        this,
        R.string.delivery_payment_legal_dialog_title,
        message = getLegalDetails(shippingMethod, userType, legal, paymentScheme, showWelcomeCampaignLegal).htmlToSpanned(),
        positiveRes = pl.norravia.cee.R.string.got_it
    ).show().findViewById<android.widget.TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
}
