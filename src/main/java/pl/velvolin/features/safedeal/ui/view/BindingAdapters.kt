/*
 * Data binding adapters that turn a shipping method or transaction into view content. For each
 * method they pick a string or drawable resource and set it on a TextView or ImageView, and one
 * adapter loads an avatar image asynchronously. The logoIcon extension is the shared lookup behind
 * every logo adapter. Two private lookups split tracking wording between buyer and seller. Every
 * adapter does nothing when its bound value is null, and most text adapters skip UNKNOWN, so the
 * view keeps whatever it showed before.
 */
package pl.velvolin.features.safedeal.ui.view

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.norravia.databinding.setHtmlText
import com.norravia.datetime.getDateFormatters
import com.norravia.datetime.getSystemZone
import com.norravia.ui.R

import pl.velvolin.features.safedeal.domain.model.StatusDetails
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.JUSTIN
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.MEEST
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.MEEST_COURIER
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NOVAPOSHTA
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NPCOURIER
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.NP_GLOBAL
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.UKRPOSHTA
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.UNKNOWN
import pl.velvolin.features.safedeal.extension.setDrawableAtEnd
import pl.velvolin.features.safedeal.extension.setDrawableAtStart

/**
 * Enqueues a Coil request that fills this ImageView instead of setting the image directly, so the
 * picture is not there yet when the adapter returns. The same profile drawable is used while
 * loading, when the load fails, and when url is null.
 */
@BindingAdapter("avatarUrl")
@Suppress("DEPRECATION")
fun ImageView.loadUserAvatar(url: String?) =
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).apply {
            data(url)
            target(this@loadUserAvatar)
            transformations(CircleCropTransformation())
            placeholder(R.drawable.olx_ic_user_profile)
            error(R.drawable.olx_ic_user_profile)
            fallback(R.drawable.olx_ic_user_profile)
        }.build()
    )

/**
 * Drawable id for a method's logo, used by every logo adapter below. Methods of one family share a
 * drawable, e.g. NP_GLOBAL and NPCOURIER both give the NOVAPOSHTA logo. UNKNOWN returns a
 * transparent color resource id.
 */
@get:DrawableRes
val ShippingMethod.logoIcon: Int
    get() {
        // The when has no else branch, so adding a ShippingMethod constant stops compilation until
        // it is mapped here and in each lookup below.
        return when (this) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> pl.norravia.cee.R.drawable.ic_nova_posha_logo

            UKRPOSHTA ->  pl.norravia.cee.R.drawable.ic_ukr_poshta_logo

            JUSTIN ->  pl.norravia.cee.R.drawable.ic_justin_logo

            MEEST,
            MEEST_COURIER ->  pl.norravia.cee.R.drawable.ic_meest_logo

            UNKNOWN -> com.norravia.common.legacy.R.color.transparent
        }
    }

/**
 * Buyer-side tracking wording. It returns null for UNKNOWN, so the caller sets nothing.
 */
private fun getBuyerTrackingInstruction(shippingMethod: ShippingMethod): Int? {
    return when (shippingMethod) {
        NOVAPOSHTA,
        NP_GLOBAL,
        NPCOURIER -> R.string.delivery_details_tracking_instructions
        UKRPOSHTA -> R.string.delivery_details_tracking_instructions_ukr_poshta
        JUSTIN -> R.string.delivery_details_tracking_instructions_justin
        MEEST,
        MEEST_COURIER -> R.string.delivery_details_tracking_instructions_meest
        UNKNOWN -> null
    }
}

/**
 * Seller counterpart of the buyer lookup, with the same grouping of methods and the same null for
 * UNKNOWN.
 */
private fun getSellerTrackingInstruction(shippingMethod: ShippingMethod): Int? {
    return when (shippingMethod) {
        NOVAPOSHTA,
        NP_GLOBAL,
        NPCOURIER -> R.string.transaction_details_seller_post_delivery_number_nova_poshta
        UKRPOSHTA -> R.string.transaction_details_seller_post_delivery_number_ukr_poshta
        JUSTIN -> R.string.transaction_details_seller_post_delivery_number_justin
        MEEST,
        MEEST_COURIER -> R.string.transaction_details_seller_post_delivery_number_meest
        UNKNOWN -> null
    }
}

/**
 * Binds two attributes at once, and isSeller chooses which lookup runs. For example, isSeller=true
 * with MEEST_COURIER sets the seller meest string. With a null method or UNKNOWN the text is left
 * as it was.
 */
@BindingAdapter("isSeller", "deliveryTrackingInstructions")
fun TextView.setDeliveryTrackingInstructions(isSeller: Boolean, shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        (if (isSeller) getSellerTrackingInstruction(it) else getBuyerTrackingInstruction(it))?.let {
            setText(it)
        }
    }

/**
 * Unlike the plain setText adapters, these strings go through setHtmlText. The id is first
 * resolved with getString, because setHtmlText receives the text itself.
 */
@BindingAdapter("postingInstructions")
fun TextView.setPostingInstructions(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        when(it) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> R.string.delivery_transaction_accepted_posting_instructions_nova_poshta
            UKRPOSHTA -> R.string.delivery_transaction_accepted_posting_instructions_ukr_poshta
            JUSTIN -> R.string.delivery_transaction_accepted_posting_instructions_justin
            MEEST,
            MEEST_COURIER -> R.string.delivery_transaction_accepted_posting_instructions_meest
            UNKNOWN -> null
        }?.let { setHtmlText(context.getString(it)) }
    }

@BindingAdapter("sendWithText")
fun TextView.setSendWith(transaction: Transaction?) =
    transaction?.let {
        // Only an ACCEPTED transaction shows a date: expiresAt as a short date in the system zone,
        // or an empty string when expiresAt is null. Every other status puts the literal "..."
        // into the string instead.
        val date = if (it.status == StatusDetails.ACCEPTED) {
            it.expiresAt?.let{
                context.getDateFormatters().shortDate.format(it.getSystemZone())
            }.orEmpty()
        } else {
            "..."
        }

        // The date fills the format argument of the chosen "send with" string, e.g. an ACCEPTED
        // UKRPOSHTA transaction gets the ukr_poshta string with its short expiry date.
        val logo = when(it.sender.shippingMethod) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> context.getString(R.string.delivery_transaction_accepted_send_with_nova_poshta, date)
            UKRPOSHTA -> context.getString(R.string.delivery_transaction_accepted_send_with_ukr_poshta, date)
            JUSTIN -> context.getString(R.string.delivery_transaction_accepted_send_with_justin, date)
            MEEST,
            MEEST_COURIER -> context.getString(R.string.delivery_transaction_accepted_send_with_meest, date)
            UNKNOWN -> null
        }
        // Unlike the other text adapters, UNKNOWN assigns null here, which clears the text rather
        // than leaving it unchanged.
        text = logo
    }

@BindingAdapter("shippingMethodDeliveryPickupInstructions")
fun TextView.setShippingMethodDeliveryPickupInstructions(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        // Pickup wording groups methods differently from the other adapters. NPCOURIER joins
        // MEEST_COURIER under the courier string, NOVAPOSHTA and NP_GLOBAL share the generic
        // string, and MEEST has its own.
        when (it) {
            NOVAPOSHTA,
            NP_GLOBAL -> R.string.delivery_details_pick_up_instructions
            NPCOURIER ,
            MEEST_COURIER -> R.string.delivery_ua_details_pick_up_instructions_npcourier
            UKRPOSHTA -> R.string.delivery_details_pick_up_instructions_ukr_poshta
            JUSTIN -> R.string.delivery_details_pick_up_instructions_justin
            MEEST -> R.string.delivery_details_pick_up_instructions_meest
            UNKNOWN -> null
        }?.let { setText(it) }
    }

@BindingAdapter("shippingMethodDeliveryNotice")
fun TextView.setShippingMethodDeliveryNotice(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        when(it) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> R.string.delivery_details_delivery_notice_title_nova_poshta
            UKRPOSHTA -> R.string.delivery_details_delivery_notice_title_ukr_poshta
            JUSTIN -> R.string.delivery_details_delivery_notice_title_justin
            MEEST,
            MEEST_COURIER -> R.string.delivery_details_delivery_notice_title_meest
            UNKNOWN -> null
        }?.let { setText(it) }
    }

@BindingAdapter("shippingMethodDeliveryTrackingLabel")
fun TextView.setShippingMethodDeliveryTrackingLabel(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        when (it) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> R.string.delivery_details_tracking_label_nova_poshta
            UKRPOSHTA -> R.string.delivery_details_tracking_label_ukr_poshta
            JUSTIN -> R.string.delivery_details_tracking_label_justin
            MEEST,
            MEEST_COURIER -> R.string.delivery_details_tracking_label_meest
            UNKNOWN -> null
        }?.let { setText(it) }
    }

@BindingAdapter("shippingMethodLogo")
fun ImageView.setShippingMethodLogo(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        // This goes straight through logoIcon with no null branch, so UNKNOWN still sets its
        // resource instead of being skipped.
        setImageResource(it.logoIcon)
    }

@BindingAdapter("shippingMethodLogoStart")
fun TextView.setShippingMethodLogoStart(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        // Passes the same logo id to setDrawableAtStart; the End variant below differs only in the
        // side.
        setDrawableAtStart(it.logoIcon)
    }

@BindingAdapter("shippingMethodLogoEnd")
fun TextView.setShippingMethodLogoEnd(shippingMethod: ShippingMethod?) =
    shippingMethod?.let {
        setDrawableAtEnd(it.logoIcon)
    }

/**
 * The logo appears only for cash on delivery. takeIf drops the sender's method unless the
 * recipient's payment method is CASH_ON_DELIVERY, and then nothing is set. Inside takeIf,
 * transaction is already non-null because the safe-call chain got past it.
 */
@BindingAdapter("shippingMethodLogoForCod")
fun TextView.setShippingMethodLogoForCod(transaction: Transaction?) =
    transaction?.sender?.shippingMethod?.takeIf {
        transaction.recipient.paymentMethod == Transaction.PaymentMethod.CASH_ON_DELIVERY
    }?.let {
        setDrawableAtEnd(it.logoIcon)
    }

/**
 * Formats the chosen waybill string with packageNumber as its argument.
 */
@BindingAdapter("shippingMethod", "waybillNumber")
fun TextView.setShippingProviderWaybillNumber(shippingMethod: ShippingMethod?, packageNumber: String?) =
    shippingMethod?.let {
        when (it) {
            NOVAPOSHTA,
            NP_GLOBAL,
            NPCOURIER -> R.string.delivery_waybill_number
            UKRPOSHTA -> R.string.delivery_waybill_number_ukr_poshta
            JUSTIN -> R.string.delivery_waybill_number_justin
            MEEST,
            MEEST_COURIER -> R.string.delivery_waybill_number_meest
            UNKNOWN -> null
        }?.let { setText(context.getString(it, packageNumber)) }
        // This sits outside the string lookup, so the logo is set even for UNKNOWN, where the text
        // is left unchanged.
        setDrawableAtStart(it.logoIcon)
    }
