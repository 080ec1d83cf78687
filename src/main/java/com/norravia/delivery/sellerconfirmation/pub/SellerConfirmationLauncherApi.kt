package com.norravia.delivery.sellerconfirmation.pub

/** Tells whether an order can be confirmed in the unified seller confirmation. */
interface SellerConfirmationLauncherApi {
    suspend fun isUnifiedFlowAvailable(input: SellerConfirmationInput): Boolean
}
