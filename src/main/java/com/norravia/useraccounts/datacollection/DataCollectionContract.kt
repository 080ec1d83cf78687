package com.norravia.useraccounts.datacollection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.useraccounts.ui.IntroActivity

/**
 * The trader declaration: whether the user sells as a trader. Its result tells whether the user
 * declared themselves one, and whether they said anything at all.
 */
object DataCollectionContract : ActivityResultContract<DataCollectionContract.Params, DataCollectionContract.Result>() {

    /** [forceShow]: ask even where the user has answered before; [source]: the screen that asks. */
    data class Params(val forceShow: Boolean, val source: String)

    data class Result(val wasDeclared: Boolean, val wasAnswered: Boolean)

    const val EXTRA_FORCE_SHOW = "dataCollectionForceShow"
    const val EXTRA_SOURCE = "dataCollectionSource"
    const val EXTRA_DECLARED = "dataCollectionDeclared"

    override fun createIntent(context: Context, input: Params): Intent =
        Intent(context, IntroActivity::class.java)
            .putExtra(EXTRA_FORCE_SHOW, input.forceShow)
            .putExtra(EXTRA_SOURCE, input.source)

    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        Result(
            wasDeclared = resultCode == Activity.RESULT_OK && intent?.getBooleanExtra(EXTRA_DECLARED, false) == true,
            wasAnswered = resultCode == Activity.RESULT_OK,
        )
}
