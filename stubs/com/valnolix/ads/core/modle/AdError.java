// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core.modle;

public class AdError {
    public static final int NO_FILL = 40020;
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
