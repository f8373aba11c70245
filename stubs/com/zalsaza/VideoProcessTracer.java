// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the media SDK's process tracer; it keeps the app version it reports with.
package com.zalsaza;

public final class VideoProcessTracer {
    private static final VideoProcessTracer INSTANCE = new VideoProcessTracer();
    private volatile String yyVersion = "";

    public static VideoProcessTracer getInstace() {
        return INSTANCE;
    }

    public void setYyVersion(String version) {
        yyVersion = version == null ? "" : version;
    }

    public String getYyVersion() {
        return yyVersion;
    }
}
