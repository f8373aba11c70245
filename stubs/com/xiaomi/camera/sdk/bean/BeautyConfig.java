// A stand-in for the Xiaomi camera SDK's beauty settings (com.xiaomi.camera.sdk, not served): a plain value, beauty off.
package com.xiaomi.camera.sdk.bean;

public class BeautyConfig {
    private final int level;

    private BeautyConfig(int level) { this.level = level; }

    public int getLevel() { return level; }

    public static class Builder {
        private int level;

        public Builder setLevel(int level) { this.level = level; return this; }

        public BeautyConfig build() { return new BeautyConfig(level); }
    }
}
