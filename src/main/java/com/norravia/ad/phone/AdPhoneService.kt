package com.norravia.ad.phone

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/** The phone numbers that the seller of an ad gives for it. */
interface AdPhoneService {

    @GET("api/v1/offers/{adId}/phones/")
    suspend fun getPhones(@Path("adId") adId: String): PhonesResponse
}

@Serializable
data class PhonesResponse(val data: Data = Data()) {
    @Serializable
    data class Data(val phones: List<String> = emptyList())
}

/** What the service answers when it gives no phone numbers. */
@Serializable
data class PhonesErrorResponse(val error: Error? = null) {
    @Serializable
    data class Error(val detail: String? = null)
}
