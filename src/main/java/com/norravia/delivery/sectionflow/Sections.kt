package com.norravia.delivery.sectionflow

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.sectionflow.api.SectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the user does in a section: each section's view model takes its own kinds. */
interface SectionInput

/** What a section shows: it draws itself, and sends what the user does to [updateState]. */
interface SectionData {
    @Composable
    fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier)
}

/** Whether the user filled a section in. */
enum class State { EMPTY, COMPLETED }

/** The title and hint of a section. */
open class SectionInfo(@StringRes private val titleId: Int, @StringRes private val subtitleId: Int? = null) {
    @Composable
    fun title(): String = stringResource(titleId)

    @Composable
    fun subtitle(): String? = subtitleId?.let { stringResource(it) }
}

class PersonalDetailsInfo(@StringRes titleId: Int, @StringRes subtitleId: Int) : SectionInfo(titleId, subtitleId)

/** The titles of a flow's sections, by the section's type. */
open class SectionInfoProvider(private val infos: Map<String, SectionInfo>) {
    fun info(type: String): SectionInfo? = infos[type]

    fun termsAndConditions(): SectionInfo? = infos[TERMS_AND_CONDITIONS]

    companion object {
        const val PERSONAL_DETAILS = "personal_details"
        const val DELIVERY = "delivery"
        const val PICKUP_DETAILS = "pickup_details"
        const val POSTING_METHOD = "posting_method"
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
    }
}

/** The titles that the section flow's previews show. */
val FakeSectionInfoProvider = SectionInfoProvider(
    mapOf(SectionInfoProvider.TERMS_AND_CONDITIONS to SectionInfo(com.norravia.ui.R.string.dlv_checkout_terms_text))
)

/** The bug tracker of the previews: it keeps what it is told. */
object FakeBugTracker : BugTrackerInterface {
    val messages = mutableListOf<String>()

    override fun log(message: String) {
        messages += message
    }
}

/**
 * One section of a section screen: its type as the server names it, whether it shows, and what it
 * shows ([data], null until the server's section came).
 */
abstract class SectionViewModel : ViewModel() {
    abstract val type: String
    val visible = MutableStateFlow(false)
    abstract val data: StateFlow<SectionData?>

    /** The server's state of the section of the flow [flowId], with its title. */
    abstract fun init(flowId: String, section: SectionResponse, info: SectionInfo?)

    /** The user did [input] in some section; each section takes only its own. */
    abstract fun onInput(input: SectionInput)
}

/** A section whose choices change which other sections the screen shows: it tells so by [update]. */
abstract class MasterSectionViewModel<I : SectionInput, S : SectionData, U : Any> : SectionViewModel() {
    abstract val update: Flow<U>
}

/** A section that checks its values, and saves them, before the screen goes on. */
interface Validatable {
    /** Failures that aren't the user's: each with how to try again. */
    val genericError: Flow<GenericError>

    /** Checks and saves the section; [onValid] runs once it is valid. */
    suspend fun validate(onValid: () -> Unit)
}

class GenericError(val errorType: SectionScreenError, val retry: () -> Unit)

/** The outcome of checking a section. */
sealed interface ValidationResult {
    data object Valid : ValidationResult

    data class ValidationError(val fieldsWithError: List<String>) : ValidationResult
}

/** One error as the server names it. */
data class ErrorItem(val code: String)

/** Something that tracks what the user does in it. */
interface HasTracking {
    val trackingEventsFlow: Flow<TrackingEvent>
}

/** The names of the performance traces of a screen, each with what it measures. */
class PerformanceFlags(vararg val flags: Pair<String, com.norravia.common.monitoring.PerformanceMonitoringCategory>) {
    fun of(category: com.norravia.common.monitoring.PerformanceMonitoringCategory): String? =
        flags.firstOrNull { it.second == category }?.first
}

/** What a section screen starts with: its flow, the item and the sections. */
data class SectionScreenInitialData(
    val flowId: String,
    val title: String,
    val price: String,
    val image: String?,
    val sections: List<SectionResponse>,
    val priceLines: List<com.norravia.delivery.sectionflow.api.PriceLineResponse> = emptyList(),
)

/** What the user did in a flow, by its name. */
data class TrackingEvent(val name: String, val params: Map<String, String> = emptyMap())

/** The parameters that each tracking event of a flow carries. */
enum class TrackingParameter(val key: String) {
    AD_ID("ad_id"),
    FLOW_ID("flow_id"),
}
