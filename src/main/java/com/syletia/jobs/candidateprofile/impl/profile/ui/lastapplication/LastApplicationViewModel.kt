/*
 * Loads the candidate's applications once on creation and keeps only the first one, which the
 * dashboard shows as the last one sent.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication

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

/** The application that the candidate sent last, where they sent one. */
@HiltViewModel
class LastApplicationViewModel @Inject constructor(
    private val service: CandidateProfileService,
) : ViewModel() {

    private val _lastApplication = MutableStateFlow<JobApplication?>(null)
    val lastApplication: StateFlow<JobApplication?> = _lastApplication.asStateFlow()

    init {
        // Stays null before the load ends, when the list is empty, and when the request fails; the
        // dashboard shows the same text in all three cases. This view model calls the service on
        // its own, apart from ApplicationsListViewModel.
        viewModelScope.launch { _lastApplication.value = runCatching { service.getApplications().data.firstOrNull() }.getOrNull() }
    }
}
