/*
 * Data-binding adapters that the transaction rows use to turn delivery providers, string ids,
 * dates, image URLs, expiration periods and drawable ids into TextView text, images and compound
 * drawables. Generated binding code calls each function when its attributes change, and each one
 * writes straight into the view. Null or zero inputs clear the field, skip it or fall back to a
 * placeholder, depending on the function. Dates are formatted through DateUtils or the context's
 * date formatters, and images load asynchronously through Coil's shared image loader.
 */
@file:JvmName("TransactionsAdapterKt")

package com.norravia.delivery.ro.transactions

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.norravia.datetime.getDateFormatters
import com.norravia.datetime.getSystemZone
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.ExpirationConfig
import com.norravia.ui.R
import java.time.Duration
import java.time.OffsetDateTime

@BindingAdapter(value = ["shippingMethodDeliveryName"])
internal fun setShippingMethodDeliveryName(view: TextView, shippingMethod: DeliveryProvider?) =
    shippingMethod?.let {
        // The when has no else branch, so a new DeliveryProvider value fails compilation here
        // until it gets a string.
        val name = when(it) {
            DeliveryProvider.POSTA_ROMANA -> R.string.delivery_ro_posta_romana
            DeliveryProvider.FAN_COURIER -> R.string.delivery_ro_fan_courier
        }
        view.setText(name)
    }

@BindingAdapter(value = ["android:text"])
internal fun setText(view: TextView, @StringRes textId: Int) {
    // Zero is never a valid resource id, so the text is cleared instead of letting the lookup
    // throw.
    if (textId == 0) {
        view.text = null
    } else {
        view.setText(textId)
    }
}

@BindingAdapter(value = ["android:text"])
internal fun setTextFromDate(view: TextView, offsetDateTime: OffsetDateTime) {
    view.text = DateUtils.generateShortDateInfo(view.context, offsetDateTime)
}

@BindingAdapter(value = ["imageUrl"])
internal fun bindImage(view: ImageView, url: String?) {
    val context = view.context

    // A missing or empty URL still goes through Coil with the placeholder, so any earlier request
    // on this recycled view is replaced instead of finishing later.
    if (url == null || url.isEmpty()) {
        val placeholder =  R.drawable.olx_ic_o_noimg
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(placeholder)
                .target(view)
                .build()
        )
        return
    }

    url.let {
        val imageLoader = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context)
            .data(it)
            .target(view)

        // The same drawable shows while the image loads and when the load fails.
        builder.placeholder(R.drawable.olx_ic_o_noimg)
        builder.error(R.drawable.olx_ic_o_noimg)
        imageLoader.enqueue(builder.build())
    }
}

@BindingAdapter(value = ["date"])
internal fun setOnlyDateFromDate(view: TextView, date: OffsetDateTime?) {
    view.text = date?.let { view.context.getDateFormatters().longDate.format(it.getSystemZone()) }
}

@BindingAdapter(value = ["dateFrom", "dateTo"], requireAll = true)
internal fun setTimeBetweenDates(
    view: TextView,
    fromDate: OffsetDateTime?,
    toDate: OffsetDateTime?,
) {
    view.text = String.format(
        view.context.getString(R.string.delivery_ro_between_times),
        DateUtils.generateShortDateInfo(view.context, fromDate),
        DateUtils.generateShortDateInfo(view.context, toDate)
    )
}

@BindingAdapter(value = ["expirationConfig", "isSale"], requireAll = true)
internal fun setTextFromExpirationConfig(
    view: TextView,
    expirationConfig: ExpirationConfig,
    isSale: Boolean,
) {
    // Sales show the shipping period and other lists show the pending one. Both are seconds
    // truncated to whole days, e.g. 259200 s gives 3 and 172799 s gives 1.
    if (isSale) view.text =
        String.format(
            view.context.getString(R.string.delivery_ro_transaction_list_instruction_label_sellings),
            Duration.ofSeconds(expirationConfig.shipping).toDays()
        )
    else view.text =
        String.format(
            view.context.getString(R.string.delivery_ro_transaction_list_instruction_label),
            Duration.ofSeconds(expirationConfig.pending).toDays()
        )
}

@BindingAdapter(value = ["textStartDrawable"])
internal fun setStartDrawable(view: TextView, @DrawableRes drawable: Int?) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable?.takeIf { it != 0 }?.let {
            ContextCompat.getDrawable(view.context, it)
        },
        null,
        null,
        null,
    )
}
