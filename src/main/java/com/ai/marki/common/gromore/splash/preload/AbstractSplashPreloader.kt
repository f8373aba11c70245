/*
 * Tracks the load state of one splash slot on one ad network and reports outcomes to an
 * ISplashLoaderAdapter. preload can start a request early, or it sets pendingLoad until onInited
 * runs once the network is ready. load later attaches the adapter and then either waits on a
 * request that is already running, replays a finished result at once, or starts a new request.
 * loadComplete and setExpireTimestamp record the result and its lifetime, which isValid and
 * isAdNotExpired check. The atomic flags isLoading and isAdLoaded are shared by all of these
 * paths.
 */
package com.ai.marki.common.gromore.splash.preload

import android.content.Context
import android.os.SystemClock
import com.ai.marki.common.taku.IAdBiddingNotice
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 开屏预加载基类，管理加载状态与过期时间，并把加载结果转发给 ISplashLoaderAdapter
 */
abstract class AbstractSplashPreloader : ISplashPreloader, IAdBiddingNotice {
    var listenerRef: WeakReference<SplashAdListener>? = null
    var contextRef: WeakReference<Context>? = null
    var failedFlag = AtomicBoolean(false)
    var isClientBidding = false
    var isServerBidding = false
    /**
     * Set when preload ran before the network reported ready, and cleared by onInited once it has
     * acted on it.
     */
    protected var pendingLoad = false

    /**
     * The elapsedRealtime of the latest load call, or 0 before any call; preload does not set it,
     * so costs are measured from load.
     */
    var startTime = 0L

    var isAdLoaded = AtomicBoolean(false)
    var isLoading = AtomicBoolean(false)
    /**
     * The slot that the current or last request belongs to; load and preload compare it, so a
     * different slot starts a fresh request.
     */
    var mSlotId = ""
    /**
     * Receives the results; each load call replaces it, and both handle methods do nothing while
     * it is null.
     */
    var mLoader: ISplashLoaderAdapter? = null

    abstract fun getPreLoaderType(): PreLoaderType

    val logTag = "${getPreLoaderType()}"

    var mErrorCode = -1
    var mErrorMsg = ""
    /**
     * An absolute deadline on the elapsedRealtime clock, -1 until setExpireTimestamp runs, so
     * isAdNotExpired is false before then.
     */
    private var expireTimestamp = -1L

    fun getElapsedTime(): Long {
        if (startTime == 0L) {
            return -1L // 尚未开始加载
        }
        return SystemClock.elapsedRealtime() - startTime
    }

    override fun getSlotId(): String {
        return mSlotId
    }

    override fun load(
        context: Context,
        slotId: String,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
        isServerBidding: Boolean
    ) {
        mLoader = loader
        startTime = SystemClock.elapsedRealtime()
        TaggedLog.info(logTag, "real load slotId $slotId startTime $startTime $loader mLoader $mLoader")
        this.isClientBidding = isClientBidding
        this.isServerBidding = isServerBidding
        contextRef = WeakReference(context)
        // If the same slot is still loading, only the new adapter and start time are kept and
        // nothing is reported here.
        if (isLoading.get() && mSlotId == slotId) {
            TaggedLog.info(logTag, "is loading")
        } else if (isAdLoaded.get() && mSlotId == slotId) {
            // A finished result for this slot is replayed at once instead of loading again.
            if (isValid()) {
                TaggedLog.info(logTag, "had preloaded")
                handleLoadSuccess()
            } else {
                TaggedLog.info(logTag, "had preloaded failed")
                handleLoadFail()
            }
        } else {
            // A different slot, or nothing usable, so the slot is switched and a new request
            // starts.
            this.mSlotId = slotId
            loadInternal(context, slotId)
        }
    }
    open fun handleLoadSuccess() {
        TaggedLog.info(logTag, "handleAdLoaded mSlotId $mSlotId cost:${getElapsedTime()}ms  mIsClientBidding $isClientBidding mLoader $mLoader ")
        mLoader ?: return
        if (isClientBidding) {
            // Client bidding reports the eCPM with negative values clamped, so -1.0 becomes 0.0.
            var price = getEcpm()
            if (price < 0) price = 0.0
            TaggedLog.error(logTag,"$price")
            mLoader?.callLoadSuccess(price)
        } else {
            mLoader?.callLoadSuccess()
        }
    }

    /**
     * preload广告加载SDK成功回调
     */
    override fun onInited() {
        TaggedLog.info(logTag, "onInited  pendingLoad $pendingLoad" + mSlotId)
        if (pendingLoad) {
            // Reloads only if no request is running and nothing valid is held.
            if (!isLoading.get() && (!isAdLoaded.get() || !isValid())) {
                // If the context was collected, this returns before pendingLoad is cleared, so a
                // later onInited tries again.
                val context = contextRef?.get() ?: return
                loadInternal(context, getSlotId())
            }
            pendingLoad = false
        }
    }

    open fun handleLoadFail() {
        TaggedLog.info(logTag, "handleAdLoaded fail mSlotId $mSlotId  errorCode: ${mErrorCode} errorMsg: ${mErrorMsg} cost:${getElapsedTime()}")
        mLoader ?: return
        // The code and message are whatever loadComplete last stored, which are -1 and empty until
        // then.
        mLoader?.callLoadFail(mErrorCode, mErrorMsg)
        // Clearing the flag makes the next load or preload for this slot send a new request.
        isAdLoaded.compareAndSet(true, false)
    }

    /**
     * 预加载流程
     */
    override fun preload(context: Context, slotId: String) {
        TaggedLog.info(logTag, "preload slotId $slotId")
        if (isLoading.get()) {
            TaggedLog.info(logTag, "is loading")
        } else {
            if (isAdLoaded.get() && isValid() && mSlotId == slotId) {
                TaggedLog.info(logTag, "had preloaded")
            } else {
                mSlotId = slotId
                contextRef = WeakReference(context)
                // Asks the manager for this network's initializer; if there is none, or it is not
                // ready yet, the request is deferred.
                val splashLoader = SplashPreloadManager.instance.getPreLoader(getPreLoaderType())
                if (splashLoader != null && splashLoader.hasInit()) {
                    // 如果sdk已经初始化，直接预加载
                    loadInternal(context, slotId)
                } else {
                    // 如果sdk未初始化，等sdk初始化完成后，即调用onInited方法时再加载
                    pendingLoad = true
                }
            }
        }
    }

    open fun isAdNotExpired(): Boolean {
        val timeInterval = expireTimestamp - SystemClock.elapsedRealtime()
        TaggedLog.info(logTag, "isAdNotExpired expireTimestamp $expireTimestamp currentTime ${SystemClock.elapsedRealtime()} timeIntervalSec $timeInterval")
        // Needs more than one second left: a deadline of 10000 checked at 9200 leaves 800 and
        // counts as expired.
        return timeInterval > 1000
    }

    fun loadComplete(errorCode: Int? = null, errorMsg: String? = null) {
        // Null arguments keep the values stored before.
        mErrorCode = errorCode ?: mErrorCode
        mErrorMsg = errorMsg ?: mErrorMsg
        // Marks the slot loaded and no longer loading, whether or not an error code came in.
        isAdLoaded.compareAndSet(false, true)
        isLoading.compareAndSet(true, false)
        if (errorCode != null) {
            failedFlag.compareAndSet(false, false)
        } else {
            failedFlag.compareAndSet(false, true)
        }
    }

    open fun setExpireTimestamp(expireTimestamp: Long = -1L) {
        // A positive value is taken as an absolute elapsedRealtime deadline; otherwise the
        // deadline is now plus getDefaultExpireDuration, so now 5000 gives 1805000.
        if (expireTimestamp > 0) {
            this.expireTimestamp = expireTimestamp
        } else {
            this.expireTimestamp = SystemClock.elapsedRealtime() + getDefaultExpireDuration()
        }
    }

    open fun getDefaultExpireDuration() : Long{
        // 30 minutes in milliseconds.
        return 1800000L
    }

    /**
     * Bidding notices are ignored here; subclasses can override them.
     */
    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {
    }

    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any?>?
    ) {
    }
}
