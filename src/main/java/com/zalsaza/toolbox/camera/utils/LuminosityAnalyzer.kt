/*
 * Estimates scene brightness from camera preview textures and reports switches into and out of
 * night mode. On every fourth call, when all three enable flags allow it, analyzeFrameLuminosity
 * gets a mean luma from calcFrameLuminosity and adds it to a sliding window. The window average is
 * sorted into a gear, and a gear change beyond a threshold margin clears the window and notifies
 * detectListener. The flag setters, enableModeAnalyzer and updateCurMode restart the window, and
 * destroy releases the GL objects and listeners.
 */
package com.zalsaza.toolbox.camera.utils

import android.opengl.GLES20
import android.os.SystemClock
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.toolbox.gles.render.GLClipRenderer
import com.zalsaza.toolbox.gles.utils.GLDataUtils
import com.zalsaza.toolbox.gles.utils.GLErrorUtils
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer
import com.zalsaza.toolbox.log.YYLog
import com.zalsaza.toolbox.video.VideoModeUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.Queue

object LuminosityAnalyzer {
    /**
     * Like tempDisableAnalyzer, each assignment, even of the same value, clears the window and
     * resets the starting gear.
     */
    var globalEnableDetectedMode = false
        set(value) {
            field = value
            resetCurLuminiosityInfo()
        }
    var mEnableLuminosityAnalyzer = false

    //dynamically enable or disable scene mode detection
    var tempDisableAnalyzer = false
        set(value) {
            field = value
            resetCurLuminiosityInfo()

        }

    /**
     * Samples needed before a decision; the oldest is dropped first, so the average covers the
     * newest nine.
     */
    private const val LUMINOSITY_COUNT = 10
    //亮度归一化采样缩放因子
    private const val SAMPLE_SCALE_RATIO = 16
    private val lastLuminosities: Queue<Int> = LinkedList<Int>()
    private var mCurSumLuminiosity = 0
    /**
     * Margins the window average must pass beyond a gear boundary before the gear changes, so
     * readings near a boundary do not toggle modes.
     */
    var LUMINOSITY_THRESHOLD_UP = 10
    var LUMINOSITY_THRESHOLD_DOWN = 20
    private var luminiosityListeners = ArrayList<FrameLuminiosityListener>()
    /**
     * Upper bounds of gears 0 to 3; an average of 100 exceeds 0 and 80 but not 170, giving gear 2.
     */
    val LUMINOSITY_GEAR = arrayOf(0, 80, 170, 256)
    private var mFrameBuffer: GLFrameBuffer? = null
    private var mByteBuffer2: ByteBuffer? = null
    private var renderer: GLClipRenderer? = null
    private var mCurMode = 0
    private var frameCount = 0
    var detectListener: IPreviewView.OnCaptureModeListener? = null
    private var mCurLuminiosityIndex = 1



     interface FrameLuminiosityListener {
        fun onDetectLuminiosity(y: Int)
    }

    /**
     * Returns the mean luma of the texture. A 1280x720 input is drawn into an 80x45 framebuffer,
     * so 3600 RGBA pixels are read; a side under 16 pixels gives zero pixels, and the NaN quotient
     * becomes 0 through toInt.
     */
    private fun calcFrameLuminosity(texId: Int, width: Int, height: Int): Int {
        var sum = 0f
        val scaledWidth = width / SAMPLE_SCALE_RATIO
        val scaledHeight = height / SAMPLE_SCALE_RATIO
        // The framebuffer, readback buffer and renderer are rebuilt together whenever the scaled
        // size changes.
        if (mFrameBuffer == null || mFrameBuffer!!.width != scaledWidth || mFrameBuffer!!.height != scaledHeight) {
            if (mFrameBuffer != null) {
                mFrameBuffer?.deInit()
            }
            mFrameBuffer = GLFrameBuffer(scaledWidth, scaledHeight)
            //regenerate mBuff for scale with new size
            mByteBuffer2 = ByteBuffer.allocateDirect(scaledWidth * scaledHeight * 4)
            mByteBuffer2!!.order(ByteOrder.LITTLE_ENDIAN)
            if (renderer != null) {
                renderer?.deInit()
                renderer = null
            }
        }
        mFrameBuffer!!.bind()
        try {
            if (renderer == null) {
                renderer = GLClipRenderer()
                renderer!!.setTextureTarget(GLES20.GL_TEXTURE_2D)
                renderer!!.setVideoMode(VideoModeUtils.VideoMode.ScacleToFill)
            }
            mByteBuffer2!!.clear()
            mByteBuffer2!!.order(ByteOrder.LITTLE_ENDIAN)
            renderer!!.updateClipRect(0.0f, 1.0f, 0.0f, 1.0f)
            renderer!!.render(texId, GLDataUtils.MATRIX_4X4_IDENTITY, width, height, scaledWidth, scaledHeight)
            GLES20.glReadPixels(0, 0, scaledWidth, scaledHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mByteBuffer2)
            GLErrorUtils.checkGlError("render scale Texture ")
        } catch (e: Throwable) {
            YYLog.error("scaleTexture", e)
        } finally {
            mFrameBuffer!!.unbind()
        }

        val count = scaledWidth * scaledHeight
        val buff = mByteBuffer2!!.array()
        // Weights red, green and blue by 0.299, 0.587 and 0.114 to get each pixel's luma.
        for (i in 0 until count) {
            //Y
            var y = (0.299f * (buff[i * 4 + 0].toInt() and 0xFF) + 0.587f * (buff[i * 4 + 1].toInt() and 0xFF) + 0.114f * (buff[i * 4 + 2].toInt() and 0xFF))
            sum = sum + y
        }
        return (sum / count).toInt()
    }

    /**
     * Mode 5, the code reported for night, starts at gear 1, from which, with a non-negative
     * LUMINOSITY_THRESHOLD_DOWN, only brightening can switch; any other mode starts at gear 2.
     */
    private fun resetCurLuminiosityInfo() {
        if (mCurMode == 5) {
            mCurLuminiosityIndex = 1
        } else {
            mCurLuminiosityIndex = 2
        }
        lastLuminosities.clear()
        mCurSumLuminiosity = 0

        YYLog.i("LuminosityAnalyzer", "globalEnableDetectedMode $globalEnableDetectedMode  $mEnableLuminosityAnalyzer $tempDisableAnalyzer $mCurLuminiosityIndex")
    }

    fun addLuminiosityListener(listener: FrameLuminiosityListener) {
        luminiosityListeners.add(listener)
    }

    fun analyzeFrameLuminosity(texId: Int, width: Int, height: Int) {
        frameCount++
        if (frameCount % 4 != 0) {
            //每隔4帧采样一次
            return
        }
        if (!globalEnableDetectedMode || !mEnableLuminosityAnalyzer || tempDisableAnalyzer) {
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        val y = calcFrameLuminosity(texId, width, height)
        lastLuminosities.offer(y)
        mCurSumLuminiosity += y
        // Nothing is decided until ten samples are held, so after any reset the first decision
        // comes no sooner than 40 calls later.
        if (lastLuminosities.size < LUMINOSITY_COUNT) {
            return
        }
        //去掉一个最老的亮度值
        mCurSumLuminiosity -= lastLuminosities.poll()
        //计算最近亮度的平均值
        val aveLuminosity = mCurSumLuminiosity / lastLuminosities.size
        // Picks the first gear whose bound is not below the average; averages are at most 255, so
        // the 256 bound always ends the loop.
        var i = 0
        while (i < LUMINOSITY_GEAR.size) {
            if (aveLuminosity <= LUMINOSITY_GEAR[i]) {
                break
            }
            i++
        }
        // Listeners receive the newest single sample, not the window average.
        for (listener in luminiosityListeners) {
            listener.onDetectLuminiosity(y)
        }
        // Brighter: from gear 1 with the default margin of 10 the average must exceed 90; 95 moves
        // to gear 2 and reports 0.
        if (i > mCurLuminiosityIndex && mCurLuminiosityIndex < lastLuminosities.size) {//亮
            if (aveLuminosity > LUMINOSITY_GEAR[mCurLuminiosityIndex] + LUMINOSITY_THRESHOLD_UP) {
                lastLuminosities.clear()
                mCurSumLuminiosity = 0
                if (i > 1) { //报告高亮模式
                    detectListener?.onDetect(0)
                }
                mCurLuminiosityIndex = i
                YYLog.i("LuminosityAnalyzer", "Hight Luminosity, exit Night Mode " + y + " " + i + " Time:" + (SystemClock.elapsedRealtime() - startTime))
                return
            }
        } else if (i < mCurLuminiosityIndex && mCurLuminiosityIndex >= 1) {//暗
            // Darker: from gear 2 with the default margin of 20 the average must fall below 60; 50
            // moves to gear 1 and reports 5.
            if (aveLuminosity < LUMINOSITY_GEAR[mCurLuminiosityIndex - 1] - LUMINOSITY_THRESHOLD_DOWN) {
                lastLuminosities.clear()
                mCurSumLuminiosity = 0
                if (i == 1) { //报告夜间模式
                    detectListener?.onDetect(5)
                }
                mCurLuminiosityIndex = i
                YYLog.i("LuminosityAnalyzer", "Low Luminosity, enter Night Mode " + y + "  " + i + " Time:" + (SystemClock.elapsedRealtime() - startTime))

            }
        }
    }

    /**
     * Frees GL objects and all listeners but keeps frameCount, the current gear and the enable
     * flags.
     */
    fun destroy() {
        lastLuminosities.clear()
        mCurSumLuminiosity = 0
        mFrameBuffer?.deInit()
        mFrameBuffer = null
        mByteBuffer2 = null
        renderer?.deInit()
        renderer = null
        luminiosityListeners.clear()
        detectListener = null
        YYLog.i("LuminosityAnalyzer", "destroy!!")
    }

    /**
     * Restarts the window only when switching from off to on; repeated enables keep collected
     * samples.
     */
    fun enableModeAnalyzer(enable: Boolean) {
        val wasEnabled = mEnableLuminosityAnalyzer
        mEnableLuminosityAnalyzer = enable
        if (!wasEnabled && enable) {
            resetCurLuminiosityInfo()
        }
    }

    fun updateCurMode(curMode: Int) {
        mCurMode = curMode
        resetCurLuminiosityInfo()
    }
}
