package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A way that the buyer may pay for an order, what it costs, and whether it is offered to them. */
@Parcelize
@Serializable
data class PaymentMethodDetails(
    val id: Transaction.PaymentMethod,
    val name: String = "",
    val price: Int = 0,
    val disabled: Boolean = false,
) : Parcelable
