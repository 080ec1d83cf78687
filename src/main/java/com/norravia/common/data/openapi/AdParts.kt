package com.norravia.common.data.openapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// The parts of an ad as the open API gives them.

@Parcelize
@Serializable
data class AdPromotion(
    val highlighted: Boolean = false,
    val urgent: Boolean = false,
    val topAd: Boolean = false,
) : Parcelable

@Parcelize
@Serializable
data class User(
    val id: String,
    val uuid: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val photo: String? = null,
    val companyAbout: String? = null,
    val isOtherAdsEnabled: Boolean = true,
) : Parcelable

@Parcelize
@Serializable
data class AdStatus(val status: String? = null) : Parcelable

@Parcelize
@Serializable
data class AdContact(
    val name: String? = null,
    val phone: Boolean = false,
    val chat: Boolean = true,
) : Parcelable

@Parcelize
@Serializable
data class MapLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val radius: Int = 0,
) : Parcelable

@Parcelize
@Serializable
data class IdNamePair(val id: String? = null, val name: String? = null) : Parcelable

@Parcelize
@Serializable
data class AdLocation(
    val city: IdNamePair? = null,
    val district: IdNamePair? = null,
    val region: IdNamePair? = null,
) : Parcelable {
    /** The city, and its district where there is one: "City, District". */
    val locationName: String
        get() = listOfNotNull(city?.name, district?.name).joinToString(", ")
}

@Parcelize
@Serializable
data class AdPhoto(
    val id: String? = null,
    val link: String = "",
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    /** The photo's address at [width] by [height]: its link has placeholders for the size. */
    fun getUrl(width: Int, height: Int): String =
        link.replace("{width}", width.toString()).replace("{height}", height.toString())
}

@Parcelize
@Serializable
data class Partner(val code: String? = null) : Parcelable

@Parcelize
@Serializable
data class Delivery(val active: Boolean = false, val mode: String? = null) : Parcelable

/** Where an ad on a list comes from. */
@Serializable
enum class SourceType { ORGANIC, PROMOTED, RECOMMENDED }

/** The kind of broader search that a list shows when the user's own search found nothing. */
@Serializable
enum class SearchSuggestionType {
    DISTANCE, CATEGORY, QUERY;

    val value: String get() = name
}
