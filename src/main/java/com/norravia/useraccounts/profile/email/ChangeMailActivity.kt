/*
 * Shows a form asking for a new e-mail and the current password and sends both in one change
 * request through the injected account API; when the form reports it is done, a toast confirms and
 * the activity closes.
 */
package com.norravia.useraccounts.profile.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import com.norravia.useraccounts.profile.AccountForm
import com.norravia.useraccounts.profile.AccountFormField
import com.norravia.useraccounts.profile.data.source.account.AccountApiService
import com.norravia.useraccounts.profile.data.source.account.EmailChangeRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Changes the account's e-mail address, confirmed with the password. */
@AndroidEntryPoint
class ChangeMailActivity : Hilt_ChangeMailActivity() {

    @Inject
    lateinit var accountApi: AccountApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            // Values are destructured in field order, so the first is the e-mail and the second
            // the password; reordering the fields would swap them in the request.
            AccountForm(
                title = R.string.uacc_settings_email,
                fields = listOf(
                    AccountFormField(R.string.uacc_new_email),
                    AccountFormField(R.string.uacc_current_password, isSecret = true),
                ),
                submit = R.string.save,
                onSubmit = { (email, password) -> accountApi.changeEmail(EmailChangeRequest(email, password)) },
                onDone = {
                    Toast.makeText(this, R.string.changes_saved, Toast.LENGTH_SHORT).show()
                    finish()
                },
            )
        }
    }

    companion object {
        /**
         * Needs no extras; the screen reads nothing from its intent.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangeMailActivity::class.java))
        }
    }
}
