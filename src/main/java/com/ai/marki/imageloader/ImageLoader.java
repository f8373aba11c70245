package com.ai.marki.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Loads images into views of type V (ImageLoaders hands out the Glide one); a placeholder shows
 * while loading and when the load fails.
 */
public interface ImageLoader<V> {

    void load(V view, int drawableId);

    void load(V view, String url);

    void load(V view, String url, int errorImgId);

    void load(V view, String url, int errorImgId, BitmapTransformation bt);

    void loadCircle(V view, String url);

    void loadCircle(V view, String url, int errorImgId);

    void loadRounded(V view, String url, float radius);

    void loadRounded(V view, String url, int errorImgId, float radius);

    void loadRounded(V view, String url, Drawable errorImg, float radius);
}
