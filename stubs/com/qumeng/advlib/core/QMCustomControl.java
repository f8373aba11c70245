// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.core;

import android.content.pm.PackageInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** What the app lets the SDK read about the device; by default nothing. */
public class QMCustomControl {
    public boolean isCanUsePhoneState() { return false; }

    public boolean isCanUseBootId() { return false; }

    public boolean isCanUseAppList() { return false; }

    public boolean isCanUseAndroidId() { return false; }

    public boolean isCanUseOaid() { return false; }

    public String getOaid() { return null; }

    public String getMacAddress() { return null; }

    public String getAndroidId() { return null; }

    public String getDevImsi() { return null; }

    public String getDevImei() { return null; }

    public IQLocation getQLocation() { return null; }

    public List<PackageInfo> getAppList() { return new ArrayList<>(); }

    public Map<String, Object> getCustomConfig() { return Collections.emptyMap(); }
}
