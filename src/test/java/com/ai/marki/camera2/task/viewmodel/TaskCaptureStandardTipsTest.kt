package com.ai.marki.camera2.task.viewmodel

import android.os.Looper
import com.ai.marki.camera2.bean.CameraMode
import com.galvolia.prirolia.jni.GuidelineInfo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The task camera's capture-standard tip, from the team watermark's guideline: in plain photo mode it
// names the fixed orientation, watermark place and frame ratio, then the custom rule; in any other
// mode only the custom rule shows, with the notice that the page cannot check the standard.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class TaskCaptureStandardTipsTest {

    private val guideline = GuidelineInfo().apply { ori = 2; loc = 1; ratio = 1; desc = "佩戴安全帽" }

    @Test
    fun theGuidelineBecomesTheTipForTheMode() {
        val model = TaskWatermarkViewModel()
        assertEquals("固定拍照方向：竖屏；固定水印位置：左下角；固定画幅：4:3；自定义规范：佩戴安全帽",
            tips(model, CameraMode.TAKE_PICTURE))
        assertEquals("佩戴安全帽特别说明：当前页面暂不支持AI检查拍照规范", tips(model, CameraMode.RECORD_VIDEO))
    }

    private fun tips(model: TaskWatermarkViewModel, mode: CameraMode): String {
        val tip = GlobalScope.async(Dispatchers.Main) { model.getCaptureStandardTips(guideline, false, mode) }
        val deadline = System.nanoTime() + 10_000_000_000
        while (!tip.isCompleted && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return tip.getCompleted()
    }
}
