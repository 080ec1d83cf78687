/*
 * Reads the seller's id, UUID and starting tab from the launching intent, then hands them with
 * callbacks to UserAdsScreen inside withOlxTheme. Back finishes the activity, share sends the
 * profile link through a chooser, and tapping an ad opens it. The ratings content comes from the
 * RatingComposablesFactory that the Hilt base class injects before onCreate.
 */
package com.norravia.listing.userads

import android.os.Bundle
import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad
import com.norravia.common.util.IntentOpenHelper
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.listing.userads.compose.UserAdsScreen
import com.norravia.listing.userads.compose.UserAdsTab
import com.norravia.listing.userads.response.UserProfile
import com.norravia.sellerreputation.RatingComposablesFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A private seller's page: their profile over the tabs of their ads and, where the seller has a
 * UUID, the ratings they received. Without a "userId" extra it closes at once.
 */
@AndroidEntryPoint
class UserAdsActivity : Hilt_UserAdsActivity() {

    @Inject
    lateinit var ratingComposablesFactory: RatingComposablesFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id key is the shared constant from UserAdsViewModel; the UUID and tab keys below are
        // private to this class.
        val userId = intent.getStringExtra(UserAdsViewModel.EXTRA_USER_ID)
        if (userId == null) {
            // The return is needed because finish does not stop this method. Without it, the
            // screen would be composed with a null id.
            finish()
            return
        }
        val userUUID = intent.getStringExtra(EXTRA_USER_UUID)
        // The ratings tab opens first only when the extra is true; a missing extra defaults to the
        // ads tab.
        val initialTab = if (intent.getBooleanExtra(EXTRA_SHOW_RATINGS, false)) UserAdsTab.RATINGS else UserAdsTab.ADS
        withOlxTheme {
            // ratingContent is null when there is no UUID. With a UUID, it draws the ratings
            // received for that UUID.
            UserAdsScreen(
                userUUID = userUUID,
                userID = userId,
                initialTab = initialTab,
                ratingComposablesFactory = ratingComposablesFactory,
                ratingContent = userUUID?.let { uuid -> { ratingComposablesFactory.GetSellerReceivedRatings(uuid) } },
                onBackClick = ::finish,
                onShareClick = ::shareProfile,
                onAdClick = ::openAd,
                onTabChanged = {},
            )
        }
    }

    private fun shareProfile(userProfile: UserProfile) {
        // A profile without a URL shares nothing.
        val link = userProfile.url ?: return
        startActivity(
            IntentOpenHelper.generateShareTextWithChooser(
                activity = this,
                title = userProfile.name.orEmpty(),
                link = link,
            )
        )
    }

    private fun openAd(ad: Ad) {
        startActivity(Actions.singleAdOpen(this, ad.id, false))
    }

    companion object {
        /**
         * Intent keys read in onCreate; a launching intent must use the same strings.
         */
        private const val EXTRA_USER_UUID = "userUUID"
        private const val EXTRA_SHOW_RATINGS = "userAdsShowRatings"
    }
}
