/*
 * Shows a page in a web view with a centered progress indicator, and checks each address the page
 * starts loading for one that begins with the redirect address. On a match the host is told, the
 * activity's result is set to that address and the activity finishes. handleBack, which a host
 * calls on back, either goes back in the page's history or closes the screen with a cancelled
 * result. The web view's pages are saved and restored with the fragment's state. Subclasses can
 * put their own client in place through createWebViewClient.
 */
package pl.velvolin.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import pl.norravia.android.views.FixedWebView;
import pl.velvolin.helpers.web.ProgressInfoWithExternalPdfWebViewClient;
import pl.velvolin.interfaces.WebViewListener;

/**
 * A web page ("URL") in the app, with its progress. Where it is given a redirect address, the
 * page reaching it (a login that went through) tells the host ({@link WebViewListener}) and
 * closes the screen with the address as its result.
 */
public class WebFragment extends Fragment {

    protected static final String ARG_URL = "URL";
    private static final String ARG_REDIRECT_URL = "redirect_url";

    /**
     * Set in onCreateView and null until then, which onSaveInstanceState checks.
     */
    protected WebView webView;
    protected View progressInfo;
    protected String url;
    private String redirectUrl;
    /** Whether the page reached its redirect address; the host sets it. */
    public boolean fragmentFlag;

    public static WebFragment newInstance(String url, String redirectUrl) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_REDIRECT_URL, redirectUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments both stay null, so no page loads and no address can match.
            url = getArguments().getString(ARG_URL);
            redirectUrl = getArguments().getString(ARG_REDIRECT_URL);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        progressInfo = new ProgressBar(inflater.getContext());
        webView = new FixedWebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is made after progressInfo exists, because the default client is given it.
        webView.setWebViewClient(createWebViewClient());
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(progressInfo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    /** The page loads once the subclasses have set the web view up. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A restored web view takes its pages back from the bundle instead of loading url
            // again.
            webView.restoreState(savedInstanceState);
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    protected WebViewClient createWebViewClient() {
        return new ProgressInfoWithExternalPdfWebViewClient(progressInfo) {
            @Override
            public void onPageStarted(WebView view, String address, Bitmap favicon) {
                super.onPageStarted(view, address, favicon);
                // This is a prefix match: the redirect address followed by a query or a longer
                // path also counts. An empty or missing redirect address matches nothing.
                if (!TextUtils.isEmpty(redirectUrl) && address != null && address.startsWith(redirectUrl)) {
                    redirected(address);
                }
            }
        };
    }

    private void redirected(String address) {
        Activity activity = getActivity();
        // A host that implements WebViewListener keeps the flag itself; otherwise this fragment's
        // own field is set.
        if (activity instanceof WebViewListener) {
            ((WebViewListener) activity).setFragmentFlag(true);
        } else {
            fragmentFlag = true;
        }
        if (activity != null) {
            // The reached address, parsed as a Uri, becomes the result's data.
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(address)));
            activity.finish();
        }
    }

    /** Back: the page's previous page, else the screen closes (with the redirect reached as its result). */
    public void handleBack() {
        Activity activity = getActivity();
        // Once the flag is set, back no longer walks the page history.
        if (!fragmentFlag && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (activity != null) {
            // A result set by redirected is kept; otherwise the screen closes as cancelled.
            if (!fragmentFlag) {
                activity.setResult(Activity.RESULT_CANCELED);
            }
            activity.finish();
        }
    }
}
