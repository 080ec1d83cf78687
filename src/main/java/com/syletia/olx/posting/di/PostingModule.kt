/*
 * Provides, for the app-wide component, the posting form's data provider and the parts sellers'
 * settings repository. Each gets its own Retrofit, built from the same named OkHttp client, REST
 * base URL and converter factory. The provider gets one service per area of the posting API, plus
 * the photo store's URL under the same host. Neither binding is scoped, so each injection builds a
 * fresh Retrofit and fresh services.
 */
package com.syletia.olx.posting.di

import com.norravia.motors_parts_module.infrastructure.repository.PartsTaxonomyService
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepository
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepositoryImpl
import com.syletia.olx.posting.PostingDataProvider
import com.syletia.olx.posting.PostingDataProviderImpl
import com.syletia.posting.AdPostingService
import com.syletia.posting.ApolloService
import com.syletia.posting.CatalogsService
import com.syletia.posting.PostingService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PostingModule {

    /** The most photos that an ad carries. */
    const val MAX_PHOTOS = 8

    /** The posting form's data, from the posting API on the app's REST host. */
    @Provides
    fun providePostingDataProvider(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): PostingDataProvider {
        // Retrofit requires the base URL to end in '/'; the services' paths have no leading slash,
        // so they resolve below it.
        val retrofit = Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory).client(client).build()
        // The photo store's URL trims every trailing slash before adding its path, so a host of
        // "h/" gives "h/api/v1/posting/apollo" with a single slash. The provider gets at most
        // MAX_PHOTOS (8) photos per ad.
        return PostingDataProviderImpl(
            shouldNotPrefillPhone = false,
            catalogsService = retrofit.create(CatalogsService::class.java),
            postingService = retrofit.create(PostingService::class.java),
            adPostingService = retrofit.create(AdPostingService::class.java),
            apolloService = retrofit.create(ApolloService::class.java),
            apolloHostUrl = host.trimEnd('/') + "/api/v1/posting/apollo",
            maxPhotos = MAX_PHOTOS,
        )
    }

    /** The parts categories' settings and donor vehicle taxonomy, from the posting API. */
    @Provides
    fun provideSellerSettingsRepository(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): SellerSettingsRepository = SellerSettingsRepositoryImpl(
        Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory).client(client).build()
            .create(PartsTaxonomyService::class.java),
    )
}
