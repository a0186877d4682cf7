/*
 * Turns an integer ad type into a Chinese log label; every label, including the fallback for
 * unlisted codes, ends with the raw type value.
 */
package ad.format;

/**
 * 打日志用的广告 type 文本映射。
 */
public class AdTypeLabels {
    public static String describeAdType(int type) {
        switch (type) {
            case 0:  return "普通激励视频，type=" + type;
            case 1:  return "Playable激励视频，type=" + type;
            case 2:  return "纯Playable，type=" + type;
            case 3:  return "直播流，type=" + type;
            default: return "未知类型"+ "+type=" + type;
        }
    }
}
