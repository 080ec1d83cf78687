package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A buyer's purchase with delivery as it stands: the order that the delivery service made for it. */
@Parcelize
data class SessionModel(
    val transaction: Transaction? = null,
) : Parcelable
