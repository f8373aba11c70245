// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.network.baidu;

/** What the Baidu network may read; the defaults allow nothing. */
public abstract class BaiduATCustomController {
    public boolean getPermissionRunningApp() { return false; }

    public boolean getPermissionOAID() { return false; }

    public boolean getPermissionReadDeviceID() { return false; }

    public boolean getPermissionLocation() { return false; }

    public boolean getPermissionAppList() { return false; }

    public boolean getPermissionDeviceInfo() { return false; }

    public boolean getPermissionAppUpdate() { return false; }

    public boolean getPermissionStorage() { return false; }
}
