/*
 * A Hilt view model that loads an ad's booking calendar and lets the user block or unblock date
 * ranges on it. The ad id and two flags come from the saved state and shape every request. uiState
 * and the date range picker state are both StateFlows: creation logs a calendar-open event and
 * fetches availability from today to one year ahead, which fills the picker's disabled-date lists.
 * A successful block or unblock changes the picker's spCalendarDisabledDates in place, adding or
 * removing the range, without fetching availability again. Tracking calls go through a helper
 * built lazily from the current ad.
 */
package com.syletia.services.booking.adpage.bookingblock.impl.ui

import androidx.core.util.Pair
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.data.CurrentAdsController
import com.norravia.common.data.openapi.Ad
import com.syletia.services.booking.adpage.bookingblock.impl.domain.model.BlockAction
import com.syletia.services.booking.adpage.bookingblock.impl.domain.usecase.BlockActionServicesBookingUseCase
import com.syletia.services.booking.adpage.bookingblock.impl.tracking.AdBlockCalendarTrackerHelper
import com.syletia.services.booking.adpage.bookingblock.impl.ui.adbookingcontent.AdBookingBlockInfo
import com.syletia.services.booking.adpage.common.impl.data.models.ServicesCalendarAvailabilityResponse
import com.syletia.services.booking.adpage.common.impl.domain.mapper.CalendarAvailabilityMapper
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import com.syletia.services.booking.adpage.common.impl.domain.models.ShortTermRentalDates
import com.syletia.services.booking.adpage.common.impl.domain.usecase.RequestCalendarAvailabilityUseCase
import com.syletia.services.booking.adpage.common.impl.ui.CurrentAdsBookingManager
import com.syletia.services.booking.adpage.common.impl.ui.daterangepicker.DateRangePickerCalendarState
import com.syletia.services.booking.common.impl.domain.BookingStatusResourceException
import com.syletia.services.booking.common.impl.utils.DateUtilsServices
import com.syletia.services.common.impl.domain.StatusResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdBookingBlockViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val requestCalendarAvailabilityUseCase: RequestCalendarAvailabilityUseCase,
    private val dateUtilsServices: DateUtilsServices,
    private val trackerHelperFactory: AdBlockCalendarTrackerHelper.Factory,
    private val currentAdsController: CurrentAdsController,
    private val blockActionServicesBookingUseCase: BlockActionServicesBookingUseCase,
    private val calendarAvailabilityMapper: CalendarAvailabilityMapper,
    private val currentAdsBookingManager: CurrentAdsBookingManager,
) : ViewModel() {

    /**
     * Missing saved-state keys fall back to an empty adId and false flags; this adId is what every
     * request uses.
     */
    val adBookingBlockInfo = AdBookingBlockInfo(
        adId = savedStateHandle["adId"] ?: "",
        bookingAvailability = savedStateHandle["bookingAvailability"] ?: false,
        isStrCategory = savedStateHandle["isStrCategory"] ?: false
    )

    /**
     * Created on first access, which happens in the init block, so getAd runs while the view model
     * is being constructed.
     */
    private val trackerHelper by lazy {
        trackerHelperFactory.create(getAd())
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _dateRangePickerState = MutableStateFlow(buildInitialDateRangePickerState())
    val dateRangePickerCalendarState: StateFlow<DateRangePickerCalendarState> = _dateRangePickerState.asStateFlow()

    /**
     * Must stay below the flow properties: Kotlin runs property initializers and init blocks in
     * declaration order, so placing it higher would let getCalendarAvailability reach _uiState
     * before it is assigned.
     */
    init {
        trackerHelper.trackSpCalendarOpen()
        getCalendarAvailability()
    }

    /**
     * Only the minimum date and the category flag are set here; every other picker field keeps its
     * constructor default until availability or a date selection arrives.
     */
    private fun buildInitialDateRangePickerState() = DateRangePickerCalendarState(
        minDateInMilliseconds = dateUtilsServices.getCurrentDateInMillis(),
        isStrCategory = adBookingBlockInfo.isStrCategory
    )

    /**
     * Reads adId from the saved state again, lets the controller answer from its cache, and hands
     * both ids to the booking manager to build the Ad the tracker is created with.
     */
    private fun getAd(): Ad {
        val bookedAdId: String = savedStateHandle["adId"] ?: ""
        val bookedAdModel = currentAdsController.getAd(bookedAdId, tryFromCache = true)

        return currentAdsBookingManager.buildCurrentAd(
            adModel = bookedAdModel,
            adId = adBookingBlockInfo.adId,
            bookedAdId = bookedAdId
        )
    }

    /**
     * For short-term rentals only the check-out date is moved one day later through
     * getDatePlusOneDay, while check-in stays as given. This shifted copy goes only into the
     * request; mapBlockActionSuccess still receives the unshifted config.
     */
    private fun getServicesBookingConfig(servicesBookingConfig: ServicesBookingConfig): ServicesBookingConfig {
        return if (adBookingBlockInfo.isStrCategory) {
            val strShortTermRentalDatesConfig = ShortTermRentalDates(
                checkIn = servicesBookingConfig.shortTermRentalDates.checkIn,
                checkOut = dateUtilsServices.getDatePlusOneDay(servicesBookingConfig.shortTermRentalDates.checkOut)
            )
            servicesBookingConfig.copy(shortTermRentalDates = strShortTermRentalDatesConfig)
        } else {
            servicesBookingConfig
        }
    }

    /**
     * Only the INVALID_DATES exception maps to InvalidDates; any other failure exception becomes
     * the generic Error state.
     */
    private fun mapBlockActionFailure(failure: StatusResource.Failure) {
        if (failure.exception == BookingStatusResourceException.INVALID_DATES) {
            _uiState.value = UiState.InvalidDates
        } else {
            _uiState.value = UiState.Error
        }
    }

    /**
     * Uses the config the caller passed, not the shifted one, so the local range matches the dates
     * picked in the calendar.
     */
    private fun mapBlockActionSuccess(
        servicesBookingConfig: ServicesBookingConfig,
        blockAction: BlockAction
    ) {
        // Stays until the next request, so collectors see it.
        _uiState.value = UiState.BlockActionSuccess
        // Update SP Calendar disabled dates
        if (adBookingBlockInfo.isStrCategory) {
            val strCalendarDates = servicesBookingConfig.shortTermRentalDates
            updateSpCalendarDisabledDates(blockAction, strCalendarDates.checkIn, strCalendarDates.checkOut)
        } else {
            val spCalendarDates = servicesBookingConfig.itemRentalDates
            updateSpCalendarDisabledDates(blockAction, spCalendarDates.from, spCalendarDates.to)
        }
    }

    /**
     * For short-term rentals the check-in dates are appended to the mapped disabled dates. The two
     * lists are joined as they are, so a day present in both appears twice.
     */
    private fun mapToCalendarDisabledDates(success: StatusResource.Success<ServicesCalendarAvailabilityResponse>): List<Long> {
        return if (adBookingBlockInfo.isStrCategory) {
            calendarAvailabilityMapper.mapCalendarDisabledDates(success.data) +
                calendarAvailabilityMapper.mapStrCalendarCheckIns(success.data)
        } else {
            calendarAvailabilityMapper.mapCalendarDisabledDates(success.data)
        }
    }

    /**
     * List minus Set drops every occurrence of each millisecond value in the range, so a day added
     * more than once is removed completely.
     */
    private fun removeSpCalendarDisabledDates(startDates: String, endDates: String) {
        val datesToRemove = dateUtilsServices.convertDateRangeToMilliseconds(startDates, endDates).toMutableSet()
        _dateRangePickerState.value = _dateRangePickerState.value.copy(
            spCalendarDisabledDates = _dateRangePickerState.value.spCalendarDisabledDates - datesToRemove
        )
    }

    /**
     * Appends the range with no duplicate check, so blocking a day that is already listed adds it
     * a second time.
     */
    private fun saveSpCalendarDisabledDates(startDates: String, endDates: String) {
        val datesToSave = dateUtilsServices.convertDateRangeToMilliseconds(startDates, endDates)
        _dateRangePickerState.value = _dateRangePickerState.value.copy(
            spCalendarDisabledDates = _dateRangePickerState.value.spCalendarDisabledDates + datesToSave
        )
    }

    /**
     * Replaces all three lists at once and keeps fromDate, toDate and the other picker fields as
     * they were.
     */
    private fun updateDateRangePickerState(
        calendarDisabledDates: List<Long>,
        strCalendarCheckIns: List<Long>,
        spCalendarDisabledDates: List<Long>
    ) {
        _dateRangePickerState.value = _dateRangePickerState.value.copy(
            calendarDisabledDates = calendarDisabledDates,
            strCalendarCheckIns = strCalendarCheckIns,
            spCalendarDisabledDates = spCalendarDisabledDates
        )
    }

    private fun updateSpCalendarDisabledDates(blockAction: BlockAction, startDate: String, endDate: String) {
        if (blockAction == BlockAction.BLOCK) {
            saveSpCalendarDisabledDates(startDate, endDate)
        } else {
            removeSpCalendarDisabledDates(startDate, endDate)
        }
    }

    /**
     * Public so it can be called again later, for example after an error. On a non-success
     * response the picker state is left unchanged. For short-term rentals check-ins are passed
     * twice: once merged into calendarDisabledDates and once as their own list.
     */
    fun getCalendarAvailability() {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val response = requestCalendarAvailabilityUseCase(
                adId = adBookingBlockInfo.adId,
                startDate = dateUtilsServices.getCurrentDateFormatted(),
                endDate = dateUtilsServices.getCurrentDatePlusOneYearFormatted()
            )
            if (response is StatusResource.Success) {
                updateDateRangePickerState(
                    calendarDisabledDates = mapToCalendarDisabledDates(response),
                    strCalendarCheckIns = calendarAvailabilityMapper.mapStrCalendarCheckIns(response.data),
                    spCalendarDisabledDates = calendarAvailabilityMapper.mapSpCalendarDisabledDates(response.data)
                )
            }
            // Set whether or not the request succeeded, so the calendar is shown even with no
            // availability data.
            _uiState.value = UiState.Continue
        }
    }

    /**
     * Sets Loading before the call. If the response is neither Success nor Failure, nothing
     * replaces it and uiState stays Loading.
     */
    fun requestBookingBlock(servicesBookingConfig: ServicesBookingConfig, blockAction: BlockAction) {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val response = blockActionServicesBookingUseCase(
                adId = adBookingBlockInfo.adId,
                blockAction = blockAction,
                servicesBookingConfig = getServicesBookingConfig(servicesBookingConfig)
            )
            if (response is StatusResource.Success) {
                mapBlockActionSuccess(servicesBookingConfig, blockAction)
            } else if (response is StatusResource.Failure) {
                mapBlockActionFailure(response)
            }
        }
    }

    fun trackBlockCalendarButton(
        blockAction: BlockAction,
    ) {
        // The if-expression evaluates to Unit, so the return only ends the method after picking
        // the block or unblock confirm event.
        return if (blockAction == BlockAction.BLOCK) {
            trackerHelper.trackBlockDateConfirm()
        } else {
            trackerHelper.trackUnblockDateConfirm()
        }
    }

    fun trackSpCalendarCloseButton() {
        trackerHelper.trackSpCalendarCloseButton()
    }

    fun trackSpCalendarCloseCross() {
        trackerHelper.trackSpCalendarCloseCross()
    }

    /**
     * Stores first as fromDate and second as toDate without checking their order, and leaves the
     * disabled-date lists untouched.
     */
    fun updateDateRangeState(dateRange: Pair<Long, Long>) {
        _dateRangePickerState.value = _dateRangePickerState.value.copy(
            fromDate = dateRange.first,
            toDate = dateRange.second
        )
    }

    /**
     * Loading covers both requests, and Continue follows only an availability fetch.
     * BlockActionSuccess, Error and InvalidDates follow only a block request.
     */
    sealed class UiState {
        data object Loading : UiState()
        data object Continue : UiState()
        data object BlockActionSuccess : UiState()
        data object Error: UiState()
        data object InvalidDates: UiState()
    }
}
