/*
 * Binds the GetCurrentTimeMillis clock to System.currentTimeMillis for the whole app's singleton
 * component, and AdPageTracker reads it to space out impressions.
 */
package com.norravia.delivery.checkout.adpage.di

import com.norravia.delivery.checkout.adpage.tracking.GetCurrentTimeMillis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdModule {
    companion object {
        /** The system's clock. */
        @Provides
        fun provideGetCurrentTimeMillis(): GetCurrentTimeMillis = GetCurrentTimeMillis(System::currentTimeMillis)
    }
}
