package com.norravia.delivery.checkout;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_union = 2131231329;

    private drawable() {
    }
  }
}
