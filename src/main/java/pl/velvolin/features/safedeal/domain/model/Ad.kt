package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The ad that an order buys. */
@Parcelize
@Serializable
data class Ad(
    val id: String,
    val title: String = "",
) : Parcelable
