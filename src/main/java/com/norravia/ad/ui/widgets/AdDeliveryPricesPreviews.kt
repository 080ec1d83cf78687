/*
 * Helpers for the cost box: a shimmering placeholder shown while costs load, and preview plumbing
 * that draws AdDeliveryPrices in a fixed state. The parameter provider yields three states:
 * loading, success with sample figures, and failure. PreviewAdDeliveryPricesViewModel holds the
 * given state in a flow that never changes. The two internal preview entry points differ only in
 * whether the service fee is shown as the safety package.
 */
package com.norravia.ad.ui.widgets

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.Ad
import com.norravia.delivery.checkout.FormattedAdCosts
import com.norravia.design.components.getMaxWidthInPx
import com.norravia.design.components.shimmerBrush
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The shimmering box that stands for the costs while they load. */
@Composable
internal fun BoxWithConstraintsScope.loadingPlaceholder() {
    // Clipping comes before the background, so the shimmer is drawn inside the rounded 4 dp
    // corners. The brush is sized from the maximum width in pixels.
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(4.dp))
            .background(brush = shimmerBrush(getMaxWidthInPx()))
    )
}

internal class FormattedCostsStateParameterProvider : PreviewParameterProvider<FormattedCostsState> {
    /**
     * The sample figures add up: 123,45 plus 9,99 gives the 133,44 shown as the total minus
     * delivery.
     */
    override val values = sequenceOf(
        FormattedCostsState.Loading,
        FormattedCostsState.Success(
            FormattedAdCosts(
                itemPrice = "123,45 zł",
                serviceFee = "9,99 zł",
                totalPriceMinusDelivery = "133,44 zł",
                deliveryPrice = FormattedAdCosts.DeliveryPrice("8,99 zł"),
            )
        ),
        FormattedCostsState.Failure,
    )
}

private class PreviewAdDeliveryPricesViewModel(state: FormattedCostsState) : AdDeliveryPricesViewModel {
    override val formattedCostsState: StateFlow<FormattedCostsState> = MutableStateFlow(state)
    /**
     * loadPrices does nothing, so the state passed in stays on screen.
     */
    override fun loadPrices(adId: String) = Unit
}

@Composable
internal fun PreviewContent(state: FormattedCostsState) = PreviewContent(state, renameServiceFeeToSafetyPackage = false)

@Composable
internal fun PreviewSafetyPackageFeatureFlagContent(state: FormattedCostsState) =
    PreviewContent(state, renameServiceFeeToSafetyPackage = true)

@Composable
private fun PreviewContent(state: FormattedCostsState, renameServiceFeeToSafetyPackage: Boolean) {
    // A fixed ad with id 1 and no-op callbacks, with the banner forced on so every preview shows
    // it.
    AdDeliveryPrices(
        ad = Ad(id = "1"),
        onDeliveryCostInfoClick = {},
        checkoutWasReportedNotAvailableAnymore = false,
        onClickSafeDealBannerLearnMore = {},
        viewModel = PreviewAdDeliveryPricesViewModel(state),
        renameServiceFeeToSafetyPackage = renameServiceFeeToSafetyPackage,
        showSafeDealBanner = true,
    )
}
