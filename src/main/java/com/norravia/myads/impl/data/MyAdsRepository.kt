/*
 * Fetches the user's ads through the service and maps each server record into the app's ad model,
 * paired with its moderation reason. It also sends the actions the user picks.
 */
package com.norravia.myads.impl.data

import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.AdStatus
import com.norravia.myads.impl.MyAd
import javax.inject.Inject

/** The signed-in user's ads at the server. */
class MyAdsRepository @Inject constructor(private val service: MyAdsService) {

    /** The ads of [status], with why each moderated one was turned down. */
    suspend fun getMyAds(status: AdStatus): List<Pair<MyAd, String?>> =
        service.getMyAds(status.key).data.map(::toMyAd)

    /** The user's ad [id], with why moderation turned it down; it fails where the ad isn't theirs. */
    suspend fun getMyAd(id: Int): Pair<MyAd, String?> = toMyAd(service.getMyAd(id).data)

    /**
     * Unknown status strings become Finished, and unknown action keys are dropped. Missing stats
     * give all zeros with loadedSuccessfully false, so a real zero can be told from a failed load.
     * Absent reposting or suggester data stays null.
     */
    private fun toMyAd(ad: MyAdsResponse.Ad): Pair<MyAd, String?> =
        MyAd(
            id = ad.id,
            title = ad.title,
            status = AdStatus.of(ad.status),
            categories = ad.categoryIds.map { MyAd.Category(it) },
            photos = ad.photos,
            price = ad.price,
            activatedAt = ad.activatedAt,
            validTo = ad.validTo,
            promotedTo = ad.promotedTo,
            daysToExpire = ad.daysToExpire,
            actions = ad.actions.mapNotNull { ActionType.of(it) },
            stats = MyAd.Stats(
                views = ad.stats?.views ?: 0,
                phoneViews = ad.stats?.phoneViews ?: 0,
                observing = ad.stats?.observing ?: 0,
                conversations = ad.stats?.conversations ?: 0,
                loadedSuccessfully = ad.stats != null,
            ),
            salary = ad.salary,
            salaryPortugal = ad.salaryPortugal,
            repostingStatus = ad.reposting?.let { MyAd.RepostingStatus(it.success, it.message) },
            vasSuggester = ad.vasSuggester?.let { MyAd.VasSuggester(it.type, it.maxPercentageViewUplift) },
            deliveryEnabled = ad.delivery,
            job = ad.job,
        ) to ad.moderationReason

    /**
     * Sends the action's key as a path segment, so DELETE on ad 7 posts to
     * api/v1/users/me/ads/7/delete. A failed response surfaces as an exception from the service
     * call.
     */
    suspend fun doAction(id: Int, action: ActionType) = service.doAction(id, action.key)
}
