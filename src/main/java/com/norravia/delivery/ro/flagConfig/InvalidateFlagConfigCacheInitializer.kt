/*
 * Starts flag config cache invalidation at app startup through androidx.startup: create pulls the
 * use case from the Hilt entry point and invokes it once.
 */
package com.norravia.delivery.ro.flagConfig

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints

class InvalidateFlagConfigCacheInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val entryPoint = EntryPoints.get(
            context,
            InvalidateFlagConfigCacheEntryPoint::class.java
        )
        val invalidateFlagConfigCacheUseCase = entryPoint.invalidateFlagConfigCacheUseCase
        invalidateFlagConfigCacheUseCase.invoke()
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
