package com.jeremyfeinstein.slidingmenu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
