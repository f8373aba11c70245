/*
 * Shows capture-standard detection results in a layout inflated from a ViewStub on the camera
 * fragment. setResultEnabled switches it: when enabled it looks up the text and icon views and
 * observes the LiveData from CaptureStandardLiveDataHolder without a lifecycle; when disabled it
 * stops observing and hides the layout. Each emitted result goes to updateResultView, which counts
 * passes and unknowns and splits failures into orientation and other lists. It then shows a green
 * all-pass message, shows a red list of failures, or hides the layout. onDestroy removes the
 * observer because observeForever is not tied to a lifecycle.
 */
package com.ai.marki.camera2.biz.analysis

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResultItem
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardLiveDataHolder
import com.dralavo.log.TaggedLog

class CaptureStandardViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    //是否启用AI标准检测
    private var resultEnable = false

    private var resultText: TextView? = null
    private var resultIcon: ImageView? = null

    private val resultLiveData: LiveData<CapStdDetResult> = CaptureStandardLiveDataHolder.createLiveData()

    /**
     * Renames the generated getter, which would otherwise have the JVM signature of the private
     * getResultLayout() method below.
     */
    @get:JvmName("resultLayoutProperty")
    private val resultLayout by lazy {
        // Inflates on first access only, since a ViewStub can be inflated once; requireView throws
        // if the fragment has no view yet.
        owner.requireView().findViewById<ViewStub>(R.id.captureStandardResultLayoutStub)
                .inflate()
    }

    private val resultObserver: Observer<CapStdDetResult?> = Observer { capStdResItem ->
        TaggedLog.info(TAG, "CapStdResObserver CapStdDetResItem=$capStdResItem")
        // Null results and empty result lists are both passed on as null.
        if (capStdResItem == null || capStdResItem.capStdDetRes.isNullOrEmpty()) {//主动置空结果view
            updateResultView(null)
        } else {
            updateResultView(capStdResItem)
        }

    }


    /**
     * Tallies every item first, then chooses among hiding, the all-pass message and the failure
     * message.
     */
    private fun updateResultView(capStdResItem: CapStdDetResult?) {
        var successCount = 0
        var unKnownCount = 0
        val oriFailList = ArrayList<String>()
        val aiFailList = ArrayList<String>()

        val capStdDetRes: List<CapStdDetResultItem?>? = capStdResItem?.capStdDetRes
        if (capStdResItem != null) {
            capStdDetRes?.let {
                for (result in capStdDetRes) {//针对检测结果,分拣产出不达标-列表
                    if (result == null) {//不得而知
                        unKnownCount++
                        continue
                    }
                    // 0 counts as a pass, 1 as a failure, and -1 or null as unknown; any other
                    // value is not counted at all, so successCount stays below the list size and
                    // the failure branch is taken.
                    when (result.detRes) {
                        0 -> {//成功
                            successCount++
                        }
                        1 -> {//检测失败,待调整
                            val detItem: CapStdDetItem? = result.detItem
                            // A failure is put in the orientation list only when its item name
                            // equals the ORIENTATION value; every other failure goes to
                            // aiFailList.
                            if (detItem?.detName == CapStdDetItemName.ORIENTATION.value) {
                                oriFailList.add(result.convertCapStdStr())
                            } else {
                                aiFailList.add(result.convertCapStdStr())
                            }
                        }
                        -1, null -> {//不得而知
                            unKnownCount++
                        }
                    }
                }
            }
        }

        TaggedLog.info(TAG, "capStdResItem successCount=$successCount" +
                ",oriFailList=$oriFailList,aiFailList=$aiFailList,unKnownCount=$unKnownCount,")
        if (resultEnable) {
            // A single unknown item hides the whole result, even when other items failed.
            if (unKnownCount > 0) {//结果有问题-条件1-需要重置view
                getResultLayout().apply {
                    if (this.visibility == View.VISIBLE) {
                        this.visibility = View.GONE
                        this.background = null
                    }
                }
                return
            }
            val standardCount = capStdDetRes?.size
            // Example: three items with detRes 0, 0, 0 give successCount 3, which equals the size
            // 3, so the all-pass branch runs.
            val allStandard = successCount == standardCount
            if (allStandard) {
                resultIcon?.setImageResource(R.drawable.common_up_to_standard)
                resultText?.run {
                    setTextColor(fragment.resources.getColor(R.color.camera2_up_standard_green))
                    val noStandardStr =
                            fragment.resources.getText(R.string.camera2_up_to_all_standard).toString()
                    text = noStandardStr
                }
                getResultLayout().run {
                    background = fragment.resources.getDrawable(R.drawable.common_bg_4r_radius_black66)
                }
            } else {
                resultIcon?.setImageResource(R.drawable.common_no_up_to_standard)
                resultText?.run {
                    setTextColor(fragment.resources.getColor(R.color.camera2_no_up_standard_red))
                    val noStandardStr =
                            fragment.resources.getText(R.string.camera2_capture_standard_content_empty)
                                    .toString()


                    // Each group is wrapped in 「」 with its items joined by 、, and the groups are
                    // joined by 、 too; for example, orientation ["A"] and other ["B","C"] give
                    // "「A」、「B、C」" after the prefix text.
                    val newFailList = ArrayList<String>()
                    if (oriFailList.isNotEmpty()) {
                        newFailList.add("「${oriFailList.joinToString("、")}」")
                    }
                    if (aiFailList.isNotEmpty()) {
                        newFailList.add("「${aiFailList.joinToString("、")}」")
                    }

                    text = "$noStandardStr${newFailList.joinToString("、")}"
                }
                getResultLayout().run {
                    background = fragment.resources.getDrawable(R.drawable.common_bg_4r_radius_black66)
                }
            }
            // The layout is made visible only after its text, icon and background are set.
            getResultLayout().apply {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            }
        } else {//不需要检测-但结果view也需要重置
            // Reaching getResultLayout here inflates the stub even when detection is off.
            getResultLayout().apply {
                if (this.visibility == View.VISIBLE) {
                    this.visibility = View.GONE
                    this.background = null
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resultLiveData.removeObserver(resultObserver)
    }

    /**
     * 初始化AI标准检测结果展示
     */
    fun findResultViews() {
        // Lookups are cached, and the first one triggers inflation of the layout.
        if (resultText == null) {
            resultText = getResultLayout().findViewById(R.id.capStdResTv)
        }
        if (resultIcon == null) {
            resultIcon = getResultLayout().findViewById(R.id.capStdResIcon)
        }
    }

    /**
     * 设置检测结果回调
     */
    fun setResultEnabled(enable: Boolean) {
        // Exceptions, such as requireView failing when the fragment has no view, are logged and
        // not rethrown.
        try {
            resultEnable = enable
            TaggedLog.info(TAG, "CapStdResultEnable=$resultEnable")
            if (resultEnable) {
                findResultViews()
                // LiveData ignores a second observeForever call with the same observer, and it
                // delivers any current value at once.
                resultLiveData.observeForever(resultObserver)
            } else {
                resultLiveData.removeObserver(resultObserver)
                // resultEnable is already false at this point, so this call hides the layout if it
                // is visible.
                updateResultView(null)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "initCapStdDetResult Exception=${e.message}")
        }
    }


    private fun getResultLayout(): View {
        return resultLayout
    }

    companion object {
        private const val TAG = "CaptureStandardViewControl"
    }
}
