package pl.velvolin.di.hilt

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import pl.velvolin.initialiser.Initializer
import pl.velvolin.initialiser.OneTrustInitializer

/** The steps that the application runs when it is created. */
@Module
@InstallIn(SingletonComponent::class)
abstract class InitializersModule {

    @Binds
    @IntoSet
    abstract fun bindOneTrustInitializer(initializer: OneTrustInitializer): Initializer
}
