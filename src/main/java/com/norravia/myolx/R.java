package com.norravia.myolx;

public final class R {
    private R() {}

    public static final class id {

        private id() {}

        public static int myOlxFragment;

        public static int my_olx;

        static {
            myOlxFragment = 2131363604;
            my_olx = 2131363606;
        }
    }

    public static final class navigation {

        private navigation() {}

        public static int my_olx;

        static {
            my_olx = 2131820547;
        }
    }
}
