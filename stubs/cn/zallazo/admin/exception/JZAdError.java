// Stand-in for the JiGuang (JZ) ad SDK (cn.zallazo.admin): no ad server here, so every ad request fails with "no fill" through its listener.
package cn.zallazo.admin.exception;

public class JZAdError {
    public static final int NO_FILL = 20001;
    private final int code;
    private final String message;

    public JZAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int errorCode() { return code; }

    public String getMessage() { return message; }
}
