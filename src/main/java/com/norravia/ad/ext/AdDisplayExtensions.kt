package com.norravia.ad.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norravia.common.data.ad.PhotoSize
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.parameters.PriceAdParam
import java.text.DateFormat
import java.util.Date

/** The address of the ad's first photo in the size that [scale] asks for, or null without photos. */
@Composable
fun rememberFirstPhotoUrl(ad: Ad, scale: PhotoSize.Scale): String? =
    remember(ad.id, ad.photos, scale) { ad.photos?.firstOrNull()?.getUrl(scale.width, scale.height) }

/**
 * The date that a list shows on the ad: when it was pushed up, where [usePushupTime] and it was,
 * otherwise when it was last refreshed or created.
 */
@Composable
fun rememberFormattedDateString(ad: Ad, usePushupTime: Boolean): String {
    val date: Date? = (if (usePushupTime) ad.omnibusPushupTime else null) ?: ad.lastRefreshTime ?: ad.createdTime
    return remember(date) { date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty() }
}

/** The price as the ad shows it ("1 200 zł", "Free"), or null where it has no price. */
fun getDisplayPriceText(ad: Ad): String? = ad.price?.value?.label?.takeIf { it.isNotEmpty() }

/** The price before the discount, where the seller lowered it. */
fun Ad.getPreviousPrice(): String? = price?.value?.previousLabel?.takeIf { it.isNotEmpty() }

private val Ad.price: PriceAdParam?
    get() = params.firstNotNullOfOrNull { it as? PriceAdParam }
