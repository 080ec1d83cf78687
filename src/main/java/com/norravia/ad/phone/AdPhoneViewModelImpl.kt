package com.norravia.ad.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Fetches the phone numbers of an ad. [phoneState] turns to Loading at once and then to Loaded
 * with the numbers, or with the failure.
 */
@HiltViewModel
class AdPhoneViewModelImpl @Inject constructor(
    private val adPhoneService: AdPhoneService,
) : ViewModel() {

    private val _phoneState = MutableStateFlow<PhoneViewState>(PhoneViewState.Idle)
    val phoneState: StateFlow<PhoneViewState> = _phoneState.asStateFlow()

    fun fetchPhones(adId: String) {
        _phoneState.value = PhoneViewState.Loading
        viewModelScope.launch {
            _phoneState.value = PhoneViewState.Loaded(
                runCatching { ArrayList(adPhoneService.getPhones(adId).data.phones) }
            )
        }
    }
}
