/*
 * Hilt module in the singleton component that builds the app-wide AdService from the named REST
 * base URL, OkHttp client and converter factory.
 */
package pl.velvolin.app.ad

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
object AdModule {

    /**
     * Retrofit requires the base URL to end in a slash; otherwise baseUrl throws
     * IllegalArgumentException.
     */
    @Provides
    @Singleton
    fun provideAdService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): AdService = Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(converterFactory)
        .client(client)
        .build()
        .create(AdService::class.java)
}
