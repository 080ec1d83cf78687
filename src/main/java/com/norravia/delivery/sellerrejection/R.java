package com.norravia.delivery.sellerrejection;

public final class R {
  private R() {}
}
