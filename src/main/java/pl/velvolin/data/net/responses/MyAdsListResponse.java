/*
 * Jackson mapping of one page of the user's own ads: the ad list plus totals, page number, page
 * count and a next-page URL. Unknown keys are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.account.MyAccountAd;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAdsListResponse {

    @JsonProperty("total_ads")
    private int totalAds;

    @JsonProperty("ads_on_page")
    private int adsOnPage;

    @JsonProperty("page")
    private int page;

    @JsonProperty("total_pages")
    private int totalPages;

    /**
     * ads stays null when the key is absent, so callers should check it before iterating; the int
     * counters default to 0 in that case.
     */
    @JsonProperty("ads")
    private List<MyAccountAd> ads;

    @JsonProperty("next_page_url")
    private String nextPageUrl;


    public int getTotalAds() {
        return totalAds;
    }

    public int getAdsOnPage() {
        return adsOnPage;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<MyAccountAd> getAds() {
        return ads;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
