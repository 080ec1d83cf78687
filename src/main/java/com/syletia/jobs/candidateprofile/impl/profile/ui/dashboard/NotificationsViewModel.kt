/*
 * Holds the candidate's switch for notifications about recommended ads. It reads the stored value
 * once from the profile and writes each change to the notifications section, showing the change at
 * once and undoing it when the save fails.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.jobs.candidateprofile.CandidateProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Whether the candidate gets notified of the job ads recommended to them; on unless switched off. */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val service: CandidateProfileService,
) : ViewModel() {

    private val _recommendationsOn = MutableStateFlow(true)
    val recommendationsOn: StateFlow<Boolean> = _recommendationsOn.asStateFlow()

    init {
        viewModelScope.launch {
            // The default true stays when the section or key is missing, when the value is not a
            // boolean, or when the request fails.
            runCatching { service.getCandidateProfile()["notifications"]?.jsonObject?.get(RECOMMENDATIONS)?.jsonPrimitive?.booleanOrNull }
                .getOrNull()?.let { _recommendationsOn.value = it }
        }
    }

    fun setRecommendationsOn(on: Boolean) {
        val previous = _recommendationsOn.value
        _recommendationsOn.value = on
        // On failure the old value comes back only while the switch still shows this call's value.
        // If true to false fails while the switch still shows false, it returns to true; if the
        // candidate has switched back to true meanwhile, nothing changes.
        viewModelScope.launch {
            // check throws on an unsuccessful response, so an error status and a thrown request
            // both reach onFailure. Only the recommendations key is sent.
            runCatching { check(service.saveSection("notifications", buildJsonObject { put(RECOMMENDATIONS, JsonPrimitive(on)) }).isSuccessful) }
                .onFailure { if (_recommendationsOn.value == on) _recommendationsOn.value = previous }
        }
    }

    private companion object {
        const val RECOMMENDATIONS = "recommendations"
    }
}
