/*
 * Binds the Romanian transaction type and the ConfirmTransaction contract to the shared seller
 * confirmation launcher, and widens when the unified flow is used instead of the legacy one.
 */
package com.norravia.delivery.ro.contract

import android.content.Context
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationInput
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationLauncher

internal interface RoSellerConfirmationLauncher : SellerConfirmationLauncher<Transaction, ConfirmTransaction> {
    override val legacyContract: ConfirmTransaction
        get() = ConfirmTransaction

    override val useUnifiedSellerConfirmation: Boolean
        get() = super.useUnifiedSellerConfirmation || experimentHelper.isBVariantOfABExperiment("COU-1750")

    override suspend fun launchSellerConfirmation(context: Context, transaction: Transaction) {
        super.launchSellerConfirmation(context, transaction)
    }

    override fun mapLegacyInputIntoUnified(legacyInput: Transaction): SellerConfirmationInput =
        legacyInput.run { SellerConfirmationInput(ad.id, id) }
}
