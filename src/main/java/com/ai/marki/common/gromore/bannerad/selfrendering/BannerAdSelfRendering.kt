/*
 * Shows a mediation native ad as a banner inside a FrameLayout. On construction it inflates one of
 * two layouts, chosen by the ad position, and then looks up its child views. From the same view
 * ids it builds a MediationViewBinder. bindData registers the clickable views with the ad info,
 * loads the large image with Glide and sizes it to the screen width, and fills in the description,
 * source, icon and call-to-action text. The view fields and the binder stay null until bindViews
 * has run, which init does during construction.
 */
package com.ai.marki.common.gromore.bannerad.selfrendering

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.bannerad.OnBannerAdLoadListener
import com.ai.marki.common.util.AppCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.common.ScreenUtils2

/**
 * 横幅自渲染广告
 */
class BannerAdSelfRendering : FrameLayout {
    var mSource: TextView? = null                       //广告来源
    var mDescription: TextView? = null                  //描述
    var mLargeImage: ImageView? = null                  //大图
    var mIcon: ImageView? = null                        //icon
    var mDislike: ImageView? = null                     //dislike 按钮
    var mCreativeButton: TextView? = null               //点击按钮
    var mLogo: RelativeLayout? = null                      //logo布局

    /**
     * Must be set before init() runs, because getLayoutId reads it to pick the layout to inflate.
     */
    var adPosition: Int = 0

    companion object {
        private const val TAG = "BannerAdSelfRendering"
    }

    constructor(context: Context, adPosition: Int) : this(context, null, adPosition)
    constructor(context: Context, attrs: AttributeSet?, adPosition: Int) : this(context, attrs, 0, adPosition)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, adPosition: Int) : super(context, attrs, defStyle) {
        // Assigned before init() so that the inflated layout matches the position passed in.
        this.adPosition = adPosition
        init()
    }

    /**
     * Only the two edit positions get common_feed_ad_large_pic. Every other position value gets
     * common_feed_large_ad_pic, and the binder in bindViews reuses the same choice.
     */
    private fun getLayoutId(): Int {
        return if (BannerPos.BANNER_HOME_EDIT.value == adPosition || BannerPos.BANNER_SECOND_PAGE_EDIT.value == adPosition)
            R.layout.common_feed_ad_large_pic else R.layout.common_feed_large_ad_pic
    }

    /**
     * Stays null until bindViews runs, and is handed as is to registerView in bindData.
     */
    private var viewBinder: MediationViewBinder? = null

    /**
     * 绑定数据
     */
    fun bindData(c: IMediationNativeAdInfo, onBannerAdLoadListener: OnBannerAdLoadListener?, adPosition: Int) {
        // Reports the adPosition parameter of bindData, not the field, so the two may differ.
        mDislike?.setOnClickListener {
            onBannerAdLoadListener?.onAdCloseBtnClick(adPosition)
        }

        // Views that the inflated layout lacks are null here and are dropped by filterNotNull
        // before registration.
        val clickViews = mutableListOf<View?>()
        clickViews.add(mSource)
        clickViews.add(mDescription)
        clickViews.add(mIcon)
        clickViews.add(mLargeImage)

        val creativeViews = mutableListOf<View?>()
        creativeViews.add(mCreativeButton)

        // The view's context must be an Activity, otherwise this cast throws. The ad info takes
        // this view as the container, with the click views and the creative button as separate
        // groups.
        c.registerView((context as Activity?)!!, this, clickViews.filterNotNull(), creativeViews.filterNotNull(), null, viewBinder)

        var imageUrl: String? = c.imageUrl
        // An empty image url falls back to the first imageList entry, or to an empty string when
        // there is no list or it is empty.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = c.imageList?.firstOrNull() ?: ""
        }
        val iconUrl: String? = c.iconUrl
        TaggedLog.i(TAG, "render largeImage $imageUrl icon $iconUrl desc ${c.description}")
        if (mLargeImage != null) {
            // submit() loads without a target, so the result only reaches the listener below.
            Glide.with(RuntimeContext.getContext()).asBitmap().load(imageUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource != null && mLargeImage != null) {
                            // View changes are posted to the main dispatcher in the app-wide
                            // scope.
                            AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                                TaggedLog.i(TAG, " onResourceReady ${resource.width}  ${resource.height}")
                                // The height keeps the bitmap's aspect ratio at full screen width.
                                // For example, a 600x300 bitmap on a 1080 px wide screen gives
                                // 1080*300/600 = 540, using integer division.
                                val imageHeight: Int = ScreenUtils2.getScreenWidth() * resource.height / resource.width
                                // When the image view has no layout params yet, new ones are made
                                // with width -1 (MATCH_PARENT).
                                val layoutParams = mLargeImage?.layoutParams ?: ViewGroup.LayoutParams(-1, imageHeight)

                                layoutParams.height = imageHeight
                                mLargeImage?.layoutParams = layoutParams
                                mLargeImage?.setImageBitmap(resource)
                                // Description, source and icon are applied again once the image is
                                // ready. They were already set synchronously at the end of
                                // bindData.
                                mDescription?.text = c.description
                                mSource?.text = if (TextUtils.isEmpty(c.source)) "广告来源" else c.source
                                if (context != null && mIcon != null && iconUrl != null) {
                                    try {
                                        Glide.with(context).load(iconUrl).into(mIcon!!)
                                    } catch (e: Exception) {
                                        TaggedLog.i(TAG, " onResourceReady load icon 1 error ${e.stackTrace}")
                                    }
                                }
                            }
                        }
                        // Returning true marks the result as handled by this listener.
                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        // The failure is only logged. The large image stays empty while the text
                        // fields are still filled below.
                        TaggedLog.e(TAG, "onLoadFailed $model,exception message: ${e?.message}\nexception: $e")
                        return true
                    }

                }).submit()
        }

        val imageMode: Int = c.interactionType
        // Types 2 and 3 default to "查看详情" and type 4 to "立即下载" when actionText is empty. Type 5
        // always shows "立即拨打" and ignores actionText. Any other type hides the button.
        when (imageMode) {
            2, 3 -> {
                mCreativeButton?.visibility = View.VISIBLE
                mCreativeButton?.text = if (TextUtils.isEmpty(c.actionText)) "查看详情" else c.actionText
            }
            4 -> {
                mCreativeButton?.visibility = View.VISIBLE
                mCreativeButton?.text = if (TextUtils.isEmpty(c.actionText)) "立即下载" else c.actionText
            }
            5 -> {
                mCreativeButton?.visibility = View.VISIBLE
                mCreativeButton?.text = "立即拨打"
            }
            else -> mCreativeButton?.visibility = View.GONE
        }

        // Text is set right away, so it shows even if the image load fails.
        if (mDescription != null) {
            mDescription!!.text = c.description
        }
        if (mSource != null) {
            mSource!!.text = if (TextUtils.isEmpty(c.source)) "广告来源" else c.source
        }
        // The icon loads here whatever the large image result, through a Glide request tied to
        // this view's context.
        if (context != null && mIcon != null && iconUrl != null) {
            try {
                Glide.with(context).load(iconUrl).into(mIcon!!)
            } catch (e: Exception) {
                TaggedLog.i(TAG, " onResourceReady load icon 2 error ${e.stackTrace}")
            }
        }
    }

    /**
     * 绑定View
     */
    fun bindViews() {
        // Each id is kept in a local so that the MediationViewBinder below names exactly the views
        // found here.
        val tv_listitem_ad_desc = R.id.tv_listitem_ad_desc
        mDescription = this.findViewById(tv_listitem_ad_desc)

        val tv_listitem_ad_source = R.id.tv_listitem_ad_source
        mSource = this.findViewById(tv_listitem_ad_source)

        val iv_listitem_image = R.id.iv_listitem_image
        mLargeImage = this.findViewById(iv_listitem_image)

        val iv_listitem_icon = R.id.iv_listitem_icon
        mIcon = this.findViewById(iv_listitem_icon)

        // The dislike view gets a click listener in bindData but is not part of the binder.
        mDislike = this.findViewById(R.id.iv_listitem_dislike)

        val btn_listitem_creative = R.id.btn_listitem_creative
        mCreativeButton = this.findViewById(btn_listitem_creative)

        val tt_ad_logo = R.id.tt_ad_logo
        mLogo = this.findViewById(tt_ad_logo)

        // The binder uses the layout id and child ids that init inflated, so the SDK addresses the
        // same views that this class fills.
        viewBinder = MediationViewBinder.Builder(getLayoutId())
            .descriptionTextId(tv_listitem_ad_desc)
            .sourceId(tv_listitem_ad_source)
            .mainImageId(iv_listitem_image)
            .callToActionId(btn_listitem_creative)
            .iconImageId(iv_listitem_icon)
            .logoLayoutId(tt_ad_logo)
            .shakeViewContainerId(R.id.fl_shakeview_container).build()
    }

    /**
     * 初始化
     */
    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout's views directly to this FrameLayout.
        inflater.inflate(getLayoutId(), this)
        // Must follow inflation, or every findViewById in bindViews would return null.
        bindViews()
    }
}
