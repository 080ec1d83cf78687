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

    override fun compareAndSet(expect: T, update: T): Boolean =
        flow.compareAndSet(expect, update).also { if (it) savedStateHandle[key] = update }

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }
}

/** Sets the state to what [change] makes of it. */
fun <T> MutableSaveStateFlow<T>.mutate(change: T.() -> T) {
    value = value.change()
}
