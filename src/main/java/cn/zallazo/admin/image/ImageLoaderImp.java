/*
 * Loads remote images into ImageView instances, or preloads them into the cache, through Glide,
 * with optional success and error callbacks. Every guarded public load first checks that a context
 * is held and the url is non-empty, and it also checks that the view is non-null when there is
 * one. When the context is an Activity, it also checks that the Activity is not finishing.
 * release() clears the context, so later guarded calls return at once. Callback loads attach a
 * RetryLoadListener that retries once via RetryRunnable, while callback preloads retry once by
 * calling themselves again with a retried flag.
 */
package cn.zallazo.admin.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.zallazo.admin.util.ALog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoaderImp implements ImageLoader{
    /**
     * One retry flag is shared by every loadImage callback request from this instance. It is set before a
     * retry and cleared on success or after the second failure.
     */
    boolean mIsRetry = false;
    private Context context;
    /**
     * Drawable that loadIcon shows when its request fails, and that it loads directly if building
     * the request throws.
     */
    private static int iconId = cn.zallazo.admin.R.drawable.ad_sdk_icon;
    /**
     * Static, so the Glide view tag id is set at most once per process, however many loaders are
     * built.
     */
    private static boolean isSetTag;
    private Object tag;
    public ImageLoaderImp(Context context) {
        this.context = context;
        setTagId();
    }
    private void setTagId(){
        try {
            if (!isSetTag){
                isSetTag = true;
                // Makes Glide keep its request under this resource id rather than the view's plain
                // tag; Glide rejects a change after any request has been made, so the flag is set
                // first and any throw is swallowed.
                ViewTarget.setTagId(cn.zallazo.admin.R.id.rc_glide_imageid);
            }
        } catch (Throwable e) {
        }

    }

    /**
     *    加载icon
     */
    public  void loadIcon(String url,ImageView imageView){
        // Unlike loadImage, this does no context, url or view check before building the request.
        try {
            Glide.with(context).load(url)
                    .apply(new RequestOptions().error(iconId))
                    .into(imageView);
        } catch (Throwable e) {
            loadImageId(iconId,imageView);
        }
    }
    private void loadImageId(int res,ImageView imageView){
        try {
            Glide.with(context).load(res).into(imageView);
        } catch (Throwable e) {
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView, ImageLoaderCallback callback) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            // The listener carries url, view and callback so a failure can re-issue this same
            // call; whether it retries or reports depends on the shared mIsRetry flag.
            Glide.with(context).load(url)
                    .listener(new RetryLoadListener(this, imageView, url, callback))
                    .into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preLoadImage(String url) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            // preload() fetches into Glide's caches without a view target.
            Glide.with(context).load(url).preload();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public ImageLoaderImp(Context context, Object tag) {
        this.context = context;
        this.tag = tag;
        setTagId();
    }
    @Override
    public void preLoadImage(String url, ImageLoaderCallback callback) {
        preLoadImage(url, callback, false);
    }

    /**
     * The retried flag is captured by the listener: a first failure calls this method again with
     * true, and a failure of that second request reports onError, so each public call makes at
     * most two attempts.
     */
    private void preLoadImage(String url, ImageLoaderCallback callback, boolean retried) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            Glide.with(context).load(url).listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return onLoadSuccess((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // retry once, then report the error
                    if (!retried){
                        ALog.e("ImageLoader","重试加载 preLoadImage");
                        preLoadImage(url, callback, true);
                    }else{
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true;
                }
                public boolean onLoadSuccess(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return false;
                }
            }).preload();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // After this, every guarded load and preload returns early; loadIcon and loadImageId have
        // no such check.
        context = null;
    }

}
