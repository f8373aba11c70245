// A stand-in for the Baidu map SDK's BitmapDescriptor: a marker image from a resource or a drawn view, drawn when the map is drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /** The image, made from the resource (a bitmap or any drawable) the first time; null once recycled. */
    Bitmap getBitmap(Context context) {
        if (recycled) return null;
        if (bitmap == null) {
            Drawable d = context.getResources().getDrawable(resId, context.getTheme());
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public void recycle() {
        recycled = true;
        clearCache();
    }

    public void clearCache() {
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
    }
}
