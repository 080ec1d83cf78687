package com.norravia.useraccounts.profile.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.actions.IntentActions
import javax.inject.Inject

/** Opens the user's profile; its result tells whether the user changed something there. */
class OpenUserProfileActivityContract @Inject constructor() : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(IntentActions.INTENT_ACTION_USER_PROFILE).setPackage(context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
