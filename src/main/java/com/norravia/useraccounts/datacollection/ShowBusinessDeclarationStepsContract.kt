package com.norravia.useraccounts.datacollection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.useraccounts.ui.BusinessDeclarationActivity

/**
 * The steps in which a trader gives their business data to have it verified; the result tells
 * whether they went through them.
 */
object ShowBusinessDeclarationStepsContract : ActivityResultContract<ShowBusinessDeclarationStepsContract.Params, Boolean>() {

    /** [refresh]: the trader confirms the data that they gave before, instead of giving it anew. */
    data class Params(val refresh: Boolean)

    const val EXTRA_REFRESH = "businessDeclarationRefresh"

    override fun createIntent(context: Context, input: Params): Intent =
        Intent(context, BusinessDeclarationActivity::class.java)
            .putExtra(EXTRA_REFRESH, input.refresh)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
