/*
 * Shows one reward video ad from already fetched AdData by starting ValnoLixVideoActivity in the
 * host app. getAdvert and loadImg only store the load listener and call checkMaterial. show first
 * checks the activity, the exposure flag and the ad view, building a RewardContainerHolder on
 * first use. It then records the display rotation, launches the activity with the request id as
 * its uniqueId extra, and registers an ActivityLaunchCallback so the holder can attach its layout
 * when that activity starts. The activity field is filled by RewardContainerHolder.attachActivity
 * and cleared when that activity is destroyed.
 */
package com.valnolix.ads.core.reward.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.Surface;

import com.valnolix.ads.common.lifecycle.AppLifecycleManager;
import com.valnolix.ads.common.lifecycle.AppStateListener;
import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.core.AdRequest;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.interfaces.ApiExpressAdLoadListener;
import com.valnolix.ads.core.interfaces.ApiExpressAdvertLoader;
import com.valnolix.ads.core.interfaces.ApiExpressContainerHolder;
import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.AdError;
import com.valnolix.ads.core.modle.AdErrorCode;

/**
 * 激励视频广告加载器
 */
public final class RewardAdLoader extends ApiExpressAdvertLoader {
    
    /**
     * Set by RewardContainerHolder.attachActivity and nulled in onActivityDestroyed; the close and
     * skip callbacks finish it only while it is non-null.
     */
    public Activity activity;
    /**
     * Captured from the launching activity in show and turned into a fixed requested orientation
     * by attachActivity; ROTATION_0 and unknown values both become portrait.
     */
    public int screenRotation = Surface.ROTATION_0;
    
    public RewardAdLoader(AdData adData, int codeId, ValnoLixAdSlot adSlot) {
        super(adData, codeId, adSlot);
    }
    
    @Override
    public void getAdvert(AdRequest loadAdSet, ApiExpressAdLoadListener callback) {
        Context context = loadAdSet.context;
        this.callback = callback;
        checkMaterial();
    }
    
    @Override
    public void loadImg(Context context, ApiExpressAdLoadListener listener) {
        this.callback = listener;
        checkMaterial();
    }
    
    @Override
    public void show(Activity activity, final String uid) {
        if (activity == null) {
            Logger2.error("Activity is null");
            AdErrorCode errorCode = AdErrorCode.RENDER_INVALID_CONTEXT;
            if (this.callback != null) {
                this.callback.onShowError(new AdError.Builder().fromAdErrorCode(errorCode).build());
            }
            return;
        }
        
        // A loader already marked as exposed is not shown again, and the error goes to the stored
        // load listener.
        if (hadExposed) {
            Logger2.error("Ad had exposed");
            AdErrorCode errorCode = AdErrorCode.RENDER_HAD_EXPOSED;
            if (this.callback != null) {
                this.callback.onShowError(new AdError.Builder().fromAdErrorCode(errorCode).build());
            }
            return;
        }
        
        // Built on the first show and reused afterwards, so the layout and the config listeners
        // are created once per loader.
        if (this.containerHolder == null) {
            this.containerHolder = new RewardContainerHolder(this, adData, callback, adSlot);
        }
        
        final RewardContainerHolder holder = (RewardContainerHolder) this.containerHolder;
        
        // A holder whose layout could not be created has no ad view, so show stops before
        // launching anything.
        if (holder.getAdView() == null) {
            Logger2.error("Ad view is null");
            AdErrorCode errorCode = AdErrorCode.TEMPLATE_UNKNOWN;
            if (this.callback != null) {
                this.callback.onShowError(new AdError.Builder().fromAdErrorCode(errorCode).build());
            }
            return;
        }
        
        // Read from the launching activity before the new one starts. For example, ROTATION_90
        // here becomes a landscape lock in attachActivity.
        screenRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Intent intent = new Intent();
        // The activity is addressed by class name inside the host package, so the app must declare
        // an activity with exactly that name.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.valnolix.ads.core.ui.ValnoLixVideoActivity"));
        intent.putExtra("uniqueId", uid);
        activity.startActivity(intent);
        
        // startActivity returns before the new activity is created, so setting the callback here
        // still precedes its lifecycle events. This replaces any earlier callback, so only the
        // latest show can attach.
        AppLifecycleManager.getInstance().activityLaunchCallback = new ActivityLaunchCallback(holder, uid);
        
        // Reports event code 3 for this ad once the launch has been requested.
        AdReporter.report(adData.reportInfo, 3);
        
        // The app state listener is added only when it is not already registered, so repeated
        // shows do not add duplicates; shake detection then starts with this ad's data.
        if (shakeUtil != null) {
            AppLifecycleManager lifecycleManager = AppLifecycleManager.getInstance();
            AppStateListener appStateListener = this.appStateListener;
            if (appStateListener != null) {
                if (!lifecycleManager.listeners.contains(appStateListener)) {
                    lifecycleManager.listeners.add(appStateListener);
                }
            }
            shakeUtil.start(adData, shakeCallback);
        }
    }
    
    @Override
    public void onShakeClick(float x, float y, float z) {
        super.onShakeClick(x, y, z);
        
        // A shake click starts session-time counting on the layout, the same as a tap on the
        // button or reward view in handleClick.
        if (containerHolder instanceof RewardContainerHolder) {
            ((RewardContainerHolder) containerHolder).getLayout().enableCalculatedSessionTime(true);
        }
    }
    
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the holder releases its layout and detaches the root
        // from its parent.
        super.onDestroy();
        
        if (containerHolder != null) {
            containerHolder.clear();
        }
    }
    
    /**
     * Automatic clicks are ignored for reward ads.
     */
    @Override
    public void autoClick(int status) {
    }
    
    /**
     * All of these static accessors return the same adConfig, so the skip, close and complete
     * listeners set through them end up on one config object, which the layout also receives.
     */
    public static AdConfig getLayoutConfig(RewardAdLoader loader) {
        return loader.adConfig;
    }

    public static AdConfig getAdConfigOrNull(RewardAdLoader loader) {
        return loader.adConfig;
    }

    public static ApiExpressContainerHolder getContainerHolder(RewardAdLoader loader) {
        return loader.containerHolder;
    }

    public static AdConfig getSkipConfig(RewardAdLoader loader) {
        return loader.adConfig;
    }

    public static AdConfig getCloseConfig(RewardAdLoader loader) {
        return loader.adConfig;
    }

    public static AdConfig getRewardConfig(RewardAdLoader loader) {
        return loader.adConfig;
    }

    public static AdConfig getCompleteConfig(RewardAdLoader loader) {
        return loader.adConfig;
    }
}
