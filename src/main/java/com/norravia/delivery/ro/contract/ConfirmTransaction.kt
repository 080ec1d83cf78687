/*
 * Starts the seller confirmation flow for a transaction and reports back only whether that flow
 * ended with an OK result.
 */
package com.norravia.delivery.ro.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.confirmation.ConfirmationFlowActivity

@StabilityInferred(parameters = 1)
internal object ConfirmTransaction : ActivityResultContract<Transaction, Boolean>() {
    override fun createIntent(context: Context, input: Transaction): Intent {
        return Intent(context, ConfirmationFlowActivity::class.java)
            .putExtra("transaction", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The returned intent is ignored, and any code other than RESULT_OK, including a cancelled
        // flow, yields false.
        return resultCode == Activity.RESULT_OK
    }
}
