/*
 * Used when the SDK is already initialized: it calls onOaidSuccess and then onInitResult(true) on
 * the captured callback, so a caller waiting for init success still proceeds.
 */
package cn.zallazo.admin.topon;

import cn.zallazo.admin.JZAdSdk;

class InitSuccessRunnable implements Runnable {
    public final JZAdSdk.JZInitCallback callback;

    public InitSuccessRunnable(JZAdSdk.JZInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        JZAdSdk.JZInitCallback initCallback = this.callback;
        initCallback.onOaidSuccess();
        initCallback.onInitResult(true);
    }
}
