package pl.velvolin.data.bus;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.velvolin.data.AdListItem;

/**
 * Process-wide holder for one ad list; getAds returns null until setAds is called.
 */
public class CurrentAdsController {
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
}
