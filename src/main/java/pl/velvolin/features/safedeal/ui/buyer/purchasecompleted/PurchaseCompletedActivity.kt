/*
 * Shows the success screen after a delivery purchase, built from an ad and an optional session
 * that the companion's startActivity puts in the intent extras. onCreate inflates the binding and
 * calls init, which logs the pageview, fills in the texts and wires the buttons. It then calls
 * setupChatContactBar, which embeds the contact form. Both the close button and back open the
 * homepage and finish this screen. The check button opens the transaction details only when the
 * session carries a transaction.
 */
package pl.velvolin.features.safedeal.ui.buyer.purchasecompleted

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.ad
import com.norravia.common.tracker.adSellWithDelivery
import com.norravia.common.util.Tracker
import com.norravia.databinding.setHtmlText
import com.norravia.ui.R
import com.syletia.olx.contact.ContactFormFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlin.LazyThreadSafetyMode

import pl.norravia.cee.databinding.ActivityDeliveryPurchaseCompletedBinding
import pl.velvolin.features.safedeal.domain.model.SessionModel
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.tracking.shippingMethod
import pl.velvolin.features.safedeal.tracking.takeRate
import pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity

@AndroidEntryPoint
class PurchaseCompletedActivity : Hilt_PurchaseCompletedActivity() {

    companion object {
        private const val EXTRA_SESSION = "PurchaseCompletedActivity._session"
        private const val EXTRA_AD = "PurchaseCompletedActivity.ad"

        /**
         * Session may be null: the screen then hides the card payment row and the check button
         * does nothing. Ad must be present, since reading it later throws if it is missing.
         */
        fun startActivity(context: Context, model: SessionModel?, ad: Ad) {
            val starter = Intent(context, PurchaseCompletedActivity::class.java).apply {
                putExtra(EXTRA_SESSION, model)
                putExtra(EXTRA_AD, ad)
            }
            context.startActivity(starter)
        }
    }

    @Inject
    @JvmField
    @Named("DELIVERY_AVAILABLE")
    var deliveryAvailable: Boolean = false

    @Inject lateinit var tracker: Tracker

    /**
     * requireNotNull throws IllegalArgumentException on first access if the extra is missing; NONE
     * skips synchronization, so every access must stay on one thread.
     */
    private val ad: Ad by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(intent.getParcelableExtra<Ad>(EXTRA_AD))
    }

    private val session by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<SessionModel>(EXTRA_SESSION) }

    private val binding: ActivityDeliveryPurchaseCompletedBinding by
    lazy(LazyThreadSafetyMode.NONE) { ActivityDeliveryPurchaseCompletedBinding.inflate(layoutInflater) }

    /**
     * Logging the pageview only when savedInstanceState is null stops a recreated activity, for
     * example after rotation, from counting the page again.
     */
    private fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            tracker.pageview("delivery_purchase_success_page") {
                ad(ad)
                shippingMethod(session?.transaction?.sender?.shippingMethod)
                takeRate(session?.transaction)
            }
        }
        binding.run {
            acceptDeliveryText.setHtmlText(getString(R.string.delivery_ua_purchase_success_item_1_text))
            moneyText.setHtmlText(getString(R.string.delivery_ua_purchase_success_item_2_text))

            // Example: a recipient paying by CREDIT_CARD sees the money icon and text; any other
            // method, or a null session or transaction, hides both.
            val creditCardPayment = session?.transaction?.recipient?.paymentMethod ==
                    Transaction.PaymentMethod.CREDIT_CARD
            moneyIcon.isVisible = creditCardPayment
            moneyText.isVisible = creditCardPayment

            closeBtn.setOnClickListener { openHomepage() }
            checkPurchase.setOnClickListener { showTransaction() }
            // The callback is tied to this activity's lifecycle, so back does the same as the
            // close button instead of simply popping this screen.
            onBackPressedDispatcher.addCallback(this@PurchaseCompletedActivity) {
                openHomepage()
            }
        }
    }

    private fun openHomepage() {
        startActivity(Actions.homepageOpen(this, true))
        finish()
    }

    private fun setupChatContactBar() {
        // The listener is registered before the fragment is committed, so a result can't be
        // missed; tracking runs only when the message-sent flag is true.
        supportFragmentManager.setFragmentResultListener(
            "request_contact_form", this
        ) { _, bundle ->
            val messageSent =
                bundle.getBoolean("result_contact_form_message_sent")
            if (messageSent) {
                trackChatReply()
            }
        }
        val fragment = ContactFormFragment.newInstance(ad, ad.id, null, null, false, false)
        supportFragmentManager.commit {
            replace(pl.norravia.cee.R.id.contactFormContainer, fragment, "ContactFormFragment")
        }
        // launchWhenResumed waits until the fragment is resumed, so showChatInput runs once its
        // view exists.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showChatInput()
        }
    }

    private fun showTransaction() {
        // With a transaction, CLEAR_TOP plus SINGLE_TOP reuses a details activity already on the
        // stack, the check is tracked, and this screen finishes.
        session?.transaction?.let {
            startActivity(
                TransactionDetailsActivity.buildIntent(this, it.id, it.ad.id)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            tracker.event("delivery_order_check") {
                ad(ad)
            }
            finish()
        }
    }

    private fun trackChatReply() {
        tracker.event("reply_chat_sent") {
            ad(ad)
            adSellWithDelivery(ad, deliveryAvailable)
            touchPointPage("delivery_purchase_success_page")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated lazily here, so init, which runs after this, works on the same
        // views that were set as the content.
        setContentView(binding.root)
        init(savedInstanceState)
        setupChatContactBar()
    }
}
