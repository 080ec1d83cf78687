package com.norravia.location.di

import com.norravia.location.api.LocationsService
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
internal object LocationsModule {

    @Provides
    @Singleton
    fun provideLocationsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): LocationsService =
        Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(LocationsService::class.java)
}
