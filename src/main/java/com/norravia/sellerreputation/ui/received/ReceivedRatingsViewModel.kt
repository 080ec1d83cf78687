/*
 * Serves the paged ratings a user has received, plus two performance monitors that share one cache
 * and the "received_ratings" screen ID. The caller sets the user UUID first. On first access the
 * rating flow is built from the repository and cached in the view model scope, so every collector
 * shares one paging stream that survives recomposition.
 */
package com.norravia.sellerreputation.ui.received

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.sellerreputation.data.model.ReceivedRatingModel
import com.norravia.sellerreputation.data.repository.ReceivedRatingRepository
import com.norravia.sellerreputation.monitoring.ComposePagedInitialLoadMonitoring
import com.norravia.sellerreputation.monitoring.ComposeScreenOnTimeMonitoring
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ReceivedRatingsViewModel @Inject constructor(
    private val receivedRatingRepository: ReceivedRatingRepository,
    @Named("DELETED_RATING_VISIBLE") private val deletedRatingVisible: Boolean,
    performanceMonitoring: PerformanceMonitoringCache,
) : ViewModel() {
    private var uuid: String? = null
    val initialLoadMonitoring = ComposePagedInitialLoadMonitoring(
        screenId = "received_ratings",
        cache = performanceMonitoring,
    )
    val screenOnTimeMonitoring = ComposeScreenOnTimeMonitoring(
        screenId = "received_ratings",
        cache = performanceMonitoring,
    )

    /**
     * Built lazily with the UUID held at first access, so setupUserUUID must run before that;
     * later UUID changes have no effect. When deletedRatingVisible is true, isDeletedExcluded is
     * null; when it is false, isDeletedExcluded is false.
     */
    val receivedRatings: Flow<PagingData<ReceivedRatingModel>> by lazy {
        receivedRatingRepository.getReceivedRatings(
            userId = uuid,
            isDeletedExcluded = if (deletedRatingVisible) null else false
        )
            .cachedIn(viewModelScope)
    }

    fun setupUserUUID(uuid: String?) {
        this.uuid = uuid
    }
}
