/*
 * Fallback Dingding app id, used by DingdingShareHandler when manifest meta-data gives none; empty
 * means unset.
 */
package app.share;

public class DingdingConfig {

    /**
     * 钉钉唯一标识
     */
    public static String appId = "";
}
