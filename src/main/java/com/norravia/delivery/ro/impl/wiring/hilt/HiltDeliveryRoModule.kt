/*
 * Wires the delivery networking stack into Hilt's singleton graph. One shared OkHttpClient, with a
 * disk cache, an authenticator and interceptors, backs two Retrofit instances: one for a CDN host
 * and one for the direct API host. Each becomes a DeliveryRoService under the @Cdn or @Direct
 * qualifier. The unqualified DeliveryRoService is a DeliveryRoServiceCdnProxy over both, steered
 * by ShouldUseCdnUseCase, which itself reads the app lifecycle flow and the direct service. The
 * confirmation factory and the availability and pending-count providers all consume that proxy.
 */
package com.norravia.delivery.ro.impl.wiring.hilt

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.norravia.delivery.ad.DeliveryAdViewFactory
import com.norravia.delivery.pointpicker.pub.ServicePointRepository
import com.norravia.delivery.rebuild.ServicePointsRepositoryImpl
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.DomainErrorParser
import com.norravia.delivery.ro.ad.DeliveryRoAdViewFactory
import com.norravia.delivery.ro.cdn.DeliveryRoServiceCdnProxy
import com.norravia.delivery.ro.cdn.ShouldUseCdnUseCase
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApiImpl
import com.norravia.delivery.ro.confirmation.ContactDetailsDataValidatorFactory
import com.norravia.delivery.ro.ext.lifecycleStateAsFlow
import com.norravia.delivery.ro.transactions.PendingTransactionsUseCasesImpl
import com.norravia.delivery.ro.transactions.TransactionsEntryPointUseCasesImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmSuppressWildcards
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Name qualifier shared by the OkHttpClient provider and both Retrofit providers, so both
 * Retrofits resolve to the same client.
 */
const val DELIVERY_RO = "delivery_ro"

@InstallIn(SingletonComponent::class)
@Module
@Suppress("TooManyFunctions")
interface HiltDeliveryRoModule {

    @Binds
    fun bindDeliveryAdViewFactory(it: DeliveryRoAdViewFactory): DeliveryAdViewFactory

    @Binds
    @IntoSet
    fun bindServicePointRepository(impl: FakeServicePointRepository): ServicePointRepository


    /**
     * Contributes to a Set<ServicePointsRepository> in the same way as the binding above.
     */
    @Binds
    @IntoSet
    fun bindServicePointsRepository(impl: ServicePointsRepositoryImpl): ServicePointsRepository

    companion object {

        /**
         * 1024 * 1000 = 1,024,000 bytes, the size OkHttp's disk cache may reach before it evicts
         * entries.
         */
        private const val CACHE_MAX_SIZE = 1024L * 1000L // 1 MB

        /**
         * In seconds, and applied as callTimeout, so it bounds the whole call including redirects
         * and retries rather than a single connect or read.
         */
        private const val TIME_OUT = 10L

        @Provides
        @ApplicationContext
        fun provideApplicationLifecycle(): Flow<Lifecycle.State> {
            return ProcessLifecycleOwner.get().lifecycleStateAsFlow
        }

        @Provides
        @Cdn
        fun provideCdnDeliveryRoService(@Cdn cdnRetrofit: Retrofit): DeliveryRoService {
            return cdnRetrofit.create(DeliveryRoService::class.java)
        }

        @Provides
        fun provideConfirmationFlowViewModelApiInternalFactory(
            deliveryRoService: DeliveryRoService,
            contactDetailsDataValidatorFactory: ContactDetailsDataValidatorFactory
        ): ConfirmationFlowViewModelApi.Internal.Factory {
            // Each create call builds a new view model API around the given SavedStateHandle,
            // while sharing the proxy service and validator factory captured when this factory was
            // provided.
            return object : ConfirmationFlowViewModelApi.Internal.Factory {
                override fun create(savedStateHandle: SavedStateHandle): ConfirmationFlowViewModelApi.Internal {
                    return ConfirmationFlowViewModelApiImpl(
                        savedStateHandle,
                        deliveryService = deliveryRoService,
                        contactDetailsDataValidatorFactory = contactDetailsDataValidatorFactory,
                    )
                }
            }
        }

        @Provides
        @Cdn
        @Suppress("InjectDispatcher")
        fun provideDeliveryCdnRetrofit(
            @Named(DELIVERY_RO)
            okHttpClient: OkHttpClient,
            @Named("delivery_is_staging")
            isStaging: Boolean,
            @DeliveryRo
            json: Json
        ): Retrofit {
            // The staging flag only inserts a prefix into the host. Both variants keep the
            // trailing slash, which Retrofit requires so relative endpoint paths resolve under it.
            val url = "https://cdn.delivery-ro.${if (isStaging) "staging-" else ""}shared.example/"
            return Retrofit.Builder().baseUrl(DeliveryRoHost.baseUrl(url))
                .addConverterFactory(
                    json.asConverterFactory(
                        "application/json".toMediaType()
                    )
                )
                .client(okHttpClient)
                .build()
        }

        @Provides
        @Named(DELIVERY_RO)
        @JvmSuppressWildcards
        @Singleton
        @Suppress("InjectDispatcher")
        fun provideDeliveryOkHttpClient(
            @ApplicationContext context: Context,
            authenticator: Authenticator,
            @Named("delivery_interceptors_network")
            networkInterceptors: List<Interceptor>,
            @Named("delivery_interceptors_app")
            interceptor: Interceptor
        ): OkHttpClient {
            // @Singleton on this provider keeps one connection pool and one cache directory shared
            // by both the CDN and direct Retrofits.
            val builder = OkHttpClient.Builder()
                .cache(
                    Cache(
                        File(context.cacheDir, "delivery-ro-okhttp"),
                        CACHE_MAX_SIZE
                    )
                )
                .authenticator(authenticator)
                .callTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
            // Network interceptors run after the cache, so they see only requests that actually
            // reach the network, in list order. The app interceptor added above runs once per
            // call, before the cache.
            builder.networkInterceptors().addAll(networkInterceptors)
            return builder.build()
        }

        @Provides
        @Direct
        @Suppress("InjectDispatcher")
        fun provideDeliveryRetrofit(
            @Named(DELIVERY_RO)
            okHttpClient: OkHttpClient,
            @Named("delivery_is_staging")
            isStaging: Boolean,
            @DeliveryRo
            json: Json
        ): Retrofit {
            // The direct host switches between its staging and production segments on the same
            // flag as the CDN host.
            val url = "https://delivery-ro.${if (isStaging) "stg" else "prd"}.api.example/"
            return Retrofit.Builder().baseUrl(DeliveryRoHost.baseUrl(url))
                .addConverterFactory(
                    json.asConverterFactory(
                        "application/json".toMediaType()
                    )
                )
                .client(okHttpClient)
                .build()
        }

        @Provides
        @Reusable
        fun provideDeliveryRoService(
            @Direct
            directService: DeliveryRoService,
            @Cdn
            cdnService: DeliveryRoService,
            shouldUseCdnUseCase: ShouldUseCdnUseCase
        ): DeliveryRoService {
            return DeliveryRoServiceCdnProxy(
                directService = directService,
                cdnService = cdnService,
                shouldUseCdnUseCase = shouldUseCdnUseCase
            )
        }

        @Provides
        @Direct
        fun provideDirectDeliveryRoService(@Direct directRetrofit: Retrofit): DeliveryRoService {
            // This provider and the Retrofit it receives are unscoped, so each injection creates a
            // new service implementation.
            return directRetrofit.create(DeliveryRoService::class.java)
        }

        @Provides
        fun provideDomainErrorParser(
            @DeliveryRo
            json: Json
        ): DomainErrorParser {
            return DomainErrorParser(json = json)
        }

        @Provides
        @Named("delivery")
        fun provideIsDeliveryAvailableProvider(
            deliveryRoService: DeliveryRoService
        ): suspend () -> Boolean {
            // This is a bound method reference: the use case is built once per injection. Every
            // invocation of the returned suspend lambda calls isEnabled on that same instance,
            // which goes through the proxy service.
            return TransactionsEntryPointUseCasesImpl(deliveryRoService)::isEnabled
        }

        @DeliveryRo
        @Provides
        fun provideJson(): Json {
            // ignoreUnknownKeys lets responses carry fields the models lack without failing
            // decoding. Because the provider is unscoped, a new Json is built for each injection.
            return Json {
                ignoreUnknownKeys = true
            }
        }

        @Provides
        @Named("number_of_pending_transactions")
        fun provideNumberOfPendingTransactionsProvider(
            deliveryRoService: DeliveryRoService
        )
                : suspend () -> Int {
            // Follows the same pattern as the availability provider: one use case per injection,
            // exposed as a suspend lambda returning the count.
            return PendingTransactionsUseCasesImpl(deliveryRoService)::getNumberOfPendingTransactions
        }

        @Provides
        fun provideShouldUseCdnUseCase(
            @ApplicationContext
            lifecycleFlow: Flow<Lifecycle.State>,
            @Direct
            deliveryService: DeliveryRoService,
        ): ShouldUseCdnUseCase {
            // Takes the @Direct service rather than the proxy, because the proxy itself depends on
            // this use case; injecting the unqualified service here would form a dependency cycle.
            return ShouldUseCdnUseCase(
                lifecycleFlow, deliveryService
            )
        }

        @Provides
        @Named("tooltip_preferences")
        fun provideTooltipPreferences(
            @ApplicationContext
            context: Context
        ): SharedPreferences {
            // MODE_PRIVATE keeps the file readable only by this app. Android returns the same
            // SharedPreferences instance for the same name across calls.
            return context.getSharedPreferences(
                "delivery-ro_tooltip",
                Context.MODE_PRIVATE
            )
        }
    }
}
