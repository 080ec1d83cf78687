/*
 * Shows a success screen after a seller confirms a delivery transaction. It binds the view model,
 * the waybill's tracking number and a conversation-exists flag into a data-bound layout, and wires
 * two buttons to click handlers. The chat button logs an event, then opens a conversation for the
 * transaction's ad and buyer. The done button logs an event, then closes the screen. Every event
 * carries the ad id from trackingData.
 */
package com.norravia.delivery.ro.confirmation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.norravia.common.util.Tracker
import com.norravia.databinding.setContentViewDataBinding
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.impl.databinding.ActivityConfirmationSuccessBinding
import com.syletia.chat.ChatConversationContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Deferred

@AndroidEntryPoint
class ConfirmationSuccessActivity : Hilt_ConfirmationSuccessActivity() {

    @Inject
    lateinit var tracker: Tracker

    private val viewModel: ConfirmationSuccessViewModel by viewModels()

    /**
     * Built on first use and then reused; adding entries with + makes a new map and leaves this
     * one unchanged.
     */
    private val trackingData by lazy {
        mapOf("ad_id" to viewModel.transaction.ad.id)
    }

    /**
     * Throws IllegalStateException when the extra is missing or is not a Transaction.
     */
    val transaction: Transaction
        get() = checkNotNull(intent.getSerializableExtra(EXTRA_TRANSACTION) as? Transaction)

    // A failed deferred is swallowed, so the LiveData then never emits.
    private fun <T> asLiveData(deferred: Deferred<out T>): LiveData<T> = liveData {
        runCatching { emit(deferred.await()) }
    }

    private fun trackAndLaunchConversation() {
        tracker.trackEvent(
            "delivery_chat_click",
            trackingData + ("touch_point_button" to "write to the buyer")
        )

        val params = ChatConversationContract.Params(
            adId = viewModel.transaction.ad.id,
            buyerId = viewModel.transaction.buyer.id
        )
        startActivity(ChatConversationContract.createIntent(this, params))
    }

    private fun trackDoneAndFinish() {
        tracker.trackEvent(
            "delivery_seller_confirmation_success_page_click",
            trackingData + mapOf("touch_point_button" to "confirm_success_done_btn")
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(ActivityConfirmationSuccessBinding::inflate) {
            viewModel = this@ConfirmationSuccessActivity.viewModel
            // Emits the tracking number once the waybill deferred completes.
            waybillNumber = asLiveData(this@ConfirmationSuccessActivity.viewModel.waybill).map { it.trackingNumber }
            conversationExists = asLiveData(this@ConfirmationSuccessActivity.viewModel.conversationExists)
            onConversationClicked = ::trackAndLaunchConversation
            onDoneClicked = ::trackDoneAndFinish
        }
        // A null bundle means a fresh start, so recreating the screen from saved state does not
        // log the page view again.
        if (savedInstanceState == null) {
            tracker.trackEvent("delivery_seller_confirmation_success_page", trackingData)
        }
    }

    companion object {
        const val EXTRA_TRANSACTION = "transaction"
    }
}
