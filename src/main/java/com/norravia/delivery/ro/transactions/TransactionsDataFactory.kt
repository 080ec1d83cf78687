/*
 * Paging factory that builds a fresh TransactionsDataSource from the transaction type and the
 * current filters and sort order each time create() runs. The paging library calls create() again
 * after every invalidation. Because the filter fields are mutable, changing them and then
 * invalidating the current source reloads the list with the new values. The latest source is kept
 * in a field and also posted to sourceLiveData for observers.
 */
package com.norravia.delivery.ro.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.norravia.delivery.DoesConversationExist
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

internal class TransactionsDataFactory(
    private val type: String,
    private val deliveryRoService: DeliveryRoService,
    private val scope: CoroutineScope,
    var statusFilter: String,
    var courierFilter: String,
    var sortingOrder: String,
    private val doesConversationExist: DoesConversationExist,
) : DataSource.Factory<Int, Pair<Transaction, Boolean>>() {

    private lateinit var dataSource: TransactionsDataSource

    val sourceLiveData: MutableLiveData<TransactionsDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Pair<Transaction, Boolean>> {
        val source = TransactionsDataSource(
            transactionType = type,
            statusFilter = statusFilter,
            courierFilter = courierFilter,
            sortingOrder = sortingOrder,
            deliveryRoService = deliveryRoService,
            scope = scope,
            doesConversationExist = doesConversationExist
        )
        dataSource = source
        // postValue is used rather than setValue because paging may call create() off the main
        // thread.
        sourceLiveData.postValue(source)
        return dataSource as DataSource<Int, Pair<Transaction, Boolean>>
    }

    // Null until create() has been called
    fun getDataSource(): TransactionsDataSource? = if (::dataSource.isInitialized) dataSource else null

}
