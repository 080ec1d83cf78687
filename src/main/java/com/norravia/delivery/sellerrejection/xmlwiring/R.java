package com.norravia.delivery.sellerrejection.xmlwiring;

public final class R {
  private R() {}
}
