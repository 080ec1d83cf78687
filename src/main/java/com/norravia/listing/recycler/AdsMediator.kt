package com.norravia.listing.recycler

import androidx.compose.runtime.Composable

/** Draws a list's rows that aren't ads: each row class has the view that it was registered with. */
class AdsMediator {

    /** The view of a row of one class. */
    interface RowView<in T> {
        @Composable
        fun Content(row: T)
    }

    private val views = LinkedHashMap<Class<*>, RowView<*>>()

    fun <T : Any> addHandledRowType(rowClass: Class<T>, view: RowView<T>) {
        views[rowClass] = view
    }

    fun handles(row: Any): Boolean = views.containsKey(row.javaClass)

    @Composable
    fun Row(row: Any) {
        @Suppress("UNCHECKED_CAST")
        (views[row.javaClass] as RowView<Any>?)?.Content(row)
    }
}
