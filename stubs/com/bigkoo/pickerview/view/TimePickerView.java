// A stand-in for PickerView's TimePickerView (not served): a platform date dialog within the builder's range.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Shows a platform DatePickerDialog set up from the builder's fields, so unlike PickerView's
 * wheels it picks only year, month and day. Each pick reaches the builder's listener as a Date at
 * local midnight, because the calendar is cleared before the date is set.
 */
public class TimePickerView {
    private final DatePickerDialog dialog;
    private final TimePickerBuilder builder;

    public TimePickerView(final TimePickerBuilder builder) {
        this.builder = builder;
        Calendar shown = builder.date != null ? builder.date : Calendar.getInstance();
        dialog = new DatePickerDialog(builder.context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            builder.listener.onTimeSelect(picked.getTime(), picker);
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (builder.rangeStart != null) dialog.getDatePicker().setMinDate(builder.rangeStart.getTimeInMillis());
        if (builder.rangeEnd != null) dialog.getDatePicker().setMaxDate(builder.rangeEnd.getTimeInMillis());
        if (builder.title != null) dialog.setTitle(builder.title);
        if (builder.submitText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, dialog);
        if (builder.cancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, (DialogInterface.OnClickListener) null);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    public void show() {
        dialog.show();
    }

    /** Shows this date. */
    public void setDate(Calendar date) {
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** Hands the shown date to the builder's listener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());
        builder.listener.onTimeSelect(picked.getTime(), dialog.getDatePicker());
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
