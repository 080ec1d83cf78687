package com.syletia.jobs.applyform.impl;

public final class R {
  private R() {
  }

  public static final class string {
    public static int string_in_brackets_format = 2132023155;

    private string() {
    }
  }
}
