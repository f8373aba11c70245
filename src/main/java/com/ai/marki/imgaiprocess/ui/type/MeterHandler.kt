/*
 * Handles AI meter-reading results for electricity and water meters inside the capture result
 * fragment, choosing a path by the sub type. A raw recognition JSON arrives through
 * handleAiResult, which wires the tip close button and the reading edit dialog, puts a dash
 * placeholder on screen and hands the JSON to the fragment's filter. The reading picked there
 * comes back through postResult as JSON and is posted to the view model's resultData. initData
 * observes resultData, formats it into displayData and refreshes the degree views, so dialog edits
 * take the same path. For water meters, the watermark package version, loaded in the background by
 * initData, decides between 10 and 5 digits.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.Version
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.bean.WaterMeterFilterEntity
import com.ai.marki.imgaiprocess.dialog.ElectricityMeterDegreeEditDialog
import com.ai.marki.imgaiprocess.dialog.OnContentConfirmListener
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.ui.ElectricityResult
import com.ai.marki.imgaiprocess.view.ScaledGestureWrapper
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import app.ocr.WaterMeterRecognizerResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 水电表处理器
 */
class MeterHandler(mViewModel: AiCaptureViewModel, owner: AiCaptureResultFragment, mAiType: Int, mAiSubType: String) :
    AiResultHandler(mViewModel, owner, mAiType, mAiSubType) {
    companion object {
        private const val TAG = "MeterHandler"
    }

    /**
     * 用户是否手动关闭了识别结果提示框
     */
    private var tipDismissed = false

    /**
     * 水表识别结果框
     */
    private var recognizeResult: WaterMeterRecognizerResult? = null

    override suspend fun processBitmap(bitmap: Bitmap) {

    }

    /**
     * Returns true for the two meter sub types once their asynchronous handling has started, and
     * false for any other sub type, which is left unhandled here.
     */
    override fun handleAiResult(data: String?): Boolean {
        return when (aiSubType) {
            AiCaptureType.AI_ELECTRICITY_METER.subType -> {
                handleElectricityMeter(data)
                true
            }
            AiCaptureType.AI_WATER_METER.subType -> {
                handleWaterMeter(data)
                true
            }
            else -> false
        }
    }

    /**
     * The electricity reading is always formatted to 7 digits. For water, an empty JSON posts an
     * empty reading, which hides the degree views. Malformed JSON, or a parse that yields null,
     * throws inside the try; the error is only logged and nothing is posted.
     */
    override fun postResult(resultJson: String) {
        try {
            when (aiSubType) {
                AiCaptureType.AI_ELECTRICITY_METER.subType -> {
                    val result = ObjectConvertUtils.getGson().fromJson(resultJson, ElectricityResult::class.java)
                    viewModel.resultData.postValue(viewModel.formatResult(result.electricity_meter_result, 7, false))
                }
                AiCaptureType.AI_WATER_METER.subType -> {
                    if (resultJson.isEmpty()) {
                        viewModel.resultData.postValue("")
                    } else {
                        val entity = ObjectConvertUtils.getGson().fromJson(resultJson, WaterMeterFilterEntity::class.java)
                        viewModel.resultData.postValue(
                            viewModel.formatResult(
                                entity.waterMeterNumber,
                                digitCount,
                                !isNewVersion() && entity.waterMeterNumber.isNotEmpty()
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            TaggedLog.error(TAG, ex, "on count result error")
        }
    }

    override fun initData() {
        // The version is read off the main thread. Until it lands, watermarkVersion stays 1.0.0,
        // so isNewVersion is false and digitCount is 5.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val watermarkPkg = viewModel.watermarkCell
            if (watermarkPkg != null) {
                val service = Axis.getService(WatermarkService::class.java)
                val versionString = service?.getWatermarkPkgVer(watermarkPkg)
                // If the service or the version is missing, the default version is kept.
                if (null != versionString) {
                    watermarkVersion = Version(versionString)
                    TaggedLog.info(TAG, "水电表水印资源包: $watermarkVersion")
                }
            }
        }
        // A tap on the photo (in its bitmap's pixels) picks the reading whose box holds it; the count filter answers it.
        owner.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.let { photo ->
            photo.setOnTapListener(object : ScaledGestureWrapper.OnTapListener {
                // Tap coordinates are truncated to whole pixels before the lookup.
                override fun onTap(x: Float, y: Float) = photo.clickPoint(x.toInt(), y.toInt())
            })
        }
        // Every resultData value passes through here, including postResult output and dialog
        // edits. A null value counts as an empty reading.
        viewModel.resultData.observe(owner) {
            val content = it ?: ""
            val newContent = if (aiSubType == AiCaptureType.AI_WATER_METER.subType) {
                viewModel.formatWaterDegree(content, digitCount, isNewVersion())
            } else {
                viewModel.formatDegree(content)
            }
            viewModel.displayData.postValue(newContent)
            // The views get the raw reading; the formatted one goes only to displayData.
            updateDegreeViews(content)
        }
    }

    /**
     * 更新度数相关视图
     */
    private fun updateDegreeViews(content: String) {
        // The edit line, edit tip and degree text are shown together only when there is a reading.
        owner.view?.findViewById<View>(R.id.edit_line)
            ?.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        owner.view?.findViewById<TextView>(R.id.edit_tip)
            ?.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        owner.view?.findViewById<TextView>(R.id.degree_content)
            ?.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        owner.view?.findViewById<TextView>(R.id.degree_content)?.text = content
        if (aiSubType == AiCaptureType.AI_WATER_METER.subType) {
            positionRecognizedTip(content)
        } else {
            // For electricity, the recognition tip is the inverse: it is shown while no reading
            // exists and hidden once one does.
            owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                ?.visibility = if (content.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 定位水表识别单条数据结果框
     *
     * @param curContent 当前的值
     */
    @SuppressLint("SetTextI18n")
    private fun positionRecognizedTip(curContent: String) {
        // Once the user has closed the tip, it stays hidden while a reading exists. With an empty
        // reading the method goes on and may show it again.
        if (tipDismissed && curContent.isNotEmpty()) {
            owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)?.visibility = View.GONE
            return
        }
        // Nothing can be placed until handleWaterMeter has parsed a result.
        if (recognizeResult == null) {
            return
        }
        val objects = recognizeResult!!.objects
        // 框数
        val count = objects.size
        // With zero boxes, only a warning is logged and the tip's visibility is left as it was.
        if (count == 0) {
            TaggedLog.warn(TAG, "水表识别结果为空")
        } else if (count == 1) {
            TaggedLog.info(TAG, "水表识别结果只有一个")
            owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)?.visibility = View.GONE
        } else {
            val topObj = objects[0]
            // 最顶部的框
            val topLocation = topObj.location
            // The box whose bottom edge (top + height) is smallest wins. For example, with bottoms
            // 300 and 120, the second box is chosen and bottom becomes 120.
            var bottom = topLocation.top + topLocation.height
            var left = topLocation.left
            var right = topLocation.left + topLocation.width
            // 循环找出所有框的最顶部
            for (i in 1 until count) {
                val obj = objects[i]
                val location = obj.location
                if (location.top + location.height < bottom) {
                    bottom = location.top + location.height
                    left = location.left
                    right = location.left + location.width
                }
            }
            val screenWidth = owner.resources.displayMetrics.widthPixels
            val rawWidth = recognizeResult!!.imageWidth
            // 屏幕宽度与识别结果图片宽度之比
            val ratio = (screenWidth.toFloat() / rawWidth)
            val screenBottom = (bottom * ratio).toInt()
            val density = owner.resources.displayMetrics.density
            // This is a 12 dp gap in pixels, kept as a Float, so the y values below are Floats.
            val topMargin = 12 * density
            val tipView = owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
            // The 48 dp fallback applies only when the tip view is absent. A tip that has not been
            // laid out yet reports height 0, and that 0 is used as is.
            val tipHeight = if (tipView?.height != null) tipView.height else (48 * density).toInt()
            // 数据上方空间不足时在其下方展示，否则在上方展示
            if (screenBottom < tipHeight + topMargin) {
                owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                    ?.y = screenBottom + topMargin
            } else {
                owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                    ?.y = (screenBottom - tipHeight) - topMargin
            }
            val text = owner.view?.findViewById<TextView>(R.id.recognized_result_tip_tv)
            text?.text = "AI识别到 ${count} 条读数 请选择"
            owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides five owner-info and text views and always reports ready. requireView throws if the
     * fragment has no view.
     */
    override fun isReady(): Boolean {
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoInputTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
        return true
    }

    /**
     * 水表水印资源包版本号
     */
    private var watermarkVersion = Version(1, 0, 0)

    /**
     * 水表识别数字位数
     */
    private val digitCount: Int
        get() = if (isNewVersion()) 10 else 5

    /**
     * 判断水表水印资源包是否是新版
     *
     */
    private fun isNewVersion(): Boolean {
        // Strictly greater than 1.0.0, so only a higher package version counts as new.
        return watermarkVersion > Version(1, 0, 0)
    }

    /**
     * Any throwable shows the failure toast and closes the fragment, with state loss allowed.
     */
    private fun handleElectricityMeter(json: String?) {
        owner.lifecycleScope.launch {
            try {
                handleElectricityMeterInternal(json)
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "handleAIFaceResult")
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The order matters. The result is parsed first so that positionRecognizedTip("") can place
     * the tip. The placeholder is set before initFilter reads it back, and the loading dialog is
     * dismissed last. An empty JSON closes the fragment with a failure tip instead.
     */
    private fun handleWaterMeter(json: String?) {
        owner.lifecycleScope.launch {
            try {
                // 没度数识别结果
                if (json == null || json.isEmpty()) {
                    owner.dismissWithTip(R.string.electricity_result_failure)
                } else {
                    recognizeResult = WaterMeterRecognizerResult.fromJson(json)
                    positionRecognizedTip("")
                    owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                        ?.setOnClickListener { }
                    owner.view?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
                        owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                            ?.visibility = View.GONE
                        // positionRecognizedTip reads this flag to keep the tip hidden afterwards.
                        tipDismissed = true
                    }
                    owner.view?.findViewById<TextView>(R.id.degree_content)?.setOnClickListener {
                        val resultDegree = viewModel.resultData.value
                        // The dialog is seeded with the raw reading and the digit count current at
                        // click time. A confirmed edit is posted to resultData, and the observer
                        // reformats it from there.
                        val dialog = ElectricityMeterDegreeEditDialog.newInstance(resultDegree.orEmpty(), digitCount)
                        dialog.setOnContentConfirmListener(object : OnContentConfirmListener {
                            override fun onContentConfirm(content: String) {
                                TaggedLog.info(TAG, "dialog " + content)
                                viewModel.resultData.postValue(content)
                            }

                        })
                        dialog.show(owner.childFragmentManager, "ElectricityMeterDegreeEditDialog")
                    }
                    // The value is set synchronously, so initFilter can read the formatted
                    // placeholder on the next line.
                    viewModel.displayData.value = viewModel.formatWaterDegree("-----", digitCount, isNewVersion())
                    // 默认设置识别中
                    owner.initFilter(json, viewModel.displayData.value)
                    owner.loadingDialog.dismiss()
                }
            } catch (ex: Exception) {
                TaggedLog.error(TAG, "handle water meter error", ex)
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 处理电表类的 ai 识别结果
     */
    private fun handleElectricityMeterInternal(json: String?) {
        // 没度数识别结果
        if (json == null || json.isEmpty()) {
            // With no recognition result, the fragment closes showing the failure tip.
            owner.dismissWithTip(R.string.electricity_result_failure)
        } else {
            owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                ?.setOnClickListener { }
            owner.view?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
                owner.view?.findViewById<LinearLayout>(R.id.recognized_result_tip)
                    ?.visibility = View.GONE
                tipDismissed = true
            }
            owner.view?.findViewById<TextView>(R.id.degree_content)?.setOnClickListener {
                val resultDegree = viewModel.resultData.value
                // Electricity readings are always edited as 7 digits.
                val dialog = ElectricityMeterDegreeEditDialog.newInstance(resultDegree.orEmpty(), 7)
                dialog.setOnContentConfirmListener(object : OnContentConfirmListener {
                    override fun onContentConfirm(content: String) {
                        TaggedLog.info(TAG, "dialog " + content)
                        viewModel.resultData.postValue(content)
                    }

                })
                dialog.show(owner.childFragmentManager, "ElectricityMeterDegreeEditDialog")
            }
            // The placeholder, filter setup and loading dismissal run in a separate coroutine
            // launched after the listeners are wired.
            owner.lifecycleScope.launch {
                viewModel.displayData.value = viewModel.formatDegree("-------")
                // 默认设置识别中
                owner.initFilter(json, viewModel.displayData.value)
                owner.loadingDialog.dismiss()
            }
        }
    }

}
