package pl.velvolin.fragments.web;

import android.os.Bundle;

import pl.velvolin.fragments.WebFragment;

/**
 * A web page in the app, which may open the app's screens ("cloaseWhenStartNativeView": the web
 * screen then closes).
 */
public class SimpleWebFragment extends WebFragment {

    protected boolean closeWhenStartNativeView;

    public static SimpleWebFragment newInstance(String url) {
        SimpleWebFragment fragment = new SimpleWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            closeWhenStartNativeView = getArguments().getBoolean("cloaseWhenStartNativeView");
        }
    }
}
