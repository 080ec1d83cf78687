package pl.velvolin.app.newhomepage

import com.norravia.listing.AdListModel
import com.norravia.listing.SearchSuggestion
import com.syletia.jobs.ad.JobAdHelper
import com.syletia.jobs.candidateprofile.CandidateProfileHelper
import kotlinx.coroutines.flow.MutableStateFlow
import pl.velvolin.data.AdListItem

/**
 * What an ad list shows of each page that comes: its ads, and what the list puts among them. It
 * also keeps the broader search that the list shows where the user's own found nothing.
 */
abstract class TilesManager(
    val jobAdHelper: JobAdHelper,
    val candidateProfileHelper: CandidateProfileHelper,
) {

    /** The broader search that the list shows because the user's own found nothing. */
    val searchSuggestionNoResults = MutableStateFlow<SearchSuggestion?>(null)

    val campaignSourceHelper = CampaignSourceHelper()

    /** The items of the first page; [oldSize] items came before it. */
    open fun attachInitialTiles(response: AdListModel, oldSize: Int): List<AdListItem> =
        attachTiles(response, oldSize)

    /** The items of a page after [oldSize] items. */
    abstract fun attachTiles(response: AdListModel, oldSize: Int): List<AdListItem>

    /** The address that the list goes on with instead of the page's next one; null where none. */
    open fun handleExtendedSearch(response: AdListModel, items: List<AdListItem>, oldSize: Int): String? = null

    /** What brought the user to the ads of the session: a campaign, or a broader search. */
    class CampaignSourceHelper {

        var sessionCampaignSource: String? = null
            private set

        fun setSessionCampaignSource(campaignSource: String) {
            sessionCampaignSource = campaignSource
        }
    }
}
