/*
 * Answers whether particular apps are installed by asking PackageManager for one package's info
 * and treating any exception as "not installed". Each named check is a one-line wrapper that
 * passes a fixed package name to isPackageInstalled. Separately, getCachedPackages keeps a static
 * list of every installed package, fetched through PackageListProxy, and reuses it for up to five
 * minutes. The list and its timestamp are shared static state for all callers.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.List;

/**
 * APP已安装检测
 */
public class AppInstallChecker {
    /**
     * Time in milliseconds of the last refresh of cachedPackages; it stays zero until the first
     * fetch.
     */
    private static long cacheTimestamp;
    private static List<PackageInfo> cachedPackages;

    /**
     * Refetches when the list is null or empty, or older than 300000 ms (1000 * 60 * 5). For
     * example, a list fetched at t=0 is returned again at t=200000 and refetched at t=300001. An
     * empty result is refetched on every call, which includes the empty list PackageListProxy
     * returns before privacy consent.
     */
    public static List<PackageInfo> getCachedPackages(Context context) {
        PackageManager packages = context.getPackageManager();
        if (cachedPackages == null || cachedPackages.size() == 0 || System.currentTimeMillis() - cacheTimestamp > (1000 * 60 * 5)) {
            cachedPackages = PackageListProxy.listInstalledPackages(packages, 0);
            cacheTimestamp = System.currentTimeMillis();
        }
        return cachedPackages;
    }

    /**
     * 检测是否安装钉钉
     */
    public static boolean isRimetInstalled(Context context) {
        return isPackageInstalled(context, "com.alibaba.android.rimet");
    }

    /**
     * 是否安装饿了么
     */
    public static boolean isElemeInstalled(Context context) {
        return isPackageInstalled(context, "me.ele");
    }

    /**
     * 判断是否安装京东
     */
    public static boolean isJdInstalled(Context context) {
        return isPackageInstalled(context, "com.jingdong.app.mall");
    }

    /**
     * 判断是否安装了美团
     */
    public static boolean isMeituanInstalled(Context context) {
        return isPackageInstalled(context, "com.sankuai.meituan");
    }

    /**
     * An empty or null name returns false without querying. A missing package makes getPackageInfo
     * throw, and that exception becomes false. Flags 0 asks for no extra package details.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否安装拼多多
     */
    public static boolean isPddInstalled(Context context) {
        return isPackageInstalled(context, "com.xunmeng.pinduoduo");
    }

    /**
     * 判断QQ是否安装
     **/
    public static boolean isQqInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isTaobaoInstalled(Context context) {
        return isPackageInstalled(context, "com.taobao.taobao");
    }

    public static boolean isVipshopInstalled(Context context) {
        return isPackageInstalled(context, "com.achievo.vipshop");
    }

    /**
     * 判断微博是否安装
     **/
    public static boolean isWeiboInstalled(Context context) {
        return isPackageInstalled(context, "com.sina.weibo");
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWechatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

}
