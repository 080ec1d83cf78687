/*
 * Backs a paged, filterable list of delivery transactions whose type is read from the saved state.
 * One TransactionsDataFactory is created up front, and load() must run before transactionListPaged
 * is read, because load() is what builds the paged flow. Changes to filters or sorting are written
 * into that same factory's fields, and then its current data source is invalidated so the next
 * source uses them. The loading and error LiveData follow whichever source the factory last
 * published. The nested enums and adapters supply spinner items that show each option's label.
 */
package com.norravia.delivery.ro.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.norravia.delivery.DoesConversationExist
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.ExpirationConfig
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.sellerrejection.xmlwiring.SellerRejectionBottomSheetState
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionListRoViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val deliveryRoService: DeliveryRoService,
    doesConversationExist: DoesConversationExist
): ViewModel() {

    /**
     * Construction fails if the argument is missing. The value also decides isSale, which is true
     * only for "SELLER".
     */
    private val transactionType: String =
        handle.get<String>("key_transactions_type") ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Matches the initial false of isFilterListAsc, so the first load and a later loadFilterList
     * both give "DESC".
     */
    private val sortingOrder = SortingOrder.DESC.value

    /**
     * Starts with ALL status, ALL courier and DESC. Later filter changes mutate this instance
     * rather than replacing it, so the LiveData derived from sourceLiveData below keep working.
     */
    private var dataFactory = TransactionsDataFactory(
        transactionType, deliveryRoService, viewModelScope, FilterStatus.ALL.value, FilterCourier.ALL.value, sortingOrder, doesConversationExist
    )

    val availableStatusItems = arrayListOf(
        FilterStatus.ALL,
        FilterStatus.PENDING,
        FilterStatus.CONFIRMED,
        FilterStatus.FINISHED,
        FilterStatus.REJECTED,
        FilterStatus.ERROR
    )
    var selectedStatus = MutableLiveData(FilterStatus.ALL)

    val availableCourierItems = arrayListOf(
        FilterCourier.ALL,
        FilterCourier.FAN_COURIER,
        FilterCourier.POSTA_ROMANA
    )
    var selectedCourier = MutableLiveData(FilterCourier.ALL)

    val isSale = transactionType == "SELLER"

    /**
     * Assigned only in load(), so reading it earlier throws UninitializedPropertyAccessException.
     * It holds null until the first PagedList arrives.
     */
    lateinit var transactionListPaged: StateFlow<PagedList<Pair<Transaction, Boolean>>?>

    /**
     * switchMap moves to the newest source's isLoading each time the factory publishes a new
     * source, for example after invalidate().
     */
    val isLoading: LiveData<Boolean> = dataFactory.sourceLiveData.switchMap { it?.isLoading }

    val loadingHasIssues: LiveData<Boolean> = dataFactory.sourceLiveData.switchMap { it?.loadingHasIssues }

    val transactionList: LiveData<List<Transaction>> = dataFactory.sourceLiveData.switchMap { it?.transactionList }

    val isFilterListAsc = MutableLiveData(false)

    /**
     * Both fields default to 3 days in seconds (259200) until fetchExpirationConfig succeeds.
     */
    var expirationConfig = MutableLiveData(ExpirationConfig(
        Duration.ofDays(DEFAULT_EXPIRATION_DAYS).seconds,
        Duration.ofDays(DEFAULT_EXPIRATION_DAYS).seconds
    ))

    val rejectionModalState = MutableStateFlow<SellerRejectionBottomSheetState>(SellerRejectionBottomSheetState.Gone)

    private fun isDefaultOptionSelected(): Boolean = selectedStatus.value == FilterStatus.ALL
            && selectedCourier.value == FilterCourier.ALL

    /**
     * Recomputed whenever either selection changes, but only while something observes it. For
     * example, PENDING with ALL gives false, and clearFilters brings it back to true.
     */
    val isDefaultFilterSelected: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedStatus) { value = isDefaultOptionSelected() }
        addSource(selectedCourier) { value = isDefaultOptionSelected() }
    }

    /**
     * Both the page size and the initial load are 8. With placeholders off, the list holds only
     * the items already loaded.
     */
    private fun pagedListConfig(): PagedList.Config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setEnablePlaceholders(false)
            .setPageSize(PAGE_SIZE)
            .build()

    /**
     * Both selections reset, but isFilterListAsc is left unchanged, so the current sort direction
     * survives the reset.
     */
    fun clearFilters() {
        selectedStatus.value = FilterStatus.ALL
        selectedCourier.value = FilterCourier.ALL
        loadFilterList()
    }

    fun load() {
        viewModelScope.launch {
            // runCatching discards any failure, which keeps the default config. postValue is used
            // because this coroutine need not post on the main thread.
            runCatching { expirationConfig.postValue(deliveryRoService.fetchExpirationConfig()) }
        }
        // Each call builds a new pager and flow. WhileSubscribed(5000) keeps it running for 5
        // seconds after the last collector leaves, so a quick configuration change does not
        // restart it.
        transactionListPaged =
            LivePagedListBuilder(dataFactory, pagedListConfig())
                .build()
                .asFlow()
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    fun loadFilterList() {
        // An enum's toString() is its name, which equals its value here, for example "PENDING". A
        // null selection would send "null".
        dataFactory.statusFilter = selectedStatus.value.toString()
        dataFactory.courierFilter = selectedCourier.value.toString()
        dataFactory.sortingOrder =
            if (isFilterListAsc.value == true) SortingOrder.ASC.value
            else SortingOrder.DESC.value
        refreshData()
    }

    fun refreshData() {
        // Invalidation makes the paging library ask the factory for a fresh source that reads the
        // fields set in loadFilterList. It does nothing if no source exists yet.
        dataFactory.getDataSource()?.invalidate()
    }

    fun updateListSorting() {
        // The value starts as false and is only ever toggled, so it alternates false, true, false.
        // The !! would throw only if something set it to null.
        isFilterListAsc.value = !isFilterListAsc.value!!
        loadFilterList()
    }

    companion object {
        private const val DEFAULT_EXPIRATION_DAYS = 3L

        private const val PAGE_SIZE = 8
        private const val INITIAL_LOAD_SIZE = 8
    }

    enum class SortingOrder(val value: String) {
        ASC("ASC"),
        DESC("DESC")
    }

    /**
     * value is written into the factory as the status filter, and label is the string resource the
     * adapter shows.
     */
    enum class FilterStatus(val value: String, @StringRes val label: Int) {
        ALL("ALL", R.string.delivery_ro_status_all),
        PENDING("PENDING", R.string.delivery_ro_status_pending),
        CONFIRMED("CONFIRMED", R.string.delivery_ro_status_confirmed),
        FINISHED("FINISHED", R.string.delivery_ro_status_finished),
        REJECTED("REJECTED", R.string.delivery_ro_status_rejected),
        ERROR("ERROR", R.string.delivery_ro_status_error)
    }

    /**
     * getItemId returns the enum ordinal, so an item's id does not depend on its position in the
     * list. Both view methods reuse convertView cast to TextView or inflate a new one, then show
     * the label rather than the enum name.
     */
    @StabilityInferred(parameters = 0)
    class FilterStatusAdapter(context: Context, private val list: List<FilterStatus>): ArrayAdapter<FilterStatus>(
        context,
        android.R.layout.simple_list_item_1,
        list
    ) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItemId(position: Int): Long {
            return list[position].ordinal.toLong()
        }

        override fun getItem(position: Int): FilterStatus {
            return list[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            textView.setText(list[position].label)
            return textView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            textView.setText(list[position].label)
            return textView
        }
    }

    /**
     * value becomes the factory's courier filter, and label is the string resource shown by
     * FilterCourierAdapter.
     */
    enum class FilterCourier(val value: String, @StringRes val label: Int) {
        ALL("ALL", R.string.delivery_ro_courier_all),
        FAN_COURIER("FAN_COURIER", R.string.delivery_ro_fan_courier),
        POSTA_ROMANA("POSTA_ROMANA", R.string.delivery_ro_posta_romana)
    }

    /**
     * Mirrors FilterStatusAdapter for courier options, with ids taken from FilterCourier ordinals.
     */
    @StabilityInferred(parameters = 0)
    class FilterCourierAdapter(context: Context, private val list: List<FilterCourier>): ArrayAdapter<FilterCourier>(
        context,
        android.R.layout.simple_list_item_1,
        list
    ) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItemId(position: Int): Long {
            return list[position].ordinal.toLong()
        }

        override fun getItem(position: Int): FilterCourier {
            return list[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            textView.setText(list[position].label)
            return textView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            textView.setText(list[position].label)
            return textView
        }
    }
}
