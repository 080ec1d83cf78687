package pl.velvolin.app.newhomepage

import android.content.Context
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.listing.AdListModel
import com.syletia.jobs.ad.JobAdHelper
import com.syletia.jobs.candidateprofile.CandidateProfileHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.velvolin.data.AdListItem

/** The search results' list: the ads of each page, in the order the search gives them. */
class SearchResultTilesManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tracker: Tracker,
    private val experimentHelper: ExperimentHelper,
    candidateProfileHelper: CandidateProfileHelper,
    jobAdHelper: JobAdHelper,
) : TilesManager(jobAdHelper, candidateProfileHelper) {

    override fun attachTiles(response: AdListModel, oldSize: Int): List<AdListItem> = response.data.orEmpty()
}
