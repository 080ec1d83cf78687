/*
 * Shows the name of the CV stored for the account and lets the user replace it with a PDF picked
 * through the system content picker. On first composition it asks the account service for the
 * current CV. A pick reads the file's display name and bytes, Base64-encodes the bytes and uploads
 * them; the name in the answer replaces the one shown. Both requests share the failed flag, which
 * shows the default error text, while only the upload drives the button's progress state.
 */
package com.norravia.useraccounts.profile.cv.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h3
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.source.account.AccountApiService
import com.norravia.useraccounts.profile.data.source.account.CvResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The CV that the user attaches to their job applications: which one it is, and a new one. */
@AndroidEntryPoint
class AttachCvActivity : Hilt_AttachCvActivity() {

    /**
     * Filled by AttachCvActivity_MembersInjector when the base class injects on context
     * availability, which happens before onCreate; it is read only inside the composition.
     */
    @Inject
    lateinit var accountApi: AccountApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withOlxTheme {
            // Null until the first request answers, and also when the answer holds no CV; in both
            // cases the screen shows the none text instead.
            var cvName by remember { mutableStateOf<String?>(null) }
            var loading by remember { mutableStateOf(false) }
            var failed by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // Its key never changes, so it runs once each time the screen is composed; a failure
            // only sets failed and leaves the name as it was.
            LaunchedEffect(Unit) { runCatching { accountApi.cv() }.onSuccess { cvName = it.data?.name }.onFailure { failed = true } }
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                uri ?: return@rememberLauncherForActivityResult
                // A cancelled pick gives a null uri and returns above, so loading is set only when
                // there is a file to send.
                loading = true
                scope.launch {
                    // read runs inside runCatching, so an unreadable file or a missing stream
                    // counts as a failed upload, just like a server error.
                    runCatching { accountApi.uploadCv(read(uri)) }
                        .onSuccess { cvName = it.data?.name; failed = false }
                        .onFailure { failed = true }
                    // Cleared after either outcome, so the button leaves its progress state
                    // whether the upload worked or not.
                    loading = false
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(tokens.global.backgroundGlobalPrimary)
                    .padding(16.dp)
            ) {
                Text(text = stringResource(R.string.uacc_settings_cv), style = h3)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = cvName ?: stringResource(R.string.uacc_cv_none),
                    style = p2,
                    modifier = Modifier.testTag("cv_name"),
                )
                if (failed) {
                    Text(text = stringResource(R.string.error_default), style = p3, color = tokens.text.textGlobalError)
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Each press opens the picker for the application/pdf MIME type only.
                SubmitButtonWithProgress(
                    text = stringResource(R.string.uacc_cv_attach),
                    loading = loading,
                    onClick = { picker.launch("application/pdf") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /** The file's name and content, as the server takes them. */
    private fun read(uri: Uri): CvResponse.Cv {
        // Takes the display name from the provider's first row. If there is no cursor, no row or a
        // null name, it falls back to the uri's last path segment, and to an empty string when
        // that is null too.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
        // Reads the whole file into memory; a null stream from openInputStream throws here, and
        // the caller's runCatching reports that as a failure.
        val bytes = requireNotNull(contentResolver.openInputStream(uri)).use { it.readBytes() }
        // NO_WRAP keeps the Base64 text free of line breaks; for example, 3 bytes become exactly 4
        // characters.
        return CvResponse.Cv(name, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    companion object {
        /**
         * Opens the screen with an explicit intent and no extras, since onCreate reads none.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AttachCvActivity::class.java))
        }
    }
}
