/*
 * Talks to the checkout's order endpoints through a Retrofit service and returns every answer as a
 * Result. FulfillmentApiImpl calls FulfillmentService, unwraps the data envelope of each response
 * and turns anything thrown into a failure. saveSection also turns a 422 response that has a body
 * into FieldErrorsException, which lists the errors field by field. The serializable classes
 * mirror the JSON of orders, sections, delivery methods and service points. FakeFulfillmentApi
 * answers the same interface from memory, so sections saved through it show up in later getFlow
 * results.
 */
package com.norravia.delivery.sectionflow.api

import com.norravia.delivery.sectionflow.api.models.response.validationerror.ValidationError
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The section flow's backend: an order's sections, saved one by one, and its confirmation. */
interface FulfillmentApi {
    suspend fun getFlow(flowId: String): Result<FlowResponse>

    /** Saves the section's values; the server's field errors fail it with [FieldErrorsException]. */
    suspend fun saveSection(flowId: String, type: String, values: Map<String, String>): Result<FlowResponse>

    suspend fun confirm(flowId: String): Result<FlowResponse>

    /** The courier's pickup windows of the order, each as "2026-12-17T09:00/12:00". */
    suspend fun pickupWindows(flowId: String): Result<List<String>>
}

/** The checkout's endpoints of the replacement of the backend (api/v1/checkout/). */
interface FulfillmentService {
    @GET("api/v1/checkout/orders/{id}")
    suspend fun getFlow(@Path("id") id: String): DataResponse<FlowResponse>

    @PUT("api/v1/checkout/orders/{id}/sections/{type}")
    suspend fun saveSection(@Path("id") id: String, @Path("type") type: String, @Body body: SectionValues): DataResponse<FlowResponse>

    @POST("api/v1/checkout/orders/{id}/confirm")
    suspend fun confirm(@Path("id") id: String): DataResponse<FlowResponse>

    @GET("api/v1/checkout/orders/{id}/pickup-windows")
    suspend fun pickupWindows(@Path("id") id: String): DataResponse<List<String>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a call that gives only
     * operator sends just that one parameter.
     */
    @GET("api/v1/checkout/service-points")
    suspend fun servicePoints(
        @Query("operator") operator: String,
        @Query("query") query: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
    ): DataResponse<List<ServicePointResponse>>

    @GET("api/v1/checkout/service-points/{id}")
    suspend fun servicePoint(@Path("id") id: String): DataResponse<ServicePointResponse>
}

/**
 * Each method runs its service call inside runCatching, so network errors, the HttpException
 * Retrofit throws for a non-2xx status, and decoding errors all come back as Result.failure
 * instead of being thrown.
 */
class FulfillmentApiImpl @Inject constructor(private val service: FulfillmentService) : FulfillmentApi {
    override suspend fun getFlow(flowId: String) = runCatching { service.getFlow(flowId).data }

    override suspend fun saveSection(flowId: String, type: String, values: Map<String, String>) = runCatching {
        try {
            service.saveSection(flowId, type, SectionValues(values)).data
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            // A missing error body or any status other than 422 rethrows the original
            // HttpException unchanged. For example, a 500 fails with HttpException, and a 422
            // whose errors name phone fails with FieldErrorsException for phone. A 422 body that
            // can't be decoded fails with the decoder's exception, which runCatching also catches.
            if (e.code() != 422 || body == null) throw e
            throw FieldErrorsException(errorsJson.decodeFromString(FieldErrorsResponse.serializer(), body).errors)
        }
    }

    override suspend fun confirm(flowId: String) = runCatching { service.confirm(flowId).data }

    override suspend fun pickupWindows(flowId: String) = runCatching { service.pickupWindows(flowId).data }

    private companion object {
        /**
         * ignoreUnknownKeys lets an error body carry extra keys without failing the decode, and
         * the JSON key type picks the subtype of any polymorphic value. The companion holds this
         * one instance for every call.
         */
        val errorsJson = Json { ignoreUnknownKeys = true; classDiscriminator = "type" }
    }
}

/** The server refused the section's values: what is wrong with each field. */
class FieldErrorsException(val errors: List<FieldError>) : Exception(errors.joinToString { it.field })

/**
 * Every endpoint wraps its payload as {"data": ...}, and FulfillmentApiImpl returns only data.
 */
@Serializable
data class DataResponse<T>(val data: T)

@Serializable
data class SectionValues(val values: Map<String, String>)

@Serializable
data class FieldErrorsResponse(val errors: List<FieldError>)

@Serializable
data class FieldError(val field: String, val error: ValidationError)

/**
 * Keys missing from the JSON take these defaults, so a flow without sections or price lines
 * decodes to empty lists, and terms decodes to null.
 */
@Serializable
data class FlowResponse(
    val id: String,
    val status: String,
    val item: ItemResponse,
    val sections: List<SectionResponse> = emptyList(),
    @SerialName("price_lines") val priceLines: List<PriceLineResponse> = emptyList(),
    val terms: com.norravia.delivery.sectionflow.api.models.response.TermsAndConditions.Metadata? = null,
)

@Serializable
data class ItemResponse(val id: String, val title: String, val price: MoneyResponse, val image: String? = null)

@Serializable
data class MoneyResponse(val value: Double, val currency: String)

@Serializable
data class PriceLineResponse(val label: String, val value: Double, val currency: String)

@Serializable
data class SectionResponse(
    val type: String,
    val visible: Boolean,
    val values: Map<String, String> = emptyMap(),
    val methods: List<DeliveryMethodResponse> = emptyList(),
    @SerialName("service_point") val servicePoint: ServicePointResponse? = null,
    val currency: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

@Serializable
data class DeliveryMethodResponse(
    val id: String,
    val name: String,
    val price: Double = 0.0,
    val description: String = "",
    val operator: String? = null,
    @SerialName("service_point") val servicePoint: Boolean = false,
    val pickup: Boolean = false,
)

@Serializable
data class ServicePointResponse(
    val id: String,
    val operator: String,
    val name: String,
    val address: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    @SerialName("opening_hours") val openingHours: List<String> = emptyList(),
    val distance: Int? = null,
)

/** The backend of the section flow's previews: it keeps the sections that they save. */
object FakeFulfillmentApi : FulfillmentApi {
    // Keyed by section type alone, not by flow id, and held by a singleton, so every flow id sees
    // the same saved sections for as long as the process lives.
    private val saved = mutableMapOf<String, Map<String, String>>()

    // Rebuilt on each call from a fixed item, the status draft and one visible section per saved
    // type. mutableMapOf keeps insertion order, and overwriting a key keeps its place, so sections
    // appear in the order their types were first saved.
    private fun flow(flowId: String) = FlowResponse(
        flowId, "draft", ItemResponse("1", "Item", MoneyResponse(100.0, "PLN")),
        saved.map { (type, values) -> SectionResponse(type, true, values) },
    )

    override suspend fun getFlow(flowId: String) = Result.success(flow(flowId))

    override suspend fun saveSection(flowId: String, type: String, values: Map<String, String>): Result<FlowResponse> {
        saved[type] = values
        return Result.success(flow(flowId))
    }

    override suspend fun confirm(flowId: String) = Result.success(flow(flowId).copy(status = "awaiting_payment"))

    // Always two windows on the day after today by the device clock. Each is written as the ISO
    // date, then T, then the window, the shape that FulfillmentApi documents.
    override suspend fun pickupWindows(flowId: String) =
        Result.success(listOf("09:00/12:00", "13:00/17:00").map { "${java.time.LocalDate.now().plusDays(1)}T$it" })
}
