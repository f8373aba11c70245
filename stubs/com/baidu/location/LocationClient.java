// A stand-in for the Baidu location SDK's client: no Baidu network positioning here; fixes come from the platform's
// GPS provider (android.location.LocationManager), converted to the option's coordinate type (bd09ll or gcj02).
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static String key;
    private static boolean agreePrivacy;

    private final Context context;
    private LocationClientOption option = new LocationClientOption();
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;
    private LocationManager tracked;

    private final LocationListener gpsListener = new LocationListener() {
        @Override public void onLocationChanged(Location location) { deliver(toBDLocation(location)); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override public void onProviderEnabled(String provider) {}
        @Override public void onProviderDisabled(String provider) {}
    };

    public LocationClient(Context context) { this.context = context.getApplicationContext(); }

    /** The platform location service of the running application (the context given may belong to an earlier one). */
    private LocationManager locationManager() {
        Context app = context;
        try {
            Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current instanceof Context) app = (Context) current;
        } catch (ReflectiveOperationException ignored) {
        }
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The key is only stored and nothing in this stub reads it, while the Baidu SDK uses it as the
     * app's key for its location service.
     */
    public static void setKey(String k) { key = k; }

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClientOption getLocOption() { return option; }

    public void setLocOption(LocationClientOption o) { option = o; }

    public void registerLocationListener(BDAbstractLocationListener l) { if (l != null) listeners.add(l); }

    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }

    public boolean isStarted() { return started; }

    /** Gives the last GPS fix at once (or a failure when there is none and no GPS), then follows the GPS provider. */
    @SuppressLint("MissingPermission")
    public void start() {
        if (started) return;
        LocationManager lm = locationManager();
        if (!agreePrivacy || lm == null) { deliver(failure(BDLocation.TypeServerError, "privacy not agreed")); return; }
        started = true;
        try {
            Location last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) deliver(toBDLocation(last));
            else if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) deliver(failure(BDLocation.TypeCriteriaException, "gps off"));
            if (!started) return;
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            // The scan span goes to the GPS provider as its minimum time between updates in
            // milliseconds, so the default of 0 keeps following every GPS update. In the Baidu
            // SDK, a span under 1000 ms gives a single fix instead.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, Math.max(option.getScanSpan(), 0), 0f, gpsListener, looper);
            tracked = lm;
        } catch (SecurityException e) {
            started = false;
            deliver(failure(BDLocation.TypeCriteriaException, "no location permission"));
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        if (tracked != null) tracked.removeUpdates(gpsListener);
        tracked = null;
    }

    private void deliver(BDLocation location) {
        if (option.isOnceLocation() && location.getLocType() == BDLocation.TypeGpsLocation) stop();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }

    private BDLocation failure(int type, String description) {
        BDLocation b = new BDLocation();
        b.setLocType(type);
        b.setLocTypeDescription(description);
        return b;
    }

    private BDLocation toBDLocation(Location l) {
        BDLocation b = new BDLocation();
        double[] c = wgs84ToGcj02(l.getLatitude(), l.getLongitude());
        if ("bd09ll".equalsIgnoreCase(option.getCoorType())) c = gcj02ToBd09(c[0], c[1]);
        else if (!"gcj02".equalsIgnoreCase(option.getCoorType())) c = new double[]{l.getLatitude(), l.getLongitude()};
        b.setLatitude(c[0]);
        b.setLongitude(c[1]);
        b.setCoorType(option.getCoorType());
        b.setAltitude(l.getAltitude());
        b.setRadius(l.getAccuracy());
        b.setSpeed(l.getSpeed() * 3.6f);
        b.setDirection(l.getBearing());
        b.setLocType(BDLocation.TypeGpsLocation);
        b.setLocTypeDescription("gps location");
        b.setGnssProvider(l.getProvider());
        b.setMockGnssProbability(l.isFromMockProvider() ? 3 : 0);
        b.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(l.getTime())));
        return b;
    }

    private static final double A = 6378245.0, EE = 0.00669342162296594323;

    /** WGS-84 to GCJ-02 (the published offset formula); points outside China stay unchanged. */
    static double[] wgs84ToGcj02(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lat, lng};
        double dLat = tLat(lng - 105.0, lat - 35.0), dLng = tLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI, magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    static double[] gcj02ToBd09(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double tLat(double x, double y) {
        double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return r;
    }

    private static double tLng(double x, double y) {
        double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return r;
    }
}
