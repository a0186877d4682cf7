// Stand-in for the Taobao trade SDK's AlibcBaseTradeCommon (com.alibaba.baichuan.trade.common).
// There is no app key here: getAppKey() answers "".
package com.alibaba.baichuan.trade.common;

public class AlibcBaseTradeCommon {
    private static String isvVersion;

    public static void setIsvVersion(String version) {
        isvVersion = version;
    }

    public static String getAppKey() {
        return "";
    }
}
