/*
 * Decodes, scales, re-encodes and saves Android bitmaps. Size checks decode only image bounds
 * (inJustDecodeBounds), so no pixels are allocated, and decodeSampledBitmap pairs that with
 * calculateInSampleSize to shrink by powers of two. The save helpers create missing parent
 * directories through ensureParentDir, compress into a buffered file stream and close it in a
 * finally block. compressUriToFile reads a Uri and either copies its bytes unchanged when size and
 * format already fit, or computes target dimensions and has Glide decode at that size before
 * writing. Some methods recycle their input, so a source bitmap must not be used after passing it
 * there.
 */
package com.ai.marki.common.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dralavo.commonutil.system.RuntimeContext;
import com.dralavo.log.TaggedLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

import tv.athena.klog.api.KLog;

public class BitmapUtils {

    public static final SimpleDateFormat fileTimeFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");

    /**
     * Only the header is read: with inJustDecodeBounds set, decodeFile returns no bitmap and just
     * fills outWidth and outHeight, which are -1 when the file can't be decoded.
     */
    public static Size getImageSize(String filePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        return new Size(opts.outWidth, opts.outHeight);
    }

    /**
     * Returns the power of two to use as inSampleSize by halving both bounds together until
     * neither exceeds its target. Example: 4000x3000 toward 1000x1000 becomes 2000x1500, then
     * 1000x750, giving 4; an image already within the target gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // 宽高每次减半，直到都不超过目标尺寸
        while (height > reqHeight || width > reqWidth) {
            height >>= 1;
            width >>= 1;
            inSampleSize <<= 1;
        }

        return inSampleSize;
    }

    /**
     * Shrinks an in-memory bitmap through a JPEG round-trip: it is encoded once, its bounds are
     * read back from those bytes, and the same bytes are decoded again with the computed
     * inSampleSize. Returns null for a null or recycled source. Recycling the source before the
     * second decode works because only the byte buffer is needed from then on.
     */
    public static Bitmap decodeSampledBitmap(Bitmap src, int width, int height, boolean srcRecycle) {
        if (src == null || src.isRecycled()) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 keeps re-encoding loss low; any transparency is dropped because JPEG stores
        // no alpha.
        src.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] buff = outputStream.toByteArray();

        BitmapFactory.decodeByteArray(buff, 0, buff.length, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;

        if (srcRecycle && !src.isRecycled()) {
            src.recycle();
        }

        return BitmapFactory.decodeByteArray(buff, 0, buff.length, options);
    }

    /**
     * Creates the directory part of filePath, the text before the last separator, when it is
     * missing or is not a directory. A path with no separator, a failed mkdirs or any exception is
     * only logged, and callers go on to open the file regardless.
     */
    public static void ensureParentDir(String filePath) {
        int sepPos = filePath.lastIndexOf(File.separatorChar);

        if (sepPos < 0) {
            TaggedLog.e("BitmapUtils", "path " + filePath + " not available !");
            return;
        }

        try {
            String dir = filePath.substring(0, sepPos);
            File file = new File(dir);

            if (!file.exists() || !file.isDirectory()) {
                if (!file.mkdirs()) {
                    TaggedLog.e("BitmapUtils", "mkdirs " + dir + " failed !");
                }
            }
        } catch (Exception e) {
            TaggedLog.e("BitmapUtils", "Exception: " + e.getMessage());
        }
    }

    /**
     * Maps a path or MIME-type suffix to a CompressFormat; compressUriToFile passes values such as
     * image/png here. Matching is case-sensitive, and empty input or any other ending gives null.
     */
    public static android.graphics.Bitmap.CompressFormat getCompressFormat(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }

        if (imgPath.endsWith("png")) {
            return android.graphics.Bitmap.CompressFormat.PNG;
        } else if ((imgPath.endsWith("jpg")) || (imgPath.endsWith("jpeg"))) {
            return android.graphics.Bitmap.CompressFormat.JPEG;
        } else if (imgPath.endsWith("webp")) {
            return android.graphics.Bitmap.CompressFormat.WEBP;
        }
        return null;
    }

    /**
     * 如果保存成Jpg要压缩控制大小用这个
     */
    public static void saveJpegWithQuality(File file, Bitmap bitmap, int quality) {
        // Any IOException is logged rather than thrown, so the caller gets no signal of failure;
        // quality runs 0 to 100.
        BufferedOutputStream ostream = null;
        try {
            ensureParentDir(file.getPath());
            ostream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, ostream);
            ostream.flush();
        } catch (IOException e) {
            TaggedLog.w("BitmapUtils", e, "saveBitmap Failed! File:" + file.getAbsolutePath());
        } finally {
            FileUtil2.closeQuietly(ostream);
        }
    }

    public static void saveJpeg(File file, Bitmap bitmap) {
        saveJpegWithQuality(file, bitmap, 100);
    }

    public static boolean saveBitmapWithFormat(File file, Bitmap bitmap, android.graphics.Bitmap.CompressFormat format) {
        return saveBitmap(file, bitmap, 100, format);
    }

    /**
     * Returns compress's own result, and false also covers an IOException while opening or
     * flushing; for PNG the quality value has no effect.
     */
    public static boolean saveBitmap(File file, Bitmap bitmap, int quality, android.graphics.Bitmap.CompressFormat format) {
        BufferedOutputStream ostream = null;
        try {
            ensureParentDir(file.getPath());
            ostream = new BufferedOutputStream(new FileOutputStream(file));
            boolean saved = bitmap.compress(format, quality, ostream);
            ostream.flush();
            return saved;
        } catch (IOException e) {
            TaggedLog.w("BitmapUtils", e, "saveBitmap Failed! File:" + file.getAbsolutePath());
            return false;
        } finally {
            FileUtil2.closeQuietly(ostream);
        }
    }

    /**
     * isSquare is false, so only the width is capped at maxSize, and the result is PNG whether it
     * is copied or re-encoded.
     */
    public static boolean compressFile(String srcPath, String tagPath, int maxSize, int quality) {
        return compressUriToFile(Uri.fromFile(new File(srcPath)), tagPath, maxSize, false,
                android.graphics.Bitmap.CompressFormat.PNG, quality);
    }

    //重置不带透明的图片，以Jpeg格式覆盖保存
    public static void overwriteBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        // The existing file is removed first so the JPEG goes to a fresh file; the delete result
        // is ignored and saveJpeg reports nothing.
        if (file.exists()) {
            file.delete();
        }
        saveJpeg(new File(path), bitmap);
    }

    public static byte[] toJpegBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * bitmap缩放,fromBitmap释放
     */
    public static Bitmap scaleAndRecycle(Bitmap fromBitmap, float scale) {
        if (fromBitmap == null) {
            return null;
        }
        int width = fromBitmap.getWidth();
        int height = fromBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap toBitmap = Bitmap.createBitmap(fromBitmap, 0, 0, width, height, matrix, false);
        // createBitmap can hand back the source instance itself when nothing changes, such as
        // scale 1 on an immutable bitmap; recycling is skipped then so the returned bitmap stays
        // usable.
        if (!toBitmap.equals(fromBitmap)) {
            fromBitmap.recycle();
        }
        return toBitmap;
    }

    /**
     * 生成bitmap
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        // Unlike scaleAndRecycle, the source is left to the caller, and filter false scales
        // without bilinear filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Returns true after either a raw copy or a resized re-encode, and false after any exception.
     */
    public static boolean compressUriToFile(Uri srcUri, String path, int maxSize, boolean isSquare, android.graphics.Bitmap.CompressFormat format, int quality) {
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        boolean rs = true;
        try {
            ContentResolver contentResolver = RuntimeContext.getContext().getContentResolver();
            bufferedInputStream = new BufferedInputStream(contentResolver.openInputStream(srcUri));
            // An unbounded mark lets reset() rewind to the start after the bounds decode, so the
            // same stream can be copied byte for byte.
            bufferedInputStream.mark(Integer.MAX_VALUE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bufferedInputStream, null, options);
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;
            // outMimeType, such as image/jpeg, is turned into a format so it can be compared with
            // the requested one; an unknown type gives null.
            android.graphics.Bitmap.CompressFormat srcFormat = BitmapUtils.getCompressFormat(options.outMimeType);
            int outWidth = srcWidth;
            int outHeight = srcHeight;
            if (isSquare) {
                // Square mode copies the original untouched only when both sides fit, the format
                // already matches and at least one side is a multiple of 16.
                if (srcWidth <= maxSize && srcHeight <= maxSize && srcFormat == format && (srcWidth % 16 == 0 || srcHeight % 16 == 0)) {
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(path)));
                    bufferedInputStream.reset();
                    FileUtil2.copyStreamSafe(bufferedInputStream, bufferedOutputStream);
                    return rs;
                }
                while (outWidth > maxSize || outHeight > maxSize) {
                    outWidth = outWidth >> 1;
                    outHeight = outHeight >> 1;
                }
                // Example with maxSize 1080: 3000x2000 halves to 1500x1000 and then 750x500, the
                // ratio is 1.5, width drops to 736 and height becomes 490. A portrait result keeps
                // its halved sizes without alignment.
                float ratio = outWidth * 1.0f / outHeight;
                // 宽不小于高时，宽对齐到16的倍数并按原比例算高
                if (outWidth >= outHeight) {
                    outWidth = outWidth - outWidth % 16;
                    outHeight = (int) (outWidth / ratio);
                }
            } else {
                // Only width is limited here; a source narrow enough and already in the target
                // format is copied, while one in another format is re-encoded at its own size.
                if (srcWidth <= maxSize && srcFormat == format) {
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(path)));
                    bufferedInputStream.reset();
                    FileUtil2.copyStreamSafe(bufferedInputStream, bufferedOutputStream);
                    return rs;
                }
                if (srcWidth > maxSize) {
                    // Height shrinks by the same factor as width: 4000x3000 with maxSize 1080
                    // gives a factor of about 3.70 and 1080x810.
                    outHeight = (int) (outHeight / (srcWidth * 1.0f / maxSize));
                    outWidth = maxSize;
                }
            }
            // Memory and disk caches are off, so each call reads the source afresh; get() blocks
            // the calling thread until the load finishes or throws.
            Bitmap bitmap = Glide.with(RuntimeContext.getContext())
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(srcUri)
                    .submit(outWidth, outHeight)
                    .get();
            // The decoded bitmap is recycled because it is not returned; the save result is not
            // checked, so rs stays true unless an exception occurs.
            FileUtil2.saveBitmap(bitmap, path, format, quality);
            bitmap.recycle();
        } catch (Exception e) {
            KLog.w("BitmapUtils", "scale error : " + e.getMessage());
            e.printStackTrace();
            rs = false;
        } finally {
            FileUtil2.closeQuietly(bufferedInputStream);
            FileUtil2.closeQuietly(bufferedOutputStream);
        }
        return rs;
    }

    public static Bitmap scaleBitmapXY(Bitmap bitmap, float x, float y) {
        // Width and height scale independently and are rounded to whole pixels, with filtering on;
        // 200x100 with x 0.5 and y 2 gives 100x200. The source is not recycled.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * x), Math.round(bitmap.getHeight() * y), true);
    }
}
