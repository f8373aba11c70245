/*
 * Shows a small loading dialog whose text, size, style, cancelability and fullscreen mode come
 * from a Serializable Builder. newInstance stores the builder in the fragment arguments. onCreate
 * reads it back and picks the style, onCreateView inflates the layout and sets the label, and
 * onStart sizes the window and applies the fullscreen and cancel settings. show and hide wrap the
 * fragment transaction and dismissal in try/catch, so failures are logged instead of thrown, and
 * onDismiss passes the event to an optional listener.
 */
package com.bi.musicstore.music.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bi.musicstore.R;

import java.io.Serializable;

import tv.athena.klog.api.KLog;

public class LoadingDialog extends DialogFragment {

    public static final String TAG = "LoadingDialog";
    public static final String ARG_BUILDER = "ARG_BUILDER";

    /**
     * Bundling the builder under ARG_BUILDER is the only way mBuilder gets set, so a dialog made
     * with the plain constructor has no builder when onCreate runs.
     */
    public static LoadingDialog newInstance(Builder builder) {
        KLog.i(TAG, "newInstance，" + builder);
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BUILDER, builder);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Uses the system display density and truncates, e.g. with density 2.75, 124dp gives 341px
        // and 100dp gives 275px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Filled in onCreate and dereferenced by initView, showFullScreen and onStart, so those steps
     * need the arguments from newInstance.
     */
    public Builder mBuilder;
    public TextView labelView;
    /**
     * Kept only in this field, unlike the builder, which lives in the arguments.
     */
    public DialogListener listener;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    private void initArgs() {
        Bundle args = getArguments();
        mBuilder = (Builder) args.getSerializable(ARG_BUILDER);
        KLog.i(TAG, "builder: " + mBuilder);
    }

    private void initView(View view) {
        labelView = view.findViewById(R.id.content);
        // Null or empty content leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(mBuilder.content)) {
            labelView.setText(mBuilder.content);
        }
    }

    private void setStyle() {
        // A styleId of 0 means none was chosen, so the LoadingDialog style is used. This has to
        // run in onCreate, before the dialog is built, for the style to apply.
        if (mBuilder.styleId != 0) {
            setStyle(STYLE_NO_TITLE, mBuilder.styleId);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.LoadingDialog);
        }
    }

    private void showFullScreen() {
        // 设置窗口全屏
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Does nothing until the dialog and its window exist. It is called from onCreateView
            // and again from onStart, after the dialog is shown.
            if (mBuilder.showFullScreen) {
                getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getDialog().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // 隐藏底部虚拟导航栏
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                );
            }
        }
    }

    public void hide() {
        try {
            dismiss();
        } catch (Exception e) {
            KLog.e(TAG, "loading dialog hide failed:" + e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When no dialog exists yet, calling onGetLayoutInflater lets DialogFragment create it
        // before the superclass works with it.
        if (getDialog() == null) {
            onGetLayoutInflater(savedInstanceState);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
        setStyle();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        showFullScreen();

        View view = inflater.inflate(R.layout.layout_dialog_loading, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {

        Dialog dialog = getDialog();

        // This flag is set before super.onStart() shows the dialog and is cleared again below,
        // once the fullscreen UI flags are in place.
        if (mBuilder.showFullScreen && dialog != null) {
            if (dialog.getWindow() != null) {

                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            }
        }

        super.onStart();

        if (dialog != null) {
            if (dialog.getWindow() != null) {

                // 设置dialog小窗口
                if (mBuilder.width != 0 && mBuilder.height != 0) {
                    dialog.getWindow().setLayout(mBuilder.width, mBuilder.height);
                } else {
                    dialog.getWindow().setLayout(dpToPx(124), dpToPx(100));
                }

                if (mBuilder.showFullScreen) {
                    showFullScreen();
                    // 设置完全全屏后恢复敲键盘的事件
                    if (dialog.getWindow() != null)
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }

            // setCancelable governs the back key as well as outside touches, so this one flag
            // (default true) controls both.
            dialog.setCancelable(mBuilder.canceledOnTouchOutside);
        }
    }

    /**
     * The isAdded check keeps a second call from adding the same fragment again. Both overloads
     * use the tag "login_dialog".
     */
    public void show(FragmentActivity activity) {
        try {
            if (isAdded()) {
                return;
            }
            show(activity.getSupportFragmentManager(), "login_dialog");
        } catch (Exception e) {
            KLog.e(TAG, "loading dialog show failed:" + e);
        }
    }

    /**
     * Uses the child fragment manager, so the dialog is tied to that fragment rather than to its
     * activity.
     */
    public void show(Fragment fragment) {
        try {
            if (isAdded()) {
                return;
            }
            show(fragment.getChildFragmentManager(), "login_dialog");
        } catch (Exception e) {
            KLog.e(TAG, "loading dialog show failed:" + e);
        }
    }


    /**
     * Must remain Serializable with serializable fields, since it travels in the argument Bundle.
     * Unset fields default to null text, 0 sizes, 0 style and fullscreen off.
     */
    public static class Builder implements Serializable {

        public String content;

        public boolean canceledOnTouchOutside = true;

        public boolean showFullScreen;

        public int width;
        public int height;

        public int styleId;

        /**
         * Setters return this so calls can be chained, and build passes the builder itself, not a
         * copy, to newInstance.
         */
        public LoadingDialog build() {
            return LoadingDialog.newInstance(this);
        }

        public Builder text(String content) {
            this.content = content;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder showFullScreen(boolean showFullScreen) {
            this.showFullScreen = showFullScreen;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder style(@StyleRes int styleId) {
            this.styleId = styleId;
            return this;
        }
    }

    public interface DialogListener extends Serializable {
        void onDismiss();
    }
}
