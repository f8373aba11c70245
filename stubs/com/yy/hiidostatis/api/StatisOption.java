// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): the app's key, channel, user and device for the reports.
package com.yy.hiidostatis.api;

public class StatisOption {
    private String appKey;
    private String channel;
    private String userId;
    private String deviceId;

    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    @Override
    public String toString() {
        return "appKey=" + appKey + " channel=" + channel + " userId=" + userId + " deviceId=" + deviceId;
    }
}
