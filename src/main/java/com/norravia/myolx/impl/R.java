package com.norravia.myolx.impl;

public final class R {
    private R() {}

    public static final class drawable {

        private drawable() {}

        public static int ic_ua_flag;

        public static int olx_ic_myolx_bicycle;

        public static int olx_ic_myolx_car;

        public static int olx_ic_myolx_commode;

        public static int olx_ic_myolx_guitar;

        public static int olx_ic_myolx_house;

        public static int olx_ic_myolx_paint_roller;

        static {
            ic_ua_flag = 2131231325;
            olx_ic_myolx_bicycle = 2131231665;
            olx_ic_myolx_car = 2131231666;
            olx_ic_myolx_commode = 2131231667;
            olx_ic_myolx_guitar = 2131231668;
            olx_ic_myolx_house = 2131231669;
            olx_ic_myolx_paint_roller = 2131231673;
        }
    }

    public static final class string {

        private string() {}

        public static int consumer_information_help_url;

        public static int cookies_policy_link;

        public static int jobs_employer_panel_url;

        public static int jobs_stg_employer_panel_url;

        public static int localized_help_url;

        public static int logged_as_id;

        public static int privacy_policy_link;

        public static int rules_link;

        static {
            consumer_information_help_url = 2132017860;
            cookies_policy_link = 2132017905;
            jobs_employer_panel_url = 2132020452;
            jobs_stg_employer_panel_url = 2132020491;
            localized_help_url = 2132020690;
            logged_as_id = 2132020711;
            privacy_policy_link = 2132021989;
            rules_link = 2132022238;
        }
    }
}
