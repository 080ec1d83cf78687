/*
 * Models one ad so that kotlinx.serialization can decode and encode it, Parcelize can pass it
 * between Android components, and ad lists can hold it as an AdListItem. Dates go through
 * DateSerializer and each parameter through AdParamSerializer. Every constructor argument has a
 * default, so a field absent from the input takes that default instead of failing. Several var
 * fields can be reassigned after decoding.
 */
package com.norravia.common.data.openapi

import android.os.Parcelable
import pl.velvolin.data.AdListItem
import com.norravia.common.data.openapi.parameters.AdParam
import com.norravia.common.data.openapi.parameters.enums.ScopeType
import com.norravia.common.data.openapi.serializers.AdParamSerializer
import com.norravia.common.data.openapi.serializers.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@Parcelize
@Serializable
data class Ad(
    val id: String = "",
    val url: String = "",
    val title: String = "",
    @Serializable(with = DateSerializer::class) val lastRefreshTime: Date? = null,
    @Serializable(with = DateSerializer::class) val createdTime: Date? = null,
    @Serializable(with = DateSerializer::class)val omnibusPushupTime: Date? = null,
    @Serializable(with = DateSerializer::class)val validToTime: Date? = null,
    val description: String? = null,
    val adPromotion: AdPromotion? = null,
    val category: Category? = null,
    val params: List<@Serializable(with = AdParamSerializer::class) AdParam> = emptyList(),
    val keyParams: List<String> = emptyList(),
    val isBusiness: Boolean = false,
    val user: User = User(""),
    val status: AdStatus? = null,
    val contact: AdContact = AdContact(),
    val map: MapLocation = MapLocation(),
    val location: AdLocation = AdLocation(),
    val photos: MutableList<AdPhoto>? = null,
    val partner: Partner? = null,
    val externalUrl: String? = null,
    val _offerType: ScopeType? = ScopeType.OFFER,
    val delivery: Delivery? = null,
    var campaignSource: String? = null,
    var searchId: String? = null,
    var isNewOnList: Boolean = false,
    var isPromoted:Boolean = false,
    var weight: Int = 0,
    var allowedQuantity: List<Int> = emptyList(),
    val galleryPosition: Int = 0,
    val subDomain:String? = null,
    var adListSource: SourceType? = null,
    var searchSuggestionType : SearchSuggestionType? = null
) :
    AdListItem(), Parcelable {

    // Neither kotlinx.serialization nor Parcelize writes this body property, so a decoded or
    // unparcelled copy always starts with an empty map.
    @Transient
    val labels = HashMap<String, String>()

    // Both fields may be null; the checks below then return false, because the constant is
    // compared with a null type.
    @Serializable
    @Parcelize
    data class Category(
            val id: String? = null,
            val type: String? = null
    ) : Parcelable {

        //internally available companion object
        internal companion object {
            const val SERVICES_TYPE = "services"
            const val AUTOMOTIVE_TYPE = "automotive"
            const val GOODS_TYPE = "goods"
            const val ELECTRONICS_TYPE = "electronics"
            const val HOUSE_GARDEN_TYPE = "house_and_garden"
            /**
             * These two stay private, so code elsewhere reaches them only through the check
             * methods below.
             */
            private const val JOB_TYPE = "job"
            private const val MEDICAL_TYPE = "medical"
        }

        // Matching is exact and case-sensitive; for example, "Job" is not a job category.
        internal fun isJobCategory() = JOB_TYPE == this.type
        internal fun isMedicalCategory() = MEDICAL_TYPE == this.type
        internal fun isServicesCategory() = SERVICES_TYPE == this.type
    }

    // Returns 0 to signal that the parcel holds no file descriptors.
    override fun describeContents()= 0
}
