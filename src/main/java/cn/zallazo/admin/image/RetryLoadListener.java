/*
 * Glide listener for ImageLoaderImp's callback load. On success it clears the loader's shared
 * retry flag and reports onSuccess. On a failure while the flag is clear, it sets the flag and
 * posts a RetryRunnable to the view; on a failure while the flag is set, it clears the flag and
 * reports onError.
 */
package cn.zallazo.admin.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.zallazo.admin.util.ALog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class RetryLoadListener implements RequestListener {

    public final ImageLoaderImp imageLoader;
    public final ImageView view;
    public final String url;
    public final ImageLoaderCallback callback;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return onLoadSuccess((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    public boolean onLoadSuccess(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        imageLoader.mIsRetry = false;
        if (callback != null) {
            callback.onSuccess();
        }
        // False lets Glide set the drawable on the ImageView as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // retry once on the view's thread, then report the error
        if (!imageLoader.mIsRetry) {
            ALog.e("ImageLoader", "重试加载 loadImage");
            imageLoader.mIsRetry = true;
            // Posting through the view runs the retry later on the view's thread, outside this
            // callback.
            view.post(new RetryRunnable(this));
        } else {
            imageLoader.mIsRetry = false;
            if (callback != null) {
                callback.onError();
            }
        }
        // True marks the failure as handled, so Glide does not pass it on to the target.
        return true;
    }

    public RetryLoadListener(ImageLoaderImp imageLoader, ImageView view, String url, ImageLoaderCallback callback) {
        this.imageLoader = imageLoader;
        this.view = view;
        this.url = url;
        this.callback = callback;
    }
}
