/*
 * Converts the camera facing, the camera's mounting orientation and the value from
 * Accelerometer.getDirection() into two integers: a rotation in degrees and a format code. Both
 * methods use the same lookup shape, facing by orientation by direction 0 to 3, and both log their
 * inputs before returning. Only orientations 90 and 270 are handled, and any other orientation
 * returns the default, which is 0 for getRotate and 2 for getOriFmt.
 */
package com.zalsaza.facedetection;

import android.util.Log;

public class VN2ImageOriUtil {

    public static final String TAG = "VN2ImageOriUtil";

    /**
     * The direction is read fresh on each call, so the result follows the value at call time.
     * Example: front camera, orientation 270, direction 0 gives 90, while the same direction with
     * orientation 90 gives 270.
     */
    public static int getRotate(boolean isFront, int orientation) {
        int rotate = 0;
        int originalDirection = Accelerometer.getDirection();
        if (isFront) {
            if (orientation == 270) {
                if (originalDirection == 0) { //这里origin是手机方向
                    rotate = 90;
                } else if (originalDirection == 1) {
                    rotate = 0;
                } else if (originalDirection == 2) {
                    rotate = 270;
                } else if (originalDirection == 3) {
                    rotate = 180;
                }
            }
            if (orientation == 90) {
                if (originalDirection == 0) {
                    rotate = 270;
                } else if (originalDirection == 1) {
                    rotate = 180;
                } else if (originalDirection == 2) {
                    rotate = 90;
                } else if (originalDirection == 3) {
                    rotate = 0;
                }
            }
        } else {
            // A back camera at 270 uses a final else, so direction 3 and any out-of-range
            // direction both give 0. In the other branches an out-of-range direction also ends at
            // the default of 0.
            if (orientation == 270) {
                if (originalDirection == 0) {
                    rotate = 270;
                } else if (originalDirection == 1) {
                    rotate = 180;
                } else if (originalDirection == 2) {
                    rotate = 90;
                } else {
                    rotate = 0;
                }
            }
            // For directions 0 to 3, a back camera at 90 gives 90, 0, 270 and 180, the same as a
            // front camera at 270. A back camera at 270 matches a front camera at 90 in the same
            // way.
            if (orientation == 90) {
                if (originalDirection == 0) {
                    rotate = 90;
                } else if (originalDirection == 1) {
                    rotate = 0;
                } else if (originalDirection == 2) {
                    rotate = 270;
                } else if (originalDirection == 3) {
                    rotate = 180;
                }
            }
        }

        Log.d(TAG, "getRotate frontCamera =" + isFront + ",cameraOrientation = " + orientation + ",originalDir=" + originalDirection);
        return rotate;
    }


    /**
     * Has the same lookup shape as getRotate, but the default is 2 and the results are format
     * codes rather than degrees. Example: back camera, orientation 90, direction 2 gives 4.
     */
    public static int getOriFmt(boolean isFront, int orientation) {
        int originalDirection = Accelerometer.getDirection();
        int oriFmt = 2;
        if (isFront) {
            if (orientation == 270) {
                if (originalDirection == 0) //这里origin是手机方向
                {
                    oriFmt = 12;
                } else if (originalDirection == 1) {
                    oriFmt = 10;
                } else if (originalDirection == 2) {
                    oriFmt = 8;
                } else if (originalDirection == 3) {
                    oriFmt = 9;
                }
            }
            if (orientation == 90) {
                if (originalDirection == 0) {
                    oriFmt = 8;
                } else if (originalDirection == 1) {
                    oriFmt = 9;
                } else if (originalDirection == 2) {
                    oriFmt = 12;
                } else if (originalDirection == 3) {
                    oriFmt = 10;
                }
            }

        } else {
            // A back camera at 270 with direction 3, or with any value outside 0 to 2, gives 2,
            // which is the same as the default.
            if (orientation == 270) {
                if (originalDirection == 0) {
                    oriFmt = 4;
                } else if (originalDirection == 1) {
                    oriFmt = 1;
                } else if (originalDirection == 2) {
                    oriFmt = 0;
                } else {
                    oriFmt = 2;
                }
            }
            if (orientation == 90) {
                if (originalDirection == 0) {
                    oriFmt = 0;
                } else if (originalDirection == 1) {
                    oriFmt = 2;
                } else if (originalDirection == 2) {
                    oriFmt = 4;
                } else if (originalDirection == 3) {
                    oriFmt = 1;
                }
            }

        }
        Log.d(TAG, "getOriFmt frontCamera =" + isFront + ",cameraOrientation = " + orientation + ",originalDir=" + originalDirection);
        return oriFmt;
    }

}
