package com.ai.marki.camera2.task.viewmodel

import android.os.Looper
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.team.flutter.DartUi
import com.galvolia.prirolia.jni.GuidelineInfo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// The task camera's capture-standard tip, from the team watermark's guideline: in plain photo mode it
// names the fixed orientation, watermark place and frame ratio, the selected detection items, then the
// custom rule; in any other mode only the custom rule shows, with the notice that the page cannot check
// the standard.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class TaskCaptureStandardTipsTest {

    private val guideline = GuidelineInfo().apply { ori = 2; loc = 1; ratio = 1; desc = "佩戴安全帽" }

    @After
    fun close() = DartUi.close(null)

    @Test
    fun theGuidelineBecomesTheTipForTheMode() {
        val model = TaskWatermarkViewModel()
        assertEquals("固定拍照方向：竖屏；固定水印位置：左下角；固定画幅：4:3；自定义规范：佩戴安全帽",
            tips(model, CameraMode.TAKE_PICTURE))
        assertEquals("佩戴安全帽特别说明：当前页面暂不支持AI检查拍照规范", tips(model, CameraMode.RECORD_VIDEO))
    }

    @Test
    fun theGuidelinesSelectedDetectionItemsJoinTheTip() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        // The Dart side parses the guideline's aiJson and hands the detection config back as JSON text.
        DartUi.answer("com.ai.marki/watermark", "parseAiDetConfig") { (it as Map<*, *>)["jsonStr"] }
        val withAi = GuidelineInfo().apply {
            ori = 2
            aiJson = """{"detItemsV2":[{"detName":"helmet","desc":"安全帽","isSelected":true},{"detName":"vest","desc":"反光衣","isSelected":false}]}"""
        }
        assertEquals("固定拍照方向：竖屏；智能识别：安全帽，", tips(TaskWatermarkViewModel(), CameraMode.TAKE_PICTURE, withAi))
    }

    private fun tips(model: TaskWatermarkViewModel, mode: CameraMode, info: GuidelineInfo = guideline): String {
        val tip = GlobalScope.async(Dispatchers.Main) { model.getCaptureStandardTips(info, false, mode) }
        val deadline = System.nanoTime() + 10_000_000_000
        while (!tip.isCompleted && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return tip.getCompleted()
    }
}
