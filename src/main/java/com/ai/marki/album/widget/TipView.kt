/*
 * Overlays tappable highlight boxes, and optionally a brand-logo tip, on a photo shown scaled to
 * fit inside this view. setData stores the photo path, area list and listener, and fetches sample
 * logo URLs from remote config when a brand area is given. It then posts relayout, which clears
 * old children, computes the fitted photo rectangle in loadPhotoSize and rebuilds child views in
 * addAllViews. Area positions are fractions of that rectangle, turned into pixel margins from its
 * offset. startAnim plays one fade pulse on the area views, and startBrandAnim cycles the brand
 * tip's images.
 */
package com.ai.marki.album.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.ns.util.BrandLogoGuideManager
import com.ai.marki.common.util.AppConfigCenter
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import org.json.JSONObject
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils
import java.io.File

/**
 * 提示区域窗体
 */
class TipView: FrameLayout {

    companion object {
        const val TAG = "TipView"
        /**
         * Held in the companion, so once any instance's close button is tapped, every TipView
         * skips the brand tip for the rest of the process.
         */
        private var mBrandLogoClosed: Boolean = false
    }

    /**
     * Passed to AreaData.addPadding for every area in addAllViews.
     */
    private val padding = 1.0f / 180

    /**
     * 显示区域回调
     */
    interface Listener {
        /**
         * index is the area's position in the list given to setData; only attached when
         * wmClickable was true.
         */
        fun onClick(view: View, index: Int, areaData: AreaData)
        fun onBrandClick(view: View, areaData: AreaData)
        /**
         * Called after the close button has hidden the brand tip and set the shared closed flag.
         */
        fun onBrandClose(view: View, areaData: AreaData)
    }

    /**
     * 当前显示照片
     */
    private var mPhotoPath = ""

    /**
     * 显示区域数据列表
     */
    private var mAreaData: ArrayList<AreaData> = ArrayList()
    /**
     * Area the brand tip is placed above; null means no brand tip and no config fetch for sample
     * URLs.
     */
    private var mMainAreaData: AreaData? = null

    /**
     * When false, addAreaView attaches no click listener, so onClick never fires.
     */
    private var mWmClickable = true

    /**
     * 显示区域回调
     */
    private var mListener: Listener? = null

    /**
     * 窗体大小信息
     */
    private var mViewSize: Size? = null

    /**
     * 照片显示偏移信息
     */
    private var mOffset: PointF? = null

    /**
     * 照片显示大小信息
     */
    private var mPhotoSize: Size? = null

    /**
     * 显示区域视图列表
     */
    private var mAreaViewList: ArrayList<View> = ArrayList()
    /**
     * Images the brand animation cross-fades, in the order tip_text, sample_logo, sample_logo2 for
     * each one found in the layout; emptied when the brand tip is closed.
     */
    private var mBrandViewList: ArrayList<View> = ArrayList()
    private var mBrandViewRoot: View? = null
    /**
     * Made visible by addAllViews or by the end of the brand animation, once that animation has
     * finished for the current photo.
     */
    private var mBrandCloseBtn: View? = null

    /**
     * 显示区域视图呼吸动画
     */
    private var mAnimation = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Main-thread handler that holds the delayed fade-out posted by startAnim; cleared by relayout
     * and before each new pulse.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * 品牌lOGO视图呼吸动画
     */
    private var mBrandAnimation = ValueAnimator.ofFloat(1f, 1f, 1f, 0f)

    /**
     * Filled by getSampleConfigParams and loaded into the two sample images by addBrandAreaView.
     */
    private var brandSampleUrl1: String = ""
    private var brandSampleUrl2: String = ""

    /**
     * 本轮次图片Path，品牌LOGO引导动画是否已播完
     */
    private var brandAnimPair: Pair<String, Boolean> = Pair("", false)

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {

    }

    /**
     * Both animators are configured once and reused across relayouts.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        mAnimation.let {
            it.interpolator = LinearInterpolator()
            // Each fade lasts 200 ms and writes the same alpha to every view in mAreaViewList.
            it.duration = 200
            it.addUpdateListener {
                val alpha = it.animatedValue as Float

                for (i in mAreaViewList) {
                    i.alpha = alpha
                }
            }
        }

        mBrandAnimation.let {
            it.interpolator = LinearInterpolator()
            // Keyframes 1,1,1,0 are evenly spaced, so each 1500 ms cycle holds 1 for 1000 ms and
            // falls to 0 over the last 500 ms; repeatCount 2 gives three cycles, 4500 ms in total.
            it.duration = 1500
            it.repeatCount = 2
            it.addUpdateListener {
                val updateTime = it.currentPlayTime
                // 重复次数 + 1 轮播完前 100ms 结束并停在第一帧
                if (updateTime > (2 + 1) * 1500 - 100) {
                    mBrandCloseBtn?.visibility = View.VISIBLE
                    // Recording the path lets addAllViews restore this final frame without
                    // replaying when the same photo is laid out again.
                    brandAnimPair = Pair(mPhotoPath, true)
                    mBrandViewList.forEachIndexed { index, view ->
                        if (index == 0) {
                            view.alpha = 1f
                        } else {
                            view.alpha = 0f
                        }
                    }
                    TaggedLog.i(TAG, "mBrandAnimation end: brandAnimPair=$brandAnimPair")
                    return@addUpdateListener
                }
                val alpha = it.animatedValue as Float
                val viewSize = mBrandViewList.size
                if (viewSize == 0) return@addUpdateListener
                // currentPlayTime counts from the first start across repeats, so each cycle picks
                // the next image; with three images, 2200 ms gives index 1.
                val current = ((it.currentPlayTime/1500 % viewSize).toInt())
                mBrandViewRoot?.visibility = View.VISIBLE
                // At an exact cycle boundary, the alphas are left as the previous frame set them.
                if (it.currentPlayTime % 1500 == 0L) {
                    return@addUpdateListener
                }
                // The current image fades out while the next fades in, so their alphas sum to 1;
                // at 1250 ms the value is 0.5, so tip_text and sample_logo are both at 0.5 and the
                // rest are hidden.
                mBrandViewList.forEachIndexed { index, view ->
                    if (index == current) {
                        view.alpha = alpha
                    } else if (index == (current+1) % viewSize) {
                        view.alpha = 1-alpha
                    } else
                        view.alpha = 0f
                }
            }
        }
    }

    /**
     * Suspends on the remote config read; an empty value keeps the previous URLs, and missing keys
     * give empty strings.
     */
    suspend fun getSampleConfigParams() {
        val params = AppConfigCenter.getStringAsync("brand_logo_tips_sample", "")
        TaggedLog.i(TAG, "getSampleConfigParams params: $params")
        if (params.isNotEmpty()) {
            val new = JSONObject(params)
            new.optString("sample_url1", "").let {
                this.brandSampleUrl1 = it
            }
            new.optString("sample_url2", "").let {
                this.brandSampleUrl2 = it
            }
            TaggedLog.i(TAG, "brandSampleUrl1: $brandSampleUrl1, brandSampleUrl2:$brandSampleUrl2")
        }
    }

    /**
     * 添加所有显示区域视图
     */
    fun addAllViews() {
        // Needs a successful loadPhotoSize; setData resets mOffset to null, so a failed size load
        // leaves no views added.
        val offset = mOffset
        val photoSize = mPhotoSize

        if (offset == null) {
            Log.e(TAG, "Offset is null.")
            return
        }

        if (photoSize == null) {
            Log.e(TAG, "Photo size is null.")
            return
        }

        // With no areas, the brand tip is not added either, even if mMainAreaData is set.
        if (mAreaData.isEmpty()) {
            Log.e(TAG, "Area data is empty.")
            return
        }

        mMainAreaData?.let {
            // Added before the areas, so the area views are drawn above the brand tip.
            addBrandAreaView(photoSize, offset, -1, it)
            // If the brand animation already completed for this photo, the tip is shown at its
            // final frame: first image opaque and close button visible.
            if (brandAnimPair.first == mPhotoPath && brandAnimPair.second) {
                mBrandViewRoot?.visibility = View.VISIBLE
                mBrandCloseBtn?.visibility = View.VISIBLE
                Log.i(TAG, "addAreaView brandAnimPair=$brandAnimPair")
                mBrandViewList.forEachIndexed { index, view ->
                    if (index == 0) {
                        view.alpha = 1f
                    } else
                        view.alpha = 0f
                }
                // This leaves only the let block; the area views below are still added.
                return@let
            }
        }
        val data = mAreaData
        data.forEachIndexed { index, areaData ->
            // 面积加边距
            areaData.addPadding(padding)
            addAreaView(photoSize, offset, index, areaData)
        }
    }

    /**
     * 增加显示区域视图
     * @param photoSize 照片大小
     * @param offset 位移
     * @param index 索引
     * @param areaData 显示区域数据
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addAreaView(photoSize: Size, offset: PointF, index: Int, areaData: AreaData) {
        // Area fields are fractions of the fitted photo: for a 1080 px wide photo, w 0.25 gives a
        // 270 px wide view.
        val width = photoSize.width * areaData.w
        val height = photoSize.height * areaData.h

        if (width == 0f || height == 0f) {
            Log.e(TAG, "Area data is zero. [index: $index, size: $width x $height]")
            return
        }

        val itemView = LayoutInflater.from(context).inflate(R.layout.album_tip_node, null, false)

        val view = itemView as? FrameLayout

        // Margins are measured from the view's top-left: the letterbox offset plus a fraction of
        // the photo size, e.g. offset.y 555, photo height 810 and y 0.5 give 960.
        val x = offset.x + photoSize.width * areaData.x
        val y = offset.y + photoSize.height * areaData.y

        if (mWmClickable) {
            itemView.setOnClickListener {
                mListener?.onClick(it, index, areaData)
            }
        }

        val param = FrameLayout.LayoutParams(width.toInt(), height.toInt())

        param.setMargins(x.toInt(), y.toInt(), 0, 0)

        // mAnimation fades only the inner anim_view, not the whole item.
        view?.findViewById<FrameLayout>(R.id.root)?.findViewById<View>(R.id.anim_view)?.let {
            mAreaViewList.add(it)
        }

        addView(itemView, param)
    }

    /**
     * 增加品牌显示区域视图
     * @param photoSize 照片大小
     * @param offset 位移
     * @param index 索引
     * @param areaData 显示区域数据
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addBrandAreaView(photoSize: Size, offset: PointF, index: Int, areaData: AreaData) {
        // Clearing the list makes startAnim and startBrandAnim treat the brand tip as absent.
        if (mBrandLogoClosed) {
            TaggedLog.i(TAG, "addBrandAreaView: brand logo closed")
            mBrandViewList.clear()
            return
        }
        val width = photoSize.width * areaData.w
        val height = photoSize.height * areaData.h

        if (width == 0f || height == 0f) {
            Log.e(TAG, "Area data is zero. [index: $index, size: $width x $height]")
            return
        }
        val itemView = LayoutInflater.from(context).inflate(R.layout.album_brand_tip_node, null, false)

        val view = itemView as? FrameLayout

        var x = (offset.x + photoSize.width * areaData.x)
        // Places the tip above the area's top edge, using 43 dp for the tip's own height and a 2
        // dp gap; a coordinate that falls below 0 becomes 10 px.
        var y = offset.y + photoSize.height * areaData.y - SizeUtils.dp2px(43f) - SizeUtils.dp2px(2f)

        if (x < 0) {
            x = 10f
        }
        if (y < 0) {
            y = 10f
        }

        itemView.setOnClickListener {
            mListener?.onBrandClick(it, areaData)
        }

        // Fixed 141 x 43 dp, whatever the area's size.
        val param = FrameLayout.LayoutParams(SizeUtils.dp2px(141f), SizeUtils.dp2px(43f))

        param.setMargins(x.toInt(), y.toInt(), 0, 0)

        view?.let {
            // Clearing first keeps the list to this layout's images when relayout adds the tip
            // again.
            mBrandViewList.clear()
            mBrandViewRoot = it.findViewById(R.id.root)
            val tipText = it.findViewById<ImageView>(R.id.tip_text)
            tipText?.let {
                mBrandViewList.add(tipText)
            }
            val sampleLogo = it.findViewById<ImageView>(R.id.sample_logo)
            sampleLogo?.let {
                mBrandViewList.add(it)
                TaggedLog.i(TAG, "addBrandAreaView brandSampleUrl1: $brandSampleUrl1, brandSampleUrl2:$brandSampleUrl2")

                try {
                    // Loaded with the application context, so the request is not bound to this
                    // view's lifecycle.
                    Glide
                        .with(RuntimeInfo.getAppContext())
                        .load(brandSampleUrl1)
                        .placeholder(R.drawable.album_add_brand)
                        .into(sampleLogo)
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "Glide load brand logo error: $e")
                }

            }
            val sampleLogo2 = it.findViewById<ImageView>(R.id.sample_logo2)
            sampleLogo2?.let {
                mBrandViewList.add(it)

                try {
                    Glide
                        .with(RuntimeInfo.getAppContext())
                        .load(brandSampleUrl2)
                        .placeholder(R.drawable.album_add_brand)
                        .into(sampleLogo2)
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "Glide load brand logo error: $e")
                }
            }
            it.findViewById<ImageView>(R.id.icon_close)?.let { closeBtn ->
                mBrandCloseBtn = closeBtn
                // Sets the shared flag so later layouts in any TipView skip the brand tip, hides
                // this tip at once, then notifies the listener.
                closeBtn.setOnClickListener { clicked ->
                    mBrandLogoClosed = true
                    itemView.visibility = View.GONE
                    mListener?.onBrandClose(clicked, areaData)
                }
            }
        }

        addView(itemView, param)
    }

    /**
     * 加载照片大小
     * @param width 窗体宽度
     * @param height 窗体高度
     */
    fun loadPhotoSize(width: Int, height: Int) {
        // Returns early on an unmeasured view, an empty path or a missing file, leaving mOffset as
        // setData left it.
        if (width == 0 || height == 0) {
            Log.e(TAG, "View size is valid. [$width x $height]")
            return
        }

        if (mPhotoPath.isEmpty()) {
            Log.e(TAG, "PhotoPath is empty.")
            return
        }

        if (!File(mPhotoPath).exists()) {
            Log.e(TAG, "Photo is not exist. [$mPhotoPath]")
            return
        }

        var size: Size

        try {
            val options = BitmapFactory.Options()

            // Reads only the stored dimensions, without decoding pixels.
            options.inJustDecodeBounds = true

            BitmapFactory.decodeFile(mPhotoPath, options)

            // orientation holds the stored width and reverse the height; an EXIF rotation of 90 or
            // 270 degrees swaps them so size matches the photo as displayed.
            val orientation = options.outWidth
            val reverse = options.outHeight
            val exifInterface = ExifInterface(mPhotoPath)

            val attribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            val exifRotated = attribute == ExifInterface.ORIENTATION_ROTATE_90 || attribute == ExifInterface.ORIENTATION_ROTATE_270

            size = if (exifRotated)  Size(reverse, orientation) else Size(orientation, reverse)
        } catch (e: Exception) {
            Log.e(TAG, "Exif Interface is error.", e)
            return
        }

        val ratio: Float = size.width.toFloat() / size.height.toFloat()
        val w = width.toFloat()
        val h = height.toFloat()

        mViewSize = Size(width, height)

        // Fit-center: a view relatively narrower than the photo fills its width with bars above
        // and below, else its height with bars at the sides. View 1080x1920 and photo 4000x3000
        // give ratio 1.333, height 810, offset y 555.
        if (w / h < ratio) {
            val height1 = (w / ratio)

            mOffset = PointF(0F, ((h - height1) / 2))
            mPhotoSize = Size(width, height1.toInt())
        } else {
            val width1 = height * ratio

            mOffset = PointF(((w - width1) / 2), 0F)
            mPhotoSize = Size(width1.toInt(), height)
        }
    }

    /**
     * 重新布局
     * @param width 窗体宽度
     * @param height 窗体高度
     */
    fun relayout(width: Int, height: Int) {
        // Pending fade-outs and the running fade stop before the old area views are dropped;
        // mBrandAnimation keeps running and acts on whatever addBrandAreaView puts in
        // mBrandViewList.
        mHandler.removeCallbacksAndMessages(null)
        mAnimation.cancel()
        removeAllViews()
        mAreaViewList.clear()
        loadPhotoSize(width, height)
        addAllViews()
    }

    /**
     * 设置数据
     * @param photoPath 显示照片路径
     * @param areaData 显示区域数据列表
     * @param listener 显示区域回调
     * @param mainAreaData 品牌显示区域数据
     * @param wmClickable 显示区域是否可点击
     */
    suspend fun setData(photoPath: String,
                areaData: ArrayList<AreaData>,
                listener: Listener,
                mainAreaData: AreaData?,
                wmClickable: Boolean) {
        // Identical input is ignored; the lists and AreaData are compared with equals.
        if (photoPath == mPhotoPath &&
            areaData == mAreaData &&
            mainAreaData == mMainAreaData &&
            wmClickable == mWmClickable) {
            TaggedLog.i(TAG, "setData: same data, skip refresh")
            return
        }
        // While an area fade runs for the same photo, changed areas, listener or clickability are
        // also ignored.
        if (photoPath == mPhotoPath && (mAnimation.isRunning || mAnimation.isStarted)) {
            TaggedLog.i(TAG, "setData: same photoPath, return")
            return
        }
        mPhotoPath = photoPath
        mAreaData = areaData
        mListener = listener
        mMainAreaData = mainAreaData
        mWmClickable = wmClickable
        // Cleared so addAllViews does nothing until loadPhotoSize succeeds for the new photo.
        mOffset = null

        // Awaited before posting so the sample URLs are set when addBrandAreaView starts the Glide
        // loads.
        if (mainAreaData != null) {
            getSampleConfigParams()
        }

        Log.e(TAG, "photoPath: $photoPath, areaData: $areaData, mainAreaData: $mainAreaData")

        // Posted so relayout runs on the main thread and reads width and height when it runs, not
        // now.
        post {
            relayout(width, height)
        }
    }

    /**
     * 启动动画
     */
    fun startAnim() {
        TaggedLog.i(TAG, "startAnim: mBrandViewList.size=${mBrandViewList.size}, mMainAreaData=$mMainAreaData")
        // While a brand tip is present, the area fade is not started and this call does nothing.
        if (mMainAreaData != null && mBrandViewList.isNotEmpty()) {
            if (!mBrandAnimation.isRunning && !mBrandAnimation.isStarted) {
            }
            return
        }
        if (BrandLogoGuideManager.isFirstLaunch()) {
            TaggedLog.i(TAG, "addAreaView: first app start, not show tip area")
            return
        }
        if (mAreaViewList.isEmpty()) {
            return
        }

        if (mAnimation.isRunning || mAnimation.isStarted) {

        } else {
            mHandler.removeCallbacksAndMessages(null)
            mAnimation.setFloatValues(0f, 1f)
            mAnimation.start()
            // One pulse per call: a 200 ms fade in, then restartAnim fades out 2000 ms after the
            // start; nothing repeats unless startAnim is called again.
            mHandler.postDelayed({ restartAnim() }, 2000)
        }
    }

    /**
     * 启动动画
     */
    fun startBrandAnim() {
        TaggedLog.i(TAG, "startBrandAnim: mBrandViewList.size=${mBrandViewList.size}, mMainAreaData=$mMainAreaData")
        // Starts only when a brand tip exists and the animator is idle; after it finishes, it is
        // idle again, so a later call replays it.
        if (mMainAreaData != null && mBrandViewList.isNotEmpty()) {
            if (!mBrandAnimation.isRunning && !mBrandAnimation.isStarted) {
                mBrandViewRoot?.visibility = View.VISIBLE
                mBrandAnimation.start()
            }
            return
        }
    }

    /**
     * 重新启动动画
     */
    private fun restartAnim() {
        // Reverses the values so the area views go from opaque to transparent.
        mAnimation.setFloatValues(1f, 0f)
        mAnimation.start()
    }

}
