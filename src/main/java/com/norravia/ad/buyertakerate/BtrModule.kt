/*
 * Wires this package's dependencies into Hilt at ViewModel scope: two interfaces are bound to
 * implementations, and four OfferCardsService instances are built, each keyed by its own qualifier
 * annotation. All four providers run the same steps. Each takes the shared REST OkHttpClient,
 * copies it with extra network interceptors, and hands it to a Retrofit builder together with the
 * shared converter factory and a base URL from OfferCardsHost.baseUrl. It then creates the service
 * proxy. Only the URL literal differs between them; the injected client, converter and logging
 * interceptor are the same named bindings in all four.
 */
package com.norravia.ad.buyertakerate

import com.norravia.common.network.interceptors.EmptyBodyInterceptor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Installed in ViewModelComponent, so these bindings can be injected into ViewModels and their
 * dependencies, not into components outside that scope.
 */
@InstallIn(ViewModelComponent::class)
@Module
interface BtrModule {

    /**
     * Requests for the use case interface resolve to the implementation class; Dagger must be able
     * to build that class itself, since no provider for it appears here.
     */
    @Binds
    fun bindBtrLoaderForAdListsUseCase(
        implementation: BtrLoaderForAdListsUseCaseImpl
    ): BtrLoaderForAdListsUseCase

    /**
     * This binding is unqualified, while the four providers below carry qualifiers; Dagger keys a
     * binding by type plus qualifier, so the five do not clash, and an injection site without a
     * qualifier gets this one.
     */
    @Binds
    fun bindOfferCardsService(
        implementation: EnvironmentAndGatewayAwareOfferCardsService
    ): OfferCardsService

    /**
     * Provider methods sit in the companion because a Dagger module declared as an interface can
     * hold only abstract binding methods directly.
     */
    companion object {
        /**
         * Reusable lets Dagger cache an instance and hand it out again, but it does not promise a
         * single one, so a request may build a new Retrofit and a new OkHttpClient copy.
         */
        @Provides
        @Reusable
        @StagingDirect
        fun provideOfferCardsServiceStagingDirect(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
            @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor,
        ): OfferCardsService {
            // Retrofit requires a base URL whose path ends with a slash; each literal here ends
            // with one, and relative endpoint paths resolve beneath it.
            return Retrofit.Builder()
                .baseUrl(OfferCardsHost.baseUrl("https://cards-stg.market.example/v1/"))
                .addConverterFactory(converterFactory)
                .client(
                    client.newBuilder()
                        .apply {
                            // newBuilder copies the shared client's settings, so these additions
                            // reach only this service's client, while the connection pool and
                            // dispatcher stay shared. Network interceptors run in the order added,
                            // after any that the shared client already has. The logging
                            // interceptor therefore wraps EmptyBodyInterceptor: it sees the
                            // request before that interceptor does and the response after it.
                            networkInterceptors().apply {
                                add(loggingInterceptor)

                                add(EmptyBodyInterceptor)
                                emptyList<Interceptor>().forEach { add(it) }
                            }
                        }
                        .build()
                )
                .build()
                .create(OfferCardsService::class.java)
        }

        /**
         * Same construction as the staging direct provider, with the production direct URL.
         */
        @Provides
        @Reusable
        @ProductionDirect
        fun provideOfferCardsServiceProductionDirect(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
            @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor,
        ): OfferCardsService {
            return Retrofit.Builder()
                .baseUrl(OfferCardsHost.baseUrl("https://cards-prod.market.example/v1/"))
                .addConverterFactory(converterFactory)
                .client(
                    client.newBuilder()
                        .apply {
                            networkInterceptors().apply {
                                add(loggingInterceptor)

                                add(EmptyBodyInterceptor)
                                emptyList<Interceptor>().forEach { add(it) }
                            }
                        }
                        .build()
                )
                .build()
                .create(OfferCardsService::class.java)
        }

        /**
         * Same construction again; the gateway URL adds an offercards path segment before v1, so
         * every endpoint path resolves under it.
         */
        @Provides
        @Reusable
        @StagingApiGateway
        fun provideOfferCardsServiceStagingApiGateway(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
            @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor,
        ): OfferCardsService {
            return Retrofit.Builder()
                .baseUrl(OfferCardsHost.baseUrl("https://gateway-stg.market.example/offercards/v1/"))
                .addConverterFactory(converterFactory)
                .client(
                    client.newBuilder()
                        .apply {
                            networkInterceptors().apply {
                                add(loggingInterceptor)

                                add(EmptyBodyInterceptor)
                                emptyList<Interceptor>().forEach { add(it) }
                            }
                        }
                        .build()
                )
                .build()
                .create(OfferCardsService::class.java)
        }

        /**
         * Production counterpart of the gateway provider; only the host in the URL literal
         * differs.
         */
        @Provides
        @Reusable
        @ProductionApiGateway
        fun provideOfferCardsServiceProductionApiGateway(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
            @Named("HTTP_LOGGING_INTERCEPTOR") loggingInterceptor: Interceptor,
        ): OfferCardsService {
            return Retrofit.Builder()
                .baseUrl(OfferCardsHost.baseUrl("https://gateway-prod.market.example/offercards/v1/"))
                .addConverterFactory(converterFactory)
                .client(
                    client.newBuilder()
                        .apply {
                            networkInterceptors().apply {
                                add(loggingInterceptor)

                                add(EmptyBodyInterceptor)
                                emptyList<Interceptor>().forEach { add(it) }
                            }
                        }
                        .build()
                )
                .build()
                .create(OfferCardsService::class.java)
        }
    }
}
