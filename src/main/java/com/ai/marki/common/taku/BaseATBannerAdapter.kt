/*
 * Adapts one ad network's banner loader to the mediation SDK's custom native adapter. A plain
 * load, or a bidding request that sets the bidding flag and then loads, copies the server and
 * local extras into the mutable fields. It fails at once if the app id or slot id is empty,
 * otherwise asks the preloader for the subclass's network type to initialise that network. Only on
 * success does it hand the request to the lazily created ad object, whose events return through a
 * LoaderEventAdapter wrapping this adapter and its load and bidding listeners.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import ads.common.LoaderEventAdapter
import ads.common.SizedSplashAd
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATInitMediation
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

@Suppress("CanBeParameter", "PropertyName")
abstract class BaseATBannerAdapter<T : SizedSplashAd> : CustomNativeAdapter() {

    /**
     * Uses the runtime class, so each subclass logs under its own name.
     */
    val TAG: String = javaClass.simpleName

    var slotId = ""
    var key = ""

    /**
     * Overwritten on each load: 1 when bidding, otherwise mRequestNum.
     */
    var mAdCount = 1
    var mAdWidth = 0
    var mAdHeight = 0


    // 大图/小图 由服务端下发
    var mUnitType = 0

    /**
     * Stays -1 until ad_position is read, and is compared with BannerPos values when choosing the
     * height.
     */
    var mAdPosition: Int = -1

    var isC2SBidding = false

    var mVideoMuted = 0
    var mVideoDuration = 0
    var mVideoAutoPlay = 0


    var mAppId: String? = null //媒体ID
    var mPayload: String? = null

    /**
     * Held weakly, so a collected activity makes startLoadAd skip the load and
     * getNetworkSDKVersion report "0.0.0".
     */
    var mContextRef: WeakReference<Activity>? = null
    var hasShowed: Boolean = false

    // Created on first access, and again after being reset to null
    var mExpressAd: TakuBaseNativeAd<T>? = null
        get() {
            // getExpressAd runs whenever the field is null, so a subclass may return a new
            // instance on each call.
            if (field == null) {
                field = getExpressAd()
            }
            return field
        }

    //需要返回各家的实现
    abstract fun getExpressAd(): TakuBaseNativeAd<T>


    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>,
        biddingListener: ATBiddingListener
    ): Boolean {
        // Set before loading so initRequestParams fixes the ad count at 1.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    fun initRequestParams(
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id")
        key = ATInitMediation.getStringFromMap(serverExtra, "app_key")
        mPayload = ATInitMediation.getStringFromMap(serverExtra, "payload")
        mUnitType = ATInitMediation.getIntFromMap(serverExtra, "unit_type")
        mAdPosition = ATInitMediation.getIntFromMap(localExtra, "ad_position")
        mAdCount =
            if ((isC2SBidding)) 1 else mRequestNum

        try {
            // Missing keys give width -1 and height -2, and an exception leaves the earlier values
            // in place.
            mAdWidth = ATInitMediation.getIntFromMap(localExtra, "key_width", -1)
            mAdHeight = ATInitMediation.getIntFromMap(localExtra, "key_height", -2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Defaults are unmuted 0, autoplay 1 and duration -1.
        val videoMuted = ATInitMediation.getIntFromMap(serverExtra, "video_muted", 0)
        val videoAutoPlay = ATInitMediation.getIntFromMap(serverExtra, "video_autoplay", 1)
        val videoDuration = ATInitMediation.getIntFromMap(serverExtra, "video_duration", -1)
        mVideoMuted = videoMuted
        mVideoAutoPlay = videoAutoPlay
        mVideoDuration = videoDuration

        TaggedLog.info(
            TAG,
            "initRequestParams appId:${mAppId}, slotId:${slotId}, " +
                    "payload:$mPayload, unitType:$mUnitType, " +
                    "adCount:$mAdCount, width:$mAdWidth, height:$mAdHeight, " +
                    "videoMuted:$videoMuted, videoAutoPlay:$videoAutoPlay, " +
                    "videoDuration:$videoDuration, adPosition:$mAdPosition"
        )
    }

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        initRequestParams(serverExtra, localExtra)
        // Checked before any network initialisation, and the failure is reported with an empty
        // error code.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(slotId)) {
            val errorMsg = "${getPreLoadType().name} appid or unitId is empty."
            notifyATLoadFail("", errorMsg)
            return
        }

        SplashPreloadManager.instance.getPreLoader(getPreLoadType())
            ?.initializeADN(
                context, mAppId ?: "", key
            ) { isSucceed: Boolean, errorMsg: String ->
                if (isSucceed) {
                    // Loading starts only from the init callback, after every parameter above has
                    // been set.
                    startLoadAd(context, serverExtra)
                } else {
                    notifyATLoadFail("", errorMsg)
                }
            }
    }

    fun startLoadAd(context: Context, serverExtra: Map<String, Any>) {
        TaggedLog.info(TAG, "load slotId $slotId")
        // The context must be an Activity, since the cast throws otherwise.
        mContextRef = WeakReference(context as Activity)
        // For Beizi, except on the two edit banner positions, the height is derived at 16:9 from
        // the width, so a width of 1080 gives 1080*9/16 = 607 after integer division.
        val realAdHeight = if (getPreLoadType() == PreLoaderType.Beizi
            && mAdPosition != BannerPos.BANNER_HOME_EDIT.value
            && mAdPosition != BannerPos.BANNER_SECOND_PAGE_EDIT.value
        ) {
            mAdWidth * 9 / 16
        } else {
            mAdHeight
        }
        // Returns without loading if the activity has already been collected.
        mExpressAd?.loadAd(
            mContextRef?.get() ?: return,
            slotId,
            LoaderEventAdapter(this, TakuListeners(mLoadListener, mBiddingListener)),
            isC2SBidding,
            mAdWidth,
            realAdHeight
        )
    }

    override fun destory() {

    }

    override fun getNetworkPlacementId(): String {
        return slotId
    }

    override fun getNetworkName(): String {
        return getPreLoadType().name
    }


    override fun getNetworkSDKVersion(): String {
        // Falls back to "0.0.0" when there is no preloader, the activity is gone, or the version
        // is null.
        return SplashPreloadManager.instance.getPreLoader(getPreLoadType())
            ?.getNetworkSDKVersion(mContextRef?.get() ?: return "0.0.0") ?: "0.0.0"
    }

    override fun getMediationInitManager(): ATInitMediation? {
        // The same preloader that initialises the network serves as the mediation init manager.
        return SplashPreloadManager.instance.getPreLoader(getPreLoadType())
    }

    abstract fun getPreLoadType(): PreLoaderType
}
