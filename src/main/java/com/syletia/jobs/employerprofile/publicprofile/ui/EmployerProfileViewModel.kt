/*
 * Holds the state of the employer's public profile screen. On creation it starts loading the
 * profile and, separately, works out whether the user observes the employer, then logs a page
 * view. A profile load nests the job offers' own state inside the Success screen state, and
 * updateSuccess changes only that Success state. Observing the employer or an offer ends in
 * one-off snackbar events sent through a channel, while hitting the observed-employers limit is
 * signalled on its own flow. The track functions add the user status and employer id to every
 * event.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.jobsUserStatus
import com.norravia.common.util.Tracker
import com.syletia.jobs.employerprofile.data.EmployerJobOffersObserver
import com.syletia.jobs.employerprofile.data.EmployerRepository
import com.syletia.jobs.employerprofile.data.ObservedEmployersLimitException
import com.syletia.jobs.employerprofile.publicprofile.domain.model.ObservedEmployer
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileJobOffersUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileScreenUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType
import com.syletia.jobs.employerprofile.views.model.SnackbarEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The employer's public profile (the employer comes as [KeyCodes.KEY_JOBS_EMPLOYER_ID]): the
 * profile, then its first job offers; observing the employer and their offers.
 */
@HiltViewModel
class EmployerProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: EmployerRepository,
    private val jobOffersObserver: EmployerJobOffersObserver,
    private val userSession: UserSession,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * A missing key gives an empty id, which is still passed to the repository and the tracker.
     */
    val employerId: String = savedStateHandle.get<String>(KeyCodes.KEY_JOBS_EMPLOYER_ID).orEmpty()

    /**
     * Starts in Loading, so the screen shows loading before getEmployer's coroutine produces a
     * result.
     */
    private val _uiStateFlow = MutableStateFlow<EmployerProfileScreenUiState>(EmployerProfileScreenUiState.Loading)
    val uiStateFlow: StateFlow<EmployerProfileScreenUiState> = _uiStateFlow

    /** Null until it is known, and for a user who isn't signed in. */
    private val _observedEmployerFlow = MutableStateFlow<ObservedEmployer?>(null)
    val observedEmployerFlow: StateFlow<ObservedEmployer?> = _observedEmployerFlow

    /**
     * Exposed straight from the observer, so the observer owns the observed offer ids, not this
     * view model.
     */
    val observedJobOffersIdsFlow: StateFlow<Set<String>> = jobOffersObserver.observedJobOffersIds

    /**
     * Each event is received once by a single collector of the flow. The buffer keeps events sent
     * while nobody collects and lets trySend queue without suspending.
     */
    private val events = Channel<SnackbarEvent?>(Channel.BUFFERED)
    val employerProfileEventsFlow: Flow<SnackbarEvent?> = events.receiveAsFlow()

    /**
     * With no replay, a signal emitted while nobody collects is lost. The spare slot lets tryEmit
     * succeed without suspending when a collector is present.
     */
    private val _observedSearchesLimitErrorFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val observedSearchesLimitErrorFlow: SharedFlow<Unit> = _observedSearchesLimitErrorFlow

    /**
     * Set only by a successful profile load; until then it is null, and isUserProfileOwner passes
     * that null on.
     */
    private var employerUserId: String? = null
    private var surveyUrl: String? = null

    /**
     * getEmployer runs first, setting Loading synchronously. The observation check runs in its own
     * coroutine, independent of the profile load.
     */
    init {
        getEmployer()
        viewModelScope.launch {
            // Runs before the observation check, in the same coroutine.
            jobOffersObserver.refresh()
            if (userSession.isUserLoggedIn()) {
                // On failure the flow stays null, so changeObservedEmployer later asks the
                // repository again instead of trusting a stale value.
                runCatching { repository.isObserved(employerId) }
                    .onSuccess { _observedEmployerFlow.value = ObservedEmployer(searchId = null, isObserved = it) }
            } else {
                // A guest is known not to observe anyone, so no repository call is made.
                _observedEmployerFlow.value = ObservedEmployer(searchId = null, isObserved = false)
            }
        }
        // Logged once per view model, not again when the profile is reloaded.
        tracker.pageview("jobs_employer_profile") { jobsUserStatus(); extraData("employer_id", employerId) }
    }

    /** Loads the profile, then its first offers. */
    fun getEmployer() {
        // While the state isn't Success, every updateSuccess call, including one from an offers
        // load still running, leaves the state untouched.
        _uiStateFlow.value = EmployerProfileScreenUiState.Loading
        viewModelScope.launch {
            runCatching { repository.getEmployer(employerId) }
                .onSuccess { employer ->
                    employerUserId = employer.userId
                    surveyUrl = employer.surveyUrl
                    // The profile shows at once, with offers still Loading inside it.
                    _uiStateFlow.value = EmployerProfileScreenUiState.Success(employer.profile, EmployerProfileJobOffersUiState.Loading)
                    // Suspends in this same coroutine, so offers are only fetched after the
                    // profile has loaded.
                    loadJobOffers()
                }
                .onFailure { _uiStateFlow.value = EmployerProfileScreenUiState.Error }
        }
    }

    /**
     * Used after an offers failure; it does nothing visible unless the profile is already in
     * Success.
     */
    fun retryJobOffersLoading() {
        viewModelScope.launch { loadJobOffers() }
    }

    private suspend fun loadJobOffers() {
        // Resets only the offers part; the profile already shown stays on screen.
        updateSuccess { it.copy(jobOffersUiState = EmployerProfileJobOffersUiState.Loading) }
        runCatching { repository.getFirstJobOffers(employerId) }
            .onSuccess { offers ->
                updateSuccess {
                    // The offers are stored in the profile copy, and the state comes from the
                    // count: 0 offers gives Empty, 3 gives Content.
                    it.copy(
                        employerProfile = it.employerProfile.copy(jobOffersList = offers),
                        jobOffersUiState = if (offers.offers.isEmpty()) EmployerProfileJobOffersUiState.Empty else EmployerProfileJobOffersUiState.Content,
                    )
                }
            }
            .onFailure { updateSuccess { it.copy(jobOffersUiState = EmployerProfileJobOffersUiState.Error) } }
    }

    /**
     * The atomic update applies change only to Success, so offer results cannot overwrite Loading
     * or Error.
     */
    private fun updateSuccess(change: (EmployerProfileScreenUiState.Success) -> EmployerProfileScreenUiState.Success) {
        _uiStateFlow.update { if (it is EmployerProfileScreenUiState.Success) change(it) else it }
    }

    /** Where the signed-in user is the employer. */
    fun isUserProfileOwner(): Boolean = jobOffersObserver.isOwner(employerUserId)

    /** Observes the employer, or stops observing them; a user who isn't signed in signs in first. */
    fun changeObservedEmployer() {
        // A guest gets a login event, and no coroutine or repository call follows.
        if (!userSession.isUserLoggedIn()) {
            events.trySend(SnackbarEvent(shouldOpenLogin = true))
            return
        }
        viewModelScope.launch {
            // Uses the cached status when known. When it is null (not checked yet, or the check
            // failed) the repository is asked, and a failure there ends with an error snackbar and
            // no change.
            val observed = _observedEmployerFlow.value?.isObserved
                ?: runCatching { repository.isObserved(employerId) }.getOrElse {
                    events.send(SnackbarEvent(EmployerProfileSnackbarType.ERROR))
                    return@launch
                }
            // The target is the inverse of the current status: observed true gives observe false
            // and the unobserve event.
            val observe = !observed
            // Tracked before the request, so the event is logged even when setObserved fails.
            tracker.event(if (observe) "jobs_employer_observe" else "jobs_employer_unobserve") { jobsUserStatus(); extraData("employer_id", employerId) }
            runCatching { repository.setObserved(employerId, observe) }
                .onSuccess {
                    // Updated only after the repository succeeds; on failure the old status stays.
                    _observedEmployerFlow.value = ObservedEmployer(searchId = null, isObserved = observe)
                    events.send(SnackbarEvent(if (observe) EmployerProfileSnackbarType.EMPLOYER_OBSERVED else EmployerProfileSnackbarType.EMPLOYER_NOT_OBSERVED))
                }
                .onFailure { error ->
                    if (error is ObservedEmployersLimitException) {
                        // The limit failure goes to its own flow rather than to a snackbar.
                        _observedSearchesLimitErrorFlow.tryEmit(Unit)
                    } else {
                        events.send(SnackbarEvent(EmployerProfileSnackbarType.ERROR))
                    }
                }
        }
    }

    /** Observes the job offer, or stops observing it; a user who isn't signed in signs in first. */
    fun changeJobOfferObservedStatus(adId: String) {
        // loginNeeded returns an event when the user must sign in first; that event is sent and
        // the toggle is skipped.
        jobOffersObserver.loginNeeded()?.let {
            events.trySend(it)
            return
        }
        // Whatever event the toggle returns is sent unchanged.
        viewModelScope.launch { events.send(jobOffersObserver.toggle(adId)) }
    }

    /**
     * Null until a profile has loaded successfully.
     */
    fun getFeedbackSurveyUrl(): String? = surveyUrl

    fun trackRecruitmentProcessTabClick() = track("jobs_employer_recruitment_process_tab_click")

    fun trackCompanyWebsiteOpen() = track("jobs_employer_website_click")

    fun trackFeedbackSurveyOpen() = track("jobs_employer_survey_click")

    fun trackOpenJobOffersListingScreen() = track("jobs_employer_all_offers_click")

    fun trackJobOfferOpen(adId: String) {
        tracker.event("jobs_employer_offer_click") { jobsUserStatus(); extraData("employer_id", employerId); extraData("ad_id", adId) }
    }

    fun trackOpenCompanySocials(site: String) {
        tracker.event("jobs_employer_social_click") { jobsUserStatus(); extraData("employer_id", employerId); touchPointButton(site) }
    }

    /**
     * Shared by the parameterless track functions, so each of those events carries the user status
     * and employer id.
     */
    private fun track(event: String) {
        tracker.event(event) { jobsUserStatus(); extraData("employer_id", employerId) }
    }
}
