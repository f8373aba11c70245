// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.util;

public class ADError {
    public static final int NO_FILL = 204;
    public final int code;
    public final String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
