/*
 * Runs a multi-step seller confirmation flow for the transaction passed in the launching intent.
 * The view model owns the current step, and the activity shows one fragment per step, a title for
 * it and a subtitle naming the next step. Forward, back and cancel actions are tracked and then
 * handed to the view model. onCreate binds the layout, starts the view model's async work, then
 * launches coroutines that wait for submission results and for an irrecoverable failure, and
 * finally observes step changes to swap fragments. A successful submission closes this screen and
 * opens the success screen with the same transaction.
 */
package com.norravia.delivery.ro.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.norravia.common.util.Tracker
import com.norravia.databinding.setContentViewDataBinding
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step
import com.norravia.delivery.ro.ext.withPrevious
import com.norravia.delivery.ro.impl.R
import com.norravia.delivery.ro.impl.databinding.ActivityConfirmationFlowBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmationFlowActivity : Hilt_ConfirmationFlowActivity() {

    private val viewModel: ConfirmationFlowViewModel by viewModels()

    /**
     * Read from the intent on every access; the cast throws if the extra is missing or is not a
     * Transaction.
     */
    val transaction: Transaction
        get() = intent.getSerializableExtra(EXTRA_TRANSACTION) as Transaction

    @Inject
    lateinit var tracker: Tracker

    /**
     * Used for both the toolbar title of the current step and, through the subtitle, the title of
     * the next step.
     */
    private fun getTitleForStep(step: Step): Int =
        when (step) {
            Step.PersonalDetails -> com.norravia.ui.R.string.delivery_ro_confirmation_personal_details_title
            Step.PayoutMethod -> com.norravia.ui.R.string.delivery_ro_confirmation_payout_method_title
            Step.TimeSlot -> com.norravia.ui.R.string.delivery_ro_confirmation_time_slot_title
            Step.Summary -> com.norravia.ui.R.string.delivery_ro_confirmation_summary_title
        }

    /**
     * Reached from the cancel button and from back navigation when the view model cannot go back;
     * only the positive answer finishes the activity, and each of the three clicks sends its own
     * event.
     */
    private fun showCancellationConfirmationDialog() {

        tracker.trackEvent(
            name = "delivery_seller_cancel_click",
            "ad_id" to transaction.ad.id
        )

        AlertDialog.Builder(this)
            .setMessage("Message pending")
            .setPositiveButton(com.norravia.ui.R.string.yes) { _, _ ->
                tracker.trackEvent(
                    name = "delivery_seller_cancel_confirm_click",
                    "ad_id" to transaction.ad.id
                )
                finish()
            }
            .setNegativeButton(com.norravia.ui.R.string.no) { _, _ ->
                tracker.trackEvent("delivery_seller_abort_click", "ad_id" to transaction.ad.id)
            }
            .show()
    }

    private fun switchFragmentsOnStepChanges() {
        // distinctUntilChanged keeps a repeated step from rebuilding its fragment, and
        // withPrevious pairs each step with the one before it so the transition direction can be
        // chosen.
        viewModel.currentStep.distinctUntilChanged().withPrevious.observe(this) { (previousStep, currentStep) ->
            if (currentStep == null) {
                // A null step has no fragment to show, so it is treated as a programming error
                // rather than skipped.
                throw IllegalArgumentException("currentStep shouldn't be set to null")
            }

            val newStepFragment = when (currentStep) {
                Step.PersonalDetails -> PersonalDetailsFragment()
                Step.PayoutMethod -> PayoutMethodFragment()
                Step.TimeSlot -> FanCourierTimeSlotFragment()
                Step.Summary -> SummaryFragment()
            }

            supportFragmentManager.beginTransaction().apply {
                // The first emission has no previous step, so the first fragment appears without a
                // transition.
                if (previousStep != null) {
                    // Direction comes from enum ordinals: going from ordinal 1 to 2 uses the open
                    // transition, going from 2 to 1 uses the close one.
                    val stepSwitchAnimation = if (currentStep.ordinal > previousStep.ordinal) {
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    } else {
                        FragmentTransaction.TRANSIT_FRAGMENT_CLOSE
                    }
                    setTransition(stepSwitchAnimation)
                }
                // commitNow applies the replacement synchronously, so the container matches the
                // step before the observer returns.
                replace(R.id.fragment_container, newStepFragment)
            }.commitNow()
        }
    }

    private fun trackAndGoForward() {
        // The event is picked from the step being left, so it must be read before goForward
        // changes the step.
        val tealiumEvent = when (viewModel.currentStep.value) {
            null -> null
            Step.PersonalDetails -> "delivery_seller_confirmation_submit"
            Step.PayoutMethod -> "delivery_seller_payment_click"
            Step.TimeSlot -> "delivery_seller_pkp_date_time_confirm"
            Step.Summary -> "delivery_seller_conf_summary_click"
        }

        if (tealiumEvent != null) {
            tracker.trackEvent(tealiumEvent, "ad_id" to transaction.ad.id)
        }

        viewModel.goForward()
    }

    private fun watchForIrrecoverableFailure() {
        // await suspends until the view model reports a failure, so only the first failure is
        // handled and shown.
        lifecycleScope.launchWhenStarted {
            val errorMessageId = when (viewModel.irrecoverableFailure.await()) {
                ConfirmationFlowViewModelApi.IrrecoverableFailure.AlreadyRejected ->
                    com.norravia.ui.R.string.delivery_ro_confirmation_error_already_rejected
                ConfirmationFlowViewModelApi.IrrecoverableFailure.AlreadyExpired ->
                    com.norravia.ui.R.string.delivery_ro_confirmation_error_already_expired
            }

            val dialogView = layoutInflater
                .inflate(R.layout.dialog_confirmation_error, null, false)
            dialogView.findViewById<TextView>(android.R.id.text1).setText(errorMessageId)
            // The dialog is not cancelable, so its own button is the only way out, and any
            // dismissal finishes the activity.
            val dialog = AlertDialog.Builder(this@ConfirmationFlowActivity)
                .setView(dialogView)
                .setCancelable(false)
                .setOnDismissListener { finish() }
                .show()
            dialogView.findViewById<View>(android.R.id.button1).setOnClickListener { dialog.dismiss() }
        }
    }

    private fun watchForSubmissionResults() {
        lifecycleScope.launchWhenStarted {
            // Iterates every result the view model sends while the activity is started, handling
            // each in turn.
            for (result in viewModel.finalizeResults) {
                when (result) {
                    ConfirmationFlowViewModelApi.SubmissionResult.Success -> {
                        // The success screen receives the same transaction extra this activity was
                        // started with.
                        finish()
                        startActivity(
                            Intent(this@ConfirmationFlowActivity, ConfirmationSuccessActivity::class.java)
                                .putExtra(EXTRA_TRANSACTION, transaction)
                        )
                    }
                    // The user stays on the current step and can try the action again after
                    // closing the dialog.
                    ConfirmationFlowViewModelApi.SubmissionResult.RecoverableFailure -> {
                        AlertDialog.Builder(this@ConfirmationFlowActivity)
                            .setMessage(com.norravia.ui.R.string.delivery_unknown_error_try_again)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while a finalize submission is running; a null value counts as
        // not submitting.
        if (viewModel.submittingFinalize.value != true) {
            tracker.trackEvent("delivery_seller_goback_click", "ad_id" to transaction.ad.id)

            // goBack returns false when there is no earlier step to return to, and the press then
            // asks to cancel the flow.
            if (viewModel.goBack().not()) {
                // if we couldn't go back, confirm cancellation
                showCancellationConfirmationDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(ActivityConfirmationFlowBinding::inflate) {
            viewModel = this@ConfirmationFlowActivity.viewModel
            goForward = { trackAndGoForward() }
            // Title and subtitle are mapped from the same step LiveData, so both update together;
            // the subtitle is null when the step has no next step.
            titleText = this@ConfirmationFlowActivity.viewModel.currentStep.map { step ->
                step?.let { getString(getTitleForStep(it)) }
            }
            subtitleText = this@ConfirmationFlowActivity.viewModel.currentStep.map { step ->
                step?.nextStep?.let {
                    getString(com.norravia.ui.R.string.delivery_ro_purchase_next_step, getString(getTitleForStep(it)))
                }
            }
            onNavigationIconClick = { onBackPressed() }
            onCancelClick = { showCancellationConfirmationDialog() }
        }

        // The watchers are launched after the view model starts its async work, and fragment
        // switching is observed last.
        viewModel.onCreateAsync()
        watchForSubmissionResults()
        watchForIrrecoverableFailure()
        switchFragmentsOnStepChanges()
    }

    companion object {
        const val EXTRA_TRANSACTION = "transaction"
    }
}
