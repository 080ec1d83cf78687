/*
 * Loads one ad from a URL with a loader, then opens either the contact screen or the abuse screen
 * for that ad, depending on which caller asked. newInstance puts the URL and caller id into the
 * arguments, onCreate reads them back, and startLoading shows progress and starts the loader. When
 * the load succeeds, the ad is stored and a message whose what is the caller id goes to a Handler.
 * The Handler then replaces R.id.container with the matching fragment. The ad, URL and caller are
 * saved to and restored from the instance state.
 */
package pl.velvolin.fragments.myaccount;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.norravia.android.loader.callbacks.ResultLoaderCallbacks;
import pl.norravia.android.loaders.results.LoaderResult;
import pl.velvolin.R;
import pl.velvolin.data.ad.AdItem;
import pl.velvolin.fragments.AbuseFragment;
import pl.velvolin.fragments.ContactFragment;
import pl.velvolin.fragments.LoadableFragment;
import pl.velvolin.logic.loaders.GetAdLoader;

public class GetAdLoadableFragment extends LoadableFragment {

    public enum CallerId {
        CONTACT, ABUSE;

        private int id = ordinal();

        public int getId() {
            return id;
        }

        /**
         * Ids are the enum ordinals, so CONTACT is 0 and ABUSE is 1. Any other id, including the 0
         * that Bundle.getInt returns for a missing key, resolves to CONTACT.
         */
        public static CallerId fromId(int id) {
            CallerId[] values = GetAdLoadableFragment.CallerId.values();
            for (GetAdLoadableFragment.CallerId callerId : values) {
                if (callerId.getId() == id)
                    return callerId;
            }
            return CONTACT;
        }

    }

    /**
     * Both initLoader in loadAd and destroyLoader in loadFinished use this id. Destroying the
     * loader lets the next loadAd start a fresh load instead of getting back a cached result.
     */
    private final int loaderId = 1;

    private AdItem ad;
    private String url;

    private CallerId caller;


    /**
     * The fragment swap runs from this Handler's message queue, not inside the loader callback.
     * The support library refuses transaction commits made during onLoadFinished.
     */
    private class CalledContactsCallbacksHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CallerId.CONTACT.getId()) {
                showFragment(ContactFragment.newInstance(ad.getAd()));
            } else if (msg.what == CallerId.ABUSE.getId()) {
                showFragment(AbuseFragment.newInstance(ad.getAd()));
            }
        }

        private void showFragment(Fragment fragment) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Both targets are added under ContactFragment.TAG, so a lookup by that tag finds
            // whichever one was shown last.
            transaction.replace(R.id.container, fragment, ContactFragment.TAG);
            transaction.commit();
        }
    }

    ResultLoaderCallbacks<AdItem> loaderCallbacks = new ResultLoaderCallbacks<AdItem>() {

        private CalledContactsCallbacksHandler callbacksHandler = new CalledContactsCallbacksHandler();

        @Override
        public void calledSuccessfully(AdItem result) {
            handleResult(result);
        }

        @Override
        public Loader<LoaderResult<AdItem>> onCreateMyLoader(int id, Bundle args) {
            isLoading = true;
            return new GetAdLoader(getActivity(), url);
        }

        @Override
        public void errorOccured(Exception exception) {
            hideProgress();
            hasError = true;
            showError();
        }

        // A null result still hides progress and shows content, but it sends no message, so no
        // screen switch happens.
        public void handleResult(AdItem result) {
            hideProgress();
            hasError = false;
            showContent();
            if (result != null) {
                ad = result;
                // The caller id becomes msg.what. With caller ABUSE, for example, what is 1, and
                // the handler opens AbuseFragment for the loaded ad.
                callbacksHandler.sendEmptyMessage(caller.getId());
            }
        }

        @Override
        public void loadFinished(LoaderResult<AdItem> result) {
            super.loadFinished(result);
            getLoaderManager().destroyLoader(loaderId);
            isLoading = false;
        }
    };


    public static GetAdLoadableFragment newInstance(String adUrl, CallerId callerId) {
        GetAdLoadableFragment fragment = new GetAdLoadableFragment();
        Bundle args = new Bundle();
        args.putString("url", adUrl);
        args.putInt("caller", callerId.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            url = getArguments().getString("url");
            // Arguments are optional. Without them, url and caller stay null until restoreState
            // sets them.
            caller = CallerId.fromId(getArguments().getInt("caller"));
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            ad = savedInstanceState.getParcelable("response");
            url = savedInstanceState.getString("url");
            caller = CallerId.fromId(savedInstanceState.getInt("caller"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("response", ad);
        outState.putString("url", url);
        // Stored as the enum ordinal, which restoreState converts back through fromId.
        outState.putInt("caller", caller.getId());
    }

    @Override
    public View onCreateSecondaryView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void loadAd() {
        // With the loader destroyed after every finish, each call here creates a new GetAdLoader
        // through onCreateMyLoader.
        getLoaderManager().initLoader(loaderId, null, loaderCallbacks);
    }

    @Override
    public void clearAd() {

    }

    @Override
    public void startLoading() {
        // The order matters: content is hidden and progress shown before the load starts, and the
        // callbacks reverse both on success or error.
        hideContent();
        showProgress();
        loadAd();
    }
}
