// A stand-in for Flutter's FlutterFragment (the Flutter embedding is not served here; the Dart UI is not in the tree): an empty page that keeps its engine id, render and transparency modes, reports its first frame once its view exists, and takes the host's forwarded calls.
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

    @Nullable
    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
    }

    @NonNull
    public RenderMode getRenderMode() {
        String mode = getArguments() == null ? null : getArguments().getString(ARG_FLUTTERVIEW_RENDER_MODE);
        return mode == null ? RenderMode.surface : RenderMode.valueOf(mode);
    }

    @NonNull
    public TransparencyMode getTransparencyMode() {
        String mode = getArguments() == null ? null : getArguments().getString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE);
        return mode == null ? TransparencyMode.transparent : TransparencyMode.valueOf(mode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attachedToEngine = true;
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(this::onFlutterUiDisplayed);
    }

    public boolean isAttachedToEngine() {
        return attachedToEngine;
    }

    public void detachFromFlutterEngine() {
        attachedToEngine = false;
    }

    public void onFlutterUiDisplayed() {
    }

    public void onFlutterUiNoLongerDisplayed() {
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachFromFlutterEngine();
    }

    /** Builds a FlutterFragment (or a subclass) shown on a cached engine. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private RenderMode renderMode = RenderMode.surface;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public CachedEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> subclass, @NonNull String engineId) {
            this.fragmentClass = subclass;
            this.engineId = engineId;
        }

        @NonNull
        public CachedEngineFragmentBuilder renderMode(@NonNull RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        @NonNull
        public CachedEngineFragmentBuilder transparencyMode(@NonNull TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        @NonNull
        protected Bundle createArgs() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            args.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE, transparencyMode.name());
            return args;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                fragment.setArguments(createArgs());
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
