package com.norravia.listing.shops;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int seller_indicator_circle_green = 2131231910;
    public static int tab_layout_selector = 2131231927;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_favorite = 2131361953;
    public static int action_share = 2131361970;
    public static int adViewTypeButton = 2131362023;
    public static int addressContainer = 2131362058;
    public static int ads = 2131362062;
    public static int adsCount = 2131362063;
    public static int appBar = 2131362102;
    public static int badgeContainer = 2131362154;
    public static int banner = 2131362160;
    public static int bubble_item = 2131362268;
    public static int bubble_item_clear = 2131362269;
    public static int callButton = 2131362306;
    public static int callButtonContainer = 2131362307;
    public static int caption = 2131362329;
    public static int categoryBubble = 2131362387;
    public static int cityName = 2131362458;
    public static int collapsingToolbar = 2131362491;
    public static int description = 2131362787;
    public static int feedbackContainer = 2131363044;
    public static int filterBar = 2131363059;
    public static int filterBarContainer = 2131363060;
    public static int header = 2131363174;
    public static int icon = 2131363218;
    public static int locationIndicator = 2131363461;
    public static int logo = 2131363476;
    public static int map = 2131363494;
    public static int message = 2131363539;
    public static int name = 2131363607;
    public static int number = 2131363671;
    public static int pager = 2131363784;
    public static int phones = 2131363877;
    public static int ratingContainer = 2131364065;
    public static int recyclerView = 2131364082;
    public static int searchBar = 2131364198;
    public static int showOnMap = 2131364291;
    public static int sortButton = 2131364331;
    public static int streetName = 2131364393;
    public static int tabs = 2131364451;
    public static int title = 2131364547;
    public static int toolbar = 2131364557;
    public static int toolbarSection = 2131364559;
    public static int userScoreView = 2131364710;
    public static int userSeniority = 2131364711;
    public static int userStatus = 2131364712;

    private id() {
    }
  }

  public static final class layout {
    public static int ad_list_bubble_category_item = 2131558473;
    public static int shop_ad_list = 2131559033;
    public static int shop_ad_list_empty = 2131559034;
    public static int shop_ad_list_header = 2131559035;
    public static int shop_fragment = 2131559036;
    public static int shop_header = 2131559037;
    public static int shop_section_tile = 2131559038;
    public static int shop_toolbar = 2131559039;
    public static int shops_about_contact = 2131559040;
    public static int shops_about_fragment = 2131559041;
    public static int shops_about_phone = 2131559042;
    public static int shops_about_us = 2131559043;
    public static int tab_item_layout = 2131559057;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_shop = 2131689484;

    private menu() {
    }
  }

  public static final class string {
    public static int host = 2132020311;

    private string() {
    }
  }
}
