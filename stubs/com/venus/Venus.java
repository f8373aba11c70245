// A stand-in for the older Venus detection SDK (not served): only the face result type its callers pass on.
package com.venus;

public class Venus {
    public static class VN_FaceFrameDataArr {
        public int facesNum;
    }
}
