/*
 * Installs one Retrofit in the singleton component, named by LISTING_RETROFIT, built from the
 * shared REST client, base URL and Kotlin converter factory. The three service providers create
 * the listing, observed and ads REST interfaces from it, and each is kept as a single instance.
 */
package com.norravia.listing.di

import com.norravia.listing.api.ListingApiService
import com.norravia.listing.observed.ObservedApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import pl.norravia.data.ads.api.AdsRestService
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ListingModule {

    /**
     * The name keeps this Retrofit apart from others in the graph. Retrofit requires the base URL
     * to end in "/", and relative paths such as "api/v1/offers/" resolve against it.
     */
    @Provides
    @Singleton
    @Named(LISTING_RETROFIT)
    fun provideListingRetrofit(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(converterFactory)
        .client(client)
        .build()

    @Provides
    @Singleton
    fun provideListingApiService(@Named(LISTING_RETROFIT) retrofit: Retrofit): ListingApiService =
        retrofit.create(ListingApiService::class.java)

    @Provides
    @Singleton
    fun provideObservedApiService(@Named(LISTING_RETROFIT) retrofit: Retrofit): ObservedApiService =
        retrofit.create(ObservedApiService::class.java)

    @Provides
    @Singleton
    fun provideAdsRestService(@Named(LISTING_RETROFIT) retrofit: Retrofit): AdsRestService =
        retrofit.create(AdsRestService::class.java)

    /**
     * The one name shared by the Retrofit provider and the three services that consume it.
     */
    private const val LISTING_RETROFIT = "LISTING_RETROFIT"
}
