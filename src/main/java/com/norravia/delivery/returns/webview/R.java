package com.norravia.delivery.returns.webview;

public final class R {
  private R() {
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_returns_web_view = 2131558458;
  }

  public static final class id {
    private id() {
    }

    public static int returns_webview = 2131364119;
  }
}
