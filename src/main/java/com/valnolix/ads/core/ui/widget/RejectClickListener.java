/*
 * Forwards a tap to the layout's callback as a reject. The callback field is read at click time,
 * so a callback set after construction still receives it, and a tap does nothing while it is null.
 */
package com.valnolix.ads.core.ui.widget;

import android.view.View;

public final class RejectClickListener implements View.OnClickListener {
    public final SecondConfirmLayout layout;

    public RejectClickListener(SecondConfirmLayout secondConfirmLayout) {
        this.layout = secondConfirmLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.layout.callback != null) {
            this.layout.callback.clickReject();
        }
    }
}
