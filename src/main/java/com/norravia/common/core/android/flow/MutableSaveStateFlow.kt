package com.norravia.common.core.android.flow

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state that outlives the process: it starts from what [savedStateHandle] holds under [key]
 * (else from [flow]'s value), and each value set is kept there.
 */
class MutableSaveStateFlow<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val flow: MutableStateFlow<T>,
) : MutableStateFlow<T> by flow {

    init {
        savedStateHandle.get<T>(key)?.let { flow.value = it }
    }

    override var value: T
        get() = flow.value
        set(value) {
            flow.value = value
            savedStateHandle[key] = value
        }
}

/** Sets the state to what [change] makes of it. */
fun <T> MutableSaveStateFlow<T>.mutate(change: T.() -> T) {
    value = value.change()
}
