/*
 * Shows a two-field secret form for the current and the new password and, on submit, sends both to
 * the account service in a PasswordChangeRequest. When the form reports done, it shows a short
 * "changes saved" toast and closes the activity. The service field is filled by the Hilt base
 * class during super.onCreate, before the form is set up.
 */
package com.norravia.useraccounts.profile.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import com.norravia.useraccounts.profile.AccountForm
import com.norravia.useraccounts.profile.AccountFormField
import com.norravia.useraccounts.profile.data.source.account.AccountApiService
import com.norravia.useraccounts.profile.data.source.account.PasswordChangeRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Changes the account's password, given the one in use. */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    @Inject
    lateinit var accountApi: AccountApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection of accountApi happens inside this call, so the field must not be read before
        // it returns.
        super.onCreate(savedInstanceState)
        withOlxTheme {
            // The submit lambda destructures the values by position: the first becomes current and
            // the second new, in the order the fields are listed.
            AccountForm(
                title = R.string.uacc_settings_password,
                fields = listOf(
                    AccountFormField(R.string.uacc_current_password, isSecret = true),
                    AccountFormField(R.string.uacc_new_password, isSecret = true),
                ),
                submit = R.string.save,
                onSubmit = { (current, new) -> accountApi.changePassword(PasswordChangeRequest(current, new)) },
                onDone = {
                    Toast.makeText(this, R.string.changes_saved, Toast.LENGTH_SHORT).show()
                    finish()
                },
            )
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
