package com.norravia.common.paging.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The first page is loading and nothing is shown yet. */
fun LazyPagingItems<*>.isLoading(): Boolean = loadState.refresh is LoadState.Loading && itemCount == 0

/** The list is being loaded again while the old one is still shown. */
fun LazyPagingItems<*>.isRefreshing(): Boolean = loadState.refresh is LoadState.Loading && itemCount > 0

fun LazyPagingItems<*>.isSuccess(): Boolean = loadState.refresh is LoadState.NotLoading

fun LazyPagingItems<*>.isError(): Boolean = loadState.refresh is LoadState.Error

/** The first page has come (or failed), and no load of the whole list is going on. */
fun LazyPagingItems<*>.isLoaded(): Boolean = loadState.refresh !is LoadState.Loading

/** The list loaded and holds nothing. */
fun LazyPagingItems<*>.isEmpty(): Boolean = loadState.refresh is LoadState.NotLoading && itemCount == 0

/** The next page is loading. */
fun LazyPagingItems<*>.isAppending(): Boolean = loadState.append is LoadState.Loading

/** The next page couldn't load. */
fun LazyPagingItems<*>.isAppendingError(): Boolean = loadState.append is LoadState.Error

/** Why the list couldn't load; read it only where [isError]. */
val LazyPagingItems<*>.refreshError: Throwable
    get() = (loadState.refresh as LoadState.Error).error

/** Why the next page couldn't load; read it only where [isAppendingError]. */
val LazyPagingItems<*>.appendError: Throwable
    get() = (loadState.append as LoadState.Error).error
