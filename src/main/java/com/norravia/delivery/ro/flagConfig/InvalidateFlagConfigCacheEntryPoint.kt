/*
 * Lets code outside Hilt injection, like a startup initializer, get the use case from the
 * singleton component.
 */
package com.norravia.delivery.ro.flagConfig

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface InvalidateFlagConfigCacheEntryPoint {
    val invalidateFlagConfigCacheUseCase: InvalidateFlagConfigCacheUseCase
}
