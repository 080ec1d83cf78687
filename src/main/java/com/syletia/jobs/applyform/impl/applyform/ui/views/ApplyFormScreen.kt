/*
 * Draws the apply form from state passed in by the caller and reports every edit and click through
 * ApplyFormActions, holding no form data itself. ApplyFormScreen picks loading, error or content
 * from UiState. ApplyFormContent builds a full ApplyFormInput copy on each edit and hands it to
 * updateApplyFormInput, so the text shown is only what the caller passes back in. FormField
 * follows focus to fire enter and leave callbacks, which the personal-data fields use to track
 * whether the value left behind is valid.
 */
package com.syletia.jobs.applyform.impl.applyform.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.label1
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.ui.view.OlxErrorGeneric
import com.syletia.jobs.applyform.impl.applyform.actions.ApplyFormActions
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.CpBasicInfoInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.JobsAttachment
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel.UiState
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel.UiUploadState
import com.syletia.jobs.applyform.impl.applyform.utils.ApplyFormDataFormatter
import com.syletia.jobs.design.ErrorScreen
import com.syletia.jobs.design.LoadingScreen

/**
 * The send button's test tag, so UI tests can find it.
 */
const val APPLY_FORM_SEND = "apply_form_send"

/**
 * The apply form: the job, the candidate's basic info and message, their CV, other files and
 * candidate profile, and the button that sends it all.
 */
@Composable
fun ApplyFormScreen(
    uiState: UiState,
    uploadUiState: UiUploadState,
    cvAttachment: JobsAttachment?,
    cpVisibilitySettings: Boolean?,
    applyFormInput: ApplyFormInput,
    applyFormActions: ApplyFormActions,
    loadData: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.global.backgroundGlobalPrimary),
    ) {
        // The close button sits above every state, so the form can be left while loading or after
        // an error.
        IconButton(onClick = applyFormActions.closeApplyFormActivity) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
        }
        // Sending keeps the form on screen. jobTitle is null then, because only Loaded carries the
        // ad, so the job title line is not drawn while sending.
        when (uiState) {
            UiState.Loading -> LoadingScreen(Modifier.fillMaxSize())
            UiState.Error -> ErrorScreen(error = OlxErrorGeneric(onRetry = loadData))
            is UiState.Loaded, UiState.Sending -> ApplyFormContent(
                jobTitle = (uiState as? UiState.Loaded)?.jobAd?.title,
                isSending = uiState == UiState.Sending,
                uploadUiState = uploadUiState,
                cvAttachment = cvAttachment,
                cpVisibilitySettings = cpVisibilitySettings,
                input = applyFormInput,
                actions = applyFormActions,
            )
        }
    }
}

@Composable
private fun ApplyFormContent(
    jobTitle: String?,
    isSending: Boolean,
    uploadUiState: UiUploadState,
    cvAttachment: JobsAttachment?,
    cpVisibilitySettings: Boolean?,
    input: ApplyFormInput,
    actions: ApplyFormActions,
) {
    val info = input.cpBasicInfoInput
    // Each basic-info edit copies the whole input with the new info, so the message, attachments
    // and flags keep their current values.
    fun update(info: CpBasicInfoInput) = actions.updateApplyFormInput(input.copy(cpBasicInfoInput = info))
    val tracking = actions.trackingActions
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(R.string.jobs_af_title), style = h4)
        jobTitle?.let { Text(text = it, style = label1) }

        // The trailing lambda is onLeave: validity is tracked once, when the user leaves the
        // field, not on every keystroke.
        FormField(R.string.jobs_af_name, info.name, { update(info.copy(name = it)) }) {
            tracking.trackNameInputFill(ApplyFormDataFormatter.isFormTextValid(info.name))
        }
        FormField(R.string.jobs_af_surname, info.surname, { update(info.copy(surname = it)) }) {
            tracking.trackSurnameInputFill(ApplyFormDataFormatter.isFormTextValid(info.surname))
        }
        FormField(R.string.jobs_af_email, info.email, { update(info.copy(email = it)) }) {
            tracking.trackEmailInputFill(ApplyFormDataFormatter.isFormEmailValid(info.email, isEmailOptional = false))
        }
        FormField(R.string.jobs_af_phone, info.phone, { update(info.copy(phone = it)) }) {
            tracking.trackPhoneInputFill(ApplyFormDataFormatter.isFormPhoneValid(info.phone))
        }
        // The new tick value is tracked first, then stored in the basic info the same way as the
        // text fields.
        CheckRow(R.string.jobs_af_save_data, info.saveData) {
            tracking.trackSaveCPDataSelect(it)
            update(info.copy(saveData = it))
        }
        // The message sits on the input rather than in the basic info, and it is tracked when the
        // field gains focus, not when it is left.
        FormField(R.string.jobs_af_message, input.message, { actions.updateApplyFormInput(input.copy(message = it)) }, singleLine = false, onFocus = tracking.trackApplyMessageClick)

        // Section headers are buttons whose click only tracks; they do not show or hide the
        // content below them.
        Section(R.string.jobs_af_cv, tracking.trackScreeningCVClick)
        // The CV row appears only when a CV is known. Otherwise the add button tracks the click
        // with null, since there is no CV yet, and starts an upload.
        if (cvAttachment != null) {
            // The checkbox decides whether the existing CV goes with this application, and the
            // file's name replaces the label text.
            CheckRow(R.string.jobs_af_attach_cv, input.isCvAttached, label = cvAttachment.name) {
                actions.cvActions.trackCvUploadSelectClick(it)
                actions.updateApplyFormInput(input.copy(isCvAttached = it))
            }
            Row {
                OlxTertiaryButton(text = stringResource(R.string.jobs_af_download), onClick = actions.cvActions.downloadCvAttachment)
                // Removal asks through a dialog action instead of removing the CV directly.
                OlxTertiaryButton(text = stringResource(R.string.jobs_af_remove), onClick = actions.cvActions.displayDeleteCvDialog)
            }
        } else {
            OlxTertiaryButton(text = stringResource(R.string.jobs_af_add_cv), onClick = {
                actions.cvActions.trackApplyCvAttachClick(null)
                actions.onUploadCvClicked()
            })
        }

        Section(R.string.jobs_af_attachments, tracking.trackScreeningAttachmentsClick)
        // Each attachment in the input gets a row, and removing one also goes through a dialog.
        input.attachmentsInputList.forEach { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = attachment.name, style = p2, modifier = Modifier.weight(1f))
                OlxTertiaryButton(text = stringResource(R.string.jobs_af_remove), onClick = { actions.attachmentsActions.displayDeleteAttachmentDialog(attachment) })
            }
        }
        OlxTertiaryButton(text = stringResource(R.string.jobs_af_add_attachment), onClick = actions.onUploadAttachmentClicked)
        // Only Uploading draws text; Idle and Error draw nothing in this column.
        when (uploadUiState) {
            UiUploadState.Uploading -> Text(text = stringResource(R.string.jobs_af_uploading), style = p3)
            else -> Unit
        }

        // The profile switch and preview appear only once the visibility setting is known, since
        // it is null until then.
        if (cpVisibilitySettings != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.jobs_af_attach_cp), style = p2, modifier = Modifier.weight(1f))
                // checked follows the stored setting, so the switch moves only when the caller
                // passes a new value back in.
                Switch(checked = cpVisibilitySettings, onCheckedChange = {
                    tracking.trackAttachCVSelect(it)
                    actions.setCpVisibilitySettings(it)
                })
            }
            OlxTertiaryButton(text = stringResource(R.string.jobs_af_preview_cp), onClick = actions.openCandidateProfileActivity)
        }

        OlxTertiaryButton(text = stringResource(R.string.jobs_af_privacy_policy), onClick = actions.openPrivacyPolicyUrl)
        // Inside the column's spacedBy(8.dp), this spacer makes an 8 + 8 + 8 = 24 dp gap above the
        // send button.
        Spacer(Modifier.height(8.dp))
        // Send is disabled while a send is running and until the basic info passes isValidInput.
        // It sends the input exactly as drawn now.
        OlxPrimaryButton(
            text = stringResource(R.string.jobs_af_send),
            onClick = { actions.sendApplyForm(input) },
            enabled = !isSending && info.isValidInput(),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(APPLY_FORM_SEND),
        )
    }
}

/** A field of the form; [onLeave] runs as the user leaves it, [onFocus] as they enter it. */
@Composable
private fun FormField(
    label: Int,
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    onFocus: () -> Unit = {},
    onLeave: () -> Unit = {},
) {
    // Remembers the last focus state so the callbacks fire only on a change, not on the first
    // unfocused event Compose delivers when the field is attached.
    var focused by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = singleLine,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Example: a tap gives isFocused true while focused is false, so onFocus runs
                // once; moving away gives false while focused is true, so onLeave runs once.
                if (it.isFocused && !focused) onFocus()
                if (!it.isFocused && focused) onLeave()
                focused = it.isFocused
            },
    )
}

@Composable
private fun CheckRow(text: Int, checked: Boolean, label: String? = null, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the checkbox toggles; the text beside it is not clickable.
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(text = label ?: stringResource(text), style = p2)
    }
}

/** A section's header; opening it is tracked. */
@Composable
private fun Section(title: Int, onShown: () -> Unit) {
    // Within the column's spacedBy(8.dp), this spacer makes the gap before each header 8 + 8 + 8 =
    // 24 dp.
    Spacer(Modifier.height(8.dp))
    OlxTertiaryButton(text = stringResource(title), onClick = onShown)
}
