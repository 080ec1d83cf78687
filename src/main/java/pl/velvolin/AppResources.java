package pl.velvolin;

/**
 * The app's resources under the names that its older screens use: each name forwards to the R
 * field of the same name.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class string {
        public static final int menu_favourites = R.string.menu_favourites;
        public static final int myolx_messages = R.string.myolx_messages;
        public static final int action_bar_viewtype_gallery = R.string.action_bar_viewtype_gallery;
        public static final int action_bar_viewtype_grid = R.string.action_bar_viewtype_grid;
        public static final int action_bar_viewtype_list = R.string.action_bar_viewtype_list;
        public static final int budget = R.string.budget;
        public static final int connection_error = R.string.connection_error;
        public static final int deeplinking_ad_removed = R.string.deeplinking_ad_removed;
        public static final int error_default = R.string.error_default;
        public static final int exchange = R.string.exchange;
        public static final int free = R.string.free;
        public static final int from = R.string.from;
        public static final int gross = R.string.gross;
        public static final int hour = R.string.hour;
        public static final int hourly = R.string.hourly;
        public static final int month = R.string.month;
        public static final int monthly = R.string.monthly;
        public static final int my_location = R.string.my_location;
        public static final int my_location_enable = R.string.my_location_enable;
        public static final int nothing_found = R.string.nothing_found;
        public static final int to = R.string.to;
    }

    public static final class StringResources {
        public static final int error_no_internet = R.string.error_no_internet;
        public static final int logged_out = R.string.logged_out;
        public static final int logging_out = R.string.logging_out;
        public static final int please_click_back_again_to_exit = R.string.please_click_back_again_to_exit;
    }

    public static final class LayoutResources {
        public static final int base_activity_drawer = R.layout.base_activity_drawer;
    }

    public static final class IdResources {
        public static final int content = R.id.content;
        public static final int drawer_layout = R.id.drawer_layout;
        public static final int navigation_drawer = R.id.navigation_drawer;
        public static final int toolbar = R.id.toolbar;
    }

    public static final class drawable {
        public static final int facebook_badge = R.drawable.facebook_badge;
        public static final int fb_sync = R.drawable.fb_sync;
        public static final int kontakte_sync = R.drawable.kontakte_sync;
        public static final int vk_badge = R.drawable.vk_badge;
    }
}
