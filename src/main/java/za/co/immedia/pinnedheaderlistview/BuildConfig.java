package za.co.immedia.pinnedheaderlistview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
