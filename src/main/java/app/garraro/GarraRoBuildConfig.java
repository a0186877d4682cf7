/*
 * Fixed release build constants for this library package.
 */
package app.garraro;

public final class GarraRoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jb.quan_ad";
  public static final String BUILD_TYPE = "release";
}
