// A stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry here serves.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) { this.clientKey = clientKey; }
}
