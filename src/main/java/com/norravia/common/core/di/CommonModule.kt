package com.norravia.common.core.di

import com.norravia.common.category.AppCategoriesProvider
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserManagerSession
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.util.AppTracker
import com.norravia.common.util.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import pl.velvolin.abtests.laquesis.LaquesisHelper
import pl.velvolin.application.TablicaApplication
import pl.velvolin.data.ParametersController

/** The app-wide services that the screens share. */
@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {

    @Binds
    abstract fun bindExperimentHelper(laquesisHelper: LaquesisHelper): ExperimentHelper

    @Binds
    abstract fun bindTracker(appTracker: AppTracker): Tracker

    @Binds
    abstract fun bindUserSession(userManagerSession: UserManagerSession): UserSession

    @Binds
    abstract fun bindCategoriesProvider(appCategoriesProvider: AppCategoriesProvider): CategoriesProvider

    companion object {
        /** Whether ads can be sent by courier in this market: they can. */
        @Provides
        @Named(DiNames.DELIVERY_AVAILABLE)
        fun provideDeliveryAvailable(): Boolean = true

        /** The app talks to the production servers. */
        @Provides
        @Named(DiNames.IS_STAGING)
        fun provideIsStaging(): Boolean = false

        /** Logs no traffic: a release build. */
        @Provides
        @Named("HTTP_LOGGING_INTERCEPTOR")
        fun provideHttpLoggingInterceptor(): Interceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

        /** The parameter definitions that the app loaded. */
        @Provides
        fun provideParametersController(): ParametersController = TablicaApplication.getParametersHolder()
    }
}
