package pl.norravia.android.controller

import com.norravia.ui.view.OlxErrorGeneric
import com.norravia.ui.view.OlxErrorNoConnection
import com.norravia.ui.view.OlxErrorType
import java.io.IOException

/** The error view's kind of this failure: no connection where the server couldn't be reached. */
fun Throwable.toOlxError(onRetry: () -> Unit): OlxErrorType =
    if (this is IOException) OlxErrorNoConnection(onRetry) else OlxErrorGeneric(onRetry)
