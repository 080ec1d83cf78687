package pl.velvolin.app.newhomepage.state

import pl.norravia.android.net.BaseError

/** Where an ad list's loading stands. */
sealed class AdsViewState {

    /** A page is loading; the first one, where [isFirstPage]. */
    class Loading(val isFirstPage: Boolean) : AdsViewState()

    /** A page came. */
    class Loaded(val isFirstPage: Boolean) : AdsViewState()

    /** The search found nothing. */
    class Empty : AdsViewState()

    /** A page failed to load; where [canRetry], it can be asked for again. */
    class Error(val error: BaseError, val canRetry: Boolean) : AdsViewState()

    /** The search found nothing, and the list shows the broader search [searchId] instead. */
    class ExtendedSearch(val searchId: String?) : AdsViewState()
}
