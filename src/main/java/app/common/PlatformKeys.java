/*
 * Maps a PlatformType code to a fixed string key for seven codes.
 */
package app.common;

/**
 * 平台类型与 key 映射
 */
public class PlatformKeys {
    /**
     * Any code without a branch, such as KUAI_SHOW, MT_HOTEL or the takeaway codes, falls through
     * to the same key "unKnow". Data stored under that key is therefore shared by every unmapped
     * type.
     */
    public static String platformKey(int platform) {
        if (platform == PlatformType.TAO_BAO) {
            return "platform_tb";
        } else if (platform == PlatformType.PDD) {
            return "platform_pdd";
        } else if (platform == PlatformType.JD) {
            return "platform_jd";
        } else if (platform == PlatformType.DOUYIN) {
            return "platform_dy";
        } else if (platform == PlatformType.VIP) {
            return "platform_vip";
        } else if (platform == PlatformType.MT) {
            return "platform_mt";
        } else if (platform == PlatformType.ELE) {
            return "platform_ele";
        }
        return "unKnow";
    }
}
