/*
 * Loads the user's name, phone, location and profile flag from the profile service, then shows the
 * name and phone in an editable form. Saving sends the edited name and phone together with the
 * loaded location and flag, which stay unchanged. Until the first load finishes, a progress
 * indicator shows. A failed load shows an error whose callback bumps a counter, and that restarts
 * the load.
 */
package com.norravia.useraccounts.profile.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import com.norravia.useraccounts.profile.AccountForm
import com.norravia.useraccounts.profile.AccountFormField
import com.norravia.useraccounts.profile.data.source.profile.BasicDataRequest
import com.norravia.useraccounts.profile.data.source.profile.BasicDataResponse
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.norravia.android.controller.toOlxError

/** The user's contact data: the name and the phone number that others see. */
@AndroidEntryPoint
class PersonalProfileActivity : Hilt_PersonalProfileActivity() {

    @Inject
    lateinit var profileApi: UserProfileApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            // Each change of attempt relaunches the effect below; the initial 0 triggers the first
            // load.
            var attempt by remember { mutableStateOf(0) }
            // Null means no result yet. It is not reset on retry, so a previous failure stays on
            // screen until the new result arrives.
            var data by remember { mutableStateOf<Result<BasicDataResponse.BasicData>?>(null) }
            // runCatching turns any exception from the call into a failed Result instead of
            // letting it escape the effect's coroutine.
            LaunchedEffect(attempt) { data = runCatching { profileApi.basicData().data } }
            // fold returns the Unit of whichever branch runs, so the elvis branch, the progress
            // indicator, shows only while data is still null.
            data?.fold(
                onSuccess = { current ->
                    AccountForm(
                        title = R.string.uacc_settings_contact_data,
                        fields = listOf(
                            AccountFormField(R.string.uacc_name, initial = current.name.orEmpty()),
                            AccountFormField(R.string.uacc_phone, initial = current.phone.orEmpty()),
                        ),
                        submit = R.string.save,
                        onSubmit = { (name, phone) ->
                            profileApi.saveBasicData(
                                BasicDataRequest(name, phone, current.location, current.showProfile)
                            )
                        },
                        onDone = {
                            Toast.makeText(this, R.string.changes_saved, Toast.LENGTH_SHORT).show()
                            finish()
                        },
                    )
                },
                onFailure = { OlxError(error = it.toOlxError { attempt++ }) },
            ) ?: FullScreenProgressIndicator()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonalProfileActivity::class.java))
        }
    }
}
