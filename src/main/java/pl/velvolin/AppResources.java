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
        public static final int register_success_title = R.string.register_success_title;
        public static final int register_success_body = R.string.register_success_body;
        public static final int register_phone_success_body = R.string.register_phone_success_body;
        public static final int remind_password = R.string.remind_password;
        public static final int reset_password_success_title = R.string.reset_password_success_title;
        public static final int reset_password_success_body = R.string.reset_password_success_body;
        public static final int ad_details_deactivate_ad = R.string.ad_details_deactivate_ad;
        public static final int ad_details_highlight = R.string.ad_details_highlight;
    }

    public static final class StringResources {
        public static final int error_no_internet = R.string.error_no_internet;
        public static final int logged_out = R.string.logged_out;
        public static final int logging_out = R.string.logging_out;
        public static final int please_click_back_again_to_exit = R.string.please_click_back_again_to_exit;
    }

    public static final class LayoutResources {
        public static final int base_activity_drawer = R.layout.base_activity_drawer;
        public static final int animated_header_flipper_view = R.layout.animated_header_flipper_view;
        public static final int container_label_with_value = R.layout.container_label_with_value;
        public static final int widget_form_accordion_block = R.layout.widget_form_accordion_block;
    }

    public static final class IdResources {
        public static final int content = R.id.content;
        public static final int drawer_layout = R.id.drawer_layout;
        public static final int navigation_drawer = R.id.navigation_drawer;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int tile = R.id.tile;
        public static final int bottom_toolbar = R.id.bottom_toolbar;
        public static final int flipper = R.id.flipper;
        public static final int first_tile = R.id.first_tile;
        public static final int second_tile = R.id.second_tile;
        public static final int tile_tv = R.id.tile_tv;
        public static final int tile_img = R.id.tile_img;
        public static final int shapeDrawable = R.id.shapeDrawable;
        public static final int text_caption = R.id.text_caption;
        public static final int text_value = R.id.text_value;
        public static final int more = R.id.more;
        public static final int blockTitle = R.id.blockTitle;
        public static final int container = R.id.container;
    }

    public static final class drawable {
        public static final int facebook_badge = R.drawable.facebook_badge;
        public static final int fb_sync = R.drawable.fb_sync;
        public static final int kontakte_sync = R.drawable.kontakte_sync;
        public static final int vk_badge = R.drawable.vk_badge;
        public static final int ic_visibility = R.drawable.ic_visibility;
        public static final int ic_visibility_off = R.drawable.ic_visibility_off;
    }

    public static final class StyleableResources {
        public static final int[] SearchPeanutParams = R.styleable.SearchPeanutParams;
        public static final int SearchPeanutParams_firstSideText = R.styleable.SearchPeanutParams_firstSideText;
        public static final int SearchPeanutParams_secondSideText = R.styleable.SearchPeanutParams_secondSideText;
        public static final int SearchPeanutParams_firstSideBgColor = R.styleable.SearchPeanutParams_firstSideBgColor;
        public static final int SearchPeanutParams_secondSideBgColor = R.styleable.SearchPeanutParams_secondSideBgColor;
        public static final int SearchPeanutParams_firstSideImage = R.styleable.SearchPeanutParams_firstSideImage;
        public static final int SearchPeanutParams_secondSideImage = R.styleable.SearchPeanutParams_secondSideImage;
        public static final int SearchPeanutParams_firstSideTextColor = R.styleable.SearchPeanutParams_firstSideTextColor;
        public static final int SearchPeanutParams_secondSideTextColor = R.styleable.SearchPeanutParams_secondSideTextColor;
        public static final int[] LabelValueContainer = R.styleable.LabelValueContainer;
        public static final int LabelValueContainer_lvcontainer_caption_text = R.styleable.LabelValueContainer_lvcontainer_caption_text;
        public static final int LabelValueContainer_lvcontainer_value_text = R.styleable.LabelValueContainer_lvcontainer_value_text;
        public static final int LabelValueContainer_lvcontainer_value_size = R.styleable.LabelValueContainer_lvcontainer_value_size;
        public static final int[] CoordinatorLayout_LayoutParams = R.styleable.CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_LayoutParams_layout_anchor = R.styleable.CoordinatorLayout_Layout_layout_anchor;
        public static final int[] ViewWithCircle = R.styleable.ViewWithCircle;
        public static final int ViewWithCircle_vwc_stroke_color = R.styleable.ViewWithCircle_vwc_stroke_color;
        public static final int ViewWithCircle_vwc_top_margin = R.styleable.ViewWithCircle_vwc_top_margin;
        public static final int ViewWithCircle_vwc_circle_radius = R.styleable.ViewWithCircle_vwc_circle_radius;
        public static final int ViewWithCircle_vwc_stroke_width = R.styleable.ViewWithCircle_vwc_stroke_width;
    }

    public static final class DrawableResources {
        public static final int route_check_white = R.drawable.route_check_white;
    }
}
