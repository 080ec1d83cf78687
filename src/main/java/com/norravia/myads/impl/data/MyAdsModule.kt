/*
 * Provides the single Retrofit service for the user's ads, built from the app's named HTTP client,
 * REST host and Kotlin converter factory.
 */
package com.norravia.myads.impl.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MyAdsModule {

    /**
     * Retrofit rejects a base URL that does not end in a slash; the service's relative paths are
     * then resolved under that host.
     */
    @Provides
    @Singleton
    fun provideMyAdsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): MyAdsService = Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(converterFactory)
        .client(client)
        .build()
        .create(MyAdsService::class.java)
}
