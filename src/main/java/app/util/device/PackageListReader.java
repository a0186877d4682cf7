/*
 * Builds PackageInfo objects for installed apps. It runs the pm list package command, collects one
 * name per output line, and asks the PackageManager for each name. A null context gives an empty
 * list without running anything, and a command failure propagates as IllegalStateException.
 */
package app.util.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 *  通过shell命令，返回应用列表
 */
public class PackageListReader {

    public static List<PackageInfo> getInstalledPackageInfos(Context context) {
        if (context == null) {
            return new ArrayList<>();
        }
        List<String> packageNames = readPackageNamesFromShell();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = new ArrayList<>();
        for (String packageName : packageNames) {
            try {
                // Flags 0 returns only the basic fields. A name the PackageManager does not know,
                // for example one removed since the listing, is printed and skipped, so the result
                // can be shorter than the name list.
                packageInfos.add(packageManager.getPackageInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return packageInfos;
    }

    /**
     * Reads output line by line until the process closes it. A command that fails to start or to
     * be read throws, so that callers fall back to the package manager.
     */
    private static List<String> readPackageNamesFromShell() {
        List<String> results = new ArrayList<>();
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            List<String> commands = new ArrayList<>();
            commands.add("pm");
            commands.add("list");
            commands.add("package");
            process = Runtime.getRuntime().exec(commands.toArray(new String[]{}));
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.startsWith("package:")) {
                    // Strips the 8-character "package:" prefix, so "package:com.example.app"
                    // becomes "com.example.app". Lines without the prefix are kept as they are.
                    line = line.substring(8);
                }
                results.add(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            // The reader is closed and the process destroyed on both success and failure, so no
            // child process outlives the call.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return results;
    }
}
