/*
 * Wraps native image calls that find a document's four corners, warp the image flat and threshold
 * it. The constructor copies the model assets so that detectCorners can pass
 * AssetsUnzipUtils.getModelPaths to Venus2.createDocRect. Each detectCorners call creates, uses
 * and destroys its own handle. Corner arrays hold four x,y pairs, and isInvalidCorners guards both
 * detectCorners and warpPerspective.
 */
package mt.opencv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.venus.Venus2;

import util.loader.NativeLibraryLoader;

public class MTOpenCV {
    static {
        NativeLibraryLoader.load();
    }

    public MTOpenCV(Context context) {
        init();
        // Must run before detectCorners, since it sets the model folder that getModelPaths reads.
        AssetsUnzipUtils.copyAllAssets(context);
    }

    public float[] detectCorners(Bitmap input) {
        int handle = Venus2.createDocRect(AssetsUnzipUtils.getModelPaths());

        float[] out_data = new float[4 * 2];

        Venus2.VN2_Image in_img = new Venus2.VN2_Image();
        in_img.width = input.getWidth();
        in_img.height = input.getHeight();
        in_img.data = bitmapToBytes(input);
        in_img.ori_fmt = 0;
        in_img.pix_fmt = 6;

        Venus2.applyDocRectCpu(handle, in_img, out_data);

        Venus2.destroyDocRect(handle);

        // fall back to an inset quad when nothing or only the full frame was detected
        if (isInvalidCorners(out_data) || (out_data[0] == 0.0f &&
                out_data[1] == 0.0f &&
                out_data[2] == 1.0f &&
                out_data[3] == 0.0f &&
                out_data[4] == 1.0f &&
                out_data[5] == 1.0f &&
                out_data[6] == 0.0f &&
                out_data[7] == 1.0f)) {
            // Replaces the result with a quad inset by 10% on each side, listed in the same corner
            // order as the full-frame pattern tested above.
            out_data[0] = 0.1f;
            out_data[1] = 0.1f;
            out_data[2] = 0.9f;
            out_data[3] = 0.1f;
            out_data[4] = 0.9f;
            out_data[5] = 0.9f;
            out_data[6] = 0.1f;
            out_data[7] = 0.9f;
        }

        // Scales the normalized results to pixels. For a 1000x800 bitmap, the fallback corner
        // (0.1, 0.1) becomes (100, 80) and (0.9, 0.9) becomes (900, 720).
        for (int i = 0; i < out_data.length; i += 2) {
            out_data[i] = out_data[i] * input.getWidth();
            out_data[i + 1] = out_data[i + 1] * input.getHeight();
        }
        return out_data;
    }

    public final byte[] bitmapToBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Uses four bytes per pixel in R, G, B, A order with alpha forced to 255, so a 2x2 bitmap
        // yields 16 bytes and the source alpha is dropped.
        byte[] bytePixels = new byte[width * height * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int alpha = 0xff;

            bytePixels[i * 4 + 0] = (byte) red;
            bytePixels[i * 4 + 1] = (byte) green;
            bytePixels[i * 4 + 2] = (byte) blue;
            bytePixels[i * 4 + 3] = (byte) alpha;
        }

        return bytePixels;
    }

    public Bitmap warpPerspective(Bitmap src, float[] cornerArray) {
        if (isInvalidCorners(cornerArray)) {
            // The fallback spans the whole source in pixel units, unlike the normalized values
            // that detectCorners tests.
            cornerArray = new float[]{0, 0, src.getWidth(), 0, src.getWidth(), src.getHeight(), 0, src.getHeight()};
        }
        return native_warpPerspectivedImage(src, cornerArray);
    }

    public Bitmap threshold(Bitmap bitmap, ThresholdType thresholdType) {
        return native_thresholdImage(bitmap, thresholdType.value);
    }

    public enum ThresholdType {
        BlackWhite(0), Binary(1), Contrast(2);

        public final int value;

        ThresholdType(int value) {
            this.value = value;
        }
    }

    public final void init() {
    }

    /**
     * True for null or when no entry is positive, so an all-zero or empty array counts as invalid
     * while a single positive coordinate makes it valid.
     */
    public final boolean isInvalidCorners(float[] cornerArray) {
        if (cornerArray == null) {
            return true;
        }

        for (int i = 0; i < cornerArray.length; i++) {
            if (cornerArray[i] > 0) {
                return false;
            }
        }

        return true;
    }

    private native float[] native_findCorner(Bitmap src);

    private native Bitmap native_warpPerspectivedImage(Bitmap src, float[] cornerArray);

    private native Bitmap native_thresholdImage(Bitmap src, int type);
}
