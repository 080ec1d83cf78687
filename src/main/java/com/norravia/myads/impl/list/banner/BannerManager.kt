/*
 * Picks at most one banner for an ad by trying the extend, add-salary, VAS suggester and
 * reposting-error checks in that order and returning the first match. The salary check counts
 * against shownSalaryBanners, which getBanner raises and only reset clears, so the salary banner
 * is capped across calls on one instance.
 */
package com.norravia.myads.impl.list.banner

import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.BugTrackerInterface
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.AdStatus
import com.norravia.myads.impl.MyAd
import com.norravia.myads.impl.list.banner.salary.SalaryIncreaseMarkets
import com.norravia.myads.impl.list.banner.vassuggester.VasSuggesterDatastore
import com.norravia.myads.impl.list.banner.vassuggester.VasSuggesterType
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.preferences.MyAdsPreferences
import com.norravia.myads.impl.utils.TimeProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import pl.norravia.android.util.iso8601toDate

@Suppress("TooManyFunctions")
internal class BannerManager @Inject constructor(
    private val vasSuggesterDatastore: VasSuggesterDatastore,
    private val bugTracker: BugTrackerInterface,
    private val preferences: MyAdsPreferences,
    private val timeProvider: TimeProvider,
    @Named("country_code") private val countryCode: String,
    private val experimentHelper: ExperimentHelper
) {
    /**
     * Number of salary banners returned since the last reset; hasAddSalary stops offering them
     * once this reaches MAX_SALARY_BANNERS (2).
     */
    private var shownSalaryBanners: Int = 0

    private suspend fun hasAddSalary(ad: MyAd): Boolean {
        val hasNoSalary = (ad.salary == null && ad.salaryPortugal == null)
        // If stats failed to load, this is false and no salary banner is shown; with the limit of
        // 3, an ad with 2 conversations passes.
        val hasFewConversations = ad.stats.loadedSuccessfully && ad.stats.conversations < SALARY_BANNER_MIN_SE
        // Elapsed milliseconds must exceed 86,400,000, so an ad activated exactly one day ago does
        // not yet qualify.
        val isOlderThanOneDay = (timeProvider.now() - iso8601toDate(ad.activatedAt).time) > SALARY_BANNER_MIN_DAYS_OLD

        return if (ad.status == AdStatus.Active &&
            ad.isJob() &&
            shownSalaryBanners < MAX_SALARY_BANNERS &&
            isOlderThanOneDay &&
            hasFewConversations &&
            hasNoSalary
        ) {
            // The preference is read only after every local condition holds.
            preferences.showAddSalaryBanner()
        } else {
            false
        }
    }

    private fun hasExtend(
        ad: MyAd,
        actions: List<MyAdModel.ActionDefinition>
    ) = when (ad.status) {
        // Only active ads whose action list contains EXTEND qualify; other statuses ignore the
        // actions.
        AdStatus.Active -> actions.any { it.type == ActionType.EXTEND }
        else -> false
    }

    private fun hasRepostingError(ad: MyAd) = when (ad.status) {
        // Unpaid or finished ads qualify only when a reposting status exists and reports failure.
        AdStatus.Unpaid, AdStatus.Finished ->
            ad.repostingStatus != null && !ad.repostingStatus.success
        else -> false
    }

    private suspend fun hasVasSuggester(ad: MyAd): Boolean {
        if (ad.status != AdStatus.Active || ad.vasSuggester == null || ad.isPromoted()) return false
        // Ads in the experiment's job categories only get the banner in the B variant
        if (isEligibleForVasSuggesterJobsExperiment(countryCode, ad) &&
            !experimentHelper.isBVariantOfABExperiment("OLXEU-41102")
        ) return false
        // Any dismissed entry with this ad's id hides the banner for good.
        return vasSuggesterDatastore.getDismissedVasSuggesterEntries().none {
            it.adId == ad.id
        }
    }

    suspend fun getBanner(
        ad: MyAd,
        actions: List<MyAdModel.ActionDefinition>
    ): Banner? {
        // The order sets priority: an active ad offering EXTEND never reaches the salary check, so
        // the counter is not spent on it.
        if (hasExtend(ad, actions)) {
            return Banner.Extend(ad.daysToExpire)
        } else if (hasAddSalary(ad)) {
            shownSalaryBanners++
            return Banner.Salary(SalaryIncreaseMarkets.getUpliftByCountryCode(countryCode))
        } else if (hasVasSuggester(ad)) {
            // A null or unrecognised suggester type is logged and yields null. The reposting check
            // is never tried here, though it needs Unpaid or Finished while this branch needs
            // Active.
            return ad.vasSuggester?.let { vasSuggester ->
                vasSuggester.type?.let {
                    VasSuggesterType.fromString(it)?.let { vasSuggesterType ->
                        Banner.VasSuggester(vasSuggesterType, vasSuggester.maxPercentageViewUplift)
                    }
                }
            } ?: run {
                bugTracker.log("Invalid VasSuggester type: ${ad.vasSuggester?.type}")
                null
            }
        } else if (hasRepostingError(ad)) {
            return ad.repostingStatus?.let { Banner.Reposting(it.message) }
        }
        return null
    }

    /**
     * Resets the count so two more salary banners can be shown.
     */
    fun reset() {
        shownSalaryBanners = 0
    }

    companion object {
        private const val COUNTRY_CODE_PL = "pl"
        private const val MAX_SALARY_BANNERS = 2
        private const val SALARY_BANNER_MIN_SE = 3

        private val SALARY_BANNER_MIN_DAYS_OLD = TimeUnit.DAYS.toMillis(1)

        private val EXPERIMENT_JOBS_CATEGORY_IDS =
            setOf(1447, 1437, 2445, 2507, 3902, 1443, 1797, 65, 1481, 1421, 1449)

        /**
         * True only for country code "pl" when any of the ad's category ids is in the set.
         */
        fun isEligibleForVasSuggesterJobsExperiment(countryCode: String, ad: MyAd): Boolean {
            return when (countryCode) {
                COUNTRY_CODE_PL -> ad.categories.any { EXPERIMENT_JOBS_CATEGORY_IDS.contains(it.id) }
                else -> false
            }
        }
    }
}
