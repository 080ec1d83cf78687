package pl.velvolin.helpers.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import pl.velvolin.helpers.IntentUtils;

/**
 * Shows the progress view while a page loads, and opens a PDF document outside the web view
 * ({@link #openPdf}), as web views don't show them.
 */
public class ProgressInfoWithExternalPdfWebViewClient extends WebViewClient {

    private final View progressInfo;

    public ProgressInfoWithExternalPdfWebViewClient(View progressInfo) {
        this.progressInfo = progressInfo;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressInfo.setVisibility(View.GONE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.toLowerCase(Locale.ROOT).split("[?#]")[0].endsWith(".pdf")) {
            openPdf(url);
            return true;
        }
        return false;
    }

    /** Opens the PDF document of the address in the app that views it. */
    public void openPdf(String url) {
        progressInfo.getContext().startActivity(IntentUtils.createViewIntent(url));
    }
}
