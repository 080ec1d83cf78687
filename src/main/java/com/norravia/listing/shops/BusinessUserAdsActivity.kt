/*
 * Shows a seller's shop for the "userId" passed in the intent extras, and closes at once if that
 * extra is missing. When the experiment flag is on, it renders ShopScreen with Compose and wires
 * its call button to a contact dialog. Otherwise, on first creation only, it adds a ShopFragment,
 * passing the optional "userUUID" and an initial tab taken from the "userAdsShowRatings" extra.
 * The toolbar home item closes the screen.
 */
package com.norravia.listing.shops

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.ad.phone.ContactDialogTrackingNames
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.SharedActionProviderMemoryLeakHack
import com.norravia.listing.shops.ui.ShopScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows [ShopFragment]
 *
 */
@AndroidEntryPoint
class BusinessUserAdsActivity : Hilt_BusinessUserAdsActivity() {

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    private fun loadFragment(userId: String) {
        val userUUID = intent.extras?.getString("userUUID")
        // Comparing with true turns a missing extras bundle (null) into false rather than a
        // nullable Boolean.
        val showRatingsTab = intent.extras?.getBoolean("userAdsShowRatings") == true
        val fragment = ShopFragment.newInstance(
            userId,
            userUUID,
            mapInitialTab(showRatingsTab)
        )

        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        // The fragment goes straight into the window's content container under a fixed tag, so it
        // can be found again by that tag.
        fragmentTransaction.add(android.R.id.content, fragment, TAG_BUSINESS_USER_ADS_FRAGMENT)
        fragmentTransaction.commit()
    }

    /**
     * Only the ratings flag picks a tab; null leaves the starting tab to ShopFragment, since true
     * maps to RATINGS and false to nothing.
     */
    private fun mapInitialTab(showRatings: Boolean): ShopDetailsTabType? {
        return if (showRatings) {
            ShopDetailsTabType.RATINGS
        } else {
            null
        }
    }

    /**
     * Opens the contact dialog for the given numbers, with separate tracking names for the first
     * step, the call choice and the SMS choice.
     */
    private fun onCallButtonClick(phoneNumbers: List<String>) {
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            ContactDialogFragment.newInstance(
                ContactDialogFragment.Params(
                    phoneNumbers
                ),
                ContactDialogTrackingNames(
                    "olx_shop_seller_reply_phone_1step",
                    "olx_shop_seller_reply_phone_2step_call",
                    "olx_shop_seller_reply_phone_2step_sms"
                )
            ),
            "ContactDialogFragment"
        )
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userId = (intent.extras?.getString("userId"))
        if (userId == null) {
            finish()
        } else {
            if (experimentHelper.isFeatureFlagEnabled("BUY-4506")) {
                setContent {
                    ShopScreen(onCallButtonClick = ::onCallButtonClick)
                }
            } else if (savedInstanceState == null) {
                loadFragment(userId)
            }
        }
    }

    override fun onDestroy() {
        // The patch runs before super.onDestroy, while the activity is still being torn down.
        SharedActionProviderMemoryLeakHack().patch(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG_BUSINESS_USER_ADS_FRAGMENT = "BusinessUserAdsFragment"
    }
}
