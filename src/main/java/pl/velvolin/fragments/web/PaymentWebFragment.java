/*
 * Loads a payment page in a WebView and turns the addresses it navigates to into outcomes on a
 * PaymentCallback listener. Before the page loads, onCreate adds the pending "bs" tracking value
 * from TablicaApplication.trackingValues to the url's query and removes it from that store. The
 * custom WebViewClient checks every page start: a path with an "ok" segment reports the order id,
 * and localhost "success" or "error" paths report an in-app purchase, a completed order or a
 * failure. PDF links open in an external viewer, and HTTP auth challenges are answered with
 * credentials from AppConfig.
 */
package pl.velvolin.fragments.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Set;

import pl.norravia.android.UriCompat;
import pl.norravia.android.listeners.ListenerUtils;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.AppConfig;
import pl.velvolin.fragments.JSInterfaceWebFragment;
import pl.velvolin.helpers.IntentUtils;
import pl.velvolin.helpers.web.ProgressInfoWithExternalPdfWebViewClient;
import pl.velvolin.interfaces.WebViewJSInterface;

public class PaymentWebFragment extends JSInterfaceWebFragment {

    /**
     * Query key and tracking-store key for the value that addBsTrackingParam moves into the
     * payment url.
     */
    private static final String COLLECT_BS = "bs";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs after super.onCreate so it rewrites the url as the superclass leaves it; an empty
        // or null url is left untouched.
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(url)) {
            url = addBsTrackingParam(url);
        }
    }

    /**
     * Stores the url under the "URL" argument key; the fragment is expected to read it back from
     * there.
     */
    public static PaymentWebFragment newInstance(String url) {
        PaymentWebFragment paymentWebFragment = new PaymentWebFragment();
        Bundle args = new Bundle();
        args.putString("URL", url);
        paymentWebFragment.setArguments(args);
        return paymentWebFragment;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new ProgressInfoWithExternalPdfWebViewClient(progressInfo) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The boolean from handleUrl is ignored here; the call only fires callbacks and
                // never blocks the load.
                handleUrl(url);
            }

            // Decides the outcome from the path. For example "/a/b/ok/123" gives segments [a, b,
            // ok, 123]; the size is above 3, so orderId becomes "123". The id is always taken from
            // index 3, wherever "ok" sits. Returns true only for a localhost "success" or "error"
            // path.
            protected boolean handleUrl(String urlString) {
                Uri uri = Uri.parse(urlString);
                PaymentCallback callback = ListenerUtils.getListener(PaymentWebFragment.this, PaymentCallback.class);
                if (uri == null) {
                    return false;
                }

                String orderId = "";
                // onOrderCompleted fires once for each "ok" segment, and orderId stays "" when no
                // such segment meets the size rule; that empty id is what the localhost branches
                // below pass on.
                for (String segment : uri.getPathSegments()) {
                    if (callback != null && segment.equals("ok") && uri.getPathSegments().size() > 3) {
                        orderId = uri.getPathSegments().get(3);
                        callback.onOrderCompleted(orderId);
                    }
                }

                // Localhost success and error addresses carry the result; the first matching
                // segment ends the method.
                if ("localhost".equals(uri.getHost())) {
                    for (String segment : uri.getPathSegments()) {
                        if ("success".equals(segment)) {
                            Set<String> queryParameterNames = UriCompat.getQueryParameterNames(uri);
                            if (queryParameterNames.contains("type")) {
                                // This is an in app purchase callback
                                String type = uri.getQueryParameter("type");
                                // An in-app purchase needs both indexid and productname; if either
                                // is missing, an "inapp" error with reason "unknown url" is
                                // reported instead.
                                if (type != null && "inapp".equals(type)) {
                                    String indexId = "";
                                    String productName = "";
                                    boolean isValidData = false;
                                    if (queryParameterNames.contains("indexid")
                                            && queryParameterNames.contains("productname")) {
                                        indexId = uri.getQueryParameter("indexid");
                                        productName = uri.getQueryParameter("productname");
                                        if (indexId != null && productName != null) {
                                            isValidData = true;
                                        }
                                    }
                                    if (callback != null) {
                                        if (isValidData) {
                                            // Blanks the page before the callback so the WebView
                                            // no longer shows the localhost callback address.
                                            PaymentWebFragment.this.webView.loadUrl("about:blank");
                                            callback.onInAppPurchase(indexId, productName);
                                        } else {
                                            PaymentWebFragment.this.reportPaymentError(callback, "inapp","unknown url");
                                        }
                                    }
                                } else {
                                    // Any other non-null type, and a missing type parameter
                                    // (below), count as an ordinary order completion.
                                    if (type != null) {
                                        if (callback != null) {
                                            callback.onOrderCompleted(orderId);
                                        }
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onOrderCompleted(orderId);
                                }
                            }
                            return true;
                        }
                        if ("error".equals(segment)) {
                            try {
                                Set<String> queryParameterNames = UriCompat.getQueryParameterNames(uri);
                                String errorType = null;
                                String errorReason = null;
                                if (queryParameterNames.contains("error")) {
                                    errorType = uri.getQueryParameter("error");
                                }
                                if (queryParameterNames.contains("error_description")) {
                                    errorReason = uri.getQueryParameter("error_description");
                                }
                                // Either value stays null when its query parameter is absent; the
                                // callback receives the nulls as they are.
                                PaymentWebFragment.this.reportPaymentError(callback, errorType, errorReason);
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName(), e.toString(), e);
                            }
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void openPdf(String url) {
                // Prefixes the viewer address to the raw pdf url and hands it to whatever activity
                // handles a view intent; a failure to start one is only logged.
                String encoding = "http://docs.google.com/viewer?embedded=true&url=" + url;
                try {
                    Intent intent = IntentUtils.createViewIntent(encoding);
                    PaymentWebFragment.this.startActivity(intent);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.toString(), e);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                AppConfig config = TablicaApplication.getInstance().getSettings().getAppConfig();
                // Credentials are supplied only when a user name is configured; the superclass
                // handler is called in either case.
                if (!TextUtils.isEmpty(config.getHttpAuthUser())) {
                    handler.proceed(config.getHttpAuthUser(), config.getHttpAuthPassword());
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

        };
    }

    /**
     * Does nothing without a callback; otherwise it blanks the page first and then reports the
     * type and reason.
     */
    private void reportPaymentError(PaymentCallback callback, String type, String reason) {
        if (callback != null) {
            webView.loadUrl("about:blank");
            callback.onPaymentFailed(type, reason);
        }
    }

    /**
     * Receives the outcomes found by handleUrl; guid in onOrderCompleted may be "" when no order
     * id was found in the path.
     */
    public interface PaymentCallback {
        void onPaymentFailed(String type, String reason);

        void onInAppPurchase(String indexId, String productName);

        void onOrderCompleted(String guid);
    }

    @Override
    protected WebViewJSInterface createJsInterface() {
        return super.createJsInterface();
    }

    /**
     * Applies the stored tracking value only once: after it is written into the url, it is
     * removed, so a later payment page gets no "bs" value unless a new one is stored.
     */
    private String addBsTrackingParam(String paymentPage) {
        if (TablicaApplication.trackingValues.contains(COLLECT_BS)) {
            Uri modifiedUri = replaceQueryParameter(Uri.parse(paymentPage), COLLECT_BS, TablicaApplication.trackingValues.get(COLLECT_BS));
            paymentPage = modifiedUri.toString();
            TablicaApplication.trackingValues.remove(COLLECT_BS);
        }
        return paymentPage;
    }

    /**
     * Rebuilds the query with each key once and in place. For example "a=1&bs=x" with bs=y gives
     * "a=1&bs=y", and "a=1" gives "a=1&bs=y". A repeated key keeps only its first value, because
     * getQueryParameter returns the first.
     */
    private Uri replaceQueryParameter(Uri uri, String key, String value) {
        Set<String> queryParameters = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon().clearQuery();
        String finalValue;
        boolean replaced = false;
        for (String queryKey : queryParameters) {
            if (queryKey.equals(key)) {
                finalValue = value;
                replaced = true;
            } else {
                finalValue = uri.getQueryParameter(queryKey);
            }
            builder.appendQueryParameter(queryKey, finalValue);
        }
        if (!replaced) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build();
    }
}
