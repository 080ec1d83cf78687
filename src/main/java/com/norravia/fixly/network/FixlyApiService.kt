package com.norravia.fixly.network

import com.norravia.common.models.fixly.ProviderInfo
import retrofit2.http.GET

/** The services platform's API: what it knows of the user as a provider. */
interface FixlyApiService {
    @GET("api/provider/me")
    fun getProviderInfo(): ProviderInfo
}
