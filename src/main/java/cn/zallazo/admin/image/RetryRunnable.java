/*
 * Re-issues the same callback load later; because the loader's retry flag is already set, a second
 * failure goes to onError.
 */
package cn.zallazo.admin.image;

class RetryRunnable implements Runnable {
    public final RetryLoadListener listener;

    public RetryRunnable(RetryLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RetryLoadListener retryLoadListener = listener;
        retryLoadListener.imageLoader.loadImage(retryLoadListener.url,
                listener.view, retryLoadListener.callback);
    }
}
