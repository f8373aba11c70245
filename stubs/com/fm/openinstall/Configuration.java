// A stand-in for the OpenInstall SDK's Configuration (device identifiers the SDK may read); it keeps the caller's choices.
package com.fm.openinstall;

public class Configuration {
    public final boolean imeiEnabled, macEnabled, storageEnabled, simulatorEnabled, adEnabled;
    public final String androidId, serialNumber, imei, oaid, macAddress, gaid;

    private Configuration(Builder b) {
        imeiEnabled = b.imeiEnabled; macEnabled = b.macEnabled; storageEnabled = b.storageEnabled;
        simulatorEnabled = b.simulatorEnabled; adEnabled = b.adEnabled;
        androidId = b.androidId; serialNumber = b.serialNumber; imei = b.imei; oaid = b.oaid;
        macAddress = b.macAddress; gaid = b.gaid;
    }

    public static class Builder {
        private boolean imeiEnabled = true, macEnabled = true, storageEnabled = true, simulatorEnabled = true, adEnabled = true;
        private String androidId, serialNumber, imei, oaid, macAddress, gaid;

        public Builder imeiDisabled() { imeiEnabled = false; return this; }
        public Builder macDisabled() { macEnabled = false; return this; }
        public Builder storageDisabled() { storageEnabled = false; return this; }
        public Builder simulatorDisabled() { simulatorEnabled = false; return this; }
        public Builder adEnabled(boolean enabled) { adEnabled = enabled; return this; }
        public Builder androidId(String v) { androidId = v; return this; }
        public Builder serialNumber(String v) { serialNumber = v; return this; }
        public Builder imei(String v) { imei = v; return this; }
        public Builder oaid(String v) { oaid = v; return this; }
        public Builder macAddress(String v) { macAddress = v; return this; }
        public Builder gaid(String v) { gaid = v; return this; }
        public Configuration build() { return new Configuration(this); }
    }
}
