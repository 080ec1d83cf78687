/*
 * Pages a seller's received ratings from RatingsService into Paging data. The Pager builds a new
 * paging source whenever the data is invalidated. That source loads one numbered page per call,
 * either for the signed-in user or for the given uuid, and maps each rating into
 * ReceivedRatingModel. The injected brand name goes with every request.
 */
package com.norravia.sellerreputation.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norravia.sellerreputation.data.model.AdDetails
import com.norravia.sellerreputation.data.model.ReceivedRatingModel
import com.norravia.sellerreputation.data.model.TagConfiguration
import com.norravia.sellerreputation.data.source.RatingsService
import com.norravia.sellerreputation.data.source.ReceivedRatingsPageResponse
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

/** The ratings that a seller received, page by page, newest first. */
class ReceivedRatingRepository @Inject constructor(
    private val ratingsService: RatingsService,
    @Named("BRAND_NAME") private val brandName: String,
) {
    /**
     * The ratings of the seller [userId] (their uuid), or of the signed-in user where it is null;
     * [isDeletedExcluded] false leaves the deleted ones out, null takes them all.
     */
    fun getReceivedRatings(userId: String?, isDeletedExcluded: Boolean?): Flow<PagingData<ReceivedRatingModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { ReceivedRatingsPagingSource(userId, isDeletedExcluded) }.flow

    private inner class ReceivedRatingsPagingSource(
        private val userId: String?,
        private val deleted: Boolean?,
    ) : PagingSource<Int, ReceivedRatingModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReceivedRatingModel> {
            // Paging passes a null key on the first load and on refresh, so numbering starts at
            // page 1.
            val page = params.key ?: 1
            return try {
                // A null userId selects the signed-in user's endpoint, which takes no uuid.
                val response = if (userId == null) {
                    ratingsService.getMyReceivedRatings(brandName, page, deleted)
                } else {
                    ratingsService.getReceivedRatings(brandName, userId, page, deleted)
                }
                // The server's nextPage becomes the next key, and a null one ends the list;
                // prevKey null means nothing loads before the first page. Mapping runs inside the
                // try, so a createdAt that cannot be parsed turns the whole page into an Error.
                LoadResult.Page(response.data.map { it.toModel() }, prevKey = null, nextKey = response.nextPage)
            } catch (e: Exception) {
                // The error result lets Paging expose the failure in its load state instead of
                // crashing the collector.
                LoadResult.Error(e)
            }
        }

        /**
         * Returning null makes every refresh start again from page 1 rather than near the visible
         * position.
         */
        override fun getRefreshKey(state: PagingState<Int, ReceivedRatingModel>): Int? = null
    }

    /**
     * createdAt must be an ISO-8601 timestamp with an offset; it becomes epoch milliseconds of
     * that instant.
     */
    private fun ReceivedRatingsPageResponse.Rating.toModel() = ReceivedRatingModel(
        stars = stars,
        uuid = uuid,
        buyerName = buyerName,
        placedDateInMillis = OffsetDateTime.parse(createdAt).toInstant().toEpochMilli(),
        adDetails = AdDetails(ad.id, ad.title),
        comment = comment,
        tags = tags.map { TagConfiguration(it.id, it.name, it.key, it.comment) },
        deleted = deleted,
    )

    private companion object {
        // Only Paging's load hints use this size; the requests do not send it, so the server
        // decides how many ratings a page holds.
        const val PAGE_SIZE = 20
    }
}
