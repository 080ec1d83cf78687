package com.norravia.useraccounts.traderapi;

public final class R {

  private R() {

  }

  public static final class string {

    private string() {

    }

    public static int brand_name = 2132017487;
  }

}
