package com.norravia.pickerfragment;

public final class R {
    private R() {}

    public static final class color {

        private color() {}

        public static int fragment_picker_item_background;

        static {
            fragment_picker_item_background = 2131099846;
        }
    }

    public static final class drawable {

        private drawable() {}

        public static int simple_list_divider_double_inset;

        static {
            simple_list_divider_double_inset = 2131231915;
        }
    }

    public static final class id {

        private id() {}

        public static int button_bar;

        public static int emptyStateContainer;

        public static int label;

        public static int proceedBtn;

        public static int progressWheel;

        static {
            button_bar = 2131362284;
            emptyStateContainer = 2131362958;
            label = 2131363386;
            proceedBtn = 2131363992;
            progressWheel = 2131364017;
        }
    }

    public static final class layout {

        private layout() {}

        public static int fragment_picker;

        public static int fragment_picker_item;

        static {
            fragment_picker = 2131558711;
            fragment_picker_item = 2131558712;
        }
    }
}
