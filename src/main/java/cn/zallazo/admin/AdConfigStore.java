/*
 * Holds process-wide ad-server endpoints and two error-code lookup tables in static fields. The
 * static block fills both tables and sets a default base url. setBaseUrl later builds the
 * infoConfig, notice and keenValue urls from a given root plus the app id read from JZAdSdk, then
 * starts two ApiManager requests. The getters return whatever was last stored, so the derived urls
 * stay null until setBaseUrl has run with a non-empty url.
 */
package cn.zallazo.admin;

import android.text.TextUtils;

import cn.zallazo.admin.api.ApiManager;

import java.util.HashMap;

public abstract class AdConfigStore {

    public static String baseUrl;

    public static String infoConfigUrl;

    public static String noticeUrl;

    public static String keenValueUrl;

    /**
     * Maps each error code string to its message, while errorTypes maps the same eight codes to a
     * type string. The getters hand out these mutable maps themselves, so a caller that changes a
     * returned map changes it for everyone.
     */
    public static HashMap errorMessages = new HashMap();

    public static HashMap errorTypes = new HashMap();

    static {
        errorMessages.put("10001", "初始化接口失败或者返回为空");
        errorMessages.put("10004", "请求广告时，初始化未完成");
        errorMessages.put("10002", "没有添加 wx appid");
        errorMessages.put("10003", "没有调用初始化方法，或者没有传入 appId");
        errorMessages.put("10005", "");
        errorMessages.put("20001", "用户使用的posid，与 初始化接口返回的配置不匹配");
        errorMessages.put("20002", "图片素材错误，不能正常加载");
        errorMessages.put("20003", "没有匹配到广告渠道");
        errorTypes.put("10001", "1");
        errorTypes.put("10004", "2");
        errorTypes.put("10002", "4");
        errorTypes.put("10003", "2");
        errorTypes.put("10005", "1");
        errorTypes.put("20001", "2");
        errorTypes.put("20002", "3");
        errorTypes.put("20003", "2");
        baseUrl = "https://ad.adserver.example";
    }

    /**
     * A null or empty url leaves every field unchanged and sends no requests. The app id must
     * already be set on JZAdSdk, because it is appended to each derived url.
     */
    public static void setBaseUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            JZAdSdk sdk = JZAdSdk.getInstance();
            String appId = sdk.getAppId();
            // Both branches build the same paths and differ only in whether a slash is added. For
            // a root R, with or without a trailing slash, infoConfigUrl becomes R, then
            // "/infoConfig/", then the app id.
            if (url.endsWith("/")) {
                infoConfigUrl = url + "infoConfig/" + appId;
                noticeUrl = url + "notice/" + appId;
                if (url.contains("ad.oldhost")) {
                    keenValueUrl = "https://ad.adserver.example/keenValue/" + appId;
                } else {
                    keenValueUrl = url + "keenValue/" + appId;
                }
            } else {
                infoConfigUrl = url + "/infoConfig/" + appId;
                noticeUrl = url + "/notice/" + appId;
                if (url.contains("ad.oldhost")) {
                    keenValueUrl = "https://ad.adserver.example/keenValue/" + appId;
                } else {
                    keenValueUrl = url + "/keenValue/" + appId;
                }
            }
            // A url containing the checked host fragment is swapped for the fixed default host in
            // baseUrl and keenValueUrl. The infoConfig and notice urls still use the url as given.
            if(url.contains("ad.oldhost")){
                baseUrl = "https://ad.adserver.example";
            }else{
                baseUrl = url;
            }
            // Both requests start only after every url field has been assigned.
            ApiManager.requestFile(appId);
            ApiManager.getFInfo(appId);

        }
    }

    public static String getKeenValueUrl() {
        return keenValueUrl;
    }

    public static HashMap getErrorTypes() {
        return errorTypes;
    }

    public static String getInfoConfigUrl() {
        return infoConfigUrl;
    }


    public static String getBaseUrl() {
        return baseUrl;
    }

    public static HashMap getErrorMessages() {
        return errorMessages;
    }

    public static String getNoticeUrl() {
        return noticeUrl;
    }
}
