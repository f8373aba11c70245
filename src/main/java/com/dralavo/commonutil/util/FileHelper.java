/*
 * Static file helpers for Android: they copy an asset, a content uri or a zip archive's entries
 * into local files, delete files and directory trees, and resolve names and paths for uris. Every
 * byte copy goes through copyStream, which wraps both ends in Okio and leaves both streams open,
 * so callers close them, here through closeQuietly, which logs instead of throwing.
 * copyUriToTempFile names its file with getDisplayName and splitFileName, and both copyAssetToDir
 * and unzipTo create their target directory first.
 */
package com.dralavo.commonutil.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileHelper {
    /**
     * Copies one asset from the asset root into dirPath under the same name. The bytes go to
     * name.tmp, and the file is renamed only after its stream is closed, so the final name appears
     * only for a fully written copy. Failures are logged, not thrown, and nothing is copied when
     * the asset root cannot be listed.
     */
    public static void copyAssetToDir(Context context, String assetFileName, String dirPath) {
        ensureDirExists(dirPath);
        AssetManager am = context.getAssets();
        String[] strings = null;

        try {
            strings = am.list("");
        } catch (IOException e) {
            Log.e("FileUtil", "Failed to texture asset file list.", e);
        }

        FileOutputStream outputStream;
        if (strings != null) {
            outputStream = null;
            InputStream is = null;

            try {
                try {
                    is = am.open(assetFileName);
                    File outFile = new File(dirPath, assetFileName + ".tmp");
                    outputStream = new FileOutputStream(outFile);
                    copyStream(is, outputStream);
                    outputStream.close();
                    outFile.renameTo(new File(dirPath, assetFileName));
                }
                catch (IOException e) {
                    Log.e("FileUtil", "Failed to copy asset file: " + assetFileName, e);
                }
            } finally {
                closeQuietly(is);
                closeQuietly(outputStream);
            }
        }

    }

    /**
     * Reads `in` until it is exhausted, through an Okio buffer, then flushes into `out` and
     * returns the byte count. Neither stream is closed, and the buffered sink is not closed
     * either, so `out` stays usable by the caller.
     */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        BufferedSink sink = Okio.buffer(Okio.sink(out));
        long count = sink.writeAll(Okio.source(in));
        sink.flush();
        return count;
    }

    public static void ensureDirExists(String path) {
        File dir = new File(path);
        if(dir.exists()) {
            return;
        }

        dir.mkdirs();
    }

    /**
     * A missing root does nothing. Directories are emptied depth-first before being deleted,
     * because File.delete fails on a non-empty directory. No failure is reported.
     */
    public static void deleteRecursively(File root) {
        if(!root.exists()) {
            return;
        }
        
        if(root.isFile()) {
            deleteFile(root);
        }
        else if(root.isDirectory()) {
            File files[] = root.listFiles();
            for (int i=0;i<files.length;++i) {
                deleteRecursively(files[i]);
            }
            root.delete();
        }
    }

    /**
     * Tries a plain delete first. If that fails and a regular file remains, the file is renamed to
     * its absolute path plus the current millis, say /a/b.txt12345, and that renamed file is
     * deleted; the result is the second delete. A missing file returns false.
     */
    public static boolean deleteFile(File file) {
        boolean deleted = false;

        if (file.exists()) {
            deleted = file.delete();
        }
        if (!deleted && file.isFile() && file.exists()) {
            long current = System.currentTimeMillis();
            File fileNew = new File(file.getAbsolutePath() + current);
            file.renameTo(fileNew);
            deleted = fileNew.delete();
        }
        return deleted;
    }

    public static boolean deleteFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        return deleteFile(new File(path));
    }

    /**
     * Copies the uri's content into a new file in the default temp directory and marks it for
     * deletion at VM exit. Copy errors are printed and the file is still returned, possibly empty
     * or partial; a null stream from the resolver also returns the empty file.
     */
    public static File copyUriToTempFile(Context context, Uri uri) throws IOException {

        String displayName = new File(getDisplayName(context, uri)).getName();
        String[] fileNames = splitFileName(displayName);
        // createTempFile needs a prefix of at least three characters, hence the padding. For
        // example, ab.txt gives prefix ab___ and suffix .txt, and the random part it inserts keeps
        // names unique.
        File tempFile = File.createTempFile(fileNames[0].length() < 3 ? fileNames[0] + "___" : fileNames[0], fileNames[1]);
        // Empty, . and .. are refused. Any other display name replaces the random temp name in the
        // same directory, and renameFile deletes any file already there.
        File file = isPlainFileName(displayName) ? FileHelper.renameFile(tempFile, displayName) : tempFile;
        file.deleteOnExit();
        try(FileOutputStream os = new FileOutputStream(file)) {
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                if (is == null)
                    return file;
                try {
                    copyStreamAsInt(is, os);
                } finally {
                    closeQuietly(is);
                    closeQuietly(os);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * The file a uri points at: the path of a file uri, else the provider's _data column, else
     * the uri's own path.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return new File("");
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0));
            }
        } catch (Exception e) {
            Log.w("FileHelper", "getFileFromUri: " + e);
        }
        return new File(uri.getPath() == null ? "" : uri.getPath());
    }

    private static boolean isPlainFileName(String name) {
        return !name.isEmpty() && !".".equals(name) && !"..".equals(name);
    }

    /**
     * Content uris use the provider's DISPLAY_NAME column; any exception there is printed and
     * ignored. Otherwise, or if that value is null, the last segment of the uri path after
     * File.separator is used, so /docs/x/photo.jpg gives photo.jpg. The result is null when the
     * uri has no path either.
     */
    public static String getDisplayName(Context context, Uri uri) {
        String displayName = null;
        try {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(
                        uri,
                        null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if(displayName == null) {
            displayName = uri.getPath();
            int cut = displayName != null ? displayName.lastIndexOf(File.separator) : -1;
            if (cut != -1) {
                displayName = displayName.substring(cut + 1);
            }
        }

        return displayName;
    }

    /**
     * Deletes any existing file with the new name, then moves file to that name in the same
     * directory. The target is returned whether or not the rename worked; when the name is
     * unchanged nothing is touched.
     */
    public static File renameFile(File file, String newFileName) {
        File newFile = new File(file.getParent(), newFileName);
        if(!newFile.equals(file)) {
            if (newFile.exists()) {
                if(newFile.delete())
                    Log.d("FileUtil", "Delete old " + newFileName + " file");
            }
            if (file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to " + newFileName);
            }
        }
        return newFile;
    }

    public static void closeSafely(Closeable closeable, boolean ignore) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ex) {
                if(!ignore)
                    Log.e("FileUtil", "Empty Catch on safeClose", ex);
            }
        }
    }

    /***
     * @param name file name
     * @return String[2]: [name, extension]
     */
    public static String[] splitFileName(String name) {
        // Splits at the last dot and keeps the dot with the extension: a.tar.gz gives a.tar and
        // .gz, .bashrc gives an empty name and .bashrc, and README gives README and an empty
        // extension.
        int index = name.lastIndexOf(".");
        String extension = "";
        if (index != -1) {
            extension = name.substring(index);
            name = name.substring(0, index);
        }
        return new String[]{name, extension};
    }

    /**
     * Returns the number of regular files written; directory entries are not counted. Any
     * exception ends extraction and returns 0, even after some files were written, and the zip
     * stream is closed either way.
     */
    public static int unzipTo(String zipFilePath, String destDirPath) {
        if(!destDirPath.endsWith("/")) {
            destDirPath += "/";
        }

        ensureDirExists(destDirPath);

        ZipInputStream zin = null;

        try {
            int fileCount = 0;

            zin = new ZipInputStream(new FileInputStream(zipFilePath));

            // One source serves every entry, because ZipInputStream reports end of data at the end
            // of the current entry, so each writeAll copies just that entry.
            Source zinSource = Okio.source(zin);

            // The trailing separator makes the prefix test exact. With dest /data/out, a path
            // under /data/outside is rejected, and an entry that resolves to /data/out itself,
            // such as ./, is skipped too.
            String destCanonicalPath = new File(destDirPath).getCanonicalPath() + File.separator;

            for(ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
                String path = destDirPath + ze.getName();
                File unzipFile = new File(path);
                // Skip entries that would be written outside the target directory
                if (!unzipFile.getCanonicalPath().startsWith(destCanonicalPath)) {
                    zin.closeEntry();
                    continue;
                }
                if (ze.isDirectory()) {
                    unzipFile.mkdirs();
                } else {
                    File parentDir = unzipFile.getParentFile();

                    if(!parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    try (BufferedSink sink = Okio.buffer(Okio.sink(unzipFile))) {
                        sink.writeAll(zinSource);

                        sink.flush();
                    }

                    ++fileCount;
                }

                zin.closeEntry();
            }

            return fileCount;
        }
        catch (IOException ioe) {
        }
        catch (Exception ex) {
        }
        finally {
            FileHelper.closeQuietly(zin);
        }

        return 0;
    }

    /**
     * Reports -1 when more than Integer.MAX_VALUE (2147483647) bytes were copied, since the count
     * would not fit an int.
     */
    public static int copyStreamAsInt(InputStream in, OutputStream out) throws IOException {
        long dataCount = copyStream(in, out);

        return (dataCount > Integer.MAX_VALUE) ? -1 : (int) dataCount;
    }

    public static void closeQuietly(Closeable closeable) {
        closeSafely(closeable, false);
    }
}
