/*
 * Starts parsing the CV as soon as it is built, and holds the screen's state in uiState: Parsing,
 * then either Parsed with the data or Error with a status read from the server's error body.
 * Saving sends the seven profile sections one after another, each as its own PUT, and reports each
 * section's result to the update tracker. When all sections have been sent, the state returns to
 * Parsed and one success or failure event goes out through a buffered channel. The state flow says
 * what to draw, while the channel carries one-off outcomes.
 */
package com.syletia.jobs.cvparsing.impl.preview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.jobs.candidateprofile.model.CandidateProfileData
import com.syletia.jobs.cvparsing.impl.preview.data.CvParsingService
import com.syletia.jobs.cvparsing.impl.preview.domain.model.CvParsingErrorStatus
import com.syletia.jobs.cvparsing.impl.preview.utils.tracking.CvParsingTracker
import com.syletia.jobs.cvparsing.impl.preview.utils.tracking.CvParsingUpdateTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Parses the candidate's CV as the screen opens and shows what came out; saving puts each section
 * of it into the candidate profile.
 */
@HiltViewModel
class CvParsingPreviewViewModel @Inject constructor(
    private val service: CvParsingService,
    private val tracker: CvParsingTracker,
    private val updateTracker: CvParsingUpdateTracker,
) : ViewModel() {

    /**
     * Parsing and Saving both show progress; Error is final, because nothing here parses again.
     */
    sealed interface UiState {
        data object Parsing : UiState
        data class Parsed(val data: CandidateProfileData) : UiState
        data object Saving : UiState
        data class Error(val status: CvParsingErrorStatus) : UiState
    }

    /**
     * The outcome of a save, sent once through the channel rather than kept in the state.
     */
    sealed interface UiEvent {
        data object SavingCpDateSucceed : UiEvent
        data object SavingCpDataFailed : UiEvent
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Parsing)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * The channel is buffered, so send doesn't wait on a screen that isn't collecting yet. Because
     * receiveAsFlow hands each event to one collector only, two collectors would split the events
     * between them.
     */
    private val events = Channel<UiEvent?>(Channel.BUFFERED)
    val uiEvent: Flow<UiEvent?> = events.receiveAsFlow()

    init {
        parseCv()
    }

    private fun parseCv() {
        viewModelScope.launch {
            // Any exception from the call or from reading the answer becomes the generic
            // CV_PARSING_ERROR.
            val state = try {
                val response = service.parseCv()
                val body = response.body()
                // A successful answer with no body also counts as a failure: errorBody is null
                // then, errorStatus gives null, and from turns that into CV_PARSING_ERROR.
                if (response.isSuccessful && body != null) {
                    UiState.Parsed(body)
                } else {
                    // For example, the error body {"status":"CV_PARSING_TIMEOUT"} gives
                    // CV_PARSING_TIMEOUT, while an unknown status or a body that isn't JSON gives
                    // CV_PARSING_ERROR.
                    UiState.Error(CvParsingErrorStatus.from(errorStatus(response.errorBody()?.string())))
                }
            } catch (e: Exception) {
                UiState.Error(CvParsingErrorStatus.CV_PARSING_ERROR)
            }
            // The parse outcome is tracked before the state is published.
            if (state is UiState.Error) tracker.trackEventCvParseFail(state.status) else tracker.trackEventCvParseReview()
            _uiState.value = state
        }
    }

    fun trackCvParsingReject() {
        // Tells the tracker whether the candidate left while parsing was still running, or only
        // after seeing its result.
        tracker.trackEventCvParseReject(isParsing = _uiState.value is UiState.Parsing)
    }

    /** Saves every section of [data]; the screen hears whether all of them were saved. */
    fun saveCvParsedCpData(data: CandidateProfileData) {
        // A second tap while a save is running is ignored, so no section is sent twice.
        if (_uiState.value is UiState.Saving) return
        tracker.trackEventCvParseAccept()
        // The Saving state replaces the parsed view and its buttons with the progress indicator.
        _uiState.value = UiState.Saving
        viewModelScope.launch {
            // The section names match the serial names of CandidateProfileData's fields, and each
            // section is paired with its own tracker call.
            val sections: List<Triple<String, JsonElement, (Boolean) -> Unit>> = listOf(
                Triple("basic_info", json.encodeToJsonElement(data.basicInfo), updateTracker::trackEventCvParseSaveBasic),
                Triple("experience", json.encodeToJsonElement(data.experience), updateTracker::trackEventCvParseExperience),
                Triple("education", json.encodeToJsonElement(data.education), updateTracker::trackEventCvParseEducation),
                Triple("languages", json.encodeToJsonElement(data.languages), updateTracker::trackEventCvParseLanguage),
                Triple("driving_licences", json.encodeToJsonElement(data.drivingLicenses), updateTracker::trackEventCvParseDrivingLicense),
                Triple("hobbies", json.encodeToJsonElement(data.hobbies), updateTracker::trackEventCvParseHobby),
                Triple("skills", json.encodeToJsonElement(data.skills), updateTracker::trackEventCvParseSkills),
            )
            var allSaved = true
            // A failed section doesn't stop the rest. For example, if only education fails, the
            // other six are still sent, trackEventCvParseEducation gets false and the event is
            // SavingCpDataFailed.
            for ((section, value, track) in sections) {
                val saved = try {
                    service.saveSection(section, value).isSuccessful
                } catch (e: Exception) {
                    // An exception counts as not saved, the same as a non-2xx answer.
                    false
                }
                track(saved)
                allSaved = allSaved && saved
            }
            // The state returns to Parsed with the same data whatever the outcome, so the
            // candidate can save again after a failure.
            _uiState.value = UiState.Parsed(data)
            events.send(if (allSaved) UiEvent.SavingCpDateSucceed else UiEvent.SavingCpDataFailed)
        }
    }

    /** The status that an error answer names: {"status": "CV_PARSING_TIMEOUT"}. */
    private fun errorStatus(body: String?): String? =
        runCatching { Json.parseToJsonElement(body.orEmpty()).jsonObject["status"]?.jsonPrimitive?.contentOrNull }.getOrNull()

    private companion object {
        // encodeDefaults writes fields that still hold their defaults, so a BasicInfo with no
        // email is sent with "email": null instead of leaving the key out.
        val json = Json { encodeDefaults = true }
    }
}
