/*
 * Supplies Hilt bindings for the Fixly and service-status Retrofit services: base URLs chosen by
 * the staging flag, a disk cache, and clients derived from the shared HTTP_REST_API OkHttp client.
 * Each service builder copies that client through newBuilder and adds logging and
 * EmptyBodyInterceptor as network interceptors. It then pairs the client with the synchronous call
 * adapter and the Kotlin converter. Only the Fixly client carries the cache, the same singleton
 * that FixlyServicesProvider evicts.
 */
package com.norravia.fixly.di

import android.content.Context
import com.norravia.common.network.adapter.SynchronousCallAdapterFactory
import com.norravia.common.network.interceptors.EmptyBodyInterceptor
import com.norravia.fixly.network.FixlyApiService
import com.norravia.fixly.network.ServiceStatusApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HiltFixlyModule {

    /**
     * Maximum size in bytes for the OkHttp Cache, about 100 KB.
     */
    private const val CACHE_MAX_SIZE = 100000L

    @Provides
    @Named("FIXLY_REST_API_URL")
    fun provideFixlyRestApiUrl(
        @Named("is_staging") isStaging: Boolean
    ) = if (isStaging) "https://staging.service.example/" else "https://api.service.example/"

    @Provides
    @Named("FIXLY_WEB_SIGNUP_URL")
    fun provideFixlySignupUrl(@Named("is_staging") isStaging: Boolean): String {
        val url = if (isStaging) "staging.service.example" else "service.example"

        // The path and platform query are fixed, and only the host varies with the staging flag.
        return "https://$url/rejestracja/wykonawca-partner?platform=android"
    }

    @Provides
    @Singleton
    @Named("FIXLY_API_SERVICE_CACHE")
    fun provideFixlyRestServiceCache(@ApplicationContext context: Context) = Cache(
        File(context.cacheDir, "fixly-okhttp"),
        CACHE_MAX_SIZE
    )

    @Provides
    @Singleton
    fun provideFixlyRestService(
        @Named("FIXLY_API_SERVICE_CACHE") cache: Cache,
        @Named("FIXLY_REST_API_URL") endpoint: String,
        @Named("HTTP_REST_API") client: OkHttpClient,
        callAdapterFactory: SynchronousCallAdapterFactory,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor
    ): FixlyApiService {
        // newBuilder starts from the shared client's settings, so adding the cache here leaves the
        // HTTP_REST_API client unchanged.
        val updatedClient = client.newBuilder().cache(cache).build()
        val interceptors = emptyList<Interceptor>()
        val internalClient = updatedClient.newBuilder()

        val restServiceClient = internalClient.apply {
            // Network interceptors run after the cache lookup, so responses served from the cache
            // bypass logging and EmptyBodyInterceptor.
            with(networkInterceptors()) {
                add(loggingInterceptor)
                add(EmptyBodyInterceptor)

                interceptors.forEach {
                    add(it)
                }
            }
        }.build()

        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(converterFactory)
            .also { it.addCallAdapterFactory(callAdapterFactory) }
            .client(restServiceClient)
            .build().create(FixlyApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideServiceStatusRestService(
        @Named("BASE_REST_API_INTERNAL_URL") endpoint: String,
        @Named("HTTP_REST_API") client: OkHttpClient,
        callAdapterFactory: SynchronousCallAdapterFactory,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor
    ): ServiceStatusApiService {
        val interceptors = emptyList<Interceptor>()
        // This is built the same way as the Fixly client, but with no cache added and with the
        // internal base URL.
        val internalClient = client.newBuilder()

        val restServiceClient = internalClient.apply {
            with(networkInterceptors()) {
                add(loggingInterceptor)
                add(EmptyBodyInterceptor)

                interceptors.forEach {
                    add(it)
                }
            }
        }.build()

        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(converterFactory)
            .also { it.addCallAdapterFactory(callAdapterFactory) }
            .client(restServiceClient)
            .build().create(ServiceStatusApiService::class.java)
    }
}
