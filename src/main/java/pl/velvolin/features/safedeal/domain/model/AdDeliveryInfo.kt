package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import com.norravia.common.data.openapi.parameters.PriceAdParam
import java.util.Locale
import kotlinx.parcelize.Parcelize

/** What buying an ad with delivery starts from: its price per item and the quantities that may be bought. */
@Parcelize
data class AdDeliveryInfo(
    val pricePerItem: Double?,
    val currency: String?,
    val allowedQuantity: List<Int>,
) : Parcelable {

    /** The price of [quantity] items, as "360.00 PLN"; null where the ad has no price. */
    fun totalPrice(quantity: Int): String? =
        pricePerItem?.let { String.format(Locale.US, "%.2f %s", it * quantity, currency.orEmpty()).trim() }

    companion object {
        fun of(ad: com.norravia.common.data.openapi.Ad): AdDeliveryInfo {
            val price = ad.params.firstNotNullOfOrNull { it as? PriceAdParam }?.value
            return AdDeliveryInfo(price?.value, price?.currency, ad.allowedQuantity)
        }
    }
}
