// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.nativead.api;

public class NativeAd {
    private boolean destroyed;

    public void destory() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
