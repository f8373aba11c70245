/*
 * Lets the user edit a list of lyric lines, one EditText row per OfLrcInfo entry, and hands the
 * edited list back to the calling fragment. start() packs the input bean, the lines and the
 * resource path into the intent. onCreate builds the views, reads those extras and then attaches
 * the adapter, which binds each row's text from lyricList. Only the row last touched is active:
 * the touch listener wires editText, counterView and clearButton to that row, and clearViews
 * unwires them on keyboard close or pause. Edits are written into lyricList entries in place,
 * which saveAndFinish returns; the random button fills the lines from a text file instead.
 */
package com.ai.marki.videoeditor.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.lrc.OfLrcInfo;
import com.ai.marki.videoeditor.utils.SoftKeyboardStateHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import core.app.base.ui.dialog.ConfirmDialog;
import core.lib.common.util.PrefUtils;
import core.lib.common.util.StringUtils;

import tv.athena.klog.api.KLog;

public class InputLyricActivity extends FragmentActivity {
    /**
     * Template folder from the RESOURCE_PATH extra; loadRandomText resolves the random text file
     * against it.
     */
    public String resourcePath;

    public InputBean inputBean;
    public RecyclerView recyclerView;
    public EditText   editText;
    public TextView   counterView;
    public View       clearButton;
    public ViewGroup  rootView;
    public TextView   titleView, randomButton;
    public LyricAdapter lyricAdapter;

    /**
     * Kept in a field so that onDestroy can act on the same object that setupStatusBar configured.
     */
    public m.w.a.e statusBarConfig = null;
    /**
     * Each adapter position indexes an entry here. Edits change those entries in place, so this
     * same list is what saveAndFinish returns.
     */
    public List<OfLrcInfo> lyricList = new ArrayList<>();
  
    /**
     * Clears whichever row is active, not necessarily the row the button sits in. The clear button
     * is only visible on the active row, so the two match.
     */
    public View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(editText != null) {
                // The tag is the row position set in onBindViewHolder; the size check skips
                // writing to the list when the tag is beyond it.
                int pos = (int)editText.getTag();
                if(pos < lyricList.size()) {
                    lyricList.get(pos).text = "";
                }
                editText.setText("");
                updateCounterText();
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher()   
    {    
        // Copies each edit into the lyric entry of the active row, which is the only EditText
        // carrying this watcher.
        public void afterTextChanged(Editable s)    
        {
            if(editText != null) {
                int pos = (int)editText.getTag();
                if(pos < lyricList.size()) {
                    lyricList.get(pos).text = s.toString();
                    KLog.i("InputLyricActivity", "change " + pos + "->" + s.toString());
                    updateCounterText();
                }
            }
        }
        
        public void beforeTextChanged(CharSequence s, int start, int count,    
                int after)    
        {    
            KLog.i("InputLyricActivity", "beforeTextChanged");
        }    
        
        public void onTextChanged(CharSequence s, int start, int before,    
                int count)    
        {    
            KLog.i("InputLyricActivity", "onTextChanged");
        }    
    };  

    public SoftKeyboardStateHelper keyboardHelper;
  
    /**
     * On ACTION_UP over a row, that row becomes the active one. Touching the already active row
     * returns early, so the watcher is never added to it twice. Returning false lets the EditText
     * still take focus and place the cursor.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(editText == v) {
                return false;
            }
            
            if(event.getAction() == MotionEvent.ACTION_UP) {
                // The previous row is unwired first, so only one EditText ever carries the
                // watcher.
                clearViews();
                // The counter and clear views are siblings of the touched EditText, so they are
                // found through its parent.
                View parent = (View)v.getParent();
                counterView = parent.findViewById(R.id.value_et_length);
                if(counterView != null) {
                    counterView.setVisibility(View.VISIBLE);
                }
                clearButton = parent.findViewById(R.id.value_et_clear);
                if(clearButton != null) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                editText = parent.findViewById(R.id.value_et);
                editText.addTextChangedListener(textWatcher);
                updateCounterText();
            }
            return false;
        }
    };

    /**
     * Reads the CONTENT list from a result intent, as saveAndFinish stores it; returns null when
     * there is no intent.
     */
    public static List getLyricsFromIntent(Intent data) {
        if (data != null) {
            return data.getParcelableArrayListExtra("CONTENT");
        }
        return null;
    }

    // moves the cursor to the end once an EditText gains focus
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The cursor is set in a post 10 ms later, to the text length read at that time.
     */
    public View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if(v instanceof EditText && hasFocus) {
            final EditText et = (EditText)v;
            handler.postDelayed(() -> {
                et.setSelection(et.getText().length());
            }, 10);
        }
    };
    
    /**
     * Closing the soft keyboard deactivates the current row.
     */
    public SoftKeyboardStateHelper.SoftKeyboardStateListener keyboardListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int i) {
        }
        
        @Override
        public void onSoftKeyboardClosed() {
            clearViews();
        }
    };
  
    /**
     * The back key is consumed for both down and up events, so it never reaches the activity. Only
     * the left and right title buttons end it.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    
    public final void initData() {
        getIntent().getStringExtra("MATERIAL_ID");
        getIntent().getStringExtra("MATERIAL_NAME");
        resourcePath = getIntent().getStringExtra("RESOURCE_PATH");
        
        // INPUT_BEAN is sent as a Serializable extra and CONTENT as a Parcelable list, both by
        // start().
        inputBean = ((InputBean) getIntent().getSerializableExtra("INPUT_BEAN"));
        lyricList = getIntent().getParcelableArrayListExtra("CONTENT");

        // Visibility of the random button container changes only when the bean has a non-empty
        // path; otherwise the layout's own setting stays.
        if (inputBean != null) {
            if (!StringUtils.isEmpty(inputBean.path)) {
                // show the random button only when a random text file is set
                if (hasRandomText()) {
                    findViewById(R.id.random_btn_container).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.random_btn_container).setVisibility(View.GONE);
                }
            }
        }
    }
  
    public final void initViews() {
        rootView = findViewById(R.id.root_view);
        recyclerView = rootView.findViewById(R.id.text_list);
        
        titleView = rootView.findViewById(R.id.title);
        // Cancels with RESULT_CANCELED and an empty intent, so edits made here are not passed back
        // through a result.
        rootView.findViewById(R.id.left).setOnClickListener(view -> {
            hideKeyboard(InputLyricActivity.this);
            setResult(RESULT_CANCELED, new Intent());
            InputLyricActivity.this.finish();
        });

        rootView.findViewById(R.id.right).setOnClickListener(view -> {
            saveAndFinish();
        });

        randomButton = findViewById(R.id.random_btn);
        // A confirm dialog is shown only when some line already has text and this is the first
        // random click ever. The preference is cleared on that first click whether or not the
        // dialog appears. For example, if the first click happens with every line empty, no dialog
        // is shown, and later clicks with text never ask either.
        randomButton.setOnClickListener(view -> {
            // if all text is empty, random directly
            boolean noInputText = true;
            for(OfLrcInfo ofLrcInfo : lyricList) {
                if(ofLrcInfo.text.length() > 0) {
                    noInputText = false;
                    break;
                }
            }
            boolean firstTime = PrefUtils.getBoolean("sp_first_random_lyric", true);
            if(firstTime) {
                PrefUtils.putBoolean("sp_first_random_lyric", false);
            }

            if(noInputText == false && firstTime) {
                ConfirmDialog dlg = new ConfirmDialog(InputLyricActivity.this, false, 0.67F);
                dlg.setMessage(R.string.video_editor_random_text_tips);
                dlg.setNegativeText(R.string.cancel);
                dlg.setPositiveText(R.string.ok);

                dlg.setOnButtonClickListener((dialogInterface, which) -> {
                    // Random text is loaded only when the listener reports button value 1; any
                    // other value leaves the lines as they are.
                    if (which == 1) {
                        loadRandomText();
                    }
                    return null;
                    
                });
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
            } else {
                loadRandomText();
            }
        });
    }
  
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // On API level 26 exactly the orientation is left unspecified; every other level is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.video_editor_input_lyric_activity);

        setupStatusBar();

        // initViews runs before initData because initData looks up the random button container in
        // the inflated layout. setupRecyclerView runs last because rows read inputBean and
        // lyricList, which initData sets.
        initViews();
        initData();

        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (statusBarConfig != null) {
            statusBarConfig.a();
        }
        if (keyboardHelper != null) {
            keyboardHelper.b(keyboardListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The helper is dropped here and rebuilt in onResume, so one exists only while the
        // activity is resumed.
        if (keyboardHelper != null) {
            keyboardHelper.b(keyboardListener);
            keyboardHelper = null;
        }

        // The active row is unwired and the keyboard hidden so that nothing stays active across a
        // pause.
        clearViews();
        hideKeyboard(InputLyricActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (keyboardHelper == null) {
            keyboardHelper = new SoftKeyboardStateHelper(rootView);
            keyboardHelper.a(keyboardListener);
        }
    }

    public final void setupRecyclerView() {
        lyricAdapter = new LyricAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(lyricAdapter);
    }

    public class MultiTextViewHolder extends BaseViewHolder {
        public TextView  mTitle;
        public EditText  mEditText;
        public ImageView mClear;

        /**
         * All rows share the same touch, focus and clear listeners; which row they act on is
         * decided by the activity's active-row fields.
         */
        public MultiTextViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.title);
            mClear = view.findViewById(R.id.value_et_clear);
            mEditText = view.findViewById(R.id.value_et);
            mEditText.setHint(inputBean.tips);

            // When autoWrapLength is positive, it caps each line's length: with 20, typing stops
            // at the 20th character.
            if (inputBean.autoWrapLength > 0) {
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputBean.autoWrapLength)});
            }

            mEditText.setOnTouchListener(touchListener);
            mEditText.setOnFocusChangeListener(focusListener);
            mClear.setOnClickListener(clearClickListener);
        }
    }

    public class LyricAdapter extends RecyclerView.Adapter<MultiTextViewHolder> {

        @NonNull
        @Override
        public MultiTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(InputLyricActivity.this)
                                      .inflate(R.layout.video_editor_simple_lyric_text_item, parent, false);
            return new MultiTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MultiTextViewHolder baseViewHolder, int pos) {
            // The tag holds this row's position, and the clear listener and text watcher use it to
            // find the lyric entry.
            baseViewHolder.mEditText.setTag(pos);
            baseViewHolder.mTitle.setText(String.format(Locale.US, getResources().getString(R.string.video_editor_lyric_tips), pos + 1));
            OfLrcInfo lrcInfo2 = lyricList.get(pos);
            baseViewHolder.mEditText.setText(lrcInfo2.text);
            Log.d("editor_lyric", "position:" + pos + "  txt:" + baseViewHolder.mEditText.getText().toString());
        }

        @Override
        public int getItemCount() {
            return lyricList.size();
        }
    }

    /**
     * Builds a list of the file's non-empty lines, keeping only the text before the first '+'
     * ("hello+x" gives "hello"). One line is then picked uniformly at random and passed to
     * fillLyrics. If the file is missing or has no usable lines, get throws, the outer catch logs
     * it, and the lyric lines stay unchanged.
     */
    public final void loadRandomText() {
        try {
            String res = VideoEditOptions.getResAbsolutePath(resourcePath, inputBean.randomTextFromFile);

            List<String> randomTextList = new ArrayList<>();

            try {
                File file = new File(res);
                if (file.isFile() && file.exists()) {
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String lineText;
                    int index = 0;
                    while ((lineText = bufferedReader.readLine()) != null) {
                        if (!"".equals(lineText))
                            randomTextList.add(index++, lineText.split("\\+")[0]);
                    }
                    inputStreamReader.close();
                    bufferedReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Math.random() is in [0, 1), so the cast index always falls in 0..size-1 when the
            // list is non-empty.
            fillLyrics(randomTextList
                               .get((int) (Math.random() * randomTextList.size()))
                               .toString());

        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("InputStringComponent", "resetBeanNameWithFile fail", e);
        }
    }

    public void setupStatusBar() {
        m.w.a.e statusBarConfig = m.w.a.e.b(this);
        statusBarConfig.i(R.color.video_editor_white);

        statusBarConfig.a(true, 0.3F);
        statusBarConfig.a(true);
        statusBarConfig.c(true);

        this.statusBarConfig = statusBarConfig;
        statusBarConfig.b();
    }

    /**
     * Shows the active row's length over autoWrapLength, for example "7/20"; with autoWrapLength 0
     * it shows "7/0". Nothing happens unless a row is active and its counter is visible.
     */
    public final void updateCounterText() {
        if(counterView != null && editText != null) {
            if(counterView.getVisibility() == View.VISIBLE && inputBean != null) {
                counterView
                        .setText(String.format(Locale.US, "%d/%d", editText.getText().length(),
                                        inputBean.autoWrapLength));
            }
        }
    }

    /**
     * Returns the edited list under CONTENT with RESULT_OK; getLyricsFromIntent reads it back on
     * the caller's side.
     */
    public final void saveAndFinish() {
        hideKeyboard(InputLyricActivity.this);
        Intent data = new Intent();
        data.putParcelableArrayListExtra("CONTENT", ((ArrayList)lyricList));
        setResult(RESULT_OK, data);
        InputLyricActivity.this.finish();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            // The keyboard is hidden only when some view has focus and is attached to a window.
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Starts InputLyricActivity from the given fragment for a result.
     */
    public static void start(Fragment context, @NonNull InputBean inputBean, List<OfLrcInfo> inputLyricList,
                             int requestCode, String materialId, String materialName, String resPath) {
        // These extra keys are the ones initData reads; the caller matches requestCode in its own
        // onActivityResult.
        Intent intent = new Intent(context.getContext(), InputLyricActivity.class);
        intent.putExtra("INPUT_BEAN", inputBean);
        intent.putParcelableArrayListExtra("CONTENT", (ArrayList)inputLyricList);
        intent.putExtra("MATERIAL_ID", materialId);
        intent.putExtra("MATERIAL_NAME", materialName);
        intent.putExtra("RESOURCE_PATH", resPath);

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Unwires the active row: hides its counter and clear button, drops focus and removes the
     * watcher, so further text changes in that row no longer reach lyricList. The fields are
     * nulled, so the clear listener and updateCounterText do nothing until another row is touched.
     */
    public final void clearViews() {
        if(counterView != null) {
            counterView.setVisibility(View.GONE);
            counterView.setText("");
            counterView = null;
        }
        
        if(clearButton != null) {
            clearButton.setVisibility(View.GONE);
            clearButton = null;
        }
        
        if(editText != null) {
            if(editText.isFocusable()) {
                editText.clearFocus();
            }
            editText.removeTextChangedListener(textWatcher);
            editText = null;
        }
    }

    /**
     * True when the bean names a random text file, the same field loadRandomText resolves.
     */
    public final boolean hasRandomText() {
        return inputBean != null && !StringUtils.isEmpty(inputBean.randomTextFromFile);
    }

    /**
     *
     * @param text text to split into the lyric lines
     */
    public final void fillLyrics(String text) {
        // Every line is reset first, so lines past the end of the new text end up empty.
        for(OfLrcInfo ofLrcInfo : lyricList) {
            ofLrcInfo.text = "";
        }
        
        // The text is wrapped only when it is longer than a positive autoWrapLength; otherwise all
        // of it goes into the first line.
        if (inputBean.autoWrapLength > 0 && text.length() > inputBean.autoWrapLength) {
            // wrap at a space or comma once the line is near or past the wrap length
            final char wrapChar1 = ' ';
            final char wrapChar2 = ',';
            int wrapLength = inputBean.autoWrapLength;
            int line = 0;
            int lineLength = 0;

            String wrappedText = "";

            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '\n') {
                    lineLength = 0;
                }
                wrappedText += c;
                if (c == wrapChar1 || c == wrapChar2) {
                    // A break is taken at a space or comma once the count is within 2 of the wrap
                    // length or past it. With length 5, "abcd efgh ij" gives "abcd ", "efgh ",
                    // "ij": at the first space the count is 4, and after the reset it restarts at
                    // 1, so at the second space it is 5. Pieces beyond the last lyric entry are
                    // dropped.
                    if (Math.abs(lineLength - wrapLength) < 3 || lineLength > wrapLength) {
                        if(lyricList.size() > line){
                            lyricList.get(line).text = wrappedText;
                        }
                        wrappedText = "";
                        line++;
                        lineLength = 0;
                    }
                }
                // The count is bumped after the break check, so a line's count includes the wrap
                // character that started it.
                lineLength++;
            }

            // Whatever is left after the last break goes into the next line, if one exists.
            if (wrappedText.length() > 0 && lyricList.size() > line) {
                lyricList.get(line).text = wrappedText;
            }

            lyricAdapter.notifyDataSetChanged();
        } else {
            if(lyricList.size() > 0) {
                lyricList.get(0).text = text;
            }
            lyricAdapter.notifyDataSetChanged();
        }
    }

}
