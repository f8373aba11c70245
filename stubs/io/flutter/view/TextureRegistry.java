// A stand-in for Flutter's TextureRegistry (the Flutter embedding is not served here): hands out SurfaceTextures, each with the id Flutter shows it by.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
