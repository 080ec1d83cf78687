/*
 * Loads the package variants for the packet ids, ad and zone held in saved state and keeps only
 * the business, premium and mega kinds. It then turns the user's choice of kind and size into one
 * Success state. load fetches and stores the list, and emitState alone derives the state from it,
 * correcting a kind or size that is no longer offered and suggesting larger sizes that cost less
 * per ad. Choice handlers change type, capacity or zone and rerun emitState or load. Click
 * handlers read the selected variant from the current state and send one-off events through a
 * buffered channel.
 */
package com.syletia.olx.monetization.presentation.variants

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.olx.monetization.data.model.Description
import com.syletia.olx.monetization.data.model.VariantType
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.model.AdMetadata
import com.syletia.olx.monetization.domain.model.Variant
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The package variants on offer: their kinds, sizes and prices, as the server computes them. */
@HiltViewModel
class VariantsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: MonetizationApi,
    private val locale: Locale,
) : ViewModel() {

    /**
     * These values are read once from saved state at construction; missing keys give an empty
     * list, null or false.
     */
    private val packetIds: List<String> = savedStateHandle["packet_ids"] ?: emptyList()
    val adId: Int? = savedStateHandle["ad_id"]
    val touchPointButton: String? = savedStateHandle["touch_point_button"]
    private val categoryTagsRequested: Boolean = savedStateHandle["category_tags_visible"] ?: false
    private var zoneId: String? = savedStateHandle["zone_id"]

    var categoryTagsVisible = false
        private set

    private var variants: List<Variant> = emptyList()
    private var adMetadata: AdMetadata? = null
    private var type: VariantType? = null
    /**
     * The user's last choice of kind and size; emitState overwrites both with the values it
     * actually shows.
     */
    private var capacity: Int? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState
    /**
     * The channel is buffered, so events sent while nothing collects wait there until the buffer
     * fills. receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents = events.receiveAsFlow()

    init {
        load()
    }

    private fun load() {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // The packet ids go to the server as one comma-joined string, for example ids a and b
            // become "a,b".
            safeIOCall { api.getVariants(packetIds.joinToString(","), adId, zoneId) }
                .onSuccess { response ->
                    variants = response.variants.filter { it.type in SELECTABLE }.map { Variant(it, response.currency, locale) }
                    adMetadata = response.adMetadata
                    emitState()
                }
                .onFailure { _uiState.value = UiState.Error(it) }
        }
    }

    private fun emitState() {
        val types = SELECTABLE.filter { t -> variants.any { it.type == t } }
        // Keeps the chosen kind if it is still offered, otherwise takes the first offered kind in
        // SELECTABLE order. With no kind at all, the state becomes an error and type and capacity
        // stay as they were.
        val type = (type?.takeIf { it in types } ?: types.firstOrNull()) ?: return run {
            _uiState.value = UiState.Error(IllegalStateException("No packages on offer"))
        }
        val ofType = variants.filter { it.type == type }.sortedBy { it.capacity }
        val capacities = ofType.map { it.capacity }.distinct()
        // capacities cannot be empty here, because type was picked from kinds with at least one
        // variant. A size not offered for the new kind falls back to the smallest.
        val capacity = capacity?.takeIf { it in capacities } ?: capacities.first()
        this.type = type
        this.capacity = capacity
        val variant = ofType.first { it.capacity == capacity }
        // A bigger package of the kind whose ad costs less than in the chosen one is suggested.
        val cheaper = ofType.filter { it.capacity > capacity && unitPrice(it) < unitPrice(variant) }
        _uiState.value = UiState.Success(
            adMetadata = adMetadata,
            capacities = capacities,
            capacity = capacity,
            type = type,
            isTypeBusinessShown = VariantType.BUSINESS in types,
            isTypePremiumShown = VariantType.PREMIUM in types,
            isTypeMegaShown = VariantType.MEGA in types,
            variant = variant,
            suggestedVariant = cheaper.firstOrNull()?.let { Suggestion(capacity, cheaper.map { it.capacity }, it.capacity) },
            showZone = variant.zone != null,
        )
    }

    private fun unitPrice(variant: Variant) =
        (variant.takeRatePriceRaw ?: variant.discountedPriceRaw ?: variant.priceRaw) / variant.capacity

    private fun selected(): Variant? = (_uiState.value as? UiState.Success)?.variant

    fun checkCategoryTagsVisibility() {
        // Tags show only when the caller asked for them and the selected variant has descriptions.
        // Before any Success state this is false.
        categoryTagsVisible = categoryTagsRequested && !selected()?.descriptions.isNullOrEmpty()
    }

    fun onCapacityChanged(capacity: Int) {
        this.capacity = capacity
        emitState()
    }

    fun onTypeChanged(type: VariantType) {
        this.type = type
        emitState()
    }

    fun onZoneChanged(zoneId: String) {
        this.zoneId = zoneId
        // A new zone means a fresh fetch. The kind and size choices are kept, and emitState
        // reapplies them to the new list.
        load()
    }

    fun onChooseClicked() {
        val variant = selected() ?: return
        // With an ad id the user goes on to promotions for that ad; without one, straight to
        // payment.
        events.trySend(
            adId?.let { UiEvent.GoToVases(it, variant.zone?.id, variant.zone?.label, variant.id) }
                ?: UiEvent.GoToPay(variant.id, variant.zone?.id, variant.zone?.label)
        )
    }

    fun onCategoriesClicked() {
        val variant = selected() ?: return
        events.trySend(
            UiEvent.ShowCategoriesForVariant(
                variant.id, variant.zone?.id, variant.zone?.label,
                variant.type.name.lowercase().replaceFirstChar { it.uppercase() }, variant.descriptions.orEmpty(),
            )
        )
    }

    fun onZoneChangeClicked() {
        val variant = selected() ?: return
        // The first packet id takes precedence over the variant id, and the second packet id, if
        // any, is passed as megaPacketId.
        events.trySend(UiEvent.GoToZoneChange(packetIds.firstOrNull() ?: variant.id, adId, packetIds.getOrNull(1), variant.zone?.id, variant.zone?.label))
    }

    data class Suggestion(val capacity: Int, val availableCapacities: List<Int>, val ctaCapacity: Int)

    sealed class UiState {
        object Loading : UiState()
        data class Error(val error: Throwable) : UiState()
        data class Success(
            val adMetadata: AdMetadata?,
            val capacities: List<Int>,
            val capacity: Int,
            val type: VariantType,
            val isTypeBusinessShown: Boolean,
            val isTypePremiumShown: Boolean,
            val isTypeMegaShown: Boolean,
            val variant: Variant?,
            val suggestedVariant: Suggestion?,
            val showZone: Boolean,
        ) : UiState()
    }

    sealed class UiEvent {
        data class GoToPay(val variantId: String, val zoneId: String?, val zoneLabel: String?) : UiEvent()
        data class GoToVases(val adId: Int, val zoneId: String?, val zoneLabel: String?, val variantId: String) : UiEvent()
        data class ShowCategoriesForVariant(
            val variantId: String,
            val zoneId: String?,
            val zoneLabel: String?,
            val packetName: String,
            val descriptions: List<Description>,
        ) : UiEvent()
        data class GoToZoneChange(
            val packetId: String,
            val adId: Int?,
            val megaPacketId: String?,
            val zoneId: String?,
            val zoneLabel: String?,
        ) : UiEvent()
    }

    private companion object {
        val SELECTABLE = listOf(VariantType.BUSINESS, VariantType.PREMIUM, VariantType.MEGA)
    }
}
