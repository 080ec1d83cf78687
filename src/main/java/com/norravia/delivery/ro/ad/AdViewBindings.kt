/*
 * Data-binding helpers for delivery screens: location button text, remote image loading, a
 * validity icon at the end of contact-detail fields, and price formatting. While a field has
 * focus, the contact-detail adapter defers the icon update through a debouncer. It keeps one
 * debouncer per TextView in a weak map. Both price conversions end in
 * DeliveryPrice.toFormattedString, which formats with a NumberFormat prepared by setUp.
 */
package com.norravia.delivery.ro.ad

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import coil.Coil
import coil.request.ImageRequest
import com.norravia.delivery.ro.DeliveryPrice
import com.norravia.delivery.ro.Transaction
import com.norravia.ui.R
import java.text.NumberFormat
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.WeakHashMap

// One debouncer per view, held weakly so views can be collected
private val drawableEndDebouncers = WeakHashMap<TextView, DrawableEndDebouncer>()

@Suppress("unused")
fun buildTextForLocationPickerButton(
    context: Context,
    county: String?,
    city: String?,
): String {
    // Both parts are needed: county A and city B give "A, B", while a missing one falls back to
    // the select prompt string.
    return if (county != null && city != null)
        listOfNotNull(county, city)
            .joinToString(", ")
    else context.getString(R.string.delivery_ro_contact_details_county_city_select)
}

@Suppress("unused")
@BindingAdapter("srcRemote")
fun ImageView.loadRemoteImage(url: String?) {
    // The request goes into the image loader's queue and its result is written into this
    // ImageView; the url is passed on even when null.
    val loader = Coil.imageLoader(context)
    val req = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .crossfade(true)
        .build()
    loader.enqueue(req)
}

@BindingAdapter(
    value = [
        "drawableEndForContactDetails",
        "drawableEndForContactDetailsValidation",
    ],
    requireAll = true
)
fun TextView.setDrawableEndForContactDetails(endDrawable: Drawable, isValid: Boolean?) {
    // While the field has focus, the icon is removed at once and the validity result is handed to
    // the debouncer instead of being shown.
    if (hasFocus()) {
        applyEndDrawable(this, endDrawable, false)
        // The debouncer is created once per view and registered as both its text watcher and its
        // focus listener; later calls reuse it.
        val debouncer = drawableEndDebouncers.getOrPut(this) {
            DrawableEndDebouncer().also {
                addTextChangedListener(it)
                onFocusChangeListener = it
            }
        }
        // The pending action holds the view only weakly, so a queued update does not keep a
        // discarded view alive.
        val viewRef = WeakReference(this)
        debouncer.onNewAction {
            viewRef.get()?.let { applyEndDrawable(it, endDrawable, isValid) }
        }
    } else {
        applyEndDrawable(this, endDrawable, isValid)
    }
}

private fun applyEndDrawable(
    textView: TextView,
    endDrawable: Drawable,
    isValid: Boolean?
) {
    // Only the end slot changes: it shows the drawable just when isValid is true, so false or null
    // clear it.
    val (start, top, _, bottom) = textView.compoundDrawablesRelative
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        top,
        if (isValid == true) endDrawable else null,
        bottom
    )
}

@Suppress("unused")
@BindingConversion
fun Transaction.CostItem.toFormattedString() = DeliveryPrice(amount, currency)
    .toFormattedString()

private fun NumberFormat.setUp(
    price: DeliveryPrice,
) {
    currency = price.currency
    maximumFractionDigits = price.currency.defaultFractionDigits
    // Whole amounts drop their decimals: with two default digits, 25.0 prints as 25 and 25.5 as
    // 25.50, with separators set by the locale.
    minimumFractionDigits = if (price.amount.toInt()
        .toFloat() == price.amount
    ) 0 else maximumFractionDigits
}

@Suppress("unused")
@BindingConversion
fun DeliveryPrice.toFormattedString(): String {
    // RON is formatted as a plain number with " lei" appended, so 12.5 becomes "12.50 lei" in an
    // English locale; other currencies use the locale's currency format.
    val isRon = currency.currencyCode == "RON"
    return if (isRon) {
        val locale = Locale.getDefault()
        NumberFormat.getNumberInstance(locale)
            .apply { setUp(this@toFormattedString) }
            .format(amount) + " lei"
    } else {
        NumberFormat.getCurrencyInstance(Locale.getDefault())
            .apply { setUp(this@toFormattedString) }
            .format(amount)
    }
}
