package com.norravia.useraccounts.datacollection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.useraccounts.ui.TraderTypeActivity
import javax.inject.Inject

/**
 * The change of the account's type: a private user says whether they sell as a trader, and a
 * trader goes on to give their business data. The result tells whether the type changed.
 */
class DataCollectionBusinessDeclarationContract @Inject constructor() :
    ActivityResultContract<DataCollectionBusinessDeclarationContract.Params, Boolean>() {

    /** [isTrader]: the user said already that they are one; [showIntro]: explain first. */
    data class Params(val isTrader: Boolean, val showIntro: Boolean)

    override fun createIntent(context: Context, input: Params): Intent =
        Intent(context, TraderTypeActivity::class.java)
            .putExtra(EXTRA_IS_TRADER, input.isTrader)
            .putExtra(EXTRA_SHOW_INTRO, input.showIntro)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK

    companion object {
        const val EXTRA_IS_TRADER = "traderTypeIsTrader"
        const val EXTRA_SHOW_INTRO = "traderTypeShowIntro"
    }
}
