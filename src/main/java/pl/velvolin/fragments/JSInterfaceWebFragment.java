/*
 * Shows a web page whose JavaScript can call into the app through a WebViewJSInterface registered
 * under the name Android. It builds on GoBackWebFragment.
 */
package pl.velvolin.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.velvolin.fragments.web.GoBackWebFragment;
import pl.velvolin.interfaces.WebViewJSInterface;

public class JSInterfaceWebFragment extends GoBackWebFragment {
    public static JSInterfaceWebFragment newInstance(String URL, boolean closeWhenStartNativeView) {
        JSInterfaceWebFragment fragment = new JSInterfaceWebFragment();
        Bundle args = new Bundle();
        args.putString("URL", URL);
        // The key is spelled cloaseWhenStartNativeView, and any code reading it must use that
        // exact spelling.
        args.putBoolean("cloaseWhenStartNativeView", closeWhenStartNativeView);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        webView.addJavascriptInterface(createJsInterface(), "Android");
        return view;
    }

    /**
     * Subclasses can override this to expose a different object. This one is built from the host
     * activity, this fragment and the closeWhenStartNativeView flag.
     */
    protected WebViewJSInterface createJsInterface() {
        return new WebViewJSInterface(getActivity(), this, closeWhenStartNativeView);
    }
}
