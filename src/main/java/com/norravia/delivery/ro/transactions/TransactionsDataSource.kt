/*
 * Loads transactions from DeliveryRoService by offset for the paging library and pairs each one
 * with whether a conversation exists for its ad and buyer. The page key is the offset of the next
 * item to fetch. loadInitial starts at 0 and passes the next offset on, and loadAfter advances it
 * by the number of entities received. Each load runs in the supplied scope and reports its
 * progress through three LiveData fields that observers can read next to the paged list. On any
 * exception the callback is not called, and loadingHasIssues is set to true.
 */
package com.norravia.delivery.ro.transactions

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.norravia.delivery.DoesConversationExist
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TransactionsDataSource(
    private val transactionType: String,
    private val statusFilter: String,
    private val courierFilter: String,
    private val sortingOrder: String,
    private val deliveryRoService: DeliveryRoService,
    private val scope: CoroutineScope,
    private val doesConversationExist: DoesConversationExist
) : PageKeyedDataSource<Int, Pair<Transaction, Boolean>>() {
    /**
     * Holds the raw entities of the most recently fetched page only, not the accumulated list.
     * loadInitial clears it first.
     */
    val transactionList = MutableLiveData<List<Transaction>>()
    val isLoading = MutableLiveData<Boolean>()
    val loadingHasIssues = MutableLiveData<Boolean>()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Pair<Transaction, Boolean>>
    ) {
        transactionList.postValue(emptyList())
        scope.launch {
            isLoading.postValue(true)
            loadingHasIssues.postValue(false)
            try {
                val transactions = deliveryRoService.fetchTransactionList(
                    offset = 0,
                    limit = params.requestedLoadSize,
                    contextFilter = transactionType,
                    shipmentFilter = courierFilter,
                    statusFilter = statusFilter,
                    sortingOrder = sortingOrder
                )

                // Starts one lookup per transaction at the same time, as children of the launched
                // coroutine. The second map then awaits them in list order, so each pair keeps its
                // transaction's position.
                val transactionsWithConversation = transactions.entities.map { transaction ->
                    val transactionChatUlidDeferred = async {
                        // A failed lookup is treated as "no conversation"
                        kotlin.runCatching {
                            doesConversationExist.invoke(
                                "${transaction.ad.id}",
                                "${transaction.buyer.id}"
                            )
                        }.getOrDefault(false)
                    }
                    transaction to transactionChatUlidDeferred
                }.map {
                    it.first to it.second.await()
                }
                transactionList.postValue(transactions.entities)

                isLoading.postValue(false)
                // A next key exists only when the server holds more than one page and did not
                // return more than was requested. For example, requesting 20 with a total of 45
                // and receiving 20 entities gives key 20. A total of 15 gives null, and paging
                // stops.
                val nextPage =
                    if (transactions.total > params.requestedLoadSize &&
                        transactions.entities.size <= params.requestedLoadSize
                    ) {
                        transactions.entities.size
                    } else {
                        null
                    }

                callback.onResult(transactionsWithConversation, null, nextPage)
            } catch (e: Exception) {
                isLoading.postValue(false)
                loadingHasIssues.postValue(true)
            }
        }
    }

    /**
     * Left empty because pages are only appended, and the initial result passes null as the
     * previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Pair<Transaction, Boolean>>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Pair<Transaction, Boolean>>
    ) {
        // The offset produced by the previous load, for example 20 after a first page of 20 items.
        val offset = params.key

        scope.launch {
            try {
                isLoading.postValue(true)
                loadingHasIssues.postValue(false)

                val transactions = deliveryRoService.fetchTransactionList(
                    offset = offset,
                    limit = params.requestedLoadSize,
                    contextFilter = transactionType,
                    shipmentFilter = courierFilter,
                    statusFilter = statusFilter,
                    sortingOrder = sortingOrder
                )
                // This is posted before the conversation lookups finish, so observers see the
                // page's entities before the paged list receives them.
                transactionList.postValue(transactions.entities)

                isLoading.postValue(false)
                // A failed lookup is treated as "no conversation", so it does not fail the whole page.
                val transactionsWithConversation = transactions.entities.map { transaction ->
                    val transactionChatUlidDeferred = async {
                        kotlin.runCatching {
                            doesConversationExist(
                                "${transaction.ad.id}",
                                "${transaction.buyer.id}"
                            )
                        }.getOrDefault(false)
                    }

                    transaction to transactionChatUlidDeferred
                }.map {
                    it.first to it.second.await()
                }

                // This ends paging at the last item. At offset 40 with 5 entities and a total of
                // 45, the sum is 45, which is not below 45, so the key is null and no further page
                // is requested.
                val nextPage =
                    offset.plus(transactions.entities.size).takeIf { it < transactions.total }

                callback.onResult(transactionsWithConversation, nextPage)
            } catch (e: Exception) {
                isLoading.postValue(false)
                loadingHasIssues.postValue(true)
            }
        }
    }
}
