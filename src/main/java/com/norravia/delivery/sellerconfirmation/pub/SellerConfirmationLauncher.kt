package com.norravia.delivery.sellerconfirmation.pub

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.delivery.flagcontrol.FlagControl

/**
 * A screen that lets the seller confirm an order: in the unified flow where it is switched on and
 * the order can go there, else in the screen's own ([legacyContract]) flow.
 */
interface SellerConfirmationLauncher<T, C : ActivityResultContract<T, *>> {
    val legacyContract: C
    val unifiedContract: SellerConfirmationContract
        get() = SellerConfirmationContract
    val legacySellerConfirmation: ActivityResultLauncher<T>
    val unifiedSellerConfirmation: ActivityResultLauncher<SellerConfirmationInput>
    val flagControl: FlagControl
    val experimentHelper: ExperimentHelper
    val sellerConfirmationLauncherApi: SellerConfirmationLauncherApi

    val useUnifiedSellerConfirmation: Boolean
        get() = flagControl.isUnifiedSellerConfirmationEnabled

    fun mapLegacyInputIntoUnified(legacyInput: T): SellerConfirmationInput

    suspend fun launchSellerConfirmation(context: Context, transaction: T) {
        val input = mapLegacyInputIntoUnified(transaction)
        if (useUnifiedSellerConfirmation && sellerConfirmationLauncherApi.isUnifiedFlowAvailable(input)) {
            unifiedSellerConfirmation.launch(input)
        } else {
            legacySellerConfirmation.launch(transaction)
        }
    }
}
