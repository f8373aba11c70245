/*
 * Holds the parameters of an update check: the params argument of INetWorkService.checkForUpdate
 * and IUpdateChecker.checkVersion. It has plain getters and setters with no checks. Every String
 * field starts as the empty string and manual starts at 0, so an entity left unset still yields
 * non-null values.
 */
package com.duowan.appupdatelib.bean;

/**
 * 检查更新请求的参数
 */
public class RequestEntity {
    private String appid = "";
    private String sourceVersion = "";
    private String hdid = "";
    private String yyno = "";
    private String channel = "";
    private String ispType = "";
    private String netType = "";
    private String osVersion = "";
    private String appKey = "";
    /**
     * The only numeric field; no range is enforced, so any int set here is kept.
     */
    private int manual;
    private String uid = "";
    private String country = "";
    private String flavor = "";

    public String getAppid() {
        return appid;
    }

    /**
     * Each setter stores its argument as given, so passing null replaces the empty-string default
     * with null.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSourceVersion() {
        return sourceVersion;
    }

    public void setSourceVersion(String sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public String getHdid() {
        return hdid;
    }

    public void setHdid(String hdid) {
        this.hdid = hdid;
    }

    public String getYyno() {
        return yyno;
    }

    public void setYyno(String yyno) {
        this.yyno = yyno;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIspType() {
        return ispType;
    }

    public void setIspType(String ispType) {
        this.ispType = ispType;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }
}
