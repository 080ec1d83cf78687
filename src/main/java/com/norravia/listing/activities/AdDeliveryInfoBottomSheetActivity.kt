/*
 * Reads a FormattedAdCosts from the starting intent, which createIntent puts under a private key,
 * and closes at once when it is missing. Otherwise it fills the screen with a dimmed, tappable box
 * that finishes the activity and puts the costs sheet at its bottom edge. The sheet swallows its
 * own taps and offers a close button that also finishes. Each cost row is left out where its value
 * is null.
 */
package com.norravia.listing.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import com.norravia.delivery.checkout.FormattedAdCosts
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A sheet over the screen below that breaks the costs of buying an ad with delivery down: the
 * item, the buyer's fee, their sum and the delivery. A tap outside the sheet closes it.
 */
@AndroidEntryPoint
class AdDeliveryInfoBottomSheetActivity : Hilt_AdDeliveryInfoBottomSheetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class-taking IntentCompat call reads the parcelable the same way on every API level.
        // It returns null when the extra is absent or is of another type.
        val costs = IntentCompat.getParcelableExtra(intent, EXTRA_COSTS, FormattedAdCosts::class.java)
        // With no costs there is nothing to draw, so the activity finishes and returns before any
        // content is set. This is what happens to an intent not built by createIntent.
        if (costs == null) {
            finish()
            return
        }
        withOlxTheme {
            // A black scrim at SCRIM_ALPHA (0.4, so 40% opaque) covers the screen below, and a tap
            // on it finishes the activity. BottomCenter alignment pins the sheet to the bottom
            // edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = SCRIM_ALPHA))
                    .clickable(onClick = ::finish),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Both ways out, the scrim tap and the close button, call the same finish.
                DeliveryCostsSheet(costs = costs, onClose = ::finish)
            }
        }
    }

    companion object {
        /**
         * The key is private, so createIntent is the only way to fill it, and onCreate reads the
         * same key back.
         */
        private const val EXTRA_COSTS = "formatted_ad_costs"
        private const val SCRIM_ALPHA = 0.4f

        /**
         * Builds an explicit intent for this activity with the costs attached; FormattedAdCosts
         * must be Parcelable for putExtra to take it.
         */
        fun createIntent(context: Context, costs: FormattedAdCosts): Intent =
            Intent(context, AdDeliveryInfoBottomSheetActivity::class.java).putExtra(EXTRA_COSTS, costs)
    }
}

@Composable
private fun DeliveryCostsSheet(costs: FormattedAdCosts, onClose: () -> Unit) {
    // Spans the full width with 16 dp rounded top corners, so the sheet reads as attached to the
    // bottom edge. Rows are spaced 8 dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Taps on the sheet stay on it, so only those outside it close the sheet.
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
            .background(tokens.global.backgroundGlobalPrimary, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.ad_page_checkout_price_breakdown_sheet_title), style = p1.bold())
        CostRow(stringResource(R.string.ad_page_price_item_only), costs.itemPrice)
        CostRow(stringResource(R.string.delivery_info_service_fee), costs.serviceFee)
        Divider()
        CostRow(stringResource(R.string.delivery_info_total), costs.totalPriceMinusDelivery)
        // The delivery row uses deliveryPrice?.finalPrice, so a null deliveryPrice hides this row
        // as well.
        CostRow(stringResource(R.string.ad_page_checkout_price_summary), costs.deliveryPrice?.finalPrice)
        Text(stringResource(R.string.delivery_info_protection), style = p3, color = tokens.text.textGlobalSecondary)
        TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.delivery_info_close))
        }
    }
}

/**
 * Puts the label at the left and the bold value at the right, pushed apart by SpaceBetween.
 */
@Composable
private fun CostRow(label: String, value: String?) {
    // A cost that the service didn't give leaves its row out.
    if (value == null) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = p3)
        Text(value, style = p3.bold())
    }
}
