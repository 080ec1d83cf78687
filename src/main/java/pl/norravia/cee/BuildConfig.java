package pl.norravia.cee;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final Boolean DEV = Boolean.FALSE;

  public static final String APPLICATION_ID = "ro.mercador";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "olxro";

  public static final int VERSION_CODE = 6253;

  public static final String VERSION_NAME = "5.109.5";
}
