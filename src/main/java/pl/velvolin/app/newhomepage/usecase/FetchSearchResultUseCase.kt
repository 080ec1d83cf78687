package pl.velvolin.app.newhomepage.usecase

import android.net.Uri
import com.norravia.common.network.bodyOrThrow
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.toStringMap
import com.norravia.listing.usecase.FetchAdsUseCase
import com.norravia.listing.usecase.SearchResultWithParameters
import javax.inject.Inject
import pl.norravia.data.ads.api.AdsRestService

/** Loads the ads of a search page by page: the first page from the search's fields. */
class FetchSearchResultUseCase @Inject constructor(
    private val adsRestService: AdsRestService,
) : FetchAdsUseCase {

    override var sourceUrl: String = SEARCH_PATH

    /** The fields of the search; setting them makes the address of its first page. */
    var parameters: Map<String, ApiParameterField> = emptyMap()
        set(value) {
            field = value
            sourceUrl = Uri.parse(SEARCH_PATH).buildUpon().apply {
                appendQueryParameter("offset", "0")
                appendQueryParameter("limit", PAGE_SIZE.toString())
                value.toStringMap().forEach { (key, param) -> appendQueryParameter(key, param) }
            }.build().toString()
        }

    override suspend fun execute(url: String): Result<SearchResultWithParameters> = runCatching {
        val adList = adsRestService.getAds(url).bodyOrThrow()
        SearchResultWithParameters(adList, parameters, parameters)
    }

    private companion object {
        const val SEARCH_PATH = "api/v1/offers/"
        const val PAGE_SIZE = 40
    }
}
