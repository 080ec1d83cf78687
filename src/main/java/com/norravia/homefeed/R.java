package com.norravia.homefeed;

public final class R {
  private R() {}

  public static final class drawable {
    public static int category_button_bg=2131230925;

    private drawable() {}
  }
}
