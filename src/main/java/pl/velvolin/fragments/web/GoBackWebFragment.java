package pl.velvolin.fragments.web;

public class GoBackWebFragment extends SimpleWebFragment {

    public boolean historyEnabled = false;

    /**
     * if webview contains a history and history navigation is enabled, goes to the previous url
     * <p/>
     * otherwise finishes the activity
     */
    public void goBackOrFinish() {
        if (webView != null && webView.canGoBack() && historyEnabled) {
            webView.goBack();

        } else {
            getActivity().finish();
        }
    }
}
