/*
 * Walks the internal and external cache directories recursively, either summing their file sizes
 * or deleting their contents. The two directories themselves are left in place. getCacheSize
 * formats the byte total for display, and clearCache reports whether every delete succeeded.
 */
package app.common.main.helper;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache directories (internal and external): their size and clearing them.
 */
public class CacheManager {

    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf counts
        // that as 0.
        size += sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * @return true when every cached file could be deleted
     */
    public static boolean clearCache(Context context) {
        boolean ok = deleteContents(context.getCacheDir());
        // deleteContents runs before && reads ok, so the external cache is cleared even when the
        // internal clear failed.
        return deleteContents(context.getExternalCacheDir()) && ok;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or an unreadable directory, which then counts as
        // empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A directory is emptied first because File.delete fails on a non-empty directory.
                if (child.isDirectory()) {
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            // For example, 1536 bytes gives "1.50KB". Locale.CHINA keeps the decimal separator a
            // dot.
            return String.format(Locale.CHINA, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.CHINA, "%.2fMB", mb);
        }
        return String.format(Locale.CHINA, "%.2fGB", mb / 1024.0);
    }
}
