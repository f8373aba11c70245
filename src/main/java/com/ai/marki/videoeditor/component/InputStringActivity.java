/*
 * Full-screen, portrait-locked editor for one text input, launched for a result through start()
 * with the bean, current text, material ids and resource path as extras. onCreate inflates the
 * layout, then initViews wires the listeners, and initData reads the extras and sets up the length
 * limit, counter, random button and line mode. OK returns the edited text under CONTENT and cancel
 * returns RESULT_CANCELED. The back key is consumed, so only those two buttons close the screen. A
 * random button fills the field with a line taken from a text file in the resource path, asking
 * first when text already exists.
 */
package com.ai.marki.videoeditor.component;

import com.ai.marki.common.util.ToastUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shared.app.core.editor.utils.EditTextBinder;
import shared.app.core.common.dialog.ConfirmDialog;
import shared.base.foundation.utils.StringUtils;
import com.dralavo.log.TaggedLog;

/**
 * Activity for handling input of type text
 */
public class InputStringActivity extends FragmentActivity {
    private static final String KEY_INPUT_BEAN = "INPUT_BEAN";
    private static final String KEY_CONTENT = "CONTENT";
    private static final String KEY_MATERIAL_ID = "MATERIAL_ID";
    private static final String KEY_RESOURCE_PATH = "RESOURCE_PATH";
    private static final String KEY_MATERIAL_NAME = "MATERIAL_NAME";

    /**
     * Same key string as KEY_CONTENT; the result is read with getContentFromIntent.
     */
    private static final String KEY_RESULT_CONTENT = "CONTENT";

    public InputBean inputBean;
    public String content;
    public String resourcePath;


    public ViewGroup rootView;
    public EditText valueEdit;
    public TextView lengthLimitView;
    public ImageView cancelButton;
    public ImageView okButton;
    public TextView randomButton;


    /**
     * Keeps the counter in "length/max" form, e.g. 3 characters with max 20 give "3/20". It does
     * this only while the counter is visible (maxLength > 0) and the bean is loaded.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lengthLimitView.getVisibility() == View.VISIBLE && inputBean != null) {
                lengthLimitView.setText(String.format(Locale.getDefault(), "%d/%d",
                        valueEdit.getText().length(),
                        inputBean.maxLength));
            }
        }
    };

    // 随机生成文字
    public final void resetRandomText() {
        // The first dropdown's random file takes priority over the bean's own; with neither set,
        // the text is left unchanged.
        try {
            String filePath;
            if (inputBean.dropdown != null && !inputBean.dropdown.isEmpty()
                    && !StringUtils.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)) {
                filePath = VideoEditOptions.getResAbsolutePath(resourcePath, inputBean.dropdown.get(0).randomTextFromFile);
            } else if (!StringUtils.isEmpty(inputBean.randomTextFromFile)) {
                filePath = VideoEditOptions.getResAbsolutePath(resourcePath, inputBean.randomTextFromFile);
            } else {
                return;
            }
            List<String> randomTextList = new ArrayList<String>();

            //解析文件
            try {

                String line;
                File file = new File(filePath);
                if (file.isFile() && file.exists()) {
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                    BufferedReader bufferReader = new BufferedReader(inputStreamReader);
                    int index = 0;
                    while ((line = bufferReader.readLine()) != null) {
                        // Blank lines are skipped, so they can never be drawn.
                        if (!"".equals(line)) {
                            // Keeps only the part before the first plus sign, e.g. "Hello+x"
                            // becomes "Hello".
                            randomTextList.add(index++, line.split("\\+")[0]);
                        }
                    }
                    inputStreamReader.close();
                    bufferReader.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The index is floor(random × size), in 0..size-1. If the file was missing or had only
            // blank lines, the list is empty, get throws, and the outer catch logs the error,
            // leaving the text as is.
            String randomText = randomTextList.get((int) (Math.random() * randomTextList.size())).toString();
            valueEdit.setText(randomText);
        } catch (Exception e) {
            e.printStackTrace();
            TaggedLog.e("InputStringComponent", "resetBeanNameWithFile fail", e);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed and never reaches the activity, so the screen closes only through
        // cancel or OK.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {


            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setCancelResult() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    public void setOkResult() {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT_CONTENT, valueEdit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Extras must match the keys initData reads; the fragment receives the result under
     * requestCode.
     */
    public static void start(Fragment fragment, @NonNull InputBean inputBean, String content,
                             int requestCode, String materialId, String materialName, String resourcePath) {
        Intent intent = new Intent(fragment.getContext(), InputStringActivity.class);
        intent.putExtra(KEY_INPUT_BEAN, inputBean);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_MATERIAL_ID, materialId);
        intent.putExtra(KEY_MATERIAL_NAME, materialName);
        intent.putExtra(KEY_RESOURCE_PATH, resourcePath);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null for a null intent, e.g. a cancelled result with no data.
     */
    public static String getContentFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra(KEY_RESULT_CONTENT);
        }
        return null;
    }

    /**
     * Must run after initViews because it configures the views. With no bean it returns early and
     * leaves the layout defaults.
     */
    public final void initData() {
        String materialId = getIntent().getStringExtra(KEY_MATERIAL_ID);
        String materialName = getIntent().getStringExtra(KEY_MATERIAL_NAME);
        resourcePath = getIntent().getStringExtra(KEY_RESOURCE_PATH);
        inputBean = (InputBean) getIntent().getSerializableExtra(KEY_INPUT_BEAN);
        content = getIntent().getStringExtra(KEY_CONTENT);
        if (inputBean == null) {
            return;
        }
        if (inputBean.maxLength > 0) {
            // LengthFilter still does the truncation. The override only adds a toast when the
            // field is already full and characters are being inserted, not deleted, shown at two
            // thirds of the screen height from the top.
            valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputBean.maxLength) {


                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                           int dend) {
                    if (dest.length() >= inputBean.maxLength) {
                        if (source != null && source.length() > 0) {
                            ToastUtil.showToastAt(getString(R.string.video_editor_max_char_number, inputBean.maxLength),
                                    Gravity.TOP,
                                    0, getResources().getDisplayMetrics().heightPixels * 2 / 3, 0);
                        }
                    }
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            }});
            lengthLimitView.setVisibility(View.VISIBLE);
        } else {

            // An empty filter array removes any length limit.
            valueEdit.setFilters(new InputFilter[0]);
            lengthLimitView.setVisibility(View.GONE);
        }

        if (hasRandomText()) {
            randomButton.setVisibility(View.VISIBLE);
        } else {
            randomButton.setVisibility(View.GONE);
        }

        valueEdit.setText(content);
        valueEdit.setHint(inputBean.tips);
        if (inputBean.multiline == 1) {
            // Multiline inputs get a fixed 99-line box; single-line ones turn Enter into a Done
            // action.
            valueEdit.setLines(99);
            valueEdit.setMaxLines(99);
        } else {
            valueEdit.setMaxLines(1);
            valueEdit.setSingleLine(true);
            valueEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        EditTextBinder.bind(valueEdit, inputBean);


        // Sets the counter directly, since the watcher skips it while the counter is hidden.
        lengthLimitView.setText(String.format(Locale.getDefault(), "%d/%d",
                valueEdit.getText().length(),
                inputBean.maxLength));

        // Puts the cursor after the preloaded text.
        runOnUiThread(() -> valueEdit.setSelection(valueEdit.getText().length()));
    }

    public final void initViews() {
        rootView = findViewById(R.id.root_view);
        valueEdit = findViewById(R.id.value_et);
        lengthLimitView = findViewById(R.id.length_limit_tv);
        okButton = findViewById(R.id.ok_btn);
        randomButton = findViewById(R.id.random_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        valueEdit.addTextChangedListener(textWatcher);
        okButton.setOnClickListener((v) -> {
            onOkClicked();
        });

        cancelButton.setOnClickListener(v -> {
            hideKeyboard(this);
            setCancelResult();
        });

        this.randomButton.setOnClickListener((v) -> {
            // Asks before overwriting existing text; only button value 1 replaces it, and an empty
            // field is filled directly.
            if (valueEdit.getText().toString().length() > 0) {
                ConfirmDialog dialog = new ConfirmDialog(this, false, 0.67F);
                dialog.setMessage(R.string.video_editor_random_text_tips);
                dialog.setNegativeButton(R.string.cancel);
                dialog.setPositiveButton(R.string.ok);
                dialog.setOnButtonClick((dialogInterface, which) -> {
                    if (which == 1) {
                        resetRandomText();
                    }
                    return null;
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                resetRandomText();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Orientation is left unspecified on API 26 (O) and locked to portrait on every other
        // level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.video_editor_input_string_activity);
        // Views must be bound before initData reads the extras into them.
        initViews();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void onOkClicked() {
        hideKeyboard(this);
        setOkResult();
    }

    /**
     * Uses the same conditions resetRandomText checks, so the button shows only when a random file
     * is configured.
     */
    public final boolean hasRandomText() {
        boolean hasRandom = false;
        if (inputBean != null) {
            List<InputBean.Dropdown> dropdown = inputBean.dropdown;
            if ((dropdown != null && dropdown.size() > 0 && !StringUtils.isEmpty(inputBean.dropdown.get(0).randomTextFromFile))
                    || (!StringUtils.isEmpty(inputBean.randomTextFromFile))) {
                hasRandom = true;
            }
        }
        return hasRandom;
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing without a focused view that has a window token, since the keyboard is
        // hidden by that token.
        if (activity == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
}
