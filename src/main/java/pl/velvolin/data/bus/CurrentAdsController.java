/*
 * Keeps the ads of the list on screen in one static list that every instance shares, so any
 * injected controller sees what another stored. getAd looks an ad up in that list by its id.
 */
package pl.velvolin.data.bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.velvolin.data.AdListItem;

public class CurrentAdsController implements com.norravia.common.data.CurrentAdsController {
    private static ArrayList<AdListItem> ads;

    public static void setAds(ArrayList<AdListItem> data) {
        ads = data;
    }

    public static ArrayList<AdListItem> getAds() {
        return ads;
    }

    @Inject
    public CurrentAdsController() {
    }

    /** Holds the ads of the list that shows now, for the ad page to swipe through. */
    public void setAdList(List<? extends AdListItem> data) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach the
        // stored one.
        setAds(new ArrayList<>(data));
    }

    @Override
    public com.norravia.common.data.openapi.Ad getAd(String adId, boolean tryFromCache) {
        // Returns null when the caller declines the cache or no list has been stored yet.
        // Otherwise it scans the list in order and returns the first Ad whose id equals adId,
        // skipping items that are not Ad.
        if (!tryFromCache || ads == null) {
            return null;
        }
        for (AdListItem item : ads) {
            if (item instanceof com.norravia.common.data.openapi.Ad && ((com.norravia.common.data.openapi.Ad) item).getId().equals(adId)) {
                return (com.norravia.common.data.openapi.Ad) item;
            }
        }
        return null;
    }
}
