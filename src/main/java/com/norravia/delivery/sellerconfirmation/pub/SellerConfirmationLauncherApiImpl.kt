package com.norravia.delivery.sellerconfirmation.pub

import android.content.Context
import com.norravia.actions.Actions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The unified seller confirmation can take an order where the app has its screen. */
class SellerConfirmationLauncherApiImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SellerConfirmationLauncherApi {

    override suspend fun isUnifiedFlowAvailable(input: SellerConfirmationInput): Boolean =
        Actions.unifiedSellerConfirmation(context, input.adId, input.transactionId)
            .resolveActivity(context.packageManager) != null
}
