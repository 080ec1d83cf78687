package pl.velvolin.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norravia.actions.Actions;
import com.norravia.actions.IntentActions;

/**
 * Opens the app's screens for its older parts: by the screen's action where it has one, else by
 * the screen's class, which its area declares.
 */
public class Navigator {

    private static final String OBSERVED_SCREEN = "pl.velvolin.app.observed.activity.ObservedActivity";
    private static final String MESSAGES_SCREEN = "pl.velvolin.app.messages.activity.MessagesActivity";

    private static Intent action(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }

    private static Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    private static Intent login(Context context) {
        return action(context, IntentActions.INTENT_ACTION_LOGIN);
    }

    /** The ads that the user observes. */
    public void startFavourites(Context context) {
        context.startActivity(screen(context, OBSERVED_SCREEN));
    }

    /** The searches that the user saved: the observed screen on its searches. */
    public void startSavedSearches(Context context) {
        context.startActivity(screen(context, OBSERVED_SCREEN).putExtra("extras_searches", true));
    }

    /** The observed ads, as a link to them opens them. */
    public void openObservedAds(Activity activity) {
        startFavourites(activity);
    }

    /** The saved searches, as a link to them opens them. */
    public void openObservedSearches(Activity activity) {
        startSavedSearches(activity);
    }

    /** The users whose ads the user follows stand with the rest of what the user observes. */
    public void startWatchedUsers(Context context) {
        startFavourites(context);
    }

    public void startAdsList(Context context) {
        context.startActivity(Actions.homepageOpen(context));
    }

    public void startChat(Context context) {
        context.startActivity(screen(context, MESSAGES_SCREEN));
    }

    public void startMyProfile(Context context) {
        context.startActivity(action(context, IntentActions.INTENT_ACTION_USER_PROFILE));
    }

    public void startMyAds(Context context) {
        context.startActivity(action(context, IntentActions.INTENT_ACTION_MY_ADS));
    }

    public void startPostAd(Context context) {
        context.startActivity(action(context, IntentActions.INTENT_ACTION_POST_AD));
    }

    /** The login, whose result comes back to the activity under the request code. */
    public void openFromActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(login(activity), requestCode);
    }

    /** The login, whose result comes back to the fragment under the request code. */
    public void openFromFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(login(fragment.getContext()), requestCode);
    }

    /** As {@link #openFromFragment}, for a click that the caller has tracked. */
    public void openTrackedFromFragment(Fragment fragment, int requestCode) {
        openFromFragment(fragment, requestCode);
    }
}
