/*
 * Shows one titled string input and lets the user set its value in one of three ways, chosen by
 * the bean's stringType: a date picker, a 24-hour time picker, or the separate InputStringActivity
 * text editor. Every chosen value goes through setValue, which updates the shown text and
 * selectedValue and then calls executeTaskQuietly. When a new InputBean arrives, the starting
 * value is the first dropdown entry's name, which may first be replaced by a random line from a
 * text file in the material's resources. Editor results return through onActivityResult under the
 * first request id, and pendingText holds text to open in the editor after the next resume.
 */
package com.ai.marki.videoeditor.component;

import com.ai.marki.common.util.ToastUtil;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.dralavo.commonutil.thread.TaskExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lib.app.common.editor.text.TextWrapUtil;
import shared.base.foundation.utils.StringUtils;
import com.dralavo.log.TaggedLog;

import tv.athena.klog.api.KLog;

public class InputStringComponent extends BaseInputComponent {
  // Text to open in the editor once the component is resumed
  public String pendingText;

  public View rootView;
  public TextView titleView;
  public TextView valueView;

  /**
   * To store the date value
   */
  public int year = -1;//year
  /**
   * The date and time fields start at -1, meaning nothing has been picked yet; month is
   * zero-based, as in Calendar, so 0 is January.
   */
  public int month = -1;//month
  public int day = -1;//day

  /**
   * To store the time value
   */
  public int hour = -1;//hour
  public int minute = -1;//minute

  /**
   * Non-empty text here takes priority over the view's text in getValue.
   */
  public String selectedValue = null;

  public InputStringComponent(@NonNull Context context, @NonNull ViewGroup container, int index) {
    super(context, container, index);
  }

  @Override
  public void initView(@NonNull Context context, @NonNull ViewGroup container) {
    // titleView and valueView are assigned here; initialize and onInputBeanChanged use them, so
    // this must run first.
    rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_string, container, false);

    titleView = rootView.findViewById(R.id.title_tv);
    valueView = rootView.findViewById(R.id.value_et);
  }

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void onResumed() {
    super.onResumed();

    if (pendingText != null) {
      // Opening is posted to the main handler rather than done at once, and pendingText is cleared
      // only after the editor has been started.
      TaskExecutor.getMainHandler().post(() -> {
        openEditor(pendingText);
        pendingText = null;
      });
    }
  }

  /**
   * Handles a click on the title or value: shows a picker for date or time,
   * otherwise opens the {@link InputStringActivity}
   */
  public final void onValueClicked() {
    InputBean inputBean = getInputBean();

    if ("date".equalsIgnoreCase(inputBean.stringType)) {
      showDatePicker();
    } else if ("time".equalsIgnoreCase(inputBean.stringType)) {
      showTimePicker();
    } else {
      // For any other stringType, including null, the current value is passed to the editor as its
      // starting content.
      openEditor(getValue());
    }
  }

  public String getValue() {
    // A null or empty selectedValue falls back to whatever text the view shows, such as a dropdown
    // name set without setValue.
    if (selectedValue != null && selectedValue.length() > 0) {
      return selectedValue;
    }
    return valueView.getText().toString();
  }

  public final void openEditor(String content) {
    InputStringActivity.start(getFragment(), getInputBean(), content, getFirstId(), tag, label, getMaterialId());
  }

  public final void showDatePicker() {
    FragmentActivity activity = getFragment().getActivity();
    if (activity == null) {
      return;
    }

    // The first time the picker opens it starts on today's date; after a pick it reopens on the
    // last chosen date.
    if (year < 0) {
      Calendar calendar = Calendar.getInstance();
      year = calendar.get(Calendar.YEAR);//year
      month = calendar.get(Calendar.MONTH);//month
      day = calendar.get(Calendar.DAY_OF_MONTH);//day
    }
    DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.VideoEditorDatePickerDialogStyle, (view, year, monthOfYear, dayOfMonth) -> {
      InputStringComponent.this.year = year;
      InputStringComponent.this.month = monthOfYear;
      InputStringComponent.this.day = dayOfMonth;

      // monthOfYear is zero-based, so one is added: month 0 and day 7 become "01" and "07".
      // Four-digit years are not padded.
      String date = String.format(Locale.getDefault(), "%02d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
      setValue(date);
    }, year, month, day);
    datePickerDialog.show();
  }

  /**
   * show the time picker
   */
  public final void showTimePicker() {
    FragmentActivity activity = getFragment().getActivity();
    if (activity == null) {
      return;
    }

    // Like the date picker, it seeds from the current time only while no time has been picked.
    if (hour < 0) {
      Calendar calendar = Calendar.getInstance();
      hour = calendar.get(Calendar.HOUR_OF_DAY);//hour
      minute = calendar.get(Calendar.MINUTE);//minute
    }
    TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.VideoEditorDatePickerDialogStyle, (view, hourOfDay, minuteOfHour) -> {
      hour = hourOfDay;
      minute = minuteOfHour;

      // The dialog runs in 24-hour mode, so hour 9 and minute 5 are written as "09:05".
      String time = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
      setValue(time);
    }, hour, minute, true);
    timePickerDialog.show();
  }

  @Override
  public boolean isValid(boolean toast) {
    String value = getValue();
    // An empty value is rejected unless the bean sets ignoreValid; the toast shows the bean's tips
    // text.
    if ((value == null || value.length() <= 0) && !getInputBean().ignoreValid) {
      if (getInputBean() != null && toast) {
        ToastUtil.show(getInputBean().tips);
      }
      return false;
    }

    return true;
  }

  public final void setValue(String name) {
    valueView.setText(name);
    selectedValue = name;

    executeTaskQuietly();
  }

  @Override
  public void initialize(@NonNull Context context) {
    // Clicks on the title and on the value both lead to the same handler.
    View.OnClickListener onClickListener = v -> onValueClicked();

    valueView.setOnClickListener(onClickListener);
    titleView.setOnClickListener(onClickListener);
  }

  @Override
  public void onInputBeanChanged(@NonNull InputBean inputBean) {
    titleView.setText(inputBean.title);
    valueView.setHint(inputBean.tips);

    // A file on the first dropdown entry, or on the bean itself, replaces that entry's name before
    // it is used below.
    if ((inputBean.dropdown != null && !inputBean.dropdown.isEmpty() && !StringUtils.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)) || !StringUtils.isEmpty(inputBean.randomTextFromFile)) {
      // if a file is specified, read name from the file
      resetNameFromFile(inputBean);
    }

    try {
      // With a random text the name is applied through setValue, so it counts as selected and runs
      // the task. Otherwise, if markiValue is non-empty, it is also applied through setValue; in
      // the remaining case it is only shown in the view.
      if (hasRandomText(inputBean)) {//if there is a fileName
        setValue(inputBean.dropdown.get(0).name);
      } else if (inputBean.markiValue != null && !inputBean.markiValue.isEmpty()) {
        setValue(inputBean.dropdown.get(0).name);
        valueView.setText(inputBean.dropdown.get(0).name);
      } else {
        valueView.setText(inputBean.dropdown.get(0).name);
      }
    } catch (Exception e) {
      // A null or empty dropdown makes get(0) throw here; the error is logged, and the title and
      // hint stay set.
      KLog.d("InputStringComponent", e.toString());
    }

    // A String in selectData is applied last, so it overrides the dropdown name.
    if (inputBean.selectData instanceof String) {
      setValue((String) inputBean.selectData);
    }
  }

  public final void resetNameFromFile(@NonNull InputBean inputBean) {
    try {
      // resolve the file absolute path
      String randomFilePath;
      // The first dropdown entry's file takes precedence over the bean-level file.
      if (inputBean.dropdown != null && !inputBean.dropdown.isEmpty() && !StringUtils.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)) {
        randomFilePath = VideoEditOptions.getResAbsolutePath(getMaterialId(), inputBean.dropdown.get(0).randomTextFromFile);
      } else if (!StringUtils.isEmpty(inputBean.randomTextFromFile)) {
        randomFilePath = VideoEditOptions.getResAbsolutePath(getMaterialId(), inputBean.randomTextFromFile);
      } else {
        return;
      }

      List<String> rawNames = new ArrayList<>();
      int index = 0;
      try {
        // the file exists，if not exits，do nothing
        File file = new File(randomFilePath);
        // A missing path leaves rawNames empty.
        if (file.isFile() && file.exists()) {
          InputStreamReader read = new InputStreamReader(new FileInputStream(file));
          BufferedReader bufferedReader = new BufferedReader(read);
          String lineTxt; // one line of text
          while ((lineTxt = bufferedReader.readLine()) != null) {
            // adding  to namelist
            if(!"".equals(lineTxt)){
              //如果该行有＋号，就取＋号前面的文字
              String[] strs = lineTxt.split("\\+");
              rawNames.add(index, strs[0]);
              index++;
            }
          }
          read.close();
          bufferedReader.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // random a text to replace it
      int randomIndex = (int) (Math.random() * rawNames.size());
      String randomText = rawNames.get(randomIndex);
      // The pick is always written into the first dropdown entry, even when the file came from the
      // bean itself.
      inputBean.dropdown.get(0).name = wrapText(inputBean, randomText);
    } catch (Exception e){
      e.printStackTrace();
      TaggedLog.error("InputStringComponent", "resetBeanNameWithFile fail", e);
    }
  }

  public final String wrapText(InputBean inputBean, String rawText) {
    // Wrapping applies only to multiline inputs with a positive limit and longer text: with a
    // limit of 5, a 12-character line is wrapped, while a 5-character line is returned unchanged.
    if (inputBean.multiline == 1 && inputBean.autoWrapLength > 0 && rawText.length() > inputBean.autoWrapLength) {
      return TextWrapUtil.Companion.wrap(rawText, inputBean.autoWrapLength);
    } else {
      return rawText;
    }
  }

  public final boolean hasRandomText(@NonNull InputBean inputBean) {
    // Uses the same test onInputBeanChanged uses to decide whether to read the file.
    return (inputBean.dropdown != null && !inputBean.dropdown.isEmpty() && !StringUtils.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)) || !StringUtils.isEmpty(inputBean.randomTextFromFile);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results for both request ids are reported as handled, but only a first-id result is applied.
    if (requestCode == getFirstId() || requestCode == getSecondId()) {
      if (requestCode == getFirstId()) {
        // -1 is Activity.RESULT_OK; a cancelled editor leaves the value unchanged.
        if (resultCode == -1) {
          setValue(InputStringActivity.getContentFromIntent(data));
        }
      }

      return true;
    }

    return false;
  }
}
