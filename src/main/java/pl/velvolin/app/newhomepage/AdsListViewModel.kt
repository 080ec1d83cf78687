package pl.velvolin.app.newhomepage

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.norravia.common.parameter.ApiParameterField
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A list of ads on a screen, and what it asks of the screen: the events that [uiEvents] brings. */
abstract class AdsListViewModel : ViewModel() {

    sealed interface UiEvent {
        /** Opens the ad page on [adId] among the [adsCount] ads of the list, which goes on at [nextPageUrl]. */
        data class OpenAd(val adId: String, val nextPageUrl: String?, val adsCount: Int) : UiEvent

        /** Opens the filters of the search, which start from [params]. */
        data class OpenFilters(val params: HashMap<String, ApiParameterField>) : UiEvent

        /** The user has to sign in first. */
        data object ShowLoginWall : UiEvent

        data class ShowMessage(@StringRes val message: Int) : UiEvent
    }

    protected val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()
}
