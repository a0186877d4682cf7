/*
 * Intercepts calls to PackageManager.getInstalledPackages through Lancet's @Proxy and @TargetClass
 * annotations, so matching calls are routed to listInstalledPackages. It returns an empty list
 * until the privacy agreement is accepted. Otherwise it reads the package list through
 * PackageListReader, and if that throws it falls back to the manager's own method with the
 * caller's flag.
 */
package app.common;

import android.content.pm.PackageManager;

import com.jb.common.App;

import java.util.ArrayList;
import java.util.List;

import app.util.device.PackageListReader;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

/**
 * 代理 PackageManager.getInstalledPackages
 * 获取手机应用列表
 */
public class PackageListProxy {

    private PackageListProxy() {
    }

    @Proxy("getInstalledPackages")
    @TargetClass(value = "android.content.pm.PackageManager")
    public static List listInstalledPackages(PackageManager manager, int flag) {
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            return new ArrayList();
        }
        try {
            // Reads with the application context from App, not with the manager passed in; the
            // flag is only used in the fallback.
            return PackageListReader.getInstalledPackageInfos(App.getContext());
        } catch (Exception e) {
            return manager.getInstalledPackages(flag);
        }
    }
}
