/*
 * Stands in for PackageManager#getInstalledPackages. Before privacy consent it hides every
 * package. After consent it prefers the shell-based list and falls back to the platform call.
 */
package app.util.device;

import android.content.pm.PackageManager;

import com.jb.common.App;

import app.common.PrivacyPrefs;

import java.util.ArrayList;
import java.util.List;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

/**
 *  代理 PackageManager#getInstalledPackages 的调用
 */
public class InstalledPackagesProxy {

    private InstalledPackagesProxy() { }

    /**
     * 未同意隐私政策时返回空列表，否则通过shell命令获取应用列表
     */
    @Proxy("getInstalledPackages")
    @TargetClass("android.content.pm.PackageManager")
    public static List listInstalledPackages(PackageManager packageManager, int flags) {
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            return new ArrayList<>();
        }
        // The shell path ignores flags, because each PackageInfo is fetched with flags 0. Any
        // exception from it, including the IllegalStateException that wraps an IOException, leads
        // to the platform call with the caller's flags.
        try {
            // 使用shell命令获取应用程序列表
            return PackageListReader.getInstalledPackageInfos(App.getContext());
        } catch (Exception e) {
            // 失败时回退到系统接口
            return packageManager.getInstalledPackages(flags);
        }
    }
}
