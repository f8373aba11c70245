package lib.app.core.common.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File moves for the editors. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Moves src over dst (renaming, or copying then deleting across file systems); false when src can't be moved. */
    public static boolean moveFile(String srcPath, String dstPath) {
        File src = new File(srcPath);
        File dst = new File(dstPath);
        if (!src.isFile()) return false;
        if (dst.exists() && !dst.delete()) return false;
        if (src.renameTo(dst)) return true;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            dst.delete();
            return false;
        }
        return src.delete();
    }
}
