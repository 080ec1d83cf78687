package pl.velvolin.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.norravia.actions.Actions;
import com.norravia.actions.IntentActions;
import com.norravia.actions.KeyCodes;
import com.norravia.common.category.AppCategoriesProvider;
import com.norravia.common.parameter.ApiParameterField;
import com.norravia.myads.impl.statistics.ui.StatisticsActivity;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.activities.AbuseActivity;
import pl.velvolin.activities.RegisterActivity;
import pl.velvolin.activities.myadslists.DeactivateMyAdActivity;
import pl.velvolin.activities.RemindPasswordActivity;
import pl.velvolin.activities.web.WebViewActivity;
import pl.velvolin.app.conversation.activity.ConversationActivity;
import pl.velvolin.app.newhomepage.SearchResultViewModel;
import pl.velvolin.data.category.Category;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.enums.MessageType;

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

    /** The hub of the user's account, which leads on to the profile, settings and the rest. */
    public void startMyProfile(Context context) {
        context.startActivity(Actions.myOlxOpen(context));
    }

    public void startMyAds(Context context) {
        context.startActivity(action(context, IntentActions.INTENT_ACTION_MY_ADS));
    }

    public void startPostAd(Context context) {
        context.startActivity(action(context, IntentActions.INTENT_ACTION_POST_AD));
    }

    /** The posting form, where the user edits the own ad that the link names by its "id". */
    public void openEditAd(Context context, String url) {
        String adId = Uri.parse(url).getQueryParameter("id");
        context.startActivity(action(context, IntentActions.INTENT_ACTION_POST_AD).putExtra(KeyCodes.KEY_AD_ID, adId));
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

    // The screens that the site's links lead to (pl.velvolin.data.deeplinking).

    /** The homepage. */
    public void openMain(Context context) {
        context.startActivity(Actions.homepageOpen(context));
    }

    /** The ad page of the ad; [isOwner] where the user put it up. */
    public void openAdDetails(Context context, String adId, boolean isOwner, boolean isFromPushNotification) {
        context.startActivity(Actions.singleAdActivity(context, adId, isOwner, false, null, isFromPushNotification));
    }

    /** The user's own ad, opened for the action that the link names (its source). */
    public void openMyAdAction(Context context, String adId, String deepLinkSource) {
        context.startActivity(Actions.singleAdActivity(context, adId, true, false, null, false, false, deepLinkSource));
    }

    /** The statistics of the user's own ad. */
    public void openAdStatistics(Context context, String adId) {
        StatisticsActivity.Companion.startActivity(context, Integer.parseInt(adId));
    }

    /** The ads of a private user. */
    public void openUserAds(Context context, String userId) {
        context.startActivity(Actions.userAdsOpen(context, userId, null));
    }

    /** The results of the search of the fields: its text and its category. */
    public void openSearchResults(Context context, Map<String, ParameterField> fields) {
        String query = value(fields.get("query"));
        String categoryId = value(fields.get("category_id"));
        Category category = categoryId == null ? null : new AppCategoriesProvider().findCategory(categoryId);
        HashMap<String, ApiParameterField> params = new HashMap<>(SearchResultViewModel.Companion.searchFields(
                query, categoryId, category == null ? null : category.getName()));
        context.startActivity(Actions.homepageOpen(context).putExtra(SearchResultViewModel.PARAMS, params));
    }

    private static String value(ParameterField field) {
        return field == null || field.getValue() == null || field.getValue().isEmpty() ? null : field.getValue();
    }

    /** The user's messages of the type; the autologin code isn't needed, as the user is kept. */
    public void openMyMessages(Context context, String alog, MessageType type) {
        context.startActivity(screen(context, MESSAGES_SCREEN).putExtra("messages", type));
    }

    /** The conversation that a link names. */
    public void openConversation(Activity activity, String conversationId, String alog) {
        ConversationActivity.startWithConversationId(activity, conversationId, alog);
    }

    /** The user's account. */
    public void openMyAccount(Context context) {
        context.startActivity(Actions.myOlxOpen(context));
    }

    /** The page in the app's web view; back goes through the pages it opened. */
    public void openWebPage(Context context, String url, String title) {
        context.startActivity(WebViewActivity.intent(context, url, title, true));
    }

    /** The page (as a payment's) in the app's web view; with [historyEnabled], back goes through its pages. */
    public void openWebView(Activity activity, String url, String title, boolean historyEnabled) {
        activity.startActivity(WebViewActivity.intent(activity, url, title, historyEnabled));
    }

    /** The homepage. */
    public void openHome(Context context) {
        context.startActivity(Actions.homepageOpen(context));
    }

    /** The screen of a link of the site, as the app's link screen reads it. */
    private static void openLink(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName()));
    }

    /** The ad of the site's link. */
    public void openAd(Activity activity, String url, boolean isFromPushNotification) {
        openLink(activity, url);
    }

    /** The posting form of the site's link. */
    public void openAdding(Activity activity, String url) {
        openLink(activity, url);
    }

    /** The search results of the site's link. */
    public void openAds(Context context, String title, String url) {
        openLink(context, url);
    }

    /** The registration of a new account. */
    public void openRegister(Activity activity) {
        RegisterActivity.start(activity);
    }

    /** The password reminder. */
    public void openNewPassword(Activity activity) {
        RemindPasswordActivity.start(activity);
    }

    /** The report of the ad that the link names. */
    public void openAdAbuse(Activity activity, String url) {
        AbuseActivity.startWithUrl(activity, url);
    }

    /** After the site activated the user's e-mail address: says so, on the sign-in. */
    public void openActivateMail(Activity activity) {
        activity.startActivity(Actions.openLogin(activity));
        android.widget.Toast.makeText(activity, pl.velvolin.R.string.account_link_mail_activated, android.widget.Toast.LENGTH_LONG).show();
    }

    /** The deactivation or removal of the user's own ad. */
    public void openRemoveAd(Activity activity, String adId, String title, String alog) {
        DeactivateMyAdActivity.start(activity, adId, title, alog);
    }
}
