/*
 * Extracts every entry of a zip file beneath a target folder, creating the folder and any
 * directories as needed. Each entry's path is resolved canonically and rejected if it falls
 * outside the folder. Existing files are replaced, and entry bytes are copied through a 2 KB
 * buffer.
 */
package com.dralavo.commonutil.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    public static void unzip(String zipFilepath, String targetFolderpath) throws Exception {
        File targetFolder = new File(targetFolderpath);
        if (!targetFolder.exists() || !targetFolder.isDirectory()) {
            targetFolder.mkdirs();
        }
        byte[] buffer = new byte[2048];
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilepath))) {
            ZipEntry zipEntry = null;
            while ((zipEntry = zipIn.getNextEntry()) != null) {
                String filename = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // Directory entry names end with '/', which is dropped before building the
                    // path.
                    filename = filename.substring(0, filename.length() - 1);
                    File dir = new File(targetFolderpath + File.separator + filename);
                    ensureInsideFolder(targetFolder, dir);
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) throw new IOException("failed to create directory." + dir.getAbsolutePath());
                    }
                    continue;
                }
                File file = new File(targetFolderpath + File.separator + filename);
                ensureInsideFolder(targetFolder, file);
                // Removing an existing file lets createNewFile below succeed instead of returning
                // false.
                if (file.exists()) {
                    file.delete();
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    if (!parent.mkdirs()) throw new IOException("failed to create directory." + parent.getAbsolutePath());
                }

                if (!file.createNewFile()) throw new IOException("failed to create file." + file.getAbsolutePath());
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    int length;
                    // read returns -1 at the end of the current entry rather than the whole
                    // archive, so each file receives only its own bytes.
                    while ((length = zipIn.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();
                }
            }
        }
    }

    private static void ensureInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // The separator-terminated prefix keeps /out from accepting /out2, and the equality check
        // admits an entry naming the folder itself; an entry such as ../a.txt resolves outside and
        // throws.
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("zip entry is outside of the target folder." + path);
        }
    }
}
