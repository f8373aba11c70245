// A stand-in for the Baidu location SDK's fix: what the stand-in LocationClient reads from the platform's GPS provider.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private String locTypeDescription = "", networkLocationType, time, coorType, locationDescribe, addrStr,
            adCode, country, countryCode, province, city, cityCode, district, town, street, streetNumber,
            gnssProvider, buildingID, buildingName, floor, locationID;
    private double latitude = 4.9E-324, longitude = 4.9E-324, altitude, disToRealLocation;
    private float radius, speed, direction, gnssBiasProb;
    private int mockGnssProbability = -1, mockGnssStrategy, gnssAccuracyStatus, gnssCheckStatus,
            indoorLocationSource, indoorNetworkState, inOutStatus;
    private List<Poi> poiList = new ArrayList<>();
    private PoiRegion poiRegion;
    private BDLocation reallLocation;

    public int getLocType() { return locType; }
    public void setLocType(int type) { locType = type; }
    public String getLocTypeDescription() { return locTypeDescription; }
    public void setLocTypeDescription(String d) { locTypeDescription = d; }
    public String getNetworkLocationType() { return networkLocationType; }
    public String getTime() { return time; }
    public void setTime(String t) { time = t; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String t) { coorType = t; }
    public String getLocationDescribe() { return locationDescribe; }
    /**
     * This stub has no setters for the address, place and building fields, so they stay null and
     * the POI list stays empty. The Baidu SDK fills in the address when the client option asks for
     * one.
     */
    public String getAddrStr() { return addrStr; }
    public String getAdCode() { return adCode; }
    public String getCountry() { return country; }
    public String getCountryCode() { return countryCode; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getTown() { return town; }
    public String getStreet() { return street; }
    public String getStreetNumber() { return streetNumber; }
    public String getGnssProvider() { return gnssProvider; }
    public void setGnssProvider(String p) { gnssProvider = p; }
    public String getBuildingID() { return buildingID; }
    public String getBuildingName() { return buildingName; }
    public String getFloor() { return floor; }
    public String getLocationID() { return locationID; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double v) { latitude = v; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double v) { longitude = v; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double v) { altitude = v; }
    public double getDisToRealLocation() { return disToRealLocation; }
    public float getRadius() { return radius; }
    public void setRadius(float v) { radius = v; }
    /** km/h, as the SDK gives it. */
    public float getSpeed() { return speed; }
    public void setSpeed(float v) { speed = v; }
    public float getDirection() { return direction; }
    public void setDirection(float v) { direction = v; }
    public float getGnssBiasProb() { return gnssBiasProb; }
    public int getMockGnssProbability() { return mockGnssProbability; }
    public void setMockGnssProbability(int v) { mockGnssProbability = v; }
    public int getMockGnssStrategy() { return mockGnssStrategy; }
    public int getGnssAccuracyStatus() { return gnssAccuracyStatus; }
    public int getGnssCheckStatus() { return gnssCheckStatus; }
    public int getIndoorLocationSource() { return indoorLocationSource; }
    public int getIndoorNetworkState() { return indoorNetworkState; }
    public int getInOutStatus() { return inOutStatus; }
    public List<Poi> getPoiList() { return poiList; }
    public PoiRegion getPoiRegion() { return poiRegion; }
    public BDLocation getReallLocation() { return reallLocation; }
}
