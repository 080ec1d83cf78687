package pl.velvolin.logic.loaders;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.norravia.android.loaders.results.LoaderResult;
import pl.velvolin.data.ad.AdItem;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Loads the ad that a link of the site names: an ad page's link ("...-ID<id>.html") or an action's
 * link with the ad's "id" parameter.
 */
public class GetAdLoader extends AsyncTaskLoader<LoaderResult<AdItem>> {

    private static final Pattern AD_PAGE = Pattern.compile("-ID(\\w+)\\.html");

    private final String url;

    public GetAdLoader(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LoaderResult<AdItem> loadInBackground() {
        LoaderResult<AdItem> result = new LoaderResult<>();
        try {
            String adId = adId(url);
            if (adId == null) {
                throw new IllegalArgumentException("No ad in " + url);
            }
            result.result = AdsConnection.getI2Api().getAd(adId);
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }

    /** The id of the ad that the link names, or null. */
    static String adId(String url) {
        Matcher page = AD_PAGE.matcher(url);
        return page.find() ? page.group(1) : Uri.parse(url).getQueryParameter("id");
    }
}
