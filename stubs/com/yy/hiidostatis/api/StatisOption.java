// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): the app's key, channel, user and device the reports carry.
package com.yy.hiidostatis.api;

public class StatisOption {
    private String appKey;
    private String channel;
    private String userId;
    private String deviceId;

    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
}
