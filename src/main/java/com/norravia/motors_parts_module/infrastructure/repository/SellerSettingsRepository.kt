package com.norravia.motors_parts_module.infrastructure.repository

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A value of the vehicles' taxonomy (a make, a model, a generation): its code and label. */
@Serializable
data class PostingParameterTaxonomyValue(val code: String, val label: String)

/** The parts categories' settings: the seller's for an ad, the donor vehicle's taxonomy. */
interface SellerSettingsRepository {
    suspend fun fetchSellerSettingsBasedOn(adID: String): String

    suspend fun fetchDonorVehicleBasedOn(categoryId: String): String

    /** The values of [attributeCode] ("make", "model", "generation") under [parentPath] ("make:audi"). */
    suspend fun fetchDonorVehicleAttributesBasedOn(categoryId: Int, attributeCode: String, parentPath: String): List<PostingParameterTaxonomyValue>
}

/** The posting API's taxonomy of the parts categories. */
interface PartsTaxonomyService {
    @GET("api/v1/posting/taxonomy/{category}/{attribute}/")
    suspend fun values(@Path("category") categoryId: Int, @Path("attribute") attribute: String, @Query("parent") parentPath: String): List<PostingParameterTaxonomyValue>

    @GET("api/v1/posting/adverts/{id}/")
    suspend fun ad(@Path("id") adId: String): com.syletia.olx.posting.OfferPosting

    @GET("api/v1/posting/categories/{id}/parameters/")
    suspend fun parameters(@Path("id") categoryId: String): com.syletia.posting.models.cmt.CategoryParametersResponse
}

/** The settings from the posting API: an ad's donor vehicle, a category's donor vehicle field, the taxonomy's values. */
class SellerSettingsRepositoryImpl(private val service: PartsTaxonomyService) : SellerSettingsRepository {

    /** The donor vehicle of the seller's ad [adID] ("make:...:model:...:generation:..."), empty where it has none. */
    override suspend fun fetchSellerSettingsBasedOn(adID: String): String =
        service.ad(adID).fields.orEmpty()["param_$DONOR_VEHICLE"].orEmpty()

    /** The label of the category's donor vehicle field; empty where the category has none. */
    override suspend fun fetchDonorVehicleBasedOn(categoryId: String): String =
        service.parameters(categoryId).data.firstOrNull { it["key"]?.toString()?.trim('"') == DONOR_VEHICLE }
            ?.get("label")?.toString()?.trim('"').orEmpty()

    override suspend fun fetchDonorVehicleAttributesBasedOn(categoryId: Int, attributeCode: String, parentPath: String) =
        service.values(categoryId, attributeCode, parentPath)

    companion object {
        const val DONOR_VEHICLE = "donor_vehicle"
    }
}
