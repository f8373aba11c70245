// A stand-in for the Baidu location SDK's client options: keeps what the caller sets.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating }
    public enum FirstLocType { SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private boolean needAddress, needLocationDescribe, needNewVersionRgc, needPoiList, needAltitude,
            needDeviceDirect, enableSimulateGnss, needPoiRegion, openGnss, ignoreCacheException,
            ignoreKillProcess, locationNotify, onceLocation;
    private int wifiCacheTimeOut, scanSpan;
    private FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String type) { coorType = type; }
    /**
     * These need* flags are only stored: they have no getters and LocationClient never reads them,
     * so no address, description or POI list ever comes back. The Baidu SDK adds the address to
     * each fix after setIsNeedAddress(true).
     */
    public void setIsNeedAddress(boolean b) { needAddress = b; }
    public void setIsNeedLocationDescribe(boolean b) { needLocationDescribe = b; }
    public void setNeedNewVersionRgc(boolean b) { needNewVersionRgc = b; }
    public void setIsNeedLocationPoiList(boolean b) { needPoiList = b; }
    public void setIsNeedAltitude(boolean b) { needAltitude = b; }
    public void setNeedDeviceDirect(boolean b) { needDeviceDirect = b; }
    public void setEnableSimulateGnss(boolean b) { enableSimulateGnss = b; }
    public boolean isEnableSimulateGnss() { return enableSimulateGnss; }
    public boolean isNeedPoiRegion() { return needPoiRegion; }
    public void setNeedPoiRegion(boolean b) { needPoiRegion = b; }
    public void setOpenGnss(boolean b) { openGnss = b; }
    public boolean isOpenGnss() { return openGnss; }
    public boolean isIgnoreCacheException() { return ignoreCacheException; }
    public void setIgnoreCacheException(boolean b) { ignoreCacheException = b; }
    public boolean isIgnoreKillProcess() { return ignoreKillProcess; }
    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }
    public void setLocationNotify(boolean b) { locationNotify = b; }
    public void setWifiCacheTimeOut(int timeout) { wifiCacheTimeOut = timeout; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean b) { onceLocation = b; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int span) { scanSpan = span; }
    public FirstLocType getFirstLocType() { return firstLocType; }
    public void setFirstLocType(FirstLocType type) { firstLocType = type; }
}
