package com.syletia.jobs.candidateprofile.impl.profile.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.jobs.candidateprofile.CandidateProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The candidate's job preferences, which the server recommends job ads by: the job titles
 * ("keywords") and the cities they look for, saved on the server at each change.
 */
@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val service: CandidateProfileService,
) : ViewModel() {

    /** The values of each kind of preference ([KEYWORDS], [CITIES]). */
    private val _preferences = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val preferences: StateFlow<Map<String, List<String>>> = _preferences.asStateFlow()

    /** Whether the saved preferences were loaded, so that a save holds every kind. */
    private var loaded = false

    init {
        load()
    }

    /** Reads the saved preferences; until that succeeds no save goes out, and a save asks again. */
    private fun load() {
        viewModelScope.launch {
            runCatching {
                val saved = service.getCandidateProfile()["preferences"]?.jsonObject
                KINDS.associateWith { kind -> saved?.get(kind)?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty() }
            }.onSuccess {
                if (!loaded) {
                    _preferences.value = it
                    loaded = true
                }
            }
        }
    }

    /** Adds [value] to the preferences of [kind]; a blank value or one held already changes nothing. */
    fun add(kind: String, value: String) {
        val current = _preferences.value[kind].orEmpty()
        val added = value.trim()
        if (added.isEmpty() || current.any { it.equals(added, ignoreCase = true) }) return
        save(kind, current + added)
    }

    fun remove(kind: String, value: String) = save(kind, _preferences.value[kind].orEmpty() - value)

    private fun save(kind: String, values: List<String>) {
        if (!loaded) {
            load()
            return
        }
        val previous = _preferences.value
        val preferences = previous + (kind to values)
        _preferences.value = preferences
        viewModelScope.launch {
            runCatching {
                check(service.saveSection("preferences", buildJsonObject {
                    preferences.forEach { (name, list) -> put(name, JsonArray(list.map(::JsonPrimitive))) }
                }).isSuccessful)
            }.onFailure { _preferences.compareAndSet(preferences, previous) }
        }
    }

    companion object {
        const val KEYWORDS = "keywords"
        const val CITIES = "cities"
        val KINDS = listOf(KEYWORDS, CITIES)
    }
}
