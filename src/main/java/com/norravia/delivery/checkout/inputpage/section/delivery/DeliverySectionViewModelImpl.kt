/*
 * Runs the checkout's delivery section. DeliveryState holds the methods, their formatted prices,
 * the chosen method and service point, and an error, and it draws them as radio options. init
 * fills the state from the server's section. onInput turns the user's taps into state changes,
 * point-picker requests and a rebuild of the nearby sections. validate checks the choice locally
 * and then saves it through FulfillmentApi. init keeps the coordinates and currency that later go
 * into picker requests and rebuilt sections, so it must run before any input.
 */
package com.norravia.delivery.checkout.inputpage.section.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.rebuild.geolocation.PointPickerContract
import com.norravia.delivery.sectionflow.GenericError
import com.norravia.delivery.sectionflow.MasterSectionViewModel
import com.norravia.delivery.sectionflow.PriceFormatter
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.SectionScreenError
import com.norravia.delivery.sectionflow.Validatable
import com.norravia.delivery.sectionflow.api.DeliveryMethodResponse
import com.norravia.delivery.sectionflow.api.FieldErrorsException
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.api.ServicePointResponse
import com.norravia.delivery.sectionflow.input.InputSectionLayout
import com.norravia.delivery.sectionflow.input.sections.delivery.DeliverySectionProviderUpdate
import com.norravia.design.components.OlxRadioOption
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** The delivery methods of the ad, the one chosen, its service point, and what is missing. */
data class DeliveryState(
    val info: SectionInfo? = null,
    val methods: List<DeliveryMethodResponse> = emptyList(),
    val prices: Map<String, String> = emptyMap(),
    val selected: String? = null,
    val servicePoint: ServicePointResponse? = null,
    val error: Int? = null,
) : SectionData {
    /**
     * This is null when nothing is selected or when the selected id matches none of the current
     * methods.
     */
    val method get() = methods.firstOrNull { it.id == selected }

    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // The fixed title is used whenever info is null, as before init or when init gets none.
        InputSectionLayout(title = info?.title() ?: stringResource(R.string.dlv_checkout_delivery_title)) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Every option turns red when any error is set, not only the one at fault, and a
                // method with no formatted price shows an empty description.
                methods.forEach { method ->
                    OlxRadioOption(
                        titleText = AnnotatedString(method.name),
                        descriptionText = AnnotatedString(prices[method.id].orEmpty()),
                        isError = error != null,
                        isSelected = method.id == selected,
                        onSelect = { updateState(DeliveryInput.MethodSelected(method.id)) },
                    )
                }
                // The chosen point and the pick button appear only when the chosen method has
                // servicePoint set; with no method chosen, the comparison with true is false.
                if (this@DeliveryState.method?.servicePoint == true) {
                    servicePoint?.let { Text("${it.name}, ${it.address}, ${it.city}", style = p2) }
                    TextButton(
                        onClick = { updateState(DeliveryInput.OpenServicePointPicker) },
                        modifier = Modifier.testTag(TAG_PICK_POINT),
                    ) { Text(stringResource(R.string.dlv_checkout_pick_point)) }
                }
                // error holds a string resource id. validate or a failed save sets it, and
                // choosing a method or a point clears it.
                error?.let { Text(stringResource(it), style = p4.copy(color = tokens.text.textGlobalError)) }
            }
        }
    }

    companion object {
        const val TAG_PICK_POINT = "delivery_pick_point"
    }
}

/**
 * These are the section's own inputs; onInput ignores any other SectionInput.
 */
sealed interface DeliveryInput : SectionInput {
    data class MethodSelected(val id: String) : DeliveryInput
    data object OpenServicePointPicker : DeliveryInput
    data class ServicePointSelected(val point: ServicePointResponse) : DeliveryInput
}

/**
 * The checkout's delivery section: the buyer picks how the item comes and, for a method that
 * delivers to a service point, the point (in the point picker that [pickerRequests] opens with the
 * method's operator). A method that is picked up from the seller shows the pickup details section.
 */
@HiltViewModel
class DeliverySectionViewModelImpl @Inject constructor(
    private val fulfillmentApi: FulfillmentApi,
    private val priceFormatter: PriceFormatter,
) : MasterSectionViewModel<DeliveryInput, DeliveryState, DeliverySectionProviderUpdate>(), Validatable {

    override val type = SectionInfoProvider.DELIVERY
    private val state = MutableStateFlow(DeliveryState())
    /**
     * Eagerly starts collecting in viewModelScope at once, so value follows the state even with no
     * collector; it is null only until the first mapped state arrives.
     */
    override val data: StateFlow<SectionData?> = state.map { it as SectionData? }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * tryEmit never suspends. With a collector, the buffer holds one pending value and any emit
     * beyond that fails. With no collector, the value is dropped.
     */
    override val update = MutableSharedFlow<DeliverySectionProviderUpdate>(extraBufferCapacity = 1)
    /**
     * This uses the same buffering as update.
     */
    override val genericError = MutableSharedFlow<GenericError>(extraBufferCapacity = 1)
    /**
     * UNLIMITED means trySend in onInput never fails for lack of room, and requests wait until
     * pickerRequests is collected.
     */
    private val pickers = Channel<PointPickerContract.Input>(Channel.UNLIMITED)
    /**
     * These are the section's latitude and longitude from init, and they stay 0.0, 0.0 until then.
     */
    private var place = 0.0 to 0.0
    /**
     * When this is null, every method's price shows empty.
     */
    private var currency: String? = null
    /**
     * receiveAsFlow hands each request to exactly one collector, and requests sent before
     * collection starts still arrive.
     */
    val pickerRequests = pickers.receiveAsFlow()
    /**
     * This is empty until init, and validate saves the section under it.
     */
    private var flowId = ""

    /**
     * Each call replaces the methods and prices. It keeps the earlier selection and service point
     * when the server sends none, so a kept id that matches none of the new methods leaves method
     * null.
     */
    override fun init(flowId: String, section: SectionResponse, info: SectionInfo?) {
        this.flowId = flowId
        place = section.latitude to section.longitude
        currency = section.currency
        state.update { current ->
            current.copy(
                info = info,
                methods = section.methods,
                prices = section.methods.associate { it.id to section.currency?.let { currency -> priceFormatter.format(it.price, currency) }.orEmpty() },
                selected = section.values["method"] ?: current.selected,
                servicePoint = section.servicePoint ?: current.servicePoint,
            )
        }
    }

    override fun onInput(input: SectionInput) {
        when (input) {
            is DeliveryInput.MethodSelected -> {
                // Here s is the state before the change, so the operators of the old and new
                // methods are compared. Example: switching between two methods of operator X keeps
                // the point, and switching to operator Y drops it. When neither side has an
                // operator, as with no earlier method and an unknown id, null equals null and the
                // point is kept.
                state.update { s -> s.copy(selected = input.id, servicePoint = s.servicePoint.takeIf { s.method?.operator == s.methods.firstOrNull { m -> m.id == input.id }?.operator }, error = null) }
                // When the id isn't in the list, the selection is still stored but no rebuild is
                // sent.
                val method = state.value.method ?: return
                // Asks the screen to rebuild three sections: personal details, this section
                // (carrying the new method, the kept point, the currency and the coordinates), and
                // pickup details flagged by method.pickup. The update is lost when tryEmit fails.
                update.tryEmit(
                    DeliverySectionProviderUpdate(
                        listOf(
                            SectionResponse(SectionInfoProvider.PERSONAL_DETAILS, true),
                            SectionResponse(type, true, mapOf("method" to method.id), state.value.methods, state.value.servicePoint, currency, place.first, place.second),
                            SectionResponse(SectionInfoProvider.PICKUP_DETAILS, method.pickup),
                        )
                    )
                )
            }
            // Nothing is queued while no method, or a method without an operator, is chosen.
            DeliveryInput.OpenServicePointPicker -> state.value.method?.operator?.let { pickers.trySend(PointPickerContract.Input(it, place.first, place.second)) }
            is DeliveryInput.ServicePointSelected -> state.update { it.copy(servicePoint = input.point, error = null) }
            else -> Unit
        }
    }

    /**
     * Runs local checks before the save, and onValid runs only after the server accepts the
     * values.
     */
    override suspend fun validate(onValid: () -> Unit) {
        val current = state.value
        val method = current.method
        // Example: a service-point method with no point yet gives the pick-point error, while a
        // method without the servicePoint flag passes with no point.
        val missing = when {
            method == null -> R.string.dlv_checkout_pick_method
            method.servicePoint && current.servicePoint == null -> R.string.dlv_checkout_pick_point_error
            else -> null
        }
        // A local miss only shows the error; the server is not called.
        if (missing != null) {
            state.update { it.copy(error = missing) }
            return
        }
        // The !! holds because the null method has already returned. The point's id is kept only
        // for a service-point method, and mapOfNotNull drops it when it is null, so the map is
        // either method alone or method plus service_point.
        val values = mapOfNotNull("method" to method!!.id, "service_point" to current.servicePoint?.id?.takeIf { method.servicePoint })
        fulfillmentApi.saveSection(flowId, type, values)
            .onSuccess { onValid() }
            .onFailure { failure ->
                if (failure is FieldErrorsException) {
                    // A field error on method shows the method message, and any other field error
                    // shows the point message.
                    state.update { it.copy(error = if (failure.errors.any { e -> e.field == "method" }) R.string.dlv_checkout_pick_method else R.string.dlv_checkout_pick_point_error) }
                } else {
                    // Any other failure goes to the screen as a generic error with an empty
                    // callback.
                    genericError.tryEmit(GenericError(SectionScreenError.of(failure)) {})
                }
            }
    }

    /**
     * Keeps only the pairs whose value isn't null, and a repeated key keeps its last value.
     */
    private fun mapOfNotNull(vararg pairs: Pair<String, String?>): Map<String, String> =
        pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
