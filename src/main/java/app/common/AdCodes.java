package app.common;

/**
 * Ad slot codes of the ad SDK (placeholders, like the SDK's app id in AdSdkManager).
 */
public class AdCodes {
    public static String splashAdCode = "YOUR_SPLASH_AD_CODE";
    public static String verticalAdCode = "YOUR_VERTICAL_AD_CODE";
}
