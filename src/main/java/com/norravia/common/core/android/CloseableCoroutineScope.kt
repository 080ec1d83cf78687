package com.norravia.common.core.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that a view model owns as one of its closeables: closing it (when the view
 * model is cleared) cancels the work launched in [scope].
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable {

    val scope: CoroutineScope = CoroutineScope(context)

    override fun close() {
        scope.cancel()
    }
}
