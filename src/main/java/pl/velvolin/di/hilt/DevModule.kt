package pl.velvolin.di.hilt

import com.norravia.common.core.di.DiNames
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import pl.norravia.cee.BuildConfig

/** What the build says about itself: whether it is a developer's build and whether it is staging's. */
@Module
@InstallIn(SingletonComponent::class)
object DevModule {

    @Provides
    @Named("isDeveloperMode")
    fun provideIsDeveloperMode(): Boolean = BuildConfig.DEV

    @Provides
    @Named(DiNames.IS_STAGING)
    fun provideIsStaging(): Boolean = BuildConfig.BUILD_TYPE == "staging"

    /** Logs the bodies of requests and responses in a developer's build, nothing otherwise. */
    @Provides
    @Named("HTTP_LOGGING_INTERCEPTOR")
    fun provideHttpLoggingInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEV) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}
