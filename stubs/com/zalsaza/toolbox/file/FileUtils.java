// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): file helpers.
package com.zalsaza.toolbox.file;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    /** Writes the bitmap to the path; false when it could not be written. */
    public static boolean compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String path, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
