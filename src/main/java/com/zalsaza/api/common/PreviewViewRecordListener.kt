/*
 * Forwards each video-recording callback to the preview's listener and logs it. When a recording
 * stops successfully and fast-start is enabled, MediaDataUtil.fastStart converts tempPath into
 * videoRecordPath on an io thread. The result is then reported to the listener on the main thread.
 * The temporary file is deleted afterwards only if the conversion succeeded. In every other stop
 * case the listener gets the recorder's own success flag at once.
 */
package com.zalsaza.api.common

import android.annotation.SuppressLint

import com.zalsaza.api.process.MediaDataUtil
import com.zalsaza.api.videorecord.IVideoRecordListener
import com.zalsaza.toolbox.file.FileUtils
import com.zalsaza.toolbox.log.YYLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * 录制状态监听
 */
class PreviewViewRecordListener(private val listener: IPreviewView.IVideoRecordListener, private val isRecordVideoFastStart: Boolean, private val videoRecordPath: String, private val tempPath: String?) :
    IVideoRecordListener {
    override fun onProgress(seconds: Float) {
        YYLog.i("PreviewView", "record onProgress seconds=$seconds")
        listener.onProgress(seconds)
    }

    override fun onStart(successed: Boolean) {
        YYLog.i("PreviewView", "record onStart")
        listener.onStart(successed)
    }

    @SuppressLint("CheckResult")
    override fun onStop(successed: Boolean) {
        YYLog.d("PreviewView", "startRecord onStop successed = $successed,isRecordVideoFastStart=$isRecordVideoFastStart,videoRecordPath=$videoRecordPath")
        // A failed recording skips conversion, so the listener sees false with videoRecordPath
        // even when fast-start is enabled.
        if (successed && isRecordVideoFastStart) {
            MediaDataUtil.fastStart(tempPath, videoRecordPath)
                .subscribeOn(Schedulers.io())//在io线程进行转化
                .observeOn(AndroidSchedulers.mainThread())//在主线程里处理结果
                .subscribe(Consumer {
                    // The listener hears the outcome before any cleanup begins.
                    listener.onStop(it, videoRecordPath)
                    YYLog.d("PreviewView", "fastStart result = $it,outPath = $videoRecordPath")
                    //fastStart成功后删除临时文件
                    if (it) {
                        // Deletion is posted to an io thread because this consumer runs on the
                        // main thread.
                        Schedulers.io().scheduleDirect {
                            FileUtils.deleteFileSafely(File(tempPath))
                        }
                    }
                }, Consumer {
                    // An error from the conversion is reported as a failed stop, and the temporary
                    // file is left in place.
                    listener.onStop(false, videoRecordPath)
                    YYLog.d("PreviewView", "fastStart exception = ${it.message}")
                    it.printStackTrace()
                })
        } else {
            listener.onStop(successed, videoRecordPath)
        }
    }
}
