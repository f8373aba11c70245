package com.ai.marki.imageloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * ImageLoader factory
 */
public final class ImageLoaders {

    /**
     * Each factory builds a new loader whose requests are scoped by the Glide.with overload
     * matching the argument type.
     */
    public static ImageLoader<ImageView> forActivity(Activity activity) {
        return new GlideImageLoader(activity);
    }

    public static ImageLoader<ImageView> forContext(Context context) {
        return new GlideImageLoader(context);
    }

    public static ImageLoader<ImageView> forView(View view) {
        return new GlideImageLoader(view);
    }

    public static ImageLoader<ImageView> forFragment(Fragment fragment) {
        return new GlideImageLoader(fragment);
    }
}
