/*
 * Gives the Chinese display name for five PlatformType codes. Every other code, including MT and
 * ELE, gets an empty string rather than null, so callers see a blank label.
 */
package app.common;

/**
 * Platform type -> display label.
 */
public class PlatformNames {

    public static String platformName(int platformType) {
        if (platformType == PlatformType.DOUYIN) {
            return "抖音";
        } else if (platformType == PlatformType.TAO_BAO) {
            return "淘宝";
        } else if (platformType == PlatformType.PDD) {
            return "拼多多";
        } else if (platformType == PlatformType.JD) {
            return "京东";
        } else if (platformType == PlatformType.VIP) {
            return "唯品会";
        }
        return "";
    }
}
