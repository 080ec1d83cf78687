package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** How reliably a buyer takes the parcels that they order; a [Status.BAD] buyer can't pay on delivery. */
@Parcelize
@Serializable
data class AcceptanceInfo(val status: Status = Status.GOOD) : Parcelable {
    enum class Status { GOOD, BAD }
}
