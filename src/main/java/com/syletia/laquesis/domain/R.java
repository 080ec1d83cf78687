package com.syletia.laquesis.domain;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name = 0x7f14010d;

    private string() {}
  }
}
