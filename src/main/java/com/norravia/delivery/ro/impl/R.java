package com.norravia.delivery.ro.impl;

public final class R {
  private R() {}

  public static final class color {
    public static int delivery_ro_payment_selectable = 2131099794;

    private color() {}
  }

  public static final class drawable {
    public static int delivery_ro_payment_type_background = 2131230977;

    public static int delivery_ro_success_confetti = 2131230978;

    public static int divider_transparent_8 = 2131230987;

    public static int ic_courier_fan = 2131231090;

    public static int ic_courier_national_post = 2131231091;

    public static int ic_courier_national_post_16 = 2131231092;

    public static int ic_delivery_truck = 2131231099;

    public static int ic_element_icon_upwodn_thick = 2131231112;

    public static int ic_error_screen_dead = 2131231115;

    public static int olx_ic_chevron_right_thin_16 = 2131231566;

    public static int success_ad_background = 2131231925;

    private drawable() {}
  }

  public static final class id {
    public static int acceptBtn = 2131361880;

    public static int acceptance_details = 2131361896;

    public static int acceptance_image = 2131361897;

    public static int acceptance_label = 2131361898;

    public static int adImage = 2131361994;

    public static int adPrice = 2131362006;

    public static int ad_box = 2131362025;

    public static int ad_price = 2131362032;

    public static int ad_title = 2131362036;

    public static int awb_number_label = 2131362141;

    public static int awb_provider_barrier = 2131362142;

    public static int buyer_information = 2131362301;

    public static int buyer_information_data = 2131362302;

    public static int cancel = 2131362310;

    public static int cash_instructions = 2131362386;

    public static int chatBtn = 2131362429;

    public static int check_details = 2131362438;

    public static int check_image = 2131362439;

    public static int check_label = 2131362440;

    public static int clickableArea = 2131362466;

    public static int confirm = 2131362624;

    public static int courierSpinner = 2131362688;

    public static int custom_answer = 2131362715;

    public static int dateLabel = 2131362732;

    public static int deliveryTruck = 2131362766;

    public static int delivery_label = 2131362773;

    public static int delivery_number = 2131362774;

    public static int delivery_with_label = 2131362778;

    public static int details = 2131362798;

    public static int divider = 2131362840;

    public static int downloadLabelHeader = 2131362861;

    public static int downloadLabelImage = 2131362862;

    public static int email = 2131362929;

    public static int emptyActionButton = 2131362941;

    public static int emptyFiltersStateView = 2131362943;

    public static int emptyHeader = 2131362944;

    public static int emptyMessage = 2131362948;

    public static int emptyStateView = 2131362959;

    public static int errorStateView = 2131362986;

    public static int firstName = 2131363068;

    public static int fragment_container = 2131363103;

    public static int handle = 2131363173;

    public static int iban = 2131363216;

    public static int iban_label = 2131363217;

    public static int icon = 2131363218;

    public static int idLabel = 2131363223;

    public static int image = 2131363229;

    public static int instructionLabel = 2131363269;

    public static int lastName = 2131363398;

    public static int list = 2131363436;

    public static int next = 2131363634;

    public static int next_parent = 2131363636;

    public static int noResultHeader = 2131363652;

    public static int noResultImage = 2131363653;

    public static int noResultImageActionButton = 2131363654;

    public static int noResultMessage = 2131363655;

    public static int nothing_to_display_label = 2131363665;

    public static int notice = 2131363666;

    public static int orderTitle = 2131363703;

    public static int order_id = 2131363704;

    public static int payout_information = 2131363848;

    public static int payout_information_icon = 2131363849;

    public static int phone = 2131363859;

    public static int pick_up_date = 2131363894;

    public static int pick_up_time_from = 2131363895;

    public static int pick_up_time_to = 2131363896;

    public static int picture = 2131363897;

    public static int postaRomanaLookup = 2131363938;

    public static int posta_romana_lookup_icon = 2131363939;

    public static int price = 2131363979;

    public static int progressbar = 2131364022;

    public static int provider_icon = 2131364031;

    public static int reasons = 2131364077;

    public static int refreshOrders = 2131364085;

    public static int rejectBtn = 2131364090;

    public static int rejectionModal = 2131364095;

    public static int retryButton = 2131364117;

    public static int screenDeadHeader = 2131364163;

    public static int screenDeadImage = 2131364164;

    public static int screenDeadMessage = 2131364165;

    public static int scroll = 2131364167;

    public static int sellerActionsContainer = 2131364238;

    public static int shipment_information = 2131364273;

    public static int shipment_information_data = 2131364274;

    public static int shipping_information_data = 2131364281;

    public static int shipping_method = 2131364282;

    public static int shipping_method_label = 2131364283;

    public static int shipping_timeframe_data = 2131364284;

    public static int statusLabel = 2131364381;

    public static int statusSpinner = 2131364382;

    public static int step = 2131364385;

    public static int street = 2131364390;

    public static int submitting_wall = 2131364411;

    public static int subtitle = 2131364413;

    public static int tabs = 2131364451;

    public static int title = 2131364547;

    public static int titleLinkIndicator = 2131364549;

    public static int toolbar = 2131364557;

    public static int transactionsRecycler = 2131364587;

    public static int viewpager = 2131364803;

    public static int wait_details = 2131364815;

    public static int wait_image = 2131364816;

    public static int wait_label = 2131364817;

    public static int whats_next = 2131364847;

    private id() {}
  }

  public static final class layout {
    public static int activity_confirmation_flow = 2131558439;

    public static int activity_confirmation_success = 2131558440;

    public static int activity_posta_romana_lookup_intro = 2131558456;

    public static int activity_transaction_ro_details = 2131558471;

    public static int delivery_ro_activity_transaction_list = 2131558596;

    public static int delivery_ro_fragment_transaction_list = 2131558597;

    public static int delivery_ro_row_transaction = 2131558598;

    public static int dialog_confirmation_error = 2131558620;

    public static int dialog_transaction_reject = 2131558630;

    public static int fragment_confirmation_summary = 2131558666;

    public static int fragment_fan_courier_time_slot = 2131558676;

    public static int fragment_payout_method = 2131558706;

    public static int fragment_payout_method_item = 2131558707;

    public static int fragment_personal_details = 2131558708;

    public static int radioitem_rejection_reason = 2131559016;

    private layout() {}
  }

  public static final class style {
    public static int TextAppearance_OlxDeliveryRo_ParagraphP4_Strong_Selectable = 2132083552;

    public static int TextAppearance_OlxDeliveryRo_ParagraphP5_Strong_Selectable = 2132083553;

    private style() {}
  }

  public static final class styleable {
    public static int[] DashedLineView;

    public static int DashedLineView_android_color = 0;

    public static int DashedLineView_android_dashGap = 2;

    public static int DashedLineView_android_dashWidth = 1;

    static {
      DashedLineView = new int[] { android.R.attr.color, android.R.attr.dashWidth, android.R.attr.dashGap };
    }

    private styleable() {}
  }
}
