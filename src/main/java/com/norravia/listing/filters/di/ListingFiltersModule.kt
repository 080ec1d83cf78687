package com.norravia.listing.filters.di

import com.norravia.listing.filters.interfaces.FilterProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** The filter providers that features bind into the set; there may be none. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ListingFiltersModule {

    @Multibinds
    abstract fun filterProviders(): Set<FilterProvider>
}
