package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog;

import java.util.Map;

import core.app.base.editor.task.InputTask;

/**
 * Base class of the video editor's input components.
 */
public abstract class BaseInputComponent implements LifecycleObserver {
    public static short idCounter = 501;
    public short firstId;
    public short secondId;

    public Context context;
    public String materialId;
    public InputBean inputBean;
    public VideoEditorLoadingDialog loadingDialog;
    /**
     * fragment in which this component is attached
     */
    public Fragment fragment;

    public IMediaPicker mediaPicker;

    public String tag;
    public String label;
    /** The template's folder, where the inputs' files are. */
    public String resourcePath;

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(@NonNull String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setTags(@NonNull String tag, @NonNull String label) {
        this.tag = tag;
        this.label = label;
    }

    public InputTask task;
    public OnHandleListener handleListener;

    /**
     * Subclass field initializers have not run yet when initView and initialize are called from
     * here, because Java runs them only after this constructor returns.
     */
    public BaseInputComponent(@NonNull Context context, @NonNull ViewGroup parent, int firstId) {
        // Both initView and initialize receive the application context, not the context passed by
        // the caller.
        this.context = context.getApplicationContext();
        // each component takes two consecutive ids; the counter starts over before it nears the short range limit
        if ((idCounter + 1000) >= Short.MAX_VALUE) {
            idCounter = 501;
        }
        // Example: with idCounter at 31766, the ids are 31766 and 31767. The next component sees
        // 31768 + 1000 ≥ 32767, so it gets 501 and 502.
        this.firstId = idCounter++;
        this.secondId = idCounter++;

        // initView runs before initialize, so initialize can use the views.
        initView(this.context, parent);
        initialize(this.context);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * get this input component's bind fragment
     *
     * @return fragment
     */
    public Fragment getFragment() {
        return fragment;
    }

    public IMediaPicker getMediaPicker() {
        return mediaPicker;
    }

    public short getFirstId() {
        return firstId;
    }

    public InputBean getInputBean() {
        return inputBean;
    }

    public String getMaterialId() {
        return materialId;
    }

    public short getSecondId() {
        return secondId;
    }

    /**
     * Does nothing when no fragment is attached or its activity is gone or finishing.
     */
    public void hideLoading() {
        Activity act = getFragment() == null ? null : getFragment().getActivity();
        if (act == null || act.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.getShowsDialog()) {
            loadingDialog.hide();
        }
    }

    /**
     * onPreHandle fires whenever a listener is set. Without a listener the task never runs, and
     * only the interactive flag changes.
     */
    public void executeTask() {
        if (task == null) return;
        if (handleListener != null) {
            handleListener.onPreHandle();
        }
        task.interactive = true;
        if (handleListener != null) {
            task.handle(this, handleListener);
        }
    }
  
    /**
     * Same as executeTask, except the task is marked non-interactive.
     */
    public void executeTaskQuietly() {
        if (task == null) return;
        if (handleListener != null) {
            handleListener.onPreHandle();
        }
        task.interactive = false;
        if (handleListener != null) {
            task.handle(this, handleListener);
        }
    }

    /**
     * Initialize
     *
     * @param context - context
     */
    public abstract void initialize(@NonNull Context context);

    /**
     * Init view or do view configuration
     *
     * @param context - context
     */
    public abstract void initView(@NonNull Context context, @NonNull ViewGroup parent);

    /**
     * get the component root view
     *
     * @return component root view
     */
    public abstract View getView();

    /**
     * Called after the component's input bean has been set.
     *
     * @param inputBean - inputBean
     */
    public abstract void onInputBeanChanged(@NonNull InputBean inputBean);

    public void setInputBean(@NonNull InputBean inputBean) {
        // The field is assigned before the callback, so onInputBeanChanged can already read
        // getInputBean().
        this.inputBean = inputBean;
        onInputBeanChanged(inputBean);
    }

    public void setMaterialId(@NonNull String materialId) {
        this.materialId = materialId;
    }

    /**
     * return whether this component is ready for the next step.
     *
     * @param isInit - flag passed by the caller
     * @return is ready
     */
    public abstract boolean isValid(boolean isInit);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Keep
    public void onLifecycleResume() {
        onResumed();
    }

    /**
     * Attaches this component to the given fragment and observes the fragment's lifecycle.
     *
     * @param fragment - target fragment
     */
    @CallSuper
    public void attachFragment(@NonNull Fragment fragment) {
        this.fragment = fragment;
        // Nothing here removes the observer. Attaching to a second fragment leaves this component
        // observing the first one as well.
        fragment.getLifecycle().addObserver(this);
    }

    public void onDetach() {
    }

    /**
     * COMPONENT lifecycle logic method -- called when this component's target fragment is resumed
     */
    public void onResumed() {
    }

    public void setMediaPicker(@NonNull IMediaPicker mediaPicker) {
        this.mediaPicker = mediaPicker;
    }

    public void setTask(@NonNull InputTask task) {
        this.task = task;
    }

    public void setHandleListener(@NonNull OnHandleListener handleListener) {
        this.handleListener = handleListener;


    }

    /**
     * Returning false tells the caller the result was not consumed.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void restoreState(@NonNull Map<String, Object> data) {

    }

    /**
     * 应用预设
     *
     * @param args preset data
     */
    public void applyPreset(PresetInputData args) {
    }
}
