package com.syletia.laquesis.domain;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.syletia.laquesis.domain";
  public static final String BUILD_TYPE = "release";
  public static final String DEV_BASE_URL = "http://10.0.2.2:8089";
  public static final String VERSION_NAME = "2.12.0";
  public static final String PROD_BASE_URL = "https://definitions.example";
}
