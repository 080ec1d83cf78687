/*
 * Builds the Retrofit client for the delivery service from the three named NetworkModule
 * singletons: the HTTP client, the host, and the JSON converter factory.
 */
package pl.velvolin.features.safedeal.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import retrofit2.Converter
import retrofit2.Retrofit

/** The Ukrainian delivery service, under "delivery/" of the app's API host. */
@Module
@InstallIn(SingletonComponent::class)
object SafeDealModule {

    /**
     * trimEnd removes every trailing slash before "/delivery/" is added. For example, "h/" and
     * "h//" both become "h/delivery/", so the base URL never has a doubled slash and always ends
     * in the slash Retrofit requires.
     */
    @Provides
    @Singleton
    fun provideDeliveryService(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): DeliveryService = Retrofit.Builder()
        .baseUrl(host.trimEnd('/') + "/delivery/")
        .addConverterFactory(converterFactory)
        .client(client)
        .build()
        .create(DeliveryService::class.java)
}
