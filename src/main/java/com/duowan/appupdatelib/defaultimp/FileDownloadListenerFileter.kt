/*
 * Wraps another IFileDownloadListener and changes only what happens when a download completes.
 * When upgradetype is 0, the downloaded file is passed straight on. When it is 1, YYPatchService
 * merges the downloaded file with the cached source APK into the cached target APK. A one-shot
 * broadcast receiver then reports the merge result and forwards either the target file or an
 * error. Start, progress and error events pass through unchanged, and the context is held weakly
 * so the filter does not keep it alive.
 */
package com.duowan.appupdatelib.defaultimp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.stats2.UpdateStats
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.utils.FileUtils2
import com.duowan.appupdatelib.utils.UpdatePref
import com.yy.hiidostatis.api.StatisContent
import com.yy.patch.YYPatchService
import java.io.File
import java.lang.ref.WeakReference

class FileDownloadListenerFileter(context: Context, updateEntity: UpdateEntity, private val listener: IFileDownloadListener) : IFileDownloadListener {
    private val contextRef = WeakReference(context)

    /**
     * 合并失败上报
     * @param updateEntity
     */
    private fun reportMergeFailure(timeStart: Long, updateEntity: UpdateEntity) {
        try {
            val reportInfo = StatisContent()
            reportInfo.put("mergeconsume", System.currentTimeMillis() - timeStart)
            reportInfo.put("ruleid", updateEntity.ruleId)
            reportInfo.put("targetver", updateEntity.getVer())
            reportInfo.put("upgradetype", updateEntity.upgradetype)
            reportInfo.put("state", 0)
            reportInfo.put("stage", 20)
            reportInfo.put("reason", "合并失败")
            UpdateStats.reportContent(reportInfo)
        } catch (e: Exception) {
            LoggerProxy.e("DefaultNetworkService", e)
        }
    }

    /**
     * 合并成功上报
     * @param updateEntity
     */
    private fun reportMergeSuccess(timeStart: Long, updateEntity: UpdateEntity) {
        try {
            val reportInfo = StatisContent()
            reportInfo.put("mergeconsume", System.currentTimeMillis() - timeStart)
            reportInfo.put("ruleid", updateEntity.ruleId)
            reportInfo.put("targetver", updateEntity.getVer())
            reportInfo.put("upgradetype", updateEntity.upgradetype)
            reportInfo.put("state", 1)
            reportInfo.put("stage", 20)
            UpdateStats.reportContent(reportInfo)
        } catch (e: Exception) {
            LoggerProxy.e("DefaultNetworkService", e)
        }
    }

    override fun onCompleted(file: File, updateEntity: UpdateEntity) {
        if (updateEntity.upgradetype == 0) {
            listener.onCompleted(file, updateEntity)
        } else if (updateEntity.upgradetype == 1) {
            // 触发合并
            val fileUtils = FileUtils2
            // Both APK paths resolve inside the UpdatePref cache directory. The source file is
            // read by the merge, and the target file is where the merged APK is written.
            val oldFilePath = fileUtils.getFile(UpdatePref.instance().cacheDir, updateEntity.getSourceApkFileName()).getPath()
            val targetFile = fileUtils.getFile(UpdatePref.instance().cacheDir, updateEntity.getTargetApkFileName())
            val startTime = System.currentTimeMillis()
            YYPatchService.startPatch(contextRef.get(), oldFilePath, targetFile.getPath(), file.getPath())
            val receiver = object :BroadcastReceiver(){
                override fun onReceive(context: Context, intent: Intent?) {
                    when (intent) {
                        null -> {
                            throw NullPointerException()
                        }
                        else -> {
                            // A missing argument_result defaults to -1, so only an explicit 0
                            // counts as a successful merge.
                            if (intent.getIntExtra("argument_result", -1) == 0) {
                                //合并成功
                                reportMergeSuccess(startTime, updateEntity)
                                // The listener receives the merged target file, not the downloaded
                                // file.
                                listener.onCompleted(targetFile, updateEntity)
                            } else {
                                //合并失败
                                reportMergeFailure(startTime, updateEntity)
                                listener.onError(Exception("差分升级合并失败"))
                            }
                            // The receiver unregisters itself after handling a result, so each
                            // merge gets a single answer.
                            val activeContext = contextRef.get()
                            if (activeContext != null) {
                                activeContext.unregisterReceiver(this)
                            }
                        }
                    }
                }

            }
            val activeContext = contextRef.get()
            if (activeContext != null) {
                val filter = IntentFilter()
                filter.addAction("action_patch_broadcast")
                // From API 33 the not-exported flag keeps broadcasts from other apps out of this
                // receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activeContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    activeContext.registerReceiver(receiver,filter)
                }
            }


        }
    }

    override fun onError(throwable: Throwable) {
        listener.onError(throwable)
    }

    override fun onProgress(progress: Long, total: Long) {
        listener.onProgress(progress, total)
    }

    override fun onStart() {
        listener.onStart()
    }

}
