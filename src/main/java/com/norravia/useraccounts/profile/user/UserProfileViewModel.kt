package com.norravia.useraccounts.profile.user

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** A section of the user's profile: its state, which [fetchData] loads (again). */
abstract class UserProfileViewModel<T> : ViewModel() {
    abstract val state: StateFlow<T>

    /** Loads the section; with [isRefreshing] the data shown stays while it loads again. */
    abstract fun fetchData(isRefreshing: Boolean = false)
}

/** A section's state while it loads. */
interface LoadingState

/** A section's state when it couldn't load. */
interface ErrorState {
    val error: Throwable
}

/** A section that couldn't load again, which still shows what it had while [isRefreshing]. */
interface PartialErrorState : ErrorState {
    val isRefreshing: Boolean
}
