package com.norravia.delivery.sectionflow

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.common.monitoring.PerformanceMonitoringCategory
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.data.SectionState
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import com.norravia.ui.view.OlxErrorType
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** What a section screen shows around its sections: the item, a banner, or an error instead. */
data class SectionScreenState(
    val title: String = "",
    val price: String = "",
    val image: String? = null,
    val banner: String? = null,
    val error: OlxErrorType? = null,
)

/** What the screen's user does: in a section, or the submit button. */
class SectionScreenInputs(val sectionInput: (SectionInput) -> Unit, val submit: () -> Unit)

/** What the screen asks its host to do. */
sealed interface SectionEvents {
    data class ErrorMessage(@StringRes val message: Int) : SectionEvents
    data object LaunchLoginScreen : SectionEvents
    data object LaunchUpdateAppScreen : SectionEvents
    data object Exit : SectionEvents

    /** The sections are saved: the flow goes on to its summary. */
    data class Submitted(val flowId: String) : SectionEvents
}

/** What went wrong with the server, by how the screen answers it. */
enum class SectionScreenError {
    CONFLICT, UNAUTHORIZED, ILLEGIBLE, NOT_FOUND, NO_INTERNET, GENERIC_ERROR;

    companion object {
        fun of(error: Throwable): SectionScreenError = when {
            error is IOException -> NO_INTERNET
            error !is HttpException -> GENERIC_ERROR
            error.code() == 401 -> UNAUTHORIZED
            error.code() == 404 -> NOT_FOUND
            error.code() == 409 -> CONFLICT
            error.code() == 426 -> ILLEGIBLE
            else -> GENERIC_ERROR
        }
    }
}

/**
 * A screen of sections (the input page of a flow): it loads the flow's initial data, gives each of
 * its sections ([vms], in their order) its part, shows the visible ones, and goes on once all of
 * them are valid.
 */
abstract class SectionScreenViewModel(
    protected val savedStateHandle: SavedStateHandle,
    val trackingHelper: TrackingHelper,
    private val performanceFlags: PerformanceFlags,
    private val monitoring: PerformanceMonitoringCache,
    protected val bugTracker: BugTrackerInterface,
) : ViewModel() {

    abstract val sectionInfoProvider: SectionInfoProvider

    val events = Channel<Any>(Channel.UNLIMITED)
    val screenState = MutableStateFlow(SectionScreenState())
    val screenStateFlow: StateFlow<SectionScreenState> = screenState.asStateFlow()
    private val loading = MutableStateFlow(true)
    val screenLoadingState: StateFlow<Boolean> = loading.asStateFlow()
    private val visible = MutableStateFlow<List<com.norravia.delivery.sectionflow.SectionData>>(emptyList())
    val visibleSections: StateFlow<List<SectionData>> = visible.asStateFlow()
    val vms = mutableListOf<SectionViewModel>()

    /** The flow's data: its id, the item and the sections. */
    abstract suspend fun receiveInitialData(): SectionScreenInitialData

    /** The screen got its initial [data]. */
    open fun onInitialData(data: SectionScreenInitialData) {}

    /** Follows what the master sections change. */
    open suspend fun handleMasterSectionUpdates() {}

    /** Takes the screen's [sections] and starts it. */
    fun start(sections: List<SectionViewModel>) {
        if (vms.isNotEmpty()) return
        vms += sections
        viewModelScope.launch { handleSectionStates() }
        viewModelScope.launch { handleMasterSectionUpdates() }
        viewModelScope.launch { handleGenericErrors() }
        viewModelScope.launch { handleTrackingEvents() }
        loadInitialState()
    }

    fun getFlowId(): String = savedStateHandle[FLOW_ID] ?: ""

    fun loadInitialState() {
        viewModelScope.launch {
            loading.value = true
            monitoring.start(performanceFlags.of(PerformanceMonitoringCategory.InitLoad))
            runCatching { receiveInitialData() }
                .onSuccess { data ->
                    savedStateHandle[FLOW_ID] = data.flowId
                    trackingHelper.addTrackingParameter(TrackingParameter.FLOW_ID, data.flowId)
                    screenState.update { it.copy(title = data.title, price = data.price, image = data.image, error = null) }
                    data.sections.forEach { handleSectionsInitialState(it) }
                    onInitialData(data)
                    monitoring.stop(performanceFlags.of(PerformanceMonitoringCategory.InitLoad))
                }
                .onFailure {
                    bugTracker.log("Section screen: ${it.message}")
                    SectionScreenError.of(it).handle(::loadInitialState)
                }
            loading.value = false
        }
    }

    fun hideAllSections() {
        vms.forEach { it.visible.value = false }
    }

    /** Gives the section of [section]'s type its state from the server. */
    fun handleSectionsInitialState(section: SectionResponse) {
        vms.firstOrNull { it.type == section.type }?.let {
            it.init(getFlowId(), section, sectionInfoProvider.info(section.type))
            it.visible.value = section.visible
        }
    }

    fun onSectionInput(input: SectionInput) {
        vms.forEach { it.onInput(input) }
    }

    /** Checks and saves each visible section in turn; the screen goes on once all of them are valid. */
    fun submit() {
        viewModelScope.launch {
            loading.value = true
            val sections = vms.filter { it.visible.value }.filterIsInstance<Validatable>()
            var valid = 0
            sections.forEach { it.validate { valid++ } }
            loading.value = false
            if (valid == sections.size) handleSubmitButton()
        }
    }

    fun handleSubmitButton() {
        events.trySend(SectionEvents.Submitted(getFlowId()))
    }

    suspend fun handleSectionStates() {
        combine(vms.map { vm -> combine(vm.visible, vm.data) { shown, data -> SectionState(shown, data) } }) { it.toList() }
            .collect(SectionDataFlowMapper<Unit>(visible))
    }

    suspend fun handleGenericErrors() {
        merge(*vms.filterIsInstance<Validatable>().map { it.genericError }.toTypedArray())
            .collect { it.errorType.handle(it.retry) }
    }

    suspend fun handleTrackingEvents() {
        merge(*vms.filterIsInstance<HasTracking>().map { it.trackingEventsFlow }.toTypedArray())
            .collect(TrackingEventsCollector(this))
    }

    suspend fun handleLoadingStates() {
        loading.collect { if (!it) monitoring.stop(performanceFlags.of(PerformanceMonitoringCategory.BackendCalls)) }
    }

    suspend fun SectionScreenError.handle(retry: () -> Unit) = handleError(this, retry)

    private companion object {
        const val FLOW_ID = "flowId"
    }
}
