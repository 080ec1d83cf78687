package com.norravia.sellerreputation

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

    /** Sellers are rated by the score system: the ad page shows a seller's score. */
    @Provides
    @Named(DiNames.NEW_RATING_SYSTEM_ENABLED)
    fun provideNewRatingSystemEnabled(): Boolean = true
}
