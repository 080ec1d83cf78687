/*
 * Supplies singleton shops dependencies through Hilt: a host string read from app resources and a
 * Retrofit ShopsService. The service is built from an injected OkHttpClient, base URL and
 * converter factory, all selected by name. Full body logging is added to the client only when
 * developer mode is on.
 */
package com.norravia.listing.shops.di

import android.content.Context
import com.norravia.listing.shops.R
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.di.Constants.SHOP_HOST
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HiltShopsModule {

    /**
     * Bound under the SHOP_HOST name, so consumers must inject it with the same qualifier.
     */
    @Provides
    @Singleton
    @Named(SHOP_HOST)
    fun provideShopsHost(
        @ApplicationContext context: Context
    ): String = context.getString(R.string.host)

    @Provides
    @Singleton
    fun provideShopsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        @Named("isDeveloperMode") developerMode: Boolean,
    ): ShopsService {
        // newBuilder derives a separate client from the injected one, so the logging interceptor
        // never alters the shared client.
        val httpClient = client.newBuilder().apply {
            if (developerMode) {
                // As a network interceptor, it logs full request and response bodies as they go
                // over the wire.
                addNetworkInterceptor(
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                )
            }
        }.build()
        // Retrofit builds a ShopsService implementation that uses this derived client and the
        // injected converter for bodies.
        return Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(converterFactory)
            .client(httpClient)
            .build()
            .create(ShopsService::class.java)
    }
}
