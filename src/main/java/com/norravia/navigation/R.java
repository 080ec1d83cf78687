package com.norravia.navigation;

public final class R {
    private R() {}

    public static final class id {

        private id() {}

        public static int favorite;

        public static int home;

        public static int list_it;

        public static int messages;

        public static int my_olx;

        static {
            favorite = 2131363018;
            home = 2131363187;
            list_it = 2131363441;
            messages = 2131363544;
            my_olx = 2131363606;
        }
    }
}
