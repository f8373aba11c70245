/*
 * Builds and hosts the editable input widgets for a material. buildComponents checks that the
 * input list, media picker and resource path were set, asks InputComponentFactory for the
 * components, and stacks their views in the fragment's root LinearLayout. Each component reports
 * progress through the shared handleListener. That listener shows the loading dialog before work
 * and clears it afterwards, forwards UI changes to the OnUIChangedListener on the main thread, and
 * offers a retry dialog on errors. The setters and initMediaPicker must run, and onViewCreated
 * must have assigned inputContainer, before buildComponents is called; activity results and
 * teardown are then passed on to the built components.
 */
package com.ai.marki.videoeditor.edit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.callback.OnUIChangedListener;
import com.ai.marki.videoeditor.component.BaseInputComponent;
import com.ai.marki.videoeditor.component.InputMultiImageComponent;
import com.ai.marki.videoeditor.component.InputMusicComponent;
import com.ai.marki.videoeditor.component.OnHandleListener;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.utils.VideoEditException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shared.app.core.videoeditor.handle.InputHandleResult;
import shared.app.core.videoeditor.input.InputComponentFactory;
import com.dralavo.log.TaggedLog;

import tv.athena.core.axis.Axis;

public class UserInputFragment extends VideoEditorBaseFragment {
    protected static final String TAG = "UserInputFragment";
    /**
     * Components in the order the factory returned them. buildComponents replaces them, and
     * validation, image counting, activity results and teardown read them.
     */
    public final List<BaseInputComponent> components = new ArrayList<>();
    public LinearLayout inputContainer;
    public List<InputBean> inputBeanList;
    public IMediaPicker mediaPicker;
    public String inputResourcePath;
    /**
     * Shared by every component built here. Its canceled flag persists between handling runs and
     * is reset only when onPreHandle starts a new one.
     */
    public OnHandleListener handleListener = new OnHandleListener() {
        public boolean canceled = false;

        @Override
        public boolean isCanceled() {
            // Also reports canceled once the fragment is detached, so a component checking this
            // sees a cancel even if the user never dismissed the dialog.
            return isDetached() || canceled;
        }

        @Override
        public void onSuccess(BaseInputComponent component, InputHandleResult materialModel, boolean needWait) {
            TaggedLog.info(TAG, component + " Handle Success!");
            // Removes any pending task and hides the loading dialog that onPreHandle showed.
            clearPendingTask();
            // With needWait true no change notification is sent from here; otherwise the listener
            // receives onChanged(null) on the main thread.
            if (!needWait) {
                notifyChanged(null);
            }
        }

        @Override
        public void onError(final BaseInputComponent component, final VideoEditException exception) {
            // Posted to the main-looper handler so the dialog work runs on the UI thread whatever
            // thread reported the error. Choosing Retry reruns the failing component's own task.
            getHandler().post(() -> {
                clearPendingTask();
                showRetryDialog(exception.getUiTips(), (dialog, which) -> component.executeTask());
            });
        }

        @Override
        public void onPreHandle() {
            TaggedLog.info(TAG, "onPreHandle");
            // Reset for every new run, so a cancel from an earlier loading dialog does not mark
            // this run as canceled.
            canceled = false;
            if (uiChangedListener != null) {
                getHandler().post(() -> {
                    // Checked again inside the runnable because setUIChangedListener may have
                    // replaced the listener with null before the post runs.
                    if (uiChangedListener != null) {
                        uiChangedListener.preChanged();
                    }
                });
            }
            // Show a loading dialog; cancelling it marks the handling as canceled
            showLoadingDialog(dialog -> canceled = true);
        }

        // Delivers onChanged(text) on the main thread and rechecks the listener when the runnable
        // actually executes; only onSuccess calls it, always with null.
        public void notifyChanged(final String text) {
            if (uiChangedListener != null) {
                getHandler().post(() -> {
                    if (uiChangedListener != null) {
                        uiChangedListener.onChanged(text);
                    }
                });
            }
        }

        @Override
        public void onCancel() {
            TaggedLog.info(TAG, "OnHandleListener onCancel()");
        }
    };
    public OnUIChangedListener uiChangedListener;
    public Map<String, Object> inputParams;
    public AlertDialog retryDialog;
    public String materialId;
    public String materialName;
    public PresetInputData presetInputData;

    /**
     * Stops at the first invalid component, so at most that one component can show a toast. An
     * empty component list counts as valid.
     */
    public boolean validateComponents(boolean showToastWhenFailed) {
        for (BaseInputComponent component : components) {
            if (!component.isValid(showToastWhenFailed)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each missing value throws a VideoEditException whose UI text ends in (1), (2) or (3),
     * telling which field was absent; the checks run in that order, so only the first gap is
     * reported.
     */
    public final void checkRequiredParams() throws VideoEditException {
        if (inputBeanList == null) {
            throw new VideoEditException(this.getString(R.string.video_editor_input_params_null) + "(1)", "inputBeanList is null, You should set it before init().");
        }
        if (mediaPicker == null) {
            throw new VideoEditException(this.getString(R.string.video_editor_input_params_null) + "(2)", "mIMediaPicker is null, You should set it before init().");
        }
        if (inputResourcePath == null) {
            throw new VideoEditException(this.getString(R.string.video_editor_input_params_null) + "(3)", "inputResourcePath is null, You should set it before init().");
        }
    }

    public final void dismissRetryDialog() {
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
        }
    }

    /**
     * Sums the picked images across every multi-image component; other component types add
     * nothing, and an empty list gives 0.
     */
    public int getImageCount() {
        int imageCount = 0;
        for (BaseInputComponent component : components) {
            if (component instanceof InputMultiImageComponent) {
                imageCount += ((InputMultiImageComponent) component).imageList.size();
            }
        }
        return imageCount;
    }

    public void buildComponents() throws VideoEditException {
        // Fails before the factory is touched, so a missing input list, picker or resource path
        // never leaves a half-built UI.
        checkRequiredParams();

        // Create ui component
        InputComponentFactory componentFactory = new InputComponentFactory(this, inputContainer.getContext());
        // Cleared first so repeated builds do not accumulate stale components.
        components.clear();
        components.addAll(componentFactory.createComponents(
                this.inputBeanList, this.inputContainer, this.mediaPicker, this.inputResourcePath, handleListener, inputParams, presetInputData));

        // Layout parameters
        final float scale = inputContainer.getContext().getResources().getDisplayMetrics().density;
        // Old views are removed so the container holds exactly the newly built components.
        inputContainer.removeAllViews();
        for (BaseInputComponent component : components) {
            component.setTags(materialId, materialName);
            // The cast requires the component's view to already carry MarginLayoutParams. Those
            // same params are reused, and only the top margin is overwritten.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) component.getView().getLayoutParams();
            params.topMargin = (int) (10 * scale);
            inputContainer.addView(component.getView(), params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Offers the result to components in order and stops at the first one that returns true,
        // so a result is consumed by at most one component.
        for (BaseInputComponent component : components) {
            if (component.onActivityResult(requestCode, resultCode, data)) {
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each component gets onDetach when the fragment is destroyed, after the base class
        // teardown.
        for (BaseInputComponent component : components) {
            component.onDetach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissed along with the view so a retry dialog is not left showing once the view is
        // gone.
        dismissRetryDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_editor_user_input_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the layout's root view to be a LinearLayout; it becomes the container
        // that buildComponents fills.
        this.inputContainer = (LinearLayout) view;
    }

    public void setInputBeanList(@NonNull List<InputBean> list) {
        this.inputBeanList = list;
    }

    /**
     * Looks up the picker through Axis; any exception from the lookup is rethrown as a
     * VideoEditException carrying user-facing text.
     */
    public void initMediaPicker() throws VideoEditException {
        try {
            mediaPicker = Axis.Companion.getService(IMediaPicker.class);
        } catch (Exception e) {
            throw new VideoEditException(this.getString(R.string.video_editor_create_media_picker),
                    "Unable to instantiate IMediaPicker : make sure class name exists, is public, and has an empty constructor that is public");
        }
    }

    /**
     * Only the first music component is inspected. The result is true when it holds a music bean,
     * and false when it holds none or no music component exists.
     */
    public boolean hasMusicSelected() {
        boolean hasMusic = false;
        for (BaseInputComponent component : components) {
            if (component instanceof InputMusicComponent) {
                hasMusic = ((InputMusicComponent) component).getMusicBean() != null;
                break;
            }
        }
        return hasMusic;
    }

    public void setMaterialInfo(@NonNull String id, @NonNull String name) {
        TaggedLog.info(TAG, "setMaterialInfo materialId:%s, materialName:%s", id, name);
        this.materialId = id;
        this.materialName = name;
    }

    public void setPresetInputData(PresetInputData presetInputData) {
        this.presetInputData = presetInputData;
    }

    public void setInputParams(@NonNull Map<String, Object> inputParams) {
        this.inputParams = inputParams;
    }

    public void setInputResourcePath(String path) {
        this.inputResourcePath = path;
    }

    public void setUIChangedListener(OnUIChangedListener uiChangedListener) {
        this.uiChangedListener = uiChangedListener;
    }

    /**
     * Any existing retry dialog is dismissed first, so at most one is tracked. Nothing is shown
     * without an activity, and errors while building are printed, not thrown. Cancel only
     * dismisses; Retry runs the given listener.
     */
    public void showRetryDialog(String msg, DialogInterface.OnClickListener retryClickListener) {
        try {
            dismissRetryDialog();

            FragmentActivity context = getActivity();
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setMessage(msg);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.common_retry, retryClickListener);
                retryDialog = builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
