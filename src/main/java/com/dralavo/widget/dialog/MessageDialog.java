/*
 * Both buttons report through a single listener. onButton reads the field at click time, so the
 * listener may be set before or after the buttons.
 */
package com.dralavo.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with a positive and a negative button. The button listener gets which = 1 for the
 * positive button and 0 for the negative one.
 */
public class MessageDialog extends AlertDialog {

    private DialogInterface.OnClickListener buttonClickListener;

    public MessageDialog(Context context) {
        super(context);
    }

    public void setMessageText(CharSequence text) {
        setMessage(text);
    }

    public void setPositiveButton(int textRes) {
        // The platform's which value is dropped and replaced by 1, so the listener sees this
        // dialog's codes and never BUTTON_POSITIVE.
        setButton(BUTTON_POSITIVE, getContext().getString(textRes), (dialog, which) -> onButton(dialog, 1));
    }

    public void setNegativeButton(int textRes) {
        setButton(BUTTON_NEGATIVE, getContext().getString(textRes), (dialog, which) -> onButton(dialog, 0));
    }

    public void setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        buttonClickListener = listener;
    }

    /**
     * Back-press cancel and outside-touch cancel are always switched together.
     */
    public void setCanCancel(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    private void onButton(DialogInterface dialog, int which) {
        if (buttonClickListener != null) {
            buttonClickListener.onClick(dialog, which);
        }
    }
}
