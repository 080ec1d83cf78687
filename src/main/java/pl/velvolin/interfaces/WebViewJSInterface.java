/*
 * Object exposed to page JavaScript. sendAPIRequest appends a query string to the configured base
 * URL and, on the UI thread, handles each recognised parameter in a fixed order: native screen,
 * external browser, going back, account screen, back-button visibility, user-id flag, page-view
 * and event tracking, and finally closing the activity. The context is held through a weak
 * reference, so once the activity is collected a call does nothing. closeWhenStartNativeView
 * decides whether opening a native screen also finishes the activity. callTrackers switches off
 * page-view tracking only.
 */
package pl.velvolin.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import pl.velvolin.R;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.fragments.JSInterfaceWebFragment;
import pl.velvolin.helpers.UriParams;
import pl.velvolin.helpers.AppLog;
import pl.velvolin.tracker2.event.EventTracker;
import pl.velvolin.tracker2.pageview.PageViewTracker;

public class WebViewJSInterface {

    /**
     * Parameter names read from the request's query string.
     */
    public static final String KEY_DATAURL = "dataUrl";
    public static final String KEY_NATIVE = "nativeView";
    public static final String KEY_URL = "url";
    public static final String KEY_GOBACK = "goBack";
    public static final String KEY_BACK = "back";
    public static final String KEY_GOTOMYACCOUNT = "goToMyAccount";
    public static final String KEY_PV = "pv";
    public static final String KEY_EVENT = "event";
    public static final String KEY_XTCUSTOM = "xtcustom";

    public static final String NATIVE_INDEX = "index";
    public static final String NATIVE_ADS = "ads";
    public static final String NATIVE_ADDING = "adding";
    public static final String NATIVE_AD = "ad";

    public static final String VALUE_1 = "1";
    public static final String VALUE_0 = "0";
    public static final String VALUE_EMPTY = "";

    public static final String UTF8 = "utf-8";
    private WeakReference<JSInterfaceWebFragment> fragment;
    private WeakReference<Context> context;
    private boolean closeWhenStartNativeView = false;
    /**
     * Guards page-view tracking only; event tracking runs regardless.
     */
    protected boolean callTrackers = true;

    public WebViewJSInterface(Context ctx, JSInterfaceWebFragment fragment,
                              boolean closeWhenStartNativeView) {
        this.fragment = new WeakReference<>(fragment);
        this.context = new WeakReference<>(ctx);
        this.closeWhenStartNativeView = closeWhenStartNativeView;
    }

    public void setCallTrackers(boolean state) {
        this.callTrackers = state;
    }

    /**
     * Page script calls this on a WebView background thread, so all UI work is posted with
     * runOnUiThread. The method returns false at once, before any posted action has run.
     */
    @JavascriptInterface
    public boolean sendAPIRequest(final String request) {
        // The request becomes the query of the base URL unchanged; for example,
        // "nativeView=index&back=1" is parsed as baseUrl?nativeView=index&back=1.
        final Uri uri = Uri.parse(TablicaApplication.getInstance().getSettings().getBaseUrl() + "?" + request);

        AppLog.log("CONNECTION", uri.toString());
        // A context that is not an Activity makes this cast throw ClassCastException.
        final Activity act = (Activity) context.get();
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Read again because the activity may be collected between posting and
                    // running.
                    Activity act = (Activity) context.get();

                    if (act != null) {

                        // Only the four known nativeView values act; any other non-empty value is
                        // ignored.
                        if (!VALUE_EMPTY.equals(UriParams.getParam(uri, KEY_NATIVE))) {
                            String firstNativePage = UriParams.getParam(uri, KEY_NATIVE);
                            if (NATIVE_INDEX.equals(firstNativePage)) {
                                handleNativeIndex(act);
                            } else if (NATIVE_ADS.equals(firstNativePage)) {
                                handleNativeAds(act, uri);
                            } else if (NATIVE_ADDING.equals(firstNativePage)) {
                                handleNativeAdding(act, uri);
                            } else if (NATIVE_AD.equals(firstNativePage)) {
                                handleNativeAd(act, uri);
                            }
                        }
                        // Handled independently of nativeView, so one request can both open a
                        // native screen and launch the browser.
                        if (!VALUE_EMPTY.equals(UriParams.getParam(uri, KEY_URL))) {
                            handleBrowser(act, uri);

                        }

                        // goBack and goToMyAccount act only on the exact value "1" and only when
                        // the activity implements BackNavigationHost.
                        if (VALUE_1.equals(UriParams.getParam(uri, KEY_GOBACK))) {
                            if (act instanceof BackNavigationHost) {
                                ((BackNavigationHost) act).goBack();
                            }
                        }

                        if (VALUE_1.equals(UriParams.getParam(uri, KEY_GOTOMYACCOUNT))) {
                            if (act instanceof BackNavigationHost) {
                                TablicaApplication.getInstance().getNavigator().openMyAccount(act);
                            }
                        }

                        // back=1 shows the back control and back=0 hides it; any other value
                        // leaves it as it is.
                        if (VALUE_1.equals(UriParams.getParam(uri, KEY_BACK))) {
                            if (act instanceof BackNavigationHost) {
                                ((BackNavigationHost) act).setBackVisible(true);
                            }
                        } else if (VALUE_0.equals(UriParams.getParam(uri, KEY_BACK))) {
                            if (act instanceof BackNavigationHost) {
                                ((BackNavigationHost) act).setBackVisible(false);
                            }
                        }

                        // Any non-empty user_id only sets a flag; the id itself is not stored
                        // here.
                        if (!"".equals(UriParams.getParam(uri, "user_id"))) {
                            pl.velvolin.logic.DeliveryChecks.setUserIdReceived(true);
                        }

                        // The pv value goes through URLDecoder before tracking, while xtcustom,
                        // when present, is attached as read.
                        if (callTrackers &&
                                !VALUE_EMPTY.equals(UriParams.getParam(uri, KEY_PV))) {

                            try {
                                String pageValue = URLDecoder.decode(
                                        UriParams.getParam(uri, KEY_PV), UTF8);

                                PageViewTracker pageViewTracker = new PageViewTracker(pageValue);
                                String xtCustom = UriParams.getParam(uri, KEY_XTCUSTOM);
                                if (!TextUtils.isEmpty(xtCustom)) {
                                    pageViewTracker.setXtCustom(xtCustom);
                                }
                                pageViewTracker.track(act);
                            } catch (UnsupportedEncodingException e) {
                                Log.d(getClass().getSimpleName(), e.toString(), e);
                            }

                        }

                        // The same xtcustom parameter is shared with the page view, so a request
                        // carrying both pv and event attaches it to each tracker.
                        if (!VALUE_EMPTY.equals(UriParams.getParam(uri, KEY_EVENT))) {
                            try {
                                String dataEventTracker = UriParams.getParam(uri, KEY_EVENT);
                                String xtcustom = UriParams.getParam(uri, KEY_XTCUSTOM);
                                EventTracker eventTracker = new EventTracker(
                                        URLDecoder.decode(dataEventTracker, UTF8));
                                if (!TextUtils.isEmpty(xtcustom)) {
                                    eventTracker.setXtCustom(xtcustom);
                                }
                                eventTracker.track(act);
                            } catch (UnsupportedEncodingException e) {
                                Log.d(getClass().getSimpleName(), e.toString(), e);
                            }
                        }

                        // Checked last, so every earlier action has been issued before the
                        // activity finishes; any non-empty closewebview value closes it.
                        if(!VALUE_EMPTY.equals(UriParams.getParam(uri, "closewebview"))) {
                            act.finish();
                        }
                    }

                }
            });
        }
        return false;
    }

    /**
     * Opens the home screen and finishes the activity only when closeWhenStartNativeView is set.
     */
    private void handleNativeIndex(Activity act) {
        TablicaApplication.getInstance().getNavigator().openHome(act);
        if (closeWhenStartNativeView) {
            act.finish();
        }
    }

    /**
     * Builds an implicit VIEW intent in the BROWSABLE category with component and selector
     * cleared, so only activities that accept browsable links can receive the decoded url. Any
     * exception, such as no matching activity, is logged and dropped.
     */
    private void handleBrowser(Activity act, Uri uri) {
        try {
            Intent navigationLink = new Intent(Intent.ACTION_VIEW);
            navigationLink.addCategory(Intent.CATEGORY_BROWSABLE);
            navigationLink.setComponent(null);
            navigationLink.setSelector(null);
            navigationLink.setData(Uri.parse(URLDecoder.decode(
                    UriParams.getParam(uri, KEY_URL), UTF8)));

            act.startActivity(navigationLink);

        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), e.toString(), e);
        }
    }

    /**
     * Decodes dataUrl and opens the ad with it; the activity finishes only when
     * closeWhenStartNativeView is set.
     */
    private void handleNativeAd(Activity act, Uri uri) {
        try {
            String dataUrl = URLDecoder.decode(UriParams.getParam(uri, KEY_DATAURL), UTF8);
            TablicaApplication.getInstance().getNavigator().openAd(act, dataUrl, false);
            if (closeWhenStartNativeView) {
                act.finish();
            }

        } catch (UnsupportedEncodingException e) {
            Log.d(getClass().getSimpleName(), e.toString(), e);
        }
    }

    /**
     * Unlike the other native handlers, this one always finishes the activity, whatever
     * closeWhenStartNativeView holds.
     */
    private void handleNativeAdding(Activity act, Uri uri) {
        try {
            String dataURL = URLDecoder.decode(UriParams.getParam(uri, KEY_DATAURL), UTF8);
            TablicaApplication.getInstance().getNavigator().openAdding(act, dataURL);
            act.finish();
        } catch (UnsupportedEncodingException e) {
            Log.d(getClass().getSimpleName(), e.toString(), e);
        }

    }

    /**
     * Passes the menu_browse_ads string and the decoded dataUrl to openAds; finishing depends on
     * closeWhenStartNativeView.
     */
    private void handleNativeAds(Activity act, Uri uri) {
        try {
            TablicaApplication.getInstance().getNavigator().openAds((Context) act,
                   act.getString(R.string.menu_browse_ads),
                    URLDecoder.decode(UriParams.getParam(uri, KEY_DATAURL),
                            UTF8));
            if (closeWhenStartNativeView) {
                act.finish();
            }

        } catch (UnsupportedEncodingException e) {
            Log.d(getClass().getSimpleName(), e.toString(), e);
        }
    }

    /**
     * Always returns true and has no other effect.
     */
    @JavascriptInterface
    public boolean hideBack() {
        return true;
    }

}
