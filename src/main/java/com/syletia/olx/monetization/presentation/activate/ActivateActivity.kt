/*
 * Shows an ad's activation. It loads the activation by ad id, then renders the ad's title and
 * whether the ad is active, free or needs a fee. When a fee is due, a pay button swaps in
 * PayFragment for the fee's product. A user who is not logged in is sent to login instead. The
 * Compose content reads two snapshot-state fields, so it recomposes when the load sets them.
 */
package com.syletia.olx.monetization.presentation.activate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.norravia.actions.Actions
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.presentation.pricings.PayFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.velvolin.helpers.managers.UserManager
import com.norravia.ui.R as UiR

/** Activating an ad that waits for its payment: what it takes, and paying for it. */
@AndroidEntryPoint
class ActivateActivity : Hilt_ActivateActivity() {

    /**
     * This field is set by injection inside super.onCreate, so it is ready in the onCreate body
     * below.
     */
    @Inject
    lateinit var api: MonetizationApi

    /**
     * It stays null until the load succeeds.
     */
    private var activation by mutableStateOf<MonetizationApi.Activation?>(null)
    /**
     * It is set only on a failed load, and always to the same not-found text rather than the
     * exception's message.
     */
    private var error by mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a login, the activity redirects and returns before any layout is set or any load
        // starts.
        if (!UserManager.isLoggedIn()) {
            startActivity(Actions.openLogin(this))
            finish()
            return
        }
        setContentView(R.layout.monetization_activate_activity)
        // The info view is shown only while the back stack is empty, so popping PayFragment brings
        // it back.
        supportFragmentManager.addOnBackStackChangedListener {
            findViewById<ComposeView>(R.id.activateInfo).isVisible = supportFragmentManager.backStackEntryCount == 0
        }
        setTitle(UiR.string.multipay_activate_title)
        // A missing extra gives 0, and that value is still sent to getActivation.
        val adId = intent.getIntExtra(EXTRA_AD_ID, 0)
        findViewById<ComposeView>(R.id.activateInfo).withOlxTheme {
            Column(Modifier.padding(16.dp)) {
                error?.let { Text(it) }
                activation?.let { activation ->
                    Text(activation.ad.adTitle.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    val fee = activation.listingFee
                    // The order of the branches matters: an active ad shows the active text even
                    // if a fee is present, and a null fee means the ad is free.
                    when {
                        activation.status == STATUS_ACTIVE -> Text(stringResource(UiR.string.multipay_activate_active))
                        fee == null -> Text(stringResource(UiR.string.multipay_activate_free))
                        else -> {
                            // The price uses the default locale with at least two decimals; for
                            // example, 10.5 becomes "10.50", and the default maximum of three
                            // decimals keeps 10.125 as is.
                            Text(stringResource(UiR.string.multipay_activate_fee, fee.label, NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2 }.format(fee.price) + " " + activation.currency))
                            Button(onClick = { pay(adId, fee.productId) }, modifier = Modifier.padding(top = 8.dp)) {
                                Text(stringResource(UiR.string.multipay_activate_pay))
                            }
                        }
                    }
                }
            }
        }
        // lifecycleScope cancels the load when the activity is destroyed. safeIOCall does the I/O
        // off the main thread, and the state fields are then set back on the main dispatcher.
        lifecycleScope.launch {
            safeIOCall { api.getActivation(adId) }
                .onSuccess { activation = it }
                .onFailure { error = getString(UiR.string.multipay_activate_not_found) }
        }
    }

    private fun pay(adId: Int, productId: String) {
        // The view is hidden at once, because the back-stack listener only runs after the
        // transaction commits.
        findViewById<ComposeView>(R.id.activateInfo).isVisible = false
        // addToBackStack lets the back button return to the info view, since the listener then
        // shows it again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, PayFragment.newInstance(listOf(productId), adId = adId))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val EXTRA_AD_ID = "ad_id"
        private const val STATUS_ACTIVE = "active"

        /**
         * The extra's key is private, so callers pass the ad id through this method.
         */
        fun startActivateActivity(activity: Activity, adId: Int) {
            activity.startActivity(Intent(activity, ActivateActivity::class.java).putExtra(EXTRA_AD_ID, adId))
        }
    }
}
