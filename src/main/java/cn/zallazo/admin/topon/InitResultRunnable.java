/*
 * Carries one init result from InitCallbackWrapper to the wrapped callback, calling onInitResult
 * with the captured flag when the handler runs it.
 */
package cn.zallazo.admin.topon;

class InitResultRunnable implements Runnable {
    public final boolean isSuccess;
    public final InitCallbackWrapper wrapper;

    public InitResultRunnable(InitCallbackWrapper wrapper, boolean isSuccess) {
        this.wrapper = wrapper;
        this.isSuccess = isSuccess;
    }

    @Override
    public void run() {
        this.wrapper.callback.onInitResult(this.isSuccess);
    }
}
