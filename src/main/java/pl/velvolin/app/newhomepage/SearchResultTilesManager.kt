package pl.velvolin.app.newhomepage

import android.content.Context
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.listing.AdListModel
import com.norravia.listing.SearchSuggestion
import com.norravia.listing.tile.ExtendedSearchResultTile
import com.norravia.listing.tile.NoResultTile
import com.syletia.jobs.ad.JobAdHelper
import com.syletia.jobs.candidateprofile.CandidateProfileHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.velvolin.data.AdListItem

/**
 * The search results' list: the ads of each page, in the order the search gives them; the
 * no-result tile where the search found none, and the broader search's ads, under their tile,
 * after the last of a search that found few.
 */
class SearchResultTilesManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tracker: Tracker,
    private val experimentHelper: ExperimentHelper,
    candidateProfileHelper: CandidateProfileHelper,
    jobAdHelper: JobAdHelper,
) : TilesManager(jobAdHelper, candidateProfileHelper) {

    /** The text searched for, which the no-result tile names. */
    var query: String? = null

    /** The broader search that the next page starts. */
    private var extendedSearch: SearchSuggestion? = null

    override fun attachInitialTiles(response: AdListModel, oldSize: Int): List<AdListItem> {
        extendedSearch = null
        val noResults = searchSuggestionNoResults.value
        return when {
            noResults != null -> listOf(NoResultTile(query), ExtendedSearchResultTile(noResults.type)) + response.data.orEmpty()
            response.data.isNullOrEmpty() -> listOf(NoResultTile(query))
            else -> response.data.orEmpty()
        }
    }

    override fun attachTiles(response: AdListModel, oldSize: Int): List<AdListItem> {
        val extended = extendedSearch?.let { listOf(ExtendedSearchResultTile(it.type)) }.orEmpty()
        extendedSearch = null
        return extended + response.data.orEmpty()
    }

    override fun handleExtendedSearch(response: AdListModel, items: List<AdListItem>, oldSize: Int): String? {
        val suggestion = response.searchSuggestion
        if (response.nextPage != null || suggestion?.url == null || response.data.isNullOrEmpty()) return null
        extendedSearch = suggestion
        return suggestion.url
    }
}
