package com.dralavo.imageselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Makes the thumbnail views of the resource selector and loads an image into them; implementers need a public empty constructor. */
public interface ImageLoader {
    /** Returns a new view with no parent, to be added to container by the caller. */
    View createImageView(Context context, ViewGroup container);

    void displayImage(Context context, String uri, View imageView);
}
