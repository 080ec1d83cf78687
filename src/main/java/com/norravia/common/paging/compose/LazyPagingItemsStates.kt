package com.norravia.common.paging.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The first page is loading and nothing is shown yet. */
fun LazyPagingItems<*>.isLoading(): Boolean = loadState.refresh is LoadState.Loading && itemCount == 0

/** The list is being loaded again while the old one is still shown. */
fun LazyPagingItems<*>.isRefreshing(): Boolean = loadState.refresh is LoadState.Loading && itemCount > 0

fun LazyPagingItems<*>.isSuccess(): Boolean = loadState.refresh is LoadState.NotLoading

fun LazyPagingItems<*>.isError(): Boolean = loadState.refresh is LoadState.Error
