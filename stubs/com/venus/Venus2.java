// A stand-in for the Venus2 detection engine (the maker's native SDK, not served): models load as handles, detection finds nothing.
package com.venus;

import java.util.HashSet;
import java.util.Set;

public class Venus2 {
    private static final Set<Integer> handles = new HashSet<>();
    private static int nextHandle = 0;

    public static class VN2_Image {
        public int width;
        public int height;
        public byte[] data;
        public int ori_fmt;
        public int pix_fmt;
        public int mode_fmt;
    }

    public static class VN2_Rect2D {
        public float x0;
        public float y0;
        public float x1;
        public float y1;
    }

    public static class VN2_ObjCountDataArr {
        public int count;
        public VN2_Rect2D[] objRectArr = new VN2_Rect2D[0];
    }

    public static class VN2_FaceFrameData {
        public float[] faceRect = new float[4];
        public float[] faceLandmarks = new float[0];
        public float faceScore;
    }

    public static class VN2_FaceFrameDataArr {
        public int facesNum;
        public VN2_FaceFrameData[] facesArr = new VN2_FaceFrameData[0];
    }

    public static class VN2_GestureFrameData {
        public int type;
        public float x0;
        public float y0;
        public float x1;
        public float y1;
    }

    public static class VN2_GestureFrameDataArr {
        public int count;
        public VN2_GestureFrameData[] arr = new VN2_GestureFrameData[0];
    }

    private static synchronized int open(String[] modelPaths) {
        if (modelPaths == null) return -1;
        int handle = nextHandle++;
        handles.add(handle);
        return handle;
    }

    private static synchronized boolean isOpen(int handle) {
        return handles.contains(handle);
    }

    private static synchronized void close(int handle) {
        handles.remove(handle);
    }

    private static boolean validImage(VN2_Image image) {
        return image != null && image.width > 0 && image.height > 0 && image.data != null;
    }

    public static int createObjCount(String[] modelPaths) { return open(modelPaths); }

    public static int createFace(String[] modelPaths) { return open(modelPaths); }

    public static int createDocRect(String[] modelPaths) { return open(modelPaths); }

    public static void destroyObjCount(int handle) { close(handle); }

    public static void destroyDocRect(int handle) { close(handle); }

    public static void destroyFace(int handle) { close(handle); }

    public static void allowFaceAction(int handle, boolean allow) { }

    public static void setFacePoints(int handle, int points) { }

    /** Counts objects in the image: this engine finds none. Returns 0, or -1 for a closed handle or an empty image. */
    public static int applyObjCountCpu(int handle, VN2_Image image, VN2_ObjCountDataArr out) {
        if (!isOpen(handle) || !validImage(image) || out == null) return -1;
        out.count = 0;
        out.objRectArr = new VN2_Rect2D[0];
        return 0;
    }

    /** Detects faces: this engine finds none. */
    public static int applyFaceCpu(int handle, VN2_Image image, VN2_FaceFrameDataArr out) {
        if (!isOpen(handle) || !validImage(image) || out == null) return -1;
        out.facesNum = 0;
        out.facesArr = new VN2_FaceFrameData[0];
        return 0;
    }

    /** Finds a document's four corners: none are found, so the corners stay zero. */
    public static int applyDocRectCpu(int handle, VN2_Image image, float[] outCorners) {
        if (!isOpen(handle) || !validImage(image) || outCorners == null) return -1;
        java.util.Arrays.fill(outCorners, 0f);
        return 0;
    }

    /** Turns the rects of a result by a multiple of 90 degrees, in normalized coordinates. */
    public static void processObjCountResultRotate(int handle, VN2_ObjCountDataArr data, int rotate) {
        if (data == null || data.objRectArr == null) return;
        for (int i = 0; i < data.count && i < data.objRectArr.length; i++) {
            VN2_Rect2D r = data.objRectArr[i];
            if (r == null) continue;
            float[] p = rotateRect(r.x0, r.y0, r.x1, r.y1, rotate);
            r.x0 = p[0]; r.y0 = p[1]; r.x1 = p[2]; r.y1 = p[3];
        }
    }

    public static void processFaceResultRotate(int handle, VN2_FaceFrameDataArr data, int rotate) {
        if (data == null || data.facesArr == null) return;
        for (int i = 0; i < data.facesNum && i < data.facesArr.length; i++) {
            VN2_FaceFrameData f = data.facesArr[i];
            if (f == null || f.faceRect == null || f.faceRect.length < 4) continue;
            float[] p = rotateRect(f.faceRect[0], f.faceRect[1], f.faceRect[2], f.faceRect[3], rotate);
            System.arraycopy(p, 0, f.faceRect, 0, 4);
        }
    }

    private static float[] rotateRect(float x0, float y0, float x1, float y1, int rotate) {
        switch (((rotate % 360) + 360) % 360) {
            case 90: return new float[]{1f - y1, x0, 1f - y0, x1};
            case 180: return new float[]{1f - x1, 1f - y1, 1f - x0, 1f - y0};
            case 270: return new float[]{y0, 1f - x1, y1, 1f - x0};
            default: return new float[]{x0, y0, x1, y1};
        }
    }
}
