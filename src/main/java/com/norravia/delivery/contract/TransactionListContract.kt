package com.norravia.delivery.contract

import android.content.Context
import android.content.Intent
import com.norravia.actions.IntentActions

/** Opens the list of the user's delivery orders on one of its tabs. */
object TransactionListContract {

    enum class Type { PURCHASES, SALES, RETURNS }

    fun createIntent(context: Context, type: Type): Intent =
        Intent(IntentActions.INTENT_ACTION_TRANSACTION_LIST)
            .setPackage(context.packageName)
            .putExtra("list_type", type)
}
