/*
 * Builds the input panel's components and pairs each with the task that later turns its value into
 * files. createComponents walks the inputs in order and wires each supported one with the shared
 * picker, listener and fragment, its own task and its bean, then restores saved state and applies
 * any preset. Each task's handle reads the value from its paired component and answers through the
 * listener, either with onSuccess and an InputHandleResult or with onError and a
 * VideoEditException wrapping the IOException.
 */
package shared.app.core.videoeditor.input;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.component.BaseInputComponent;
import com.ai.marki.videoeditor.component.InputMultiImageComponent;
import com.ai.marki.videoeditor.component.InputMusicComponent;
import com.ai.marki.videoeditor.component.InputStringComponent;
import com.ai.marki.videoeditor.component.OnHandleListener;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.InputMultiBean;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.VideoEditException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.app.base.editor.task.InputTask;
import shared.app.core.videoeditor.handle.InputHandleResult;

/**
 * Makes the input panel's components for a template's inputs: a text field for "string" inputs, an
 * image row for image and video inputs, a music row for "music"; other kinds get none. Each is
 * joined to the fragment, the picker, the listener and the task that writes its value into the
 * template's folder (where the template's effect reads it).
 */
public class InputComponentFactory {
    /**
     * Attached to every component made, after its other setters.
     */
    private final Fragment fragment;
    private final Context context;

    public InputComponentFactory(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * A component's index is its input's position in inputBeans, not in the result: inputs
     * [string, unknown kind, music] yield two components with indexes 0 and 2. inputParams and
     * presetInputData may be null.
     */
    public List<BaseInputComponent> createComponents(List<InputBean> inputBeans, ViewGroup container, IMediaPicker mediaPicker,
                                                     String resourcePath, OnHandleListener listener,
                                                     Map<String, Object> inputParams, PresetInputData presetInputData) {
        List<BaseInputComponent> components = new ArrayList<>();
        for (int i = 0; i < inputBeans.size(); i++) {
            InputBean bean = inputBeans.get(i);
            BaseInputComponent component;
            InputTask task;
            // A switch on a null String throws NullPointerException, so a missing type is replaced
            // before switching.
            String type = bean.type == null ? "" : bean.type;
            switch (type) {
                case InputBean.TYPE_STRING:
                    component = new InputStringComponent(context, container, i);
                    task = new StringTask(resourcePath);
                    break;
                case InputBean.TYPE_IMAGE:
                case InputBean.TYPE_VIDEO:
                case InputBean.TYPE_MULTI_IMAGE:
                case InputBean.TYPE_MULTI_VIDEO:
                    component = new InputMultiImageComponent(context, container, i);
                    task = new MultiImageTask(resourcePath);
                    break;
                case InputBean.TYPE_MUSIC:
                    component = new InputMusicComponent(context, container, i);
                    task = new DoneTask();
                    break;
                default:
                    continue;
            }
            // The material id is set to the same template folder path as the resource path.
            component.setMaterialId(resourcePath);
            component.setResourcePath(resourcePath);
            component.setMediaPicker(mediaPicker);
            component.setHandleListener(listener);
            component.setTask(task);
            component.attachFragment(fragment);
            component.setInputBean(bean);
            // Saved state, then the preset, are applied only once the bean, task and listener are
            // set.
            if (inputParams != null) component.restoreState(inputParams);
            if (presetInputData != null) component.applyPreset(presetInputData);
            components.add(component);
        }
        return components;
    }

    /** Writes the text into the file the input names (its path in the template). */
    static class StringTask extends InputTask {
        private final String resourcePath;

        StringTask(String resourcePath) {
            this.resourcePath = resourcePath;
        }

        @Override
        public void handle(BaseInputComponent component, OnHandleListener listener) {
            InputBean bean = component.getInputBean();
            // The cast holds because createComponents pairs this task only with
            // InputStringComponent.
            String text = ((InputStringComponent) component).getValue();
            String target = VideoEditOptions.getResAbsolutePath(resourcePath, bean.path);
            // Without a resolvable target or with an empty path no file is written, and the raw
            // text itself becomes the result.
            if (target == null || bean.path.isEmpty()) {
                listener.onSuccess(component, new InputHandleResult(text), false);
                return;
            }
            File file = new File(target);
            File parent = file.getParentFile();
            // The result of mkdirs is not checked; if the folders can't be made, opening the file
            // throws an IOException.
            if (parent != null) parent.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // An existing file is truncated and replaced; a null text leaves an empty file.
                out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
                listener.onSuccess(component, new InputHandleResult(file.getPath()), false);
            } catch (IOException e) {
                // A null exception message becomes an empty string.
                listener.onError(component, new VideoEditException(e.getMessage() == null ? "" : e.getMessage(), e));
            }
        }
    }

    /** Copies each picked image or video over the template's file in the same place. */
    static class MultiImageTask extends InputTask {
        private final String resourcePath;

        MultiImageTask(String resourcePath) {
            this.resourcePath = resourcePath;
        }

        @Override
        public void handle(BaseInputComponent component, OnHandleListener listener) {
            // The cast holds because this task is paired only with InputMultiImageComponent.
            List<UriResource> picked = ((InputMultiImageComponent) component).getResultList();
            List<InputMultiBean> slots = component.getInputBean().getMultiPath();
            List<String> written = new ArrayList<>();
            try {
                // Picks and slots are matched by position up to the shorter list: 3 picks and 2
                // slots copy only the first two; a null pick list copies nothing and still reports
                // success.
                for (int i = 0; picked != null && i < picked.size() && i < slots.size(); i++) {
                    UriResource res = picked.get(i);
                    String target = VideoEditOptions.getResAbsolutePath(resourcePath, slots.get(i).path);
                    // A skipped slot leaves its template file untouched and adds nothing to
                    // written, so written can be shorter than the slot list.
                    if (res == null || res.getUri() == null || target == null) continue;
                    try (InputStream in = component.getContext().getContentResolver().openInputStream(res.getUri())) {
                        if (in == null) continue;
                        // The template file is overwritten in place; no folders are created here,
                        // so the target's folder has to exist.
                        try (OutputStream out = new FileOutputStream(target)) {
                            // The file is copied in 64 KB chunks until read reports the end of the
                            // stream.
                            byte[] buffer = new byte[64 * 1024];
                            int n;
                            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                        }
                    }
                    written.add(target);
                }
                // The result data is the list of target paths actually written.
                listener.onSuccess(component, new InputHandleResult(written), false);
            } catch (IOException e) {
                // An IOException stops the remaining slots; files copied before it keep their new
                // content.
                listener.onError(component, new VideoEditException(e.getMessage() == null ? "" : e.getMessage(), e));
            }
        }
    }

    /** The component has already put its file in place (e.g. the music row). */
    static class DoneTask extends InputTask {
        @Override
        public void handle(BaseInputComponent component, OnHandleListener listener) {
            // Reports success at once with null data, writing nothing.
            listener.onSuccess(component, new InputHandleResult(null), false);
        }
    }
}
