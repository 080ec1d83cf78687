package pl.velvolin.tracker2.pageview;

import android.content.Context;
import android.util.Log;

/**
 * A page view, as a web page reports it (its page name, and custom data). The analytics service
 * isn't available here, so the view goes to the log.
 */
public class PageViewTracker {

    private final String page;
    private String xtCustom;

    public PageViewTracker(String page) {
        this.page = page;
    }

    public void setXtCustom(String xtCustom) {
        this.xtCustom = xtCustom;
    }

    public void track(Context context) {
        Log.d("Tracking", "page view " + page + (xtCustom != null ? " " + xtCustom : "")
                + " in " + context.getClass().getSimpleName());
    }
}
