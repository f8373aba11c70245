/*
 * Copies bundled model files from the APK assets into an app-private folder and hands their paths
 * to native code. copyAllAssets sets the shared modelDir and calls ensureAsset for every entry of
 * assetChecksums. ensureAsset recopies an asset through extractAsset when the file is missing or
 * its MD5 differs. extractAsset streams the asset into a temporary file with copyStream and then
 * renames it into place. getModelPaths and ensureAsset both build on modelDir, so copyAllAssets
 * must run first.
 */
package mt.opencv;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.dralavo.commonutil.util.Md5Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Set;

public class AssetsUnzipUtils {
    public static final String TAG = AssetsUnzipUtils.class.getSimpleName();
    /**
     * Maps each asset name to the MD5 hex string its extracted copy must match; the keys are also
     * the file names written under modelDir.
     */
    public static final HashMap<String, String> assetChecksums = new HashMap<String, String>() {
        {
            put("docrect_v3.202101061707.vnmod", "0fefa5e150af776ff44b46bf26e41901");
            put("docrect_v3.202101061707.vncfgs", "aa769dc5a18a1e116b03bca2c6467ec4");
        }
    };
    /**
     * Stays null until copyAllAssets runs; before that, every built path begins with the text
     * "null".
     */
    public static String modelDir = null;

    public static void copyAllAssets(Context context) {
        modelDir = context.getFilesDir().getAbsolutePath() + "/camerasdk_mode";

        Set<String> assetSet = assetChecksums.keySet();
        // Each asset gets its own try block, so an exception from one asset does not stop the rest
        // from being copied.
        for (String assetName : assetSet) {
            try {
                ensureAsset(context, assetName, assetChecksums.get(assetName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the asset list could be read and both the copy and the rename
     * succeeded; selectPath serves as both the asset name and the output file name.
     */
    public static boolean extractAsset(Context context, String selectPath, String destFolder) {
        boolean copyOk = true;
        ensureDirectory(destFolder); //生成文件夹

        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e(TAG, "Failed to texture asset file list.", e);
        }
        if (files != null) {
            InputStream in = null;
            OutputStream out = null;
            File outFile = null;
            try {
                in = assetManager.open(selectPath);
                // Writing to a .tmp name first means a partial copy never sits under the final
                // name.
                outFile = new File(destFolder, selectPath + ".tmp");
                out = new FileOutputStream(outFile);
                copyStream(in, out);
                out.close();
                if (!outFile.renameTo(new File(destFolder, selectPath))) {
                    throw new IOException("rename failed: " + outFile);
                }
            } catch (IOException e) {
                Log.e("FileUtil", "Failed to copy asset file: " + selectPath, e);
                if (outFile != null) {
                    outFile.delete();
                }
                copyOk = false;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // an unreadable asset list counts as a failed copy
        return files != null && copyOk;
    }

    public static String[] getModelPaths() {
        String[] modelPaths = new String[2];
        modelPaths[0] = modelDir + "/docrect_v3.202101061707.vnmod";
        modelPaths[1] = modelDir + "/docrect_v3.202101061707.vncfgs";
        return modelPaths;
    }

    /**
     * Copies when the file is missing or its md5 differs, so a truncated or stale file is replaced.
     */
    public static void ensureAsset(Context context, String assetName, String md5) {
        // full path to the asset
        String assetPath = modelDir + "/" + assetName;

        // The MD5 is computed only when the file exists, because || stops at the first true
        // operand.
        if (!fileExists(context, assetPath) || !md5.equals(Md5Util.md5(new File(assetPath)))) {
            if (!extractAsset(context, assetName, modelDir)) {
                Log.e(TAG, "copyAsset fail");
            }
        }

    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        return copyStream(in, out, new byte[4096]);
    }

    /**
     * Reads until the stream reports -1 and writes only the r bytes each read filled. With a
     * 4096-byte buffer, a 10000-byte stream takes reads of 4096, 4096 and 1808 and returns 10000.
     */
    public static long copyStream(InputStream in, OutputStream out, byte[] buf) throws IOException {
        long total = 0;
        while (true) {
            int r = in.read(buf);
            if (-1 == r)
                break;
            out.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    public static void ensureDirectory(String destFolder) {
        File dstFile;
        dstFile = new File(destFolder);
        // mkdirs also creates any missing parent folders; its result is not checked.
        if (dstFile.exists() == true) return;

        dstFile.mkdirs();
    }


    public static Boolean fileExists(final Context context, final String path) {
        if (null == path || path.trim().isEmpty()) return false;
        final boolean isContentUri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && path.startsWith("content://media");
        return isContentUri ? contentUriExists(context, path) : new File(path).exists();
    }

    /**
     * Treats a URI as existing when it can be opened read-only. The descriptor is closed at once,
     * and a missing resolver, a null descriptor or an I/O error all yield false.
     */
    public static boolean contentUriExists(final Context context, final String path) {
        try {
            Uri uri = Uri.parse(path);
            ContentResolver cr = context.getContentResolver();
            if (null == cr) return false;
            AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
            if (null == afd) return false;
            afd.close();
            return true;
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
    }

}
