package pl.velvolin.activities.presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.velvolin.R;

/**
 * What a drawer screen shows in its navigation drawer: the app's places in three sections (ads,
 * the user's account, the app), the logout only while the user is logged in.
 */
public class ScreenPresenter {

    private static final int LOGOUT = 14;

    private final List<DrawerItem> items = Arrays.asList(
            new DrawerItem(1, 0, R.string.drawer_ads, false),
            new DrawerItem(2, 0, R.string.drawer_post_ad, false),
            new DrawerItem(16, 0, R.string.menu_favourites, false),
            new DrawerItem(15, 0, R.string.drawer_saved_searches, false),
            new DrawerItem(3, 1, R.string.myolx_messages, true),
            new DrawerItem(9, 1, R.string.menu_my_ads, true),
            new DrawerItem(11, 1, R.string.drawer_my_profile, true),
            new DrawerItem(12, 1, R.string.myolx_payments, true),
            new DrawerItem(5, 2, R.string.drawer_about, false),
            new DrawerItem(LOGOUT, 2, R.string.drawer_logout, true));

    private boolean loggedIn;

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * The item with the id, or null when the drawer has none.
     */
    public DrawerItem getDrawerItem(int id) {
        for (DrawerItem item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public List<DrawerItem> getDrawerItems() {
        List<DrawerItem> shown = new ArrayList<>();
        for (DrawerItem item : items) {
            if (item.getId() != LOGOUT || loggedIn) {
                shown.add(item);
            }
        }
        return shown;
    }
}
