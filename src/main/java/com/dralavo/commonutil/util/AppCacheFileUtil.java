package com.dralavo.commonutil.util;

import android.content.Context;
import android.os.Environment;

import com.dralavo.commonutil.system.RuntimeContext;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's named folders. Each is registered once (initCacheDir) with the storage it lives on;
 * getCacheDir then gives the folder, made if missing.
 */
public final class AppCacheFileUtil {

    /**
     * The storage a folder lives on; the shared ones fall back to the app's own when unavailable.
     */
    public enum Category {
        DataCache, DataFiles, SDAndrCache, SDAndrFiles, SDExtStorage, SDDCIMExtStorage
    }

    /**
     * A folder name on a storage. inRootDir puts it under the root folder set by initRootDir;
     * clearOnInit empties it each time it is registered (a scratch folder).
     */
    public static class CacheDirConfig {
        public final String name;
        public final Category category;
        public final boolean inRootDir;
        public final boolean clearOnInit;

        public CacheDirConfig(String name, Category category, boolean inRootDir, boolean clearOnInit) {
            this.name = name;
            this.category = category;
            this.inRootDir = inRootDir;
            this.clearOnInit = clearOnInit;
        }

        public CacheDirConfig(String name, Category category, boolean inRootDir) {
            this(name, category, inRootDir, false);
        }
    }

    private static final Map<String, CacheDirConfig> configs = new ConcurrentHashMap<>();
    private static volatile String rootDirName;

    private AppCacheFileUtil() {
    }

    /**
     * The folder (under each storage) that holds the in-root folders; null or empty puts them
     * straight on the storage.
     */
    public static void initRootDir(String name) {
        rootDirName = name;
    }

    public static void initCacheDir(CacheDirConfig config) {
        configs.put(config.name, config);
        File dir = getCacheDir(config.name);
        if (config.clearOnInit && dir != null) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
        }
    }

    /**
     * The named folder, made if missing. A name never registered is taken as a scratch folder in
     * the app's external cache.
     */
    public static File getCacheDir(String name) {
        CacheDirConfig config = configs.get(name);
        if (config == null) config = new CacheDirConfig(name, Category.SDAndrCache, true);
        File base = baseDir(config.category);
        if (config.inRootDir && rootDirName != null && !rootDirName.isEmpty()) {
            base = new File(base, rootDirName);
        }
        File dir = new File(base, name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getCacheFile(String name) {
        return getCacheDir(name);
    }

    public static File getDir(String name) {
        return getCacheDir(name);
    }

    private static File baseDir(Category category) {
        Context context = RuntimeContext.getContext();
        switch (category) {
            case DataCache:
                return context.getCacheDir();
            case DataFiles:
                return context.getFilesDir();
            case SDAndrFiles: {
                File dir = context.getExternalFilesDir(null);
                return dir != null ? dir : context.getFilesDir();
            }
            case SDExtStorage:
                return Environment.getExternalStorageDirectory();
            case SDDCIMExtStorage:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            case SDAndrCache:
            default: {
                File dir = context.getExternalCacheDir();
                return dir != null ? dir : context.getCacheDir();
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
