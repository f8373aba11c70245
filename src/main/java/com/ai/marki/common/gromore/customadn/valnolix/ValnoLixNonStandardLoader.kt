/*
 * Loads and shows one non-standard native ad from the ValnoLix SDK inside the splash ad flow built
 * on SplashAd2. load initializes the SDK and, only if that succeeds, calls loadInternal, which
 * inflates a ConstraintLayout, builds a one-ad slot and requests it; a returned ad reports its
 * ecpm to the loader adapter. displayAd runs afterwards on the stored nativeAdData: it puts the
 * inflated container into the given parent, fills the logo and relays exposure, click, close and
 * show-error events to mLoader. Bidding results arrive through notifyBidWin or notifyBidLoss, and
 * onDestroy releases the native ad.
 */
package com.ai.marki.common.gromore.customadn.valnolix

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.R
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import com.valnolix.ads.core.ValnoLixAdSlot
import com.valnolix.ads.core.modle.AdError
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData
import com.valnolix.ads.core.nativead.ValnoLixNativeAd
import com.valnolix.ads.core.nativead.ValnoLixNativeAdData
import com.valnolix.ads.core.nativead.ValnoLixNativeAdLoadListener
import com.valnolix.ads.core.nativead.NativeAdEventListener
import ads.common.SplashAd2
import tv.athena.util.common.SizeUtils

//非标 开屏加载广告
class ValnoLixNonStandardLoader : SplashAd2() {

    /**
     * Kept so that it can be destroyed on a load failure and in onDestroy.
     */
    private var nativeAd: ValnoLixNativeAd? = null
    /**
     * Holds the first ad of a successful load and stays null until then; displayAd, isValid and
     * both bid calls depend on it.
     */
    private var nativeAdData: ValnoLixNativeAdData? = null

    /**
     * Inflated in loadInternal; the lazy views below are looked up inside it.
     */
    var container: ConstraintLayout? = null
    /**
     * Resolved on first read and then fixed, so it must not be read before container is inflated.
     * A null container makes the cast throw. A later re-inflated container does not change the
     * view it already holds.
     */
    private val imageViewLazy = lazy { container?.findViewById<View>(R.id.imageView) as ImageView }
    val imageView: ImageView by imageViewLazy
    /**
     * Nullable, unlike imageView, and handed to bindAdToView as the close view.
     */
    private val closeViewLazy = lazy { container?.findViewById<View>(R.id.closeView) }
    val closeView: View? by closeViewLazy


    override fun load(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
    ) {
        // loadInternal and every callback read mContextRef, mSlotId and mLoader, not their own
        // parameters.
        super.load(context, slotId, flContainer, loader, isClientBidding)
        TaggedLog.error(
            TAG,
            "开始加载聚推非标广告，slotId=$slotId"
        )

        with(ValnolixAdInit()) {
            // A null context returns here without any fail callback.
            context ?: return
            initializeADN(context, "YOUR_VALNOLIX_APP_ID", "YOUR_VALNOLIX_APP_KEY") {
                    result, msg ->
                if (result) {
                    loadInternal(context, slotId, flContainer, loader, isClientBidding)
                } else {
                    TaggedLog.error(TAG, "initializeADN fail $msg")
                    // Failure goes through mLoader, while a load success is reported through the
                    // loader parameter.
                    mLoader?.callLoadFail(-9527, "ValnoLixNonStandardLoader init fail $msg")
                }
            }
        }
    }

    fun loadInternal(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean
    ) {
        TaggedLog.info(
            TAG,
            "loadInternal start slotId $slotId flContainer $flContainer loader $loader"
        )

        try {
            // Checks the stored context reference, not the context argument, and fails before any
            // inflation.
            mContextRef?.get() ?: let {
                TaggedLog.info(TAG, "load fail context is not Activity $context")
                mLoader?.callLoadFail(-7777, "context is not Activity")
                return
            }

            // Requests at most one ad of type 1 in a 24dp by 24dp slot.
            with(
                //实例化AdSlot：开发者填写的广告位信息
                ValnoLixAdSlot.Builder()
                    .setSlotId(mSlotId)
                    .setAdType(1) // Native广告类型
                    .setHeight(SizeUtils.dp2px(24f))
                    .setWidth(SizeUtils.dp2px(24f))
                    .setMaxAdNum(1) // 最多返回的广告数量
                    .build()
            ) {
                // Inflated with no parent, so it gets layout params only when displayAd adds it.
                container = (LayoutInflater.from(context)
                    .inflate(R.layout.common_nonstandard_ad_view, null) as ConstraintLayout)
                nativeAd = ValnoLixNativeAd(
                    context,
                    this,
                    object : ValnoLixNativeAdLoadListener {
                        override fun onAdLoadFail(adError: AdError) {
                            container?.visibility = View.GONE
                            TaggedLog.error(
                                TAG,
                                "onAdLoadFail, code is ${adError.code}; msg ${adError.message}"
                            )
                            // Releases the SDK object before the failure is reported.
                            nativeAd?.destroy()
                            mLoader?.callLoadFail(adError.code, adError.message)
                        }

                        override fun onAdLoadSuccess(datas: MutableList<ValnoLixNativeAdData>?) {
                            TaggedLog.debug(TAG, "onAdLoadSuccess")
                            // A null or empty list counts as size 0, so no success or fail
                            // callback is sent and the loader is never told.
                            if (datas?.size ?: 0 > 0) {
                                nativeAdData = datas?.get(0)
                                TaggedLog.debug(TAG, "native ad size ${datas?.size}; img ${nativeAdData!!.imgUrl}")
                                // The ad data is cast to the bidding interface to read its ecpm.
                                loader?.callLoadSuccess((nativeAdData as IValnoLixBiddingAdData).ecpm)
                            }
                        }
                    }
                )

                nativeAd?.loadAd()
                // Made visible as soon as the request is sent, before any result arrives.
                container?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "load ValnoLixNonStandardLoader Exception ${e.message}")
            mLoader?.callLoadFail(
                -9527,
                "ValnoLixNonStandardLoader load exception ${e.message}"
            )
        }
    }

    fun displayAd(flContainer: ViewGroup?) {
        try {
            val context = mContextRef?.get()
            // A missing or no longer alive activity is reported as a load failure, code -7777.
            if (mContextRef == null || context == null || !context.isActivityAlive()) {
                TaggedLog.info(
                    TAG,
                    "displayAd fail context is not exist ${mContextRef?.get()}"
                )
                mLoader?.callLoadFail(
                    -7777,
                    "context is not exist"
                )
                return
            }
            // Without ad data or a parent it returns silently, with no callback.
            nativeAdData ?: return
            flContainer ?: return

            with(nativeAdData!!) {
                // Clears the parent so that the ad container is its only child.
                flContainer.removeAllViews()
                flContainer.addView(container)
                // A non-empty logoUrl is loaded with Glide; otherwise the bundled logo is used.
                if (!TextUtils.isEmpty(logoUrl)) {
                    mContextRef?.get() ?: return
                    Glide.with(mContextRef?.get()!!).load(logoUrl).into(imageView)
                } else {
                    //没有logo地址时使用默认图标
                    imageView.setImageResource(R.drawable.common_ad_valnolix_logo)
                }

                // Only the logo image is registered as clickable.
                val clickViewList: MutableList<View> = ArrayList()
                clickViewList.add(imageView)
                //设置广告事件监听
                setNativeAdEventListener(
                    object : NativeAdEventListener {
                        override fun onAdExposed() {
                            TaggedLog.info(TAG, "onAdExposed")
                            mLoader?.callAdShow()
                        }

                        override fun onAdClicked() {
                            TaggedLog.info(TAG, "onAdClicked")
                            mLoader?.callAdClicked()
                        }

                        override fun onAdClose() {
                            TaggedLog.info(TAG, "onAdClose")
                            // Closing hides the container before the dismiss is reported.
                            container?.visibility = View.GONE
                            mLoader?.callAdDismiss()
                        }

                        override fun onShowError(adError: AdError) {
                            TaggedLog.info(TAG, "onShowError ${adError.message}")
                            // Show errors are reported through the load-fail callback with the
                            // SDK's code.
                            mLoader?.callLoadFail(
                                adError.code,
                                adError.message
                            )
                        }
                    }
                )

                // The context is read again because it may have been cleared since the start of
                // displayAd.
                val activity = mContextRef?.get()
                if (activity != null) {
                    bindAdToView(activity, container, clickViewList, closeView)
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "displayAd Exception ${e.message}")
            mLoader?.callLoadFail(
                -9527,
                "ValnoLixNonStandardLoader displayAd exception ${e.message}"
            )
        }
    }

    private fun hideContainer() {
        container?.visibility = View.GONE
    }

    /**
     * Call only after a successful load, since the cast needs non-null ad data. The loss is
     * reported with the price-filter reason and an empty string.
     */
    fun notifyBidLoss(price: Int) {
        (nativeAdData as IValnoLixBiddingAdData).notifyLoss(
            price,
            IValnoLixBiddingAdData.LOSS_REASON.PRICE_FILTER, ""
        )
        // Posted, so the container is hidden on the view's message queue after the loss is
        // reported.
        container?.post { hideContainer() }
    }

    /**
     * Reports the winning price to the SDK and does not touch the container.
     */
    fun notifyBidWin(price: Int) {
        TaggedLog.debug(TAG, "bid win $price")
        (nativeAdData as IValnoLixBiddingAdData).notifyWin(price)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad after the base class cleanup.
        nativeAd?.destroy()
    }

    override fun isValid(): Boolean {
        // False while no ad has loaded, because a null nativeAdData does not equal true.
        return nativeAdData?.isValid == true
    }
}
