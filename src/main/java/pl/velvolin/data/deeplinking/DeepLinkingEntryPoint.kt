package pl.velvolin.data.deeplinking

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.velvolin.data.deeplinking.factories.AdFactories

/** The link factories' sets that the [RedirectionMapping] takes from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DeepLinkingEntryPoint {
    val adFactories: AdFactories
}
