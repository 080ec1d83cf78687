/*
 * Holds one page of an ad listing that Jackson builds from JSON, ignoring unknown properties: the
 * ads, paging data, header labels and an adverts configuration. No code here sets any field, so
 * every field is either filled by deserialization or keeps its default. The user header labels
 * arrive as a plain list of strings. getUserAdsLabelsObj wraps that list in a UserAdsLabels object
 * on demand and caches the result.
 */
package pl.velvolin.data.listing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.AdLabels;
import pl.velvolin.data.ad.UserAdsLabels;
import pl.velvolin.data.adverts.AdvertsDefinition;
import pl.velvolin.data.openapi.Ad;

/**
 * OpenApi AdList model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdList {

    /**
     * Path to next page
     */
    @JsonProperty("next_page_url")
    private String nextPageUrl;

    /**
     * Advertisements displayed in list
     */
    @JsonProperty("ads")
    private List<Ad> ads;

    /**
     * totalPages and adsOnPage are boxed Integers, so they stay null when the JSON omits them,
     * unlike totalAds and page, which fall back to 0.
     */
    @JsonProperty("total_pages")
    private Integer totalPages;

    @JsonProperty("ads_on_page")
    private Integer adsOnPage;

    /**
     * Labels displayed on top
     */
    @JsonProperty("top_header_labels")
    private AdLabels labels;

    /**
     * Total advertisements in list
     */
    @JsonProperty("total_ads")
    private int totalAds;

    /**
     * Current page number in list
     */
    @JsonProperty("page")
    private int page;

    /**
     * Current view title
     */
    @JsonProperty("head_message")
    private String headMessage;

    /**
     * Current view
     */
    @JsonProperty("view")
    private String viewType;

    @JsonProperty("user_header_labels")
    private List<String> useradslabels;

    /**
     * Carries no JSON property annotation and is filled only by getUserAdsLabelsObj from
     * useradslabels.
     */
    private UserAdsLabels userAdsLabelsObj;

    public int getTotalAds() {
        return totalAds;
    }

    public AdLabels getLabels() {
        return labels;
    }

    public int getPage() {
        return page;
    }

    public String getHeadMessage() {
        return headMessage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getAdsOnPage() {
        return adsOnPage;
    }

    public String getViewType() {
        return viewType;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<String> getUseradslabels() {
        return useradslabels;
    }

    public List<Ad> getAds() {
        return ads;
    }

    @JsonProperty("adverts")
    private AdvertsDefinition advertisementConfig;

    public AdvertsDefinition getAdvertisementConfig() {
        return advertisementConfig;
    }

    /**
     * Builds the wrapper on the first call where useradslabels is non-null and returns the same
     * object afterwards. While useradslabels is null it returns null, and it tries again on the
     * next call.
     */
    public UserAdsLabels getUserAdsLabelsObj() {

        if (userAdsLabelsObj == null) {
            if (useradslabels != null) {
                userAdsLabelsObj = new UserAdsLabels(useradslabels);
            }
        }

        return userAdsLabelsObj;
    }
}
