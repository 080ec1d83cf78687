/*
 * Supplies the home feed's app-wide dependencies to Hilt. It binds the navigation delegate
 * interface to its implementation, builds a single Retrofit-backed feed API service, and creates a
 * location client from the application context.
 */
package com.norravia.homefeed.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.norravia.homefeed.HomeFeedNavDelegate
import com.norravia.homefeed.HomeFeedNavDelegateImpl
import com.norravia.homefeed.api.HomeFeedApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeFeedModule {

    @Binds
    abstract fun bindHomeFeedNavDelegate(homeFeedNavDelegateImpl: HomeFeedNavDelegateImpl): HomeFeedNavDelegate

    companion object {
        /**
         * Singleton, so every injection shares one service built from the named REST client, base
         * URL and converter factory. Retrofit rejects a base URL that doesn't end in a slash.
         */
        @Provides
        @Singleton
        fun provideHomeFeedApiService(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("BASE_REST_API_URL") host: String,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        ): HomeFeedApiService = Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(HomeFeedApiService::class.java)

        /**
         * Unscoped, so each injection asks location services for a client; it uses the application
         * context, so the client holds no activity.
         */
        @Provides
        fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
    }
}
