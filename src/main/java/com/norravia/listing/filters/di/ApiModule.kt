package com.norravia.listing.filters.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.norravia.listing.filters.api.FiltersApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {

    /** The counts come as the open API's ads totals, which Jackson reads. */
    @Provides
    @Singleton
    fun provideFiltersApiService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
    ): FiltersApiService =
        Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(
                JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false))
            )
            .client(client)
            .build()
            .create(FiltersApiService::class.java)
}
