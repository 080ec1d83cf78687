package pl.velvolin.di.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import pl.norravia.cee.BuildConfig

/** What the build says about itself: whether it is a developer's build. */
@Module
@InstallIn(SingletonComponent::class)
object DevModule {

    @Provides
    @Named("isDeveloperMode")
    fun provideIsDeveloperMode(): Boolean = BuildConfig.DEV
}
