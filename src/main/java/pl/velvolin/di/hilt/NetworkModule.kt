/*
 * Declares three app-wide singletons: the REST API host, the HTTP client, and the JSON converter
 * factory. Consumers pick each one by its @Named qualifier, as SafeDealModule does when it builds
 * the delivery service.
 */
package pl.velvolin.di.hilt

import com.syletia.laquesis.main.LaquesisInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import pl.velvolin.application.TablicaApplication
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The clients of the app's REST API. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The REST API lies under the site's host, which the app's configuration names. */
    @Provides
    @Singleton
    @Named("BASE_REST_API_URL")
    fun provideBaseRestApiUrl(): String = TablicaApplication.getAppConfig().endpoints.host

    /**
     * Builds the one client that REST calls share, with a single interceptor added to every
     * request it sends.
     */
    @Provides
    @Singleton
    @Named("HTTP_REST_API")
    fun provideRestApiClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor(LaquesisInterceptor()).build()

    /**
     * Sets ignoreUnknownKeys so that a response field with no matching property is skipped rather
     * than failing the decode. Bodies are sent and read as application/json.
     */
    @Provides
    @Singleton
    @Named("KOTLIN_CONVERTER_FACTORY")
    fun provideKotlinConverterFactory(): Converter.Factory =
        Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())
}
