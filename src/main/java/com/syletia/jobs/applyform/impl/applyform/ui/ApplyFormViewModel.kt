/*
 * Holds the state of the apply form for one job ad, which is read from saved state. loadData
 * fetches the candidate profile and fills the CV, profile-visibility and form-input flows from it
 * before the screen turns Loaded. The upload, remove, visibility and send methods each run a use
 * case in viewModelScope and change those flows only when it succeeds. Send results go out through
 * a buffered channel instead of state, so each one is received once. Tracking calls are passed to
 * ApplyFormTrackerHelper, which loadData gives its default data before the page event is tracked.
 */
package com.syletia.jobs.applyform.impl.applyform.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.applyform.impl.applyform.data.helpers.ApplyFormJobAdMapper
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormJobAd
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormTrackingParams
import com.syletia.jobs.applyform.impl.applyform.domain.model.JobsAttachment
import com.syletia.jobs.applyform.impl.applyform.domain.model.attachments.AttachmentUploadError
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.DownloadCvAttachmentUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetApplyFormInputUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetCandidateProfileDetailsUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.RemoveCvUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SendApplyFormUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SetCpVisibilitySettingsUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewAttachmentUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewCvUseCase
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadResult
import com.syletia.jobs.applyform.impl.tracking.ApplyFormTrackerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The apply form of a job ad (the ad comes as [KEY_AD]): the candidate profile's basic info and
 * CV fill it in; the candidate adds their message and files, and sends it.
 */
@HiltViewModel
class ApplyFormViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applyFormJobAdMapper: ApplyFormJobAdMapper,
    private val getCandidateProfileDetailsUseCase: GetCandidateProfileDetailsUseCase,
    private val uploadNewCvUseCase: UploadNewCvUseCase,
    private val removeCvUseCase: RemoveCvUseCase,
    private val uploadNewAttachmentUseCase: UploadNewAttachmentUseCase,
    private val setCpVisibilitySettingsUseCase: SetCpVisibilitySettingsUseCase,
    private val sendApplyFormUseCase: SendApplyFormUseCase,
    private val downloadCvAttachmentUseCase: DownloadCvAttachmentUseCase,
    private val getApplyFormInputUseCase: GetApplyFormInputUseCase,
    private val applyFormTrackerHelper: ApplyFormTrackerHelper,
) : ViewModel() {

    /**
     * Sending takes the place of Loaded while a send is running. sendApplyForm puts the earlier
     * state back afterwards, so the job ad survives the round trip.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(val jobAd: ApplyFormJobAd) : UiState
        data object Sending : UiState
        data object Error : UiState
    }

    /**
     * Upload progress lives apart from UiState, so an upload can run or fail without hiding the
     * form; Error carries the reason the upload was refused.
     */
    sealed interface UiUploadState {
        data object Idle : UiUploadState
        data object Uploading : UiUploadState
        data class Error(val attachmentUploadError: AttachmentUploadError) : UiUploadState
    }

    /**
     * One-shot results that the screen should act on once, not re-read the way it re-reads state.
     */
    sealed interface UiEvent {
        data object SavedApplyFormData : UiEvent
        data object SendingFailed : UiEvent
    }

    /**
     * Null when no Ad was put under KEY_AD; loadData then shows Error and sendApplyForm does
     * nothing.
     */
    private val ad: Ad? = savedStateHandle.get<Ad>(KEY_AD)

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    private val _uploadUiState = MutableStateFlow<UiUploadState>(UiUploadState.Idle)
    val uploadUiState: StateFlow<UiUploadState> = _uploadUiState

    private val _cvAttachment = MutableStateFlow<JobsAttachment?>(null)
    val cvAttachment: StateFlow<JobsAttachment?> = _cvAttachment

    /** Whether employers may see the candidate profile; null until it is known. */
    private val _cpVisibilitySettings = MutableStateFlow<Boolean?>(null)
    val cpVisibilitySettings: StateFlow<Boolean?> = _cpVisibilitySettings

    private val _applyFormInput = MutableStateFlow(ApplyFormInput())
    val applyFormInput: StateFlow<ApplyFormInput> = _applyFormInput

    /**
     * BUFFERED keeps events sent while nothing collects them until the screen collects again; send
     * suspends only once the buffer is full.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = events.receiveAsFlow()

    init {
        // Loading starts as soon as the view model exists; loadData can be called again later to
        // retry.
        loadData()
    }

    /** Loads the candidate profile and fills the form in from it. */
    fun loadData() {
        // Without an ad there is nothing to apply to, so the state goes straight to Error and no
        // request is made.
        val ad = ad ?: run {
            _uiState.value = UiState.Error
            return
        }
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // runCatching turns an exception from the use case into the Error state instead of
            // failing the coroutine.
            runCatching { getCandidateProfileDetailsUseCase() }
                .onSuccess { profile ->
                    applyFormTrackerHelper.setDefaultData(
                        ApplyFormTrackingParams(ad, profile.completenessPercentage, isBasicInfoSaved = profile.basicInfo != null),
                    )
                    // The profile fills these flows before the state turns Loaded.
                    _cvAttachment.value = profile.cv
                    _cpVisibilitySettings.value = profile.isCpVisible
                    _applyFormInput.value = getApplyFormInputUseCase(profile)
                    _uiState.value = UiState.Loaded(applyFormJobAdMapper.map(ad))
                    // This page event is tracked only after setDefaultData above has given the
                    // tracker the ad, the profile completeness and whether basic info is saved.
                    applyFormTrackerHelper.applyFormPage()
                }
                .onFailure { _uiState.value = UiState.Error }
        }
    }

    fun updateApplyFormInput(input: ApplyFormInput) {
        // Stores the latest edits only; nothing is sent or saved by this call.
        _applyFormInput.value = input
    }

    fun sendApplyForm(input: ApplyFormInput) {
        // No ad means no send. A second tap while Sending returns early, so only one send runs at
        // a time.
        val ad = ad ?: return
        if (_uiState.value is UiState.Sending) return
        // The state as it is now, normally Loaded, is kept so that the job ad comes back after the
        // send whatever its outcome.
        val loaded = _uiState.value
        _applyFormInput.value = input
        _uiState.value = UiState.Sending
        viewModelScope.launch {
            // An exception counts as a failed send, the same as the use case returning false.
            val sent = runCatching { sendApplyFormUseCase(ad.id, input) }.getOrDefault(false)
            // The state is restored before the event goes out, so the form is usable again when
            // the screen reacts to the result.
            _uiState.value = loaded
            if (sent) {
                applyFormTrackerHelper.applyFormSent(input)
                events.send(UiEvent.SavedApplyFormData)
            } else {
                events.send(UiEvent.SendingFailed)
            }
        }
    }

    /**
     * Uses upload() for the state handling. On success the new CV replaces the one shown, and the
     * input is marked as sending a CV.
     */
    fun uploadCv(uri: Uri) = upload(uri, uploadNewCvUseCase::invoke) { cv ->
        _cvAttachment.value = cv
        _applyFormInput.update { it.copy(isCvAttached = true) }
        applyFormTrackerHelper.cvUploadSuccessfulClick()
    }

    /**
     * Each successful upload is appended to the input's attachment list. Uploading the same file
     * twice adds two entries.
     */
    fun uploadAttachment(uri: Uri) = upload(uri, uploadNewAttachmentUseCase::invoke) { attachment ->
        _applyFormInput.update { it.copy(attachmentsInputList = it.attachmentsInputList + attachment) }
        applyFormTrackerHelper.attachmentUploadSuccessfulClick()
    }

    /**
     * Runs one upload. The state is Uploading while send runs, Idle after success, and Error with
     * the refusal reason otherwise. uploaded runs before Idle is set, so the new file is already
     * in state when the indicator clears.
     */
    private fun upload(uri: Uri, send: suspend (Uri) -> UploadResult, uploaded: (JobsAttachment) -> Unit) {
        _uploadUiState.value = UiUploadState.Uploading
        viewModelScope.launch {
            // A thrown exception becomes Refused with OTHER, so a crash inside the use case still
            // ends in the Error state.
            when (val result = runCatching { send(uri) }.getOrElse { UploadResult.Refused(AttachmentUploadError.OTHER) }) {
                is UploadResult.Uploaded -> {
                    uploaded(result.attachment)
                    _uploadUiState.value = UiUploadState.Idle
                }
                is UploadResult.Refused -> _uploadUiState.value = UiUploadState.Error(result.error)
            }
        }
    }

    /**
     * The click is tracked before the request. The CV is cleared from state only if the use case
     * returns true, so after a failed removal it stays shown.
     */
    fun removeCv() {
        applyFormTrackerHelper.cvRemoveClick()
        viewModelScope.launch {
            if (runCatching { removeCvUseCase() }.getOrDefault(false)) {
                _cvAttachment.value = null
                _applyFormInput.update { it.copy(isCvAttached = false) }
            }
        }
    }

    fun removeAttachment(attachment: JobsAttachment) {
        applyFormTrackerHelper.attachmentRemoveClick()
        // Removal only changes the form input; no use case runs. List minus drops just the first
        // entry equal to the given attachment.
        _applyFormInput.update { it.copy(attachmentsInputList = it.attachmentsInputList - attachment) }
    }

    fun downloadCvAttachment() {
        // With no CV there is nothing to download. runCatching swallows any failure, and no state
        // changes either way.
        val cv = _cvAttachment.value ?: return
        applyFormTrackerHelper.cvDownloadClick()
        viewModelScope.launch { runCatching { downloadCvAttachmentUseCase(cv) } }
    }

    /**
     * The new value is stored only after the use case returns true, and isCpAttached is set to the
     * same value. If it fails, both flows keep the old value, so a switch bound to them stays
     * where it was.
     */
    fun setCpVisibilitySettings(visible: Boolean) {
        viewModelScope.launch {
            if (runCatching { setCpVisibilitySettingsUseCase(visible) }.getOrDefault(false)) {
                _cpVisibilitySettings.value = visible
                _applyFormInput.update { it.copy(isCpAttached = visible) }
            }
        }
    }

    /**
     * isEditMode tells the attachments page event whether a CV was already present when the add
     * click happened.
     */
    fun trackApplyCvAddClick(cvAttachment: JobsAttachment?) {
        applyFormTrackerHelper.applyCvAddClick()
        applyFormTrackerHelper.applyFormAttachmentsPage(isEditMode = cvAttachment != null)
    }

    fun trackApplyAttachmentAddClick(attachment: JobsAttachment?) {
        applyFormTrackerHelper.applyAttachmentAddClick()
        applyFormTrackerHelper.applyFormAttachmentsPage(isEditMode = attachment != null)
    }

    fun trackCvUploadAttachClick(isAttaching: Boolean) = applyFormTrackerHelper.cvUploadAttachClick(isAttaching)

    fun trackCvUploadSelectClick() = applyFormTrackerHelper.cvUploadSelectClick()

    fun trackAttachmentUploadSelectClick() = applyFormTrackerHelper.attachmentUploadSelectClick()

    /**
     * These track methods and the ones below pass straight to the tracker helper and change no
     * state.
     */
    fun trackApplyNameAction(isLeavingValid: Boolean) = applyFormTrackerHelper.applyNameAction(isLeavingValid)

    fun trackApplySurnameAction(isLeavingValid: Boolean) = applyFormTrackerHelper.applySurnameAction(isLeavingValid)

    fun trackApplyPhoneAction(isLeavingValid: Boolean) = applyFormTrackerHelper.applyPhoneAction(isLeavingValid)

    fun trackApplyEmailAction(isLeavingValid: Boolean) = applyFormTrackerHelper.applyEmailAction(isLeavingValid)

    fun trackApplySaveDataSelectClick(isSelected: Boolean) = applyFormTrackerHelper.applySaveDataSelectClick(isSelected)

    fun trackEditBasicDataAction() = applyFormTrackerHelper.applyEditAction()

    fun trackCpUploadAttachClick(isAttaching: Boolean) = applyFormTrackerHelper.cpUploadAttachClick(isAttaching)

    fun trackApplyMessageClick() = applyFormTrackerHelper.applyMessageClick()

    fun trackCvExpandClick() = applyFormTrackerHelper.cvExpandClick()

    fun trackAttachmentsExpandClick() = applyFormTrackerHelper.attachmentsExpandClick()

    fun trackCpPreviewClick() = applyFormTrackerHelper.cpPreviewClick()

    companion object {
        /** The job ad that the form applies to, as a parcel. */
        const val KEY_AD = "ad"
    }
}
