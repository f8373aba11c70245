/*
 * Delivers the SDK's OAID-ready event to the wrapped callback when the main-thread handler runs
 * it.
 */
package cn.zallazo.admin.topon;

class OaidSuccessRunnable implements Runnable {
    public final InitCallbackWrapper wrapper;

    public OaidSuccessRunnable(InitCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        this.wrapper.callback.onOaidSuccess();
    }
}
