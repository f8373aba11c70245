/*
 * Initializes RcSdk if not yet initialized, then posts an AdManager request; otherwise does
 * nothing.
 */
package app.init;

import cn.zallazo.admin.base.ad.RcSdk;

import app.env.AdManager;

/**
 * 尚未初始化时加载SDK
 */
public final class SdkInitTask implements Runnable {
    @Override
    public final void run() {
        if (!RcSdk.isInitialized()) {
            RcSdk.init();
            AdManager.getInstance().postRequest();
        }
    }
}
