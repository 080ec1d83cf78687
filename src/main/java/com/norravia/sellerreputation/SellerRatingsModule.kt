/*
 * Provides the Retrofit services of the rating APIs and three Boolean switches to the singleton
 * component. All four services are built from the same named OkHttpClient, base URL and converter
 * factory. provideSellerRatingsService builds its Retrofit inline, while the others go through the
 * private helper with the same settings. The services are singletons, while the Boolean switches
 * are unscoped and each returns true.
 */
package com.norravia.sellerreputation

import com.norravia.sellerreputation.data.source.RatingsService
import com.norravia.sellerreputation.data.source.ScoreService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.norravia.common.core.di.DiNames
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SellerRatingsModule {

    /**
     * Retrofit's baseUrl rejects a host whose path does not end in a slash; the relative endpoint
     * paths such as api/v1/sellers/... resolve against it.
     */
    @Provides
    @Singleton
    fun provideSellerRatingsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): SellerRatingsService = Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(converterFactory)
        .client(client)
        .build()
        .create(SellerRatingsService::class.java)

    /**
     * Each call builds a separate Retrofit, so the services share the injected client and
     * converter but not one Retrofit instance.
     */
    private fun retrofit(client: OkHttpClient, host: String, converterFactory: Converter.Factory): Retrofit =
        Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory).client(client).build()

    @Provides
    @Singleton
    fun provideScoreService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): ScoreService = retrofit(client, host, converterFactory).create(ScoreService::class.java)

    /**
     * KhonorService serves the old rating, the share of positive ratings, from the same host.
     */
    @Provides
    @Singleton
    fun provideKhonorService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): KhonorService = retrofit(client, host, converterFactory).create(KhonorService::class.java)

    @Provides
    @Singleton
    fun provideRatingsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): RatingsService = retrofit(client, host, converterFactory).create(RatingsService::class.java)

    /** The old rating still shows beside the new score. */
    @Provides
    @Named("OLD_RATING_SCORE")
    fun provideOldRatingScore(): Boolean = true

    /** The seller sees the ratings that were deleted too, marked so. */
    @Provides
    @Named("DELETED_RATING_VISIBLE")
    fun provideDeletedRatingVisible(): Boolean = true

    /** Sellers are rated by the score system: the ad page shows a seller's score. */
    @Provides
    @Named(DiNames.NEW_RATING_SYSTEM_ENABLED)
    fun provideNewRatingSystemEnabled(): Boolean = true
}
