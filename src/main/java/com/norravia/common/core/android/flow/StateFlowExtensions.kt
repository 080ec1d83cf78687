/*
 * Extension helpers that read a StateFlow's current value as a narrower type, or derive an eagerly
 * collected StateFlow whose running transform is cancelled when a newer value arrives.
 */
package com.norravia.common.core.android.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

inline fun <T, reified R : T> StateFlow<T>.castOrNull(): R? = this.value as? R
inline fun <T, reified R : T> StateFlow<T>.castOrThrow(): R = this.value as R

/**
 * The initial value comes from calling transform on the current value right here, and the replayed
 * current value is transformed a second time once eager collection starts.
 */
fun <T, K> StateFlow<T>.mapState(
    scope: CoroutineScope,
    transform: (value: T) -> K
): StateFlow<K> = mapLatest { transform(it) }
    .stateIn(scope, SharingStarted.Eagerly, initialValue = transform(value))

/**
 * Unlike the overload above, the caller supplies the first value, so the suspending transform only
 * runs inside the scope.
 */
fun <T, K> StateFlow<T>.mapState(
    scope: CoroutineScope,
    initialValue: K,
    transform: suspend (value: T) -> K
): StateFlow<K> = this.mapLatest(transform).stateIn(scope, SharingStarted.Eagerly, initialValue)
