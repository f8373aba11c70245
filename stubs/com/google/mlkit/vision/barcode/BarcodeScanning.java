// A stand-in for ML Kit's BarcodeScanning entry (its native barcode decoder does not run on a JVM): the scanner it gives decodes with zxing, the served pure-Java decoder.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    private static final Object[][] FORMATS = {
        {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128}, {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39},
        {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93}, {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR},
        {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX}, {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13},
        {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8}, {Barcode.FORMAT_ITF, BarcodeFormat.ITF},
        {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE}, {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A},
        {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E}, {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417},
        {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC},
    };

    public static BarcodeScanner getClient() {
        return new ZxingScanner(Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.zza());
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

        ZxingScanner(int formatFlags) {
            EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            for (Object[] f : FORMATS) {
                if (formatFlags == Barcode.FORMAT_ALL_FORMATS || (formatFlags & (Integer) f[0]) != 0) formats.add((BarcodeFormat) f[1]);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        @Override public Task<List<Barcode>> process(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap != null) return process(bitmap, image.getRotationDegrees());
            ByteBuffer buffer = image.getByteBuffer();
            if (buffer != null) return process(buffer, image.getWidth(), image.getHeight(), image.getRotationDegrees(), image.getFormat());
            return Tasks.forException(new IllegalArgumentException("image has neither a bitmap nor a buffer"));
        }

        /**
         * rotationDegrees is ignored here, unlike ML Kit, which uses it to turn the image upright
         * before detecting.
         */
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return Tasks.forResult(decode(new RGBLuminanceSource(width, height, pixels)));
        }

        /** NV21 or YV12 bytes: the luminance plane comes first. */
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            // The rotation and the format argument are ignored, and the buffer is read as width by
            // height luma rows, which fits NV21 and YV12; ML Kit also applies the rotation.
            byte[] data = new byte[buffer.remaining()];
            buffer.duplicate().get(data);
            return Tasks.forResult(decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
        }

        private List<Barcode> decode(LuminanceSource source) {
            try {
                // At most one barcode comes back per image, since MultiFormatReader stops at the
                // first code it decodes, whereas ML Kit returns every barcode it finds.
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                List<Barcode> list = new ArrayList<>();
                list.add(new Barcode(new ZxingSource(result)));
                return list;
            } catch (ReaderException e) {
                return Collections.emptyList();
            }
        }

        @Override public Task<List<Barcode>> process(MlImage image) {
            // ML Kit scans MlImage input, but this stub fails the task with
            // UnsupportedOperationException.
            return Tasks.forException(new UnsupportedOperationException("MlImage"));
        }

        @Override public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            // The same goes for media Image input, which ML Kit accepts.
            return Tasks.forException(new UnsupportedOperationException("media Image"));
        }

        @Override public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return process(image, rotationDegrees);
        }

        @Override public int getDetectorType() { return TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }

    private static final class ZxingSource implements BarcodeSource {
        private final Result result;
        private final Point[] corners;

        ZxingSource(Result result) {
            this.result = result;
            // ML Kit gives the four corners of the code, clockwise from the top left: here those of the box
            // around the points zxing found (finder patterns, or the ends of a 1D code).
            ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
            if (points.length == 0) {
                corners = new Point[0];
                return;
            }
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (ResultPoint p : points) {
                left = Math.min(left, p.getX()); right = Math.max(right, p.getX());
                top = Math.min(top, p.getY()); bottom = Math.max(bottom, p.getY());
            }
            // ML Kit's corners follow the code's own outline, but these form an axis-aligned box:
            // a tilted code gets the box around its points, and a 1D code gets a box of zero
            // height because zxing gives its two end points on one scan line, e.g. (10,50) and
            // (90,50) give four corners all at y 50.
            corners = new Point[] {new Point((int) left, (int) top), new Point((int) right, (int) top),
                new Point((int) right, (int) bottom), new Point((int) left, (int) bottom)};
        }

        @Override public int getFormat() {
            for (Object[] f : FORMATS) if (f[1] == result.getBarcodeFormat()) return (Integer) f[0];
            return Barcode.FORMAT_UNKNOWN;
        }

        @Override public int getValueType() {
            String text = result.getText();
            return text != null && (text.startsWith("http://") || text.startsWith("https://")) ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override public Rect getBoundingBox() {
            return corners.length == 0 ? null : new Rect(corners[0].x, corners[0].y, corners[2].x, corners[2].y);
        }

        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Point[] getCornerPoints() { return corners; }
        /**
         * The structured getters all return null in this stub, so none of the parsed fields ML Kit
         * fills are available.
         */
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        /**
         * This is null even for TYPE_URL values, where ML Kit fills a UrlBookmark.
         */
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
