// A stand-in for the maker's FlutterFragmentActivity2 (its copy of the Flutter embedding's FlutterFragmentActivity; not served): a page on a cached engine that shows an empty Flutter fragment, since no Dart runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity2 extends FragmentActivity {
    protected static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    private static final int FRAGMENT_CONTAINER_ID = 0x00F1F1F1;
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity2> activityClass;
        private final String cachedEngineId;

        public CachedEngineIntentBuilder(@NonNull Class<? extends FlutterFragmentActivity2> activityClass, @NonNull String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FRAGMENT_CONTAINER_ID);
        setContentView(container);
        String engineId = getCachedEngineId();
        FlutterEngine engine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        if (engine == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        configureFlutterEngine(engine);
        if (getSupportFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(FRAGMENT_CONTAINER_ID, new FlutterFragment.CachedEngineFragmentBuilder(FlutterFragment.class, engineId).build(), TAG_FLUTTER_FRAGMENT)
                    .commitNow();
        }
    }

    /** Permission results go on to the engine's plugins, as the embedding's page does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FlutterEngine engine = getCachedEngineId() == null ? null : FlutterEngineCache.getInstance().get(getCachedEngineId());
        if (engine != null) engine.getPlugins().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Activity results go on to the engine's plugins, as the embedding's page does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FlutterEngine engine = getCachedEngineId() == null ? null : FlutterEngineCache.getInstance().get(getCachedEngineId());
        if (engine != null) engine.getPlugins().onActivityResult(requestCode, resultCode, data);
    }

    /** The id of the cached engine this page runs on (the intent's cached_engine_id). */
    @Nullable
    public String getCachedEngineId() {
        return getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
    }

    /** Called once the page's engine is found, before its fragment is shown. */
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }
}
