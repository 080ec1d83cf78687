/*
 * Loads the candidate's applications once, when the view model is created, and exposes them as a
 * state flow that the dashboard collects.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.jobs.candidateprofile.CandidateProfileService
import com.syletia.jobs.candidateprofile.model.JobApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The applications that the candidate sent, the latest first; null until they have come. */
@HiltViewModel
class ApplicationsListViewModel @Inject constructor(
    private val service: CandidateProfileService,
) : ViewModel() {

    /**
     * Null means the load has not finished yet.
     */
    private val _applications = MutableStateFlow<List<JobApplication>?>(null)
    val applications: StateFlow<List<JobApplication>?> = _applications.asStateFlow()

    init {
        // A failed request gives an empty list rather than null. The launch belongs to
        // viewModelScope and ends when the view model is cleared.
        viewModelScope.launch { _applications.value = runCatching { service.getApplications().data }.getOrDefault(emptyList()) }
    }
}
