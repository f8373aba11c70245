/*
 * Provides image views and image loading for the image selector through Glide. createImageView
 * returns a center-cropped ImageView. displayImage turns the string into a Uri and loads it with a
 * cross-fade and a placeholder drawable.
 */
package com.ai.marki.common.loader;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.ai.marki.common.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dralavo.imageselector.ImageLoader;

import java.io.File;

public class ImageLoaderImpl implements ImageLoader {

    @Override
    public View createImageView(Context context, ViewGroup container) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void displayImage(Context context, String uri, View imageView) {
        // Nothing is loaded when the view is not an ImageView or the uri is null.
        if (imageView instanceof ImageView && uri != null) {
            Uri imageUri;
            if (URLUtil.isNetworkUrl(uri) || URLUtil.isAssetUrl(uri) || uri.startsWith("res://") || uri
                    .startsWith("android")) {
                imageUri = Uri.parse(uri);
            } else {
                imageUri = Uri.fromFile(new File(uri));
            }

            Glide.with(context)
                    .load(imageUri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.common_image_place_holder)
                    .into((ImageView) imageView);
        }
    }

}
