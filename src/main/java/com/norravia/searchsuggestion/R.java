package com.norravia.searchsuggestion;

public final class R {
    private R() {
    }

    public static final class id {
        public static int appbar = 2131362105;
        public static int clear_history = 2131362464;
        public static int emptyContainer = 2131362942;
        public static int emptyLogo = 2131362947;
        public static int emptyMessageText = 2131362949;
        public static int searchBar = 2131364198;
        public static int subtext = 2131364412;
        public static int suggestionsContainer = 2131364424;
        public static int suggestionsFragment = 2131364425;
        public static int suggestions_list = 2131364427;
        public static int text = 2131364493;

        private id() {
        }
    }

    public static final class layout {
        public static int list_item_search = 2131558801;
        public static int olx_searchsuggestion_activity = 2131558898;
        public static int suggestions_divider = 2131559053;
        public static int suggestions_fragment = 2131559054;
        public static int suggestions_header = 2131559055;

        private layout() {
        }
    }
}
