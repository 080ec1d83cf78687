/*
 * Holds the seller's choice of posting method in the section flow. init fills the list from the
 * server's section and restores a saved choice, onInput records a tap, and validate saves the
 * choice to the server. Each tap also emits an update that carries the method's pickup flag for
 * the pickup details section. validate shows an inline error when nothing is chosen or the server
 * rejects the field, and raises a generic error for any other failure. All state lives in one
 * MutableStateFlow, which data mirrors for the section screen.
 */
package com.norravia.delivery.sectionflow.input.sections.postingMethod

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.GenericError
import com.norravia.delivery.sectionflow.MasterSectionViewModel
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.SectionScreenError
import com.norravia.delivery.sectionflow.Validatable
import com.norravia.delivery.sectionflow.api.FieldErrorsException
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.input.sections.delivery.DeliverySectionProviderUpdate
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** A way of posting the parcel; one with [pickup] has the courier pick it up at a chosen time. */
data class PostingMethod(val id: String, val name: String, val details: String, val pickup: Boolean) {
    /**
     * title and description return the server's text as it is, with no resource lookup.
     */
    @Composable
    fun title(): String = name

    @Composable
    fun description(): String = details
}

/**
 * selected comes from init's match by id, from a tap, or from an earlier selection kept when init
 * finds no match, so it need not be one of values.
 */
data class PostingMethods(val values: List<PostingMethod> = emptyList(), val selected: PostingMethod? = null)

/**
 * errorTextId is the string resource of the inline error, or null when none shows.
 */
data class PostingMethodSectionData(val data: PostingMethods = PostingMethods(), val errorTextId: Int? = null) : SectionData {
    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // The section is drawn by PostingMethodSection, which gets updateState for the section's
        // input.
        PostingMethodSection(this, updateState)
    }
}

sealed interface PostingMethodInput : SectionInput {
    data class LabelSelected(val method: PostingMethod) : PostingMethodInput
}

class PostingMethodSectionPreview : PreviewParameterProvider<PostingMethodSectionData> {
    /**
     * Two sample methods for previews, one dropped off and one picked up by the courier.
     */
    private val methods = listOf(PostingMethod("drop_off", "Drop off", "At a service point", false), PostingMethod("courier", "Courier", "Picked up", true))
    /**
     * The second preview shows the same list with the inline error.
     */
    override val values = sequenceOf(PostingMethodSectionData(PostingMethods(methods)), PostingMethodSectionData(PostingMethods(methods), R.string.dlv_seller_confirmation_posting_method_error))
}

/**
 * The seller's posting method: how the parcel leaves, among the ways that the order's delivery takes.
 * One that the courier picks up shows the pickup details section.
 */
@HiltViewModel
class PostingMethodViewModel @Inject constructor(
    private val fulfillmentApi: FulfillmentApi,
) : MasterSectionViewModel<PostingMethodInput, PostingMethodSectionData, DeliverySectionProviderUpdate>(), Validatable {
    /**
     * type is also the key under which validate saves the section.
     */
    override val type = SectionInfoProvider.POSTING_METHOD
    private val state = MutableStateFlow(PostingMethodSectionData())
    /**
     * With Eagerly the mirror starts at once in viewModelScope, so data is null only until the
     * first value of state arrives.
     */
    override val data: StateFlow<SectionData?> = state.map { it as SectionData? }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * With a buffer of one, tryEmit hands a value to a slow collector without suspending. With no
     * collector, the value is dropped.
     */
    override val update = MutableSharedFlow<DeliverySectionProviderUpdate>(extraBufferCapacity = 1)
    override val genericError = MutableSharedFlow<GenericError>(extraBufferCapacity = 1)
    /**
     * The flow id stays empty until init runs, and validate sends it with the save.
     */
    private var flowId = ""

    override fun init(flowId: String, section: SectionResponse, info: SectionInfo?) {
        this.flowId = flowId
        val methods = section.methods.map { PostingMethod(it.id, it.name, it.description, it.pickup) }
        // The selection is the method whose id equals section.values["method"]; for example,
        // "courier" selects Courier. With no saved value or an unknown id, the previous selection
        // stays. The inline error is left as it is.
        state.update { it.copy(data = PostingMethods(methods, methods.firstOrNull { m -> m.id == section.values["method"] } ?: it.data.selected)) }
    }

    override fun onInput(input: SectionInput) {
        // Any other input is ignored.
        if (input !is PostingMethodInput.LabelSelected) return
        // A new choice clears the inline error.
        state.update { it.copy(data = it.data.copy(selected = input.method), errorTextId = null) }
        // Sends the PICKUP_DETAILS type with the method's pickup flag, so Drop off sends false and
        // Courier sends true. The update is emitted on every tap, even a repeat of the same
        // method.
        update.tryEmit(DeliverySectionProviderUpdate(listOf(SectionResponse(SectionInfoProvider.PICKUP_DETAILS, input.method.pickup))))
    }

    /**
     * onValid runs only after the server accepts the save.
     */
    override suspend fun validate(onValid: () -> Unit) {
        // With nothing chosen, the inline error is set and the method returns without a request or
        // a call to onValid.
        val method = state.value.data.selected ?: return state.update { it.copy(errorTextId = R.string.dlv_seller_confirmation_posting_method_error) }
        // The save sends {"method": id}. A FieldErrorsException shows the same inline error, and
        // any other failure becomes a generic error whose action does nothing.
        fulfillmentApi.saveSection(flowId, type, mapOf("method" to method.id))
            .onSuccess { onValid() }
            .onFailure { failure ->
                if (failure is FieldErrorsException) state.update { it.copy(errorTextId = R.string.dlv_seller_confirmation_posting_method_error) }
                else genericError.tryEmit(GenericError(SectionScreenError.of(failure)) {})
            }
    }
}
