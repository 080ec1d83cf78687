/*
 * Provides one SuggestionsService for the whole app. Retrofit builds it from a named OkHttp
 * client, base URL and converter factory, which must be bound elsewhere in the singleton graph.
 */
package com.norravia.searchsuggestion.hilt

import com.norravia.searchsuggestion.api.SuggestionsService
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
internal object SearchModule {

    @Provides
    @Singleton
    fun provideSuggestionsService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): SuggestionsService =
        Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(SuggestionsService::class.java)
}
