package com.norravia.design.components;

public final class R {
  private R() {}

  public static final class drawable {
    public static int olx_ic_checkbox_indeterminate=2131231552;

    public static int olx_ic_checkbox_mark=2131231553;

    public static int olx_ic_double_check=2131231594;

    public static int olx_ic_star=2131231731;

    public static int olx_ic_star_filled=2131231732;

    public static int olx_ic_star_half_filled=2131231733;

    public static int olx_ic_tick_activated=2131231740;

    public static int olx_ic_tooltip_close=2131231747;

    public static int olx_ic_warning_thick_red=2131231760;

    public static int signal_error=2131231914;

    public static int thumbs_down=2131231934;

    public static int thumbs_up=2131231935;

    private drawable() {}
  }

  public static final class string {
    public static int empty_textbox_label=2132020075;

    private string() {}
  }
}
