package com.norravia.listing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import pl.velvolin.enums.ListItemType

/** The view type that the user chose, as a state of [scope] that follows the later choices. */
fun ViewTypeManager.stateInViewType(scope: CoroutineScope): StateFlow<ListItemType> =
    viewType.stateIn(scope, SharingStarted.Eagerly, viewType.value)
