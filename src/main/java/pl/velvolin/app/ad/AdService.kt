package pl.velvolin.app.ad

import com.norravia.common.data.openapi.Ad
import com.norravia.useraccounts.data.TraderInfo
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/** The ad page's endpoints: the ad itself and what its seller declared of their trading. */
interface AdService {

    @GET("api/v1/offers/{adId}/")
    suspend fun getAd(@Path("adId") adId: String): AdResponse

    @GET("api/v1/users/{userId}/trader/")
    suspend fun getTraderInfo(@Path("userId") userId: String): TraderInfoResponse
}

@Serializable
data class AdResponse(val data: Ad)

@Serializable
data class TraderInfoResponse(val data: TraderInfo? = null)
