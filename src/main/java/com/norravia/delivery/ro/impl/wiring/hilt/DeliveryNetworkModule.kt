package com.norravia.delivery.ro.impl.wiring.hilt

import com.syletia.laquesis.main.LaquesisInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.Authenticator
import okhttp3.Interceptor

/** What the delivery services' HTTP client is built with. */
@Module
@InstallIn(SingletonComponent::class)
object DeliveryNetworkModule {

    /** The app talks to the production servers. */
    @Provides
    @Named("delivery_is_staging")
    fun provideIsStaging(): Boolean = false

    /** Nobody signs in with tokens that could be renewed here, so a refused call stays refused. */
    @Provides
    fun provideAuthenticator(): Authenticator = Authenticator.NONE

    /** The app's logging of its traffic, around every call of the delivery services. */
    @Provides
    @Named("delivery_interceptors_app")
    fun provideAppInterceptor(@Named("HTTP_LOGGING_INTERCEPTOR") logging: Interceptor): Interceptor = logging

    /** The A/B tests and flags of the user go with each call, as with the app's other clients. */
    @Provides
    @Named("delivery_interceptors_network")
    fun provideNetworkInterceptors(): List<Interceptor> = listOf(LaquesisInterceptor())
}
