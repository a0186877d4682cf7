// Stand-in for the Alibaba SDK tool ProcessUtils (com.alibaba.sdk.android.tool).
package com.alibaba.sdk.android.tool;

import android.app.Application;
import android.content.Context;

public class ProcessUtils {
    /** The main process is the one named after the package. */
    public static boolean isMainProcess(Context context) {
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
