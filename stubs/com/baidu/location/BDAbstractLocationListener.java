// A stand-in for the Baidu location SDK's listener base.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {}

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {}

    public void onReceiveLocString(String locStr) {}

    public void onReceiveVdrLocation(BDLocation location) {}
}
