/*
 * Draws the buy-options screen: a top bar whose back arrow runs onClick, the ad's title, then one
 * tappable row per way to buy. The checkout row is always there; the call and chat rows appear
 * only where the view model, reading the screen's extras, says so. The phone view model's state
 * drives the call row's spinner, and the checkout and call rows report their click to trackClick
 * before acting.
 */
package com.norravia.buyoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.ad.phone.AdPhoneViewModelImpl
import com.norravia.ad.phone.PhoneViewState
import com.norravia.delivery.checkout.CheckoutLauncher
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/**
 * The ways to buy the ad: with delivery through the checkout, and, where the seller takes them, by
 * calling or by chat. A checkout that can't start reports the error through [trackError].
 */
@Composable
internal fun BuyOptionsScreen(
    onClick: () -> Unit,
    trackError: () -> Unit,
    viewModel: BuyOptionsScreenViewModelImpl,
    adPhoneViewModel: AdPhoneViewModelImpl,
    checkoutLauncher: CheckoutLauncher,
    trackClick: (String) -> Unit,
    call: () -> Unit,
    launchChat: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Collected only while the lifecycle is at least started; it switches the call row into
    // loading while the phone state is Loading.
    val phoneState by adPhoneViewModel.phoneState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.buy_options_title)) },
                navigationIcon = {
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = tokens.global.backgroundGlobalPrimary,
                elevation = 0.dp,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        backgroundColor = tokens.global.backgroundGlobalPrimary,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(
                text = viewModel.ad.title,
                modifier = Modifier.padding(16.dp),
                style = p1.bold(),
            )
            // A tap tracks "buy_with_delivery_click" and then starts the checkout; a launch that
            // fails is reported through trackError.
            BuyOption(
                text = stringResource(R.string.buy_options_checkout),
                testTag = "buy_options_checkout",
            ) {
                trackClick("buy_with_delivery_click")
                checkoutLauncher.launch(onError = trackError)
            }
            if (viewModel.isPhoneAvailable) {
                // While the phone state is Loading, the row shows a spinner and ignores taps, so a
                // second tap can't start another call meanwhile.
                BuyOption(
                    text = stringResource(R.string.buy_options_call),
                    testTag = "buy_options_call",
                    loading = phoneState == PhoneViewState.Loading,
                ) {
                    trackClick("reply_phone_click")
                    call()
                }
            }
            if (viewModel.isChatAvailable) {
                // The chat row passes launchChat as its click unchanged.
                BuyOption(
                    text = stringResource(R.string.buy_options_chat),
                    testTag = "buy_options_chat",
                    onClick = launchChat,
                )
            }
        }
    }
}

/**
 * One full-width row with a divider under it; the divider stays while loading, so the list keeps
 * its separators when the label turns into a spinner.
 */
@Composable
private fun BuyOption(
    text: String,
    testTag: String,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // clickable is turned off while loading, so taps on the spinner do nothing; testTag lets UI
    // tests find the row by the name passed in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag)
            .clickable(enabled = !loading, onClick = onClick)
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else {
            Text(text = text, modifier = Modifier.padding(16.dp), style = p3, color = tokens.text.textGlobalPrimary)
        }
        Divider()
    }
}
