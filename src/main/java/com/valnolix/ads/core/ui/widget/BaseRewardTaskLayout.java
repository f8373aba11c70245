/*
 * Base for reward-task overlays that stores the ad data and config and then calls the subclass's
 * initView from the constructor. An implementation can therefore read adData and adConfig there,
 * but not its own fields, which are not yet initialized.
 */
package com.valnolix.ads.core.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.AdData;

public abstract class BaseRewardTaskLayout extends FrameLayout {
    public final AdData adData;
    public final AdConfig adConfig;

    public BaseRewardTaskLayout(Context context, AdData adData, AdConfig adConfig) {
        super(context);
        this.adData = adData;
        this.adConfig = adConfig;
        initView();
    }

    public abstract void initView();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consume all touch events
        return true;
    }

    public void updateLeftTime(int sec) {
        // implement by subclass
    }

    public void switchSuccess() {
        // implement by subclass
    }

    public void switchFail() {
        // implement by subclass
    }
}
