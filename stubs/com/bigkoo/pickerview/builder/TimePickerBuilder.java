// A stand-in for PickerView's TimePickerBuilder (not served): keeps the date, range and title the caller sets.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings that TimePickerView reads. In PickerView every setter shapes the wheel.
 * Here the type, sizes, colours, labels, cyclic, dialog, layout, spacing and visible-count setters
 * ignore their arguments. Only the date, range, title, button texts and outside-cancel flag are
 * kept.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date;
    public Calendar rangeStart;
    public Calendar rangeEnd;
    public String title;
    public String submitText;
    public String cancelText;
    public boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public TimePickerBuilder setContentTextSize(int size) { return this; }
    public TimePickerBuilder setTitleSize(int size) { return this; }
    public TimePickerBuilder setTitleText(String text) { title = text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }
    public TimePickerBuilder setTitleColor(int color) { return this; }
    public TimePickerBuilder setSubmitColor(int color) { return this; }
    public TimePickerBuilder setCancelColor(int color) { return this; }
    public TimePickerBuilder setTitleBgColor(int color) { return this; }
    public TimePickerBuilder setBgColor(int color) { return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { rangeStart = start; rangeEnd = end; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder isCenterLabel(boolean center) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }
    /** The wheel's own layout: the platform dialog here has its own, so the layout is not inflated. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }
    public TimePickerBuilder setItemVisibleCount(int count) { return this; }
    public TimePickerBuilder setTextColorCenter(int color) { return this; }
    public TimePickerBuilder setTextColorOut(int color) { return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
