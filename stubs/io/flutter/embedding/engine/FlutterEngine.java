// A stand-in for the Flutter embedding's FlutterEngine (not served; the Dart UI is not in the tree): an engine that runs no Dart and carries its channels through its DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import android.util.Log;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterRenderer renderer = new FlutterRenderer();
    private final PluginRegistry plugins;
    private final io.flutter.embedding.engine.systemchannels.LifecycleChannel lifecycleChannel =
            new io.flutter.embedding.engine.systemchannels.LifecycleChannel(dartExecutor);
    private boolean destroyed;

    /** As the embedding does, registers the app's generated plugins (GeneratedPluginRegistrant) on the new engine. */
    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor,
                renderer, new io.flutter.plugin.platform.PlatformViewRegistry()));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            Log.w("FlutterEngine", "no GeneratedPluginRegistrant: plugins are not registered automatically");
        } catch (ReflectiveOperationException e) {
            Log.e("FlutterEngine", "GeneratedPluginRegistrant.registerWith failed", e);
        }
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** The engine's texture registry: the textures its Flutter pages show. */
    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public io.flutter.embedding.engine.systemchannels.LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    /** Drops every channel handler; the engine is not used afterwards. */
    public void destroy() {
        destroyed = true;
        plugins.removeAll();
        dartExecutor.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
