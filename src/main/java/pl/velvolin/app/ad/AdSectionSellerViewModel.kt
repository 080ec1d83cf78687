package pl.velvolin.app.ad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.data.TraderInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the seller of the ad declared of their trading, for the seller section of the ad page. */
@HiltViewModel
class AdSectionSellerViewModel @Inject constructor(
    private val adService: AdService,
) : ViewModel() {

    sealed interface UiState {
        data object Uninitialized : UiState
        data object Loading : UiState
        data object Success : UiState
        data class Error(val throwable: Throwable) : UiState
    }

    private val _traderInfo = MutableStateFlow<TraderInfo?>(null)

    /** The seller's declaration; null until it loads, and where the seller made none. */
    val traderInfo: StateFlow<TraderInfo?> = _traderInfo.asStateFlow()

    private val _uiState = MutableStateFlow<UiState>(UiState.Uninitialized)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Loads the declaration of the seller [userId] once; later calls keep what loaded. */
    @Suppress("UNUSED_PARAMETER")
    fun fetchTrader(userId: String, userUuid: String?) {
        if (_uiState.value == UiState.Loading || _uiState.value == UiState.Success) return
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            runCatching { adService.getTraderInfo(userId).data }
                .onSuccess {
                    _traderInfo.value = it
                    _uiState.value = UiState.Success
                }
                .onFailure { _uiState.value = UiState.Error(it) }
        }
    }
}
