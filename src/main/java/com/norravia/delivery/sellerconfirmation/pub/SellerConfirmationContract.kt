package com.norravia.delivery.sellerconfirmation.pub

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.actions.Actions

/** Opens the unified seller confirmation of an order; the result tells whether it was confirmed. */
object SellerConfirmationContract : ActivityResultContract<SellerConfirmationInput, Boolean>() {

    override fun createIntent(context: Context, input: SellerConfirmationInput): Intent =
        Actions.unifiedSellerConfirmation(context, input.adId, input.transactionId)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
