/*
 * Fixed release build constants for the pull-to-refresh library package.
 */
package app.pulltorefresh;

public final class PullToRefreshBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jb.pulltorefresh";
  public static final String BUILD_TYPE = "release";
}
