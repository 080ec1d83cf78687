package com.norravia.fixly;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_olx_to_fixly=2131231235;

    private drawable() {}
  }

  public static final class id {
    public static int btnClose=2131362239;

    public static int close=2131362470;

    public static int confirm=2131362624;

    public static int description=2131362787;

    public static int title=2131364547;

    private id() {}
  }

  public static final class layout {
    public static int dialog_fixly_onboarding=2131558622;

    private layout() {}
  }
}
