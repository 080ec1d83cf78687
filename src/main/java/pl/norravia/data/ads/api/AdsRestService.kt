package pl.norravia.data.ads.api

import com.norravia.listing.AdListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The ads of a search, page by page. */
interface AdsRestService {

    /** The page at [url]: a search's first page, or the next page that a page names. */
    @GET
    suspend fun getAds(@Url url: String): Response<AdListModel>
}
