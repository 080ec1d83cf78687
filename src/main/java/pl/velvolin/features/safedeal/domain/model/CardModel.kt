package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A payment card that a seller (for payouts) or a buyer saved with the delivery service. */
@Parcelize
@Serializable
data class CardModel(
    val id: String,
    /** The number as the service shows it, its hidden digits masked: "4149********1234". */
    val maskedNumber: String = "",
    val brand: String? = null,
) : Parcelable {

    /** The number in groups of four: "4149 **** **** 1234". */
    val formattedCardNumber: String
        get() = maskedNumber.chunked(4).joinToString(" ")

    /** The logo of the card's brand, where the app knows it. */
    @get:DrawableRes
    val brandIcon: Int?
        get() = when (brand?.uppercase()) {
            "VISA" -> pl.norravia.cee.R.drawable.ic_card_visa
            "MASTERCARD" -> pl.norravia.cee.R.drawable.ic_card_mastercard
            else -> null
        }
}
