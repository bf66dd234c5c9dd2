/*
 * Computes cache usage by walking the internal and external cache folders recursively through
 * folderSize and formatting the byte total with formatSize; clearing walks the same folders and
 * deletes their children depth-first.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's caches: its cache folder and its external cache folder.
 */
public class CacheUtils {

    public interface CacheClearListener {
        void onCacheCleared();
    }

    /**
     * The size of both caches, e.g. "0Kb", "12.50Kb", "3.20Mb".
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes what the caches hold (the folders themselves stay), then tells the listener.
     */
    public static void clearCache(Context context, CacheClearListener listener) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (listener != null) {
            listener.onCacheCleared();
        }
    }

    static String formatSize(long bytes) {
        // Locale.US keeps the decimal point a dot. For example, 1536 bytes is 1.5 kb, giving
        // "1.50Kb", and 512 bytes gives "0.50Kb". 1048576 bytes reaches 1024 kb, so it falls
        // through to "1.00Mb".
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return bytes == 0 ? "0Kb" : String.format(Locale.US, "%.2fKb", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMb", mb);
        }
        return String.format(Locale.US, "%.2fGb", mb / 1024);
    }

    private static long folderSize(File file) {
        // A null or missing folder counts as 0, as does a folder whose listing fails (listFiles
        // returns null); getExternalCacheDir is null when shared storage is unavailable.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before its own delete, because deleting a non-empty folder
            // fails; the result of delete is not checked.
            deleteContents(child);
            child.delete();
        }
    }
}
