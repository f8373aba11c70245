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

    /**
     * A new instance of a loader class handed over by class (the resource selector's image and ad
     * loaders), through its public empty constructor; null when it can't be made.
     */
    public static <T> T create(Class<? extends T> loaderClass) {
        if (loaderClass == null) {
            return null;
        }
        try {
            return loaderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
