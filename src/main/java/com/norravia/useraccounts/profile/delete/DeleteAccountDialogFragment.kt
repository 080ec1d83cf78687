/*
 * Asks for confirmation in an alert dialog and, on the positive button, calls the account API's
 * delete; accountApi is injected when the fragment attaches, before the dialog is built.
 */
package com.norravia.useraccounts.profile.delete

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.norravia.actions.Actions
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.source.account.AccountApiService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.velvolin.helpers.managers.UserManager

/**
 * Asks whether the account is to be deleted; once the server has deleted it, the user is signed
 * out and the app starts over on the homepage.
 */
@AndroidEntryPoint
class DeleteAccountDialogFragment : Hilt_DeleteAccountDialogFragment() {

    @Inject
    lateinit var accountApi: AccountApiService

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.uacc_settings_delete_account)
            .setMessage(R.string.uacc_delete_account_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.uacc_delete_account_confirm) { _, _ -> deleteAccount() }
            .create()

    private fun deleteAccount() {
        val activity = requireActivity()
        // The activity is captured and its scope used, not the fragment's, because the button tap
        // dismisses the dialog and the request must outlive it; requireActivity would throw if
        // called after detach.
        activity.lifecycleScope.launch {
            // runCatching turns any thrown error, network or HTTP, into the failure branch, where
            // only a short toast is shown and the user stays signed in.
            runCatching { accountApi.deleteAccount() }
                .onSuccess {
                    UserManager.setLoginStatus("unlogged")
                    activity.startActivity(Actions.homepageOpen(activity, clearTask = true))
                    activity.finish()
                }
                .onFailure { Toast.makeText(activity, R.string.error_default, Toast.LENGTH_SHORT).show() }
        }
    }

    companion object {
        fun newInstance(): DeleteAccountDialogFragment = DeleteAccountDialogFragment()
    }
}
