/*
 * Caches bitmaps decoded from file paths and decodes missing ones on a background thread. The
 * result is delivered through ImageCallback on the thread that called loadBitmapByPath.
 */
package com.zalsaza.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AsyncImageLoader
{
    public HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

    public interface ImageCallback
    {
        public void imageLoaded(Bitmap imageBitmap, String imageUrl);
    }

    public Bitmap loadBitmapByPath(final String imagePath, final ImageCallback imageCallback)
    {
        synchronized (imageCache)
        {
            if (imageCache.containsKey(imagePath))
            {
                SoftReference<Bitmap> softReference = imageCache.get(imagePath);
                // A soft reference can be cleared under memory pressure. A cleared entry falls
                // through to a fresh decode, as does one whose earlier decode failed and stored
                // null.
                Bitmap bitmap = softReference.get();
                if (bitmap != null)
                {
                    return bitmap;
                }
            }
        }

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from a thread that has one.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message)
            {
                imageCallback.imageLoaded((Bitmap) message.obj, imagePath);
            }
        };

        new Thread() {
            @Override
            public void run()
            {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                synchronized (imageCache)
                {
                    imageCache.put(imagePath, new SoftReference<Bitmap>(bitmap));
                }
                Message message = handler.obtainMessage(0, bitmap);
                handler.sendMessage(message);
            }
        }.start();

        // Null means the bitmap arrives later through imageCallback, not that loading failed.
        return null;
    }
}
