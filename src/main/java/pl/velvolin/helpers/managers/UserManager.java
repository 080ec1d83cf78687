package pl.velvolin.helpers.managers;

import android.content.Context;
import android.content.SharedPreferences;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.account.SocialAccountType;

/**
 * The user of the app, kept across starts: whether and how they are logged in ("unlogged",
 * "logged_alog", "logged_fb" ...), their name, photo and numeric id, and when any of it last
 * changed.
 */
public final class UserManager {

    private static final String PREFS = "user_manager";
    private static final String UNLOGGED = "unlogged";
    public static final String KEY_LOGIN_STATUS = "login_status";

    private UserManager() {
    }

    private static SharedPreferences prefs() {
        return TablicaApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Where the user is kept; listeners hear its changes. */
    public static SharedPreferences preferences() {
        return prefs();
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).putLong("last_update_time", System.currentTimeMillis()).apply();
    }

    public static boolean isLoggedIn() {
        return !UNLOGGED.equals(getLoginStatus());
    }

    public static String getLoginStatus() {
        return prefs().getString("login_status", UNLOGGED);
    }

    public static void setLoginStatus(String loginStatus) {
        put("login_status", loginStatus);
    }

    public static long getLastUpdateTime() {
        return prefs().getLong("last_update_time", 0);
    }

    public static String getUserName() {
        return prefs().getString("user_name", null);
    }

    public static void setUserName(String name) {
        put("user_name", name);
    }

    public static void setUserPhoto(String photoUrl, SocialAccountType type) {
        put("user_photo", photoUrl);
        put("user_photo_type", type == null ? null : type.name());
    }

    public static void setShowPhoto(boolean showPhoto) {
        prefs().edit().putBoolean("show_photo", showPhoto).putLong("last_update_time", System.currentTimeMillis()).apply();
    }

    public static void setNumericUserId(String numericUserId) {
        put("numeric_user_id", numericUserId);
    }

    public static String getNumericUserId() {
        return prefs().getString("numeric_user_id", null);
    }

    /** The user's id, as a link that signs the user in gives it. */
    public static void setUserId(String userId) {
        put("user_id", userId);
    }

    /** The user's e-mail, as a link that signs the user in gives it. */
    public static void setUserEmail(String email) {
        put("user_email", email);
    }

    /** The user's seller type ("private", "business"), as the paid packages tell it. */
    public static void setSellerType(String sellerType) {
        put("seller_type", sellerType);
    }

    public static String getSellerType() {
        return prefs().getString("seller_type", null);
    }
}
