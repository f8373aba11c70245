// A stand-in for the Flutter embedding's FlutterRenderer (not served): the engine's texture registry; ids count up from 0, and nothing is drawn.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicLong;

import io.flutter.view.TextureRegistry;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        final long id = nextTextureId.getAndIncrement();
        final SurfaceTexture texture = new SurfaceTexture((int) id);
        return new SurfaceTextureEntry() {
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            public long id() {
                return id;
            }

            public void release() {
                texture.release();
            }
        };
    }
}
