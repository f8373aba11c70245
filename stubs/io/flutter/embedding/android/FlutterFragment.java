// A stand-in for the Flutter embedding's FlutterFragment (not served; the Dart UI is not in the tree): an empty page on a named cached engine that never draws a Dart frame.
package io.flutter.embedding.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    protected static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    protected static final String ARG_FLUTTERVIEW_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    private boolean attachedToEngine;

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private RenderMode renderMode = RenderMode.surface;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public CachedEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> subclass, @NonNull String engineId) {
            this.fragmentClass = subclass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(@NonNull RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(@NonNull TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_CACHED_ENGINE_ID, engineId);
                args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
                args.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE, transparencyMode.name());
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }

    @Nullable
    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
    }

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        attachedToEngine = getCachedEngineId() != null;
        io.flutter.embedding.engine.FlutterEngine engine = cachedEngine();
        // As the embedding's delegate does: the engine's ActivityAware plugins get this page's activity.
        if (engine != null && getActivity() != null) engine.getPlugins().attachToActivity(getActivity());
    }

    @Override
    public void onDetach() {
        io.flutter.embedding.engine.FlutterEngine engine = cachedEngine();
        if (engine != null && engine.getPlugins().isAttachedTo(getActivity())) engine.getPlugins().detachFromActivity();
        super.onDetach();
    }

    @Nullable
    private io.flutter.embedding.engine.FlutterEngine cachedEngine() {
        String id = getCachedEngineId();
        return id == null ? null : io.flutter.embedding.engine.FlutterEngineCache.getInstance().get(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public boolean isAttachedToEngine() {
        return attachedToEngine;
    }

    public void detachFromFlutterEngine() {
        attachedToEngine = false;
    }

    /** Called when the first Dart frame is drawn; with no Dart UI here no frame is drawn. */
    public void onFlutterUiDisplayed() {
    }

    /** Permission results go on to the engine's plugins, as the embedding's fragment does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        io.flutter.embedding.engine.FlutterEngine engine = cachedEngine();
        if (engine != null) engine.getPlugins().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Activity results go on to the engine's plugins, as the embedding's fragment does. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        io.flutter.embedding.engine.FlutterEngine engine = cachedEngine();
        if (engine != null) engine.getPlugins().onActivityResult(requestCode, resultCode, data);
    }

    /** The Dart side would pop its route; there is no Dart route here. */
    public void onBackPressed() {
    }

    public void onNewIntent(@NonNull Intent intent) {
    }

    public void onPostResume() {
    }

    public void onTrimMemory(int level) {
    }

    public void onUserLeaveHint() {
    }
}
