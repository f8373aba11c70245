package cn.zallazo.admin.topon;

import cn.zallazo.admin.JZAdSdk;

// forwards the SDK init callbacks to the main thread
class InitCallbackWrapper extends JZAdSdk.JZInitCallback {
    public final JZAdSdk.JZInitCallback callback;

    public InitCallbackWrapper(JZAdSdk.JZInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOaidSuccess() {
        // The base class's own onOaidSuccess still runs here, on the calling thread, before the
        // post.
        super.onOaidSuccess();
        AdapterInit.mHandler.post(new OaidSuccessRunnable(this));
    }

    @Override
    public void onInitResult(boolean isSuccess) {
        AdapterInit.mHandler.post(new InitResultRunnable(this, isSuccess));
    }
}
