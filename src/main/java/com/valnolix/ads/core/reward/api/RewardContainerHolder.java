/*
 * Builds the reward layout and then serves it to the activity. The constructor creates a
 * RewardAdLayout, placing skip, close and complete callbacks on the loader's shared ad config, and
 * builds a TouchEventHandler around the layout root. Once the launched activity matches by class
 * name and uniqueId, attachActivity moves the root into it, hooks touch and click listeners on the
 * clickable views, locks the orientation and records the impression. The static handlers route
 * rewards, clicks and activity destruction back to the loader and the interaction listener.
 * hadCompleteOfCount, set by the complete callback, is what lets a skip finish the activity.
 */
package com.valnolix.ads.core.reward.api;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valnolix.ads.common.lifecycle.AppLifecycleManager;
import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.core.ValnoLixAdSdk;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.controller.TouchEventHandler;
import com.valnolix.ads.core.interfaces.ApiExpressAdLoadListener;
import com.valnolix.ads.core.interfaces.ApiExpressContainerHolder;
import com.valnolix.ads.core.interfaces.IRewardVideoAdListener;
import com.valnolix.ads.core.interfaces.InteractionListener;
import com.valnolix.ads.core.interfaces.RewardVideoAdListenerImpl;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.ui.widget.RewardAdLayout;

/**
 * 激励视频容器持有者
 */
public final class RewardContainerHolder extends ApiExpressContainerHolder {
    
    /**
     * Owns the reward layout and binds it to the ValnoLixVideoActivity started by
     * RewardAdLoader.show.
     */
    public final RewardAdLoader loader;
    
    public RewardContainerHolder(RewardAdLoader loader, AdData adData, 
                                ApiExpressAdLoadListener listener, ValnoLixAdSlot adSlot) {
        super(adData, listener, adSlot);
        this.loader = loader;
        
        // With null ad data there is no layout, ad view or touch handler, so RewardAdLoader.show
        // later stops at its null ad view check.
        if (adData == null) {
            Logger2.warn("Ad data is null in RewardContainerHolder");
            return;
        }
        
        this.adLayout = createLayout(adData);
        if (this.adLayout != null) {
            this.adView = this.adLayout.getAdView();
            // The handler is built around the layout root and later attached as the touch listener
            // of the clickable views in attachActivity.
            this.touchEventHandler = new TouchEventHandler(adLayout.getRoot(), clickTrackingEvent);
        } else {
            Logger2.error("Failed to create ad layout");
        }
    }
    
    public RewardAdLayout createLayout(AdData adData) {
        if (adData == null) {
            return null;
        }
        // Listeners are set only when the loader has a config; the three accessors all return that
        // one config, which is also passed to the layout below.
        if (RewardAdLoader.getAdConfigOrNull(loader) != null) {
            RewardAdLoader.getSkipConfig(loader).skipListener = new RewardSkipCallback(this, adData);
            RewardAdLoader.getCloseConfig(loader).closeListener = new RewardCloseCallback(this, adData);
            RewardAdLoader.getRewardConfig(loader).completeListener = new RewardCompleteCallback(this);
        }
        // The layout is built with the application context and gets its activity later through
        // setTargetActivity in attachActivity.
        return new RewardAdLayout(ValnoLixAdSdk.getAppContext(), adData, adSlot, RewardAdLoader.getLayoutConfig(loader));
    }
    
    @Override
    public void addViewToContainer(ViewGroup container) {
        // 布局直接设置为 Activity 的内容视图，无需添加到容器
    }
    
    /**
     * Releases the layout and detaches its root from any parent; exceptions are logged and not
     * rethrown, so the loader's onDestroy still completes.
     */
    @Override
    public void clear() {
        try {
            if (adLayout instanceof RewardAdLayout) {
                ((RewardAdLayout) adLayout).release();
                
                View root = adLayout.getRoot();
                if (root != null && root.getParent() instanceof ViewGroup) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
            }
        } catch (Exception e) {
            Logger2.error("Error removing ad view");
        }
    }
    
    public static void onActivityDestroyed(RewardContainerHolder holder, Activity activity) {
        try {
            Logger2.info("handleActivityDestroyed " + activity);
            // Only the activity this holder attached counts; other activities being destroyed are
            // ignored.
            if (activity == holder.loader.activity) {
                // Clearing the launch callback stops this holder from attaching to activities
                // launched afterwards.
                AppLifecycleManager.getInstance().activityLaunchCallback = null;
                
                InteractionListener callback = holder.callback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
                
                // The listener is told of the dismissal first, then the loader tears down the
                // layout, and only after that is the activity reference dropped.
                holder.loader.onDestroy();
                holder.loader.activity = null;
            }
        } catch (Throwable t) {
            Logger2.error("Error handling activity destroyed");
        }
    }
    
    public static void attachActivity(RewardContainerHolder holder, Activity activity, String uid) {
        // Both the class name and the uniqueId extra must match, so a video activity started for a
        // different show is not taken over.
        if (activity.getComponentName().getClassName().equals("com.valnolix.ads.core.ui.ValnoLixVideoActivity") && 
            uid.equals(activity.getIntent().getStringExtra("uniqueId"))) {
            
            holder.loader.activity = activity;
            
            if (holder.adLayout != null && holder.adLayout.getRoot() != null) {
                // The root is removed from any previous parent first, because Android throws when
                // a view that already has a parent is added again.
                if (holder.adLayout.getRoot().getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.adLayout.getRoot().getParent()).removeView(holder.adLayout.getRoot());
                }
                
                holder.loader.activity.setContentView(holder.adLayout.getRoot());
                
                if (holder.adLayout instanceof RewardAdLayout) {
                    ((RewardAdLayout) holder.adLayout).setTargetActivity(holder.loader.activity);
                }
            }
            
            // Each clickable view gets the shared touch handler when one exists, plus its own
            // RewardClickListener; views the layout does not provide are skipped.
            View hotRegion = holder.adLayout != null ? holder.adLayout.getHotRegionView() : null;
            if (hotRegion != null) {
                if (holder.touchEventHandler != null) {
                    hotRegion.setOnTouchListener(holder.touchEventHandler);
                }
                hotRegion.setOnClickListener(new RewardClickListener(holder));
            }
            
            if (holder.adLayout instanceof RewardAdLayout) {
                View biuBiuView = ((RewardAdLayout) holder.adLayout).getBiuBiuView();
                if (biuBiuView != null) {
                    if (holder.touchEventHandler != null) {
                        biuBiuView.setOnTouchListener(holder.touchEventHandler);
                    }
                    biuBiuView.setOnClickListener(new RewardClickListener(holder));
                }
                
                View rewardView = ((RewardAdLayout) holder.adLayout).getRewardView();
                if (rewardView != null) {
                    if (holder.touchEventHandler != null) {
                        rewardView.setOnTouchListener(holder.touchEventHandler);
                    }
                    rewardView.setOnClickListener(new RewardClickListener(holder));
                }
            }
            
            try {
                // For example, if show captured ROTATION_270 the activity is locked to reverse
                // landscape; any value outside the four constants falls through to portrait.
                switch (holder.loader.screenRotation) {
                    case Surface.ROTATION_90:
                        holder.loader.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case Surface.ROTATION_270:
                        holder.loader.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        break;
                    case Surface.ROTATION_180:
                        holder.loader.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        break;
                    case Surface.ROTATION_0:
                    default:
                        holder.loader.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                }
                
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (Exception e) {
                // If the orientation or fullscreen setup throws, the activity is finished, but the
                // show and impression calls below still run.
                Logger2.error("Failed to set activity orientation");
                if (holder.loader.activity != null) {
                    holder.loader.activity.finish();
                }
            }
            
            holder.loader.onAdvertShow();
            // The holder read back from the loader is the one show created and passed the
            // callback, so the impression is tracked on this layout's ad view.
            holder.loader.trackImpression(((RewardContainerHolder) RewardAdLoader.getContainerHolder(holder.loader)).getAdView());
        }
    }
    
    /**
     * Only a RewardVideoAdListenerImpl callback is notified. When the passed value is 2,
     * onVideoAdComplete fires before onVideoRewarded; otherwise only the reward fires. In both
     * cases event code 12 is then reported.
     */
    public static void handleReward(RewardContainerHolder holder, int ecpm) {
        if (holder.callback instanceof RewardVideoAdListenerImpl) {
            IRewardVideoAdListener listener = (RewardVideoAdListenerImpl) holder.callback;
            if (ecpm == 2) {
                listener.onVideoAdComplete();
            }
            listener.onVideoRewarded();
            AdReporter.report(holder.adData.reportInfo, 12);
        }
    }
    
    public static void handleClick(RewardContainerHolder holder, View v) {
        if (holder.adLayout instanceof RewardAdLayout) {
            RewardAdLayout layout = (RewardAdLayout) holder.adLayout;
            View biu = layout.getBiuBiuView();
            View reward = layout.getRewardView();
            
            // A tap on the reward view before the reward is available resumes the ad instead, and
            // onAdvertClick is not called.
            if (v.equals(reward) && !layout.canGetReward()) {
                layout.continueWatchAd();
                return;
            }
            
            // Taps on the button or the reward view start session-time counting, while the hot
            // region does not; every path that gets past the check above reports a click to the
            // loader.
            if (v.equals(biu) || v.equals(reward)) {
                layout.enableCalculatedSessionTime(true);
            }
        }
        
        holder.loader.onAdvertClick();
    }
    
    /**
     * Returns null when no layout was created.
     */
    public RewardAdLayout getLayout() {
        return (RewardAdLayout) adLayout;
    }
}
