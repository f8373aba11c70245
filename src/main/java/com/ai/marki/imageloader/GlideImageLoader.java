/*
 * Implements the ImageView loader on top of Glide. The constructor binds one RequestManager to the
 * given Fragment, activity, Context or View. Every load call then builds a request from that
 * manager for a drawable resource or a URL string and sends the result into the view. Plain loads
 * center-crop, also for animated WebP drawables, unless the caller passes its own transformation.
 * Circle loads apply a circle crop, and rounded loads choose, from the radius, center-crop with or
 * without rounded corners, or no transform at all. Each request shows a placeholder, which is the
 * default cover drawable unless one is passed in.
 */
package com.ai.marki.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralavo.commonutil.util.DisplayUtil2;

class GlideImageLoader implements ImageLoader<ImageView> {
    /**
     * Created once in the constructor and reused by every load call, so all requests are tied to
     * the lifecycle of the object passed in.
     */
    public RequestManager requestManager;

    public GlideImageLoader(Object obj) {
        super();
        // Throws IllegalArgumentException during construction when obj is none of the supported
        // types, and also when it is null.
        requestManager = createRequestManager(obj);
    }

    @Override
    public void load(ImageView view, int drawableId) {
        CenterCrop transformation = new CenterCrop();
        // The same CenterCrop goes to static images and, wrapped in WebpDrawableTransformation, to
        // animated WebP drawables. optionalTransform skips resource types it cannot transform
        // instead of failing.
        RequestBuilder<Drawable> builder = requestManager.load(drawableId)
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .placeholder(R.drawable.imageloader_default_cover_bg);
        builder.into(view);
    }

    @Override
    public void load(ImageView view, String url) {
        CenterCrop transformation = new CenterCrop();
        RequestBuilder<Drawable> builder = requestManager.load(url)
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .placeholder(R.drawable.imageloader_default_cover_bg);
        builder.into(view);
    }

    @Override
    public void load(ImageView view, String url, int errorImgId) {
        CenterCrop transformation = new CenterCrop();
        // errorImgId is used as the placeholder shown while loading; no separate error drawable is
        // set here.
        RequestBuilder<Drawable> builder = requestManager.load(url)
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .placeholder(errorImgId);
        builder.into(view);
    }

    @Override
    public void load(ImageView view, String url, int errorImgId, BitmapTransformation bt) {
        // The caller's bt replaces CenterCrop and is applied to WebP animations in the same
        // wrapped way.
        RequestBuilder<Drawable> builder = requestManager.load(url)
                .optionalTransform(bt)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(bt))
                .placeholder(errorImgId);
        builder.into(view);
    }

    @Override
    public void loadCircle(ImageView view, String url) {
        RequestBuilder<Drawable> builder = requestManager.load(url)
                .placeholder(R.drawable.imageloader_default_cover_bg);
        // CircleCrop is applied through RequestOptions after the placeholder is set, with no
        // WebP-specific variant.
        builder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    @Override
    public void loadCircle(ImageView view, String url, int errorImgId) {
        RequestBuilder<Drawable> builder = requestManager.load(url).placeholder(errorImgId);
        builder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    @Override
    public void loadRounded(ImageView view, String url, float radius) {
        // Uses the default cover drawable as the placeholder.
        loadRounded(view, url, R.drawable.imageloader_default_cover_bg, radius);
    }

    @Override
    public void loadRounded(ImageView view, String url, int errorImgId, float radius) {
        RequestOptions options = new RequestOptions();
        // radius is in dp; dipToPixels converts it. For radius >= 0 the image is center-cropped,
        // and its corners are rounded when the radius comes to a pixel or more; a negative radius
        // leaves it untransformed.
        int radiusPx = DisplayUtil2.dipToPixels(radius);
        if (radiusPx > 0) {
            options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        } else if (radius >= 0) {
            options.transform(new CenterCrop());
        } else {
            options.dontTransform();
        }

        requestManager.load(url).placeholder(errorImgId).apply(options).into(view);
    }

    @Override
    public void loadRounded(ImageView view, String url, Drawable errorImg, float radius) {
        RequestOptions options = new RequestOptions();
        // Follows the same radius rules as the resource-id overload; only the placeholder is given
        // as a Drawable.
        int radiusPx = DisplayUtil2.dipToPixels(radius);
        if (radiusPx > 0) {
            options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        } else if (radius >= 0) {
            options.transform(new CenterCrop());
        } else {
            options.dontTransform();
        }

        requestManager.load(url).placeholder(errorImg).apply(options).into(view);
    }

    /**
     * Checks run from most to least specific: FragmentActivity comes before Activity, and Activity
     * before Context, because each is a subclass of the next and a broader check placed earlier
     * would catch it first. null matches no instanceof test, so it throws.
     */
    public final RequestManager createRequestManager(Object loader) {
        if (loader instanceof Fragment) {
            return Glide.with((Fragment) loader);
        } else if (loader instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) loader);
        } else if (loader instanceof Activity) {
            return Glide.with((Activity) loader);
        } else if (loader instanceof Context) {
            return Glide.with((Context) loader);
        } else if (loader instanceof View) {
            return Glide.with((View) loader);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
