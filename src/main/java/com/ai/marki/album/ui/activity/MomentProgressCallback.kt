/*
 * Relays upload events from a posted moment into ShareTeamViewModel.progressLiveData as
 * PostMomentProgress objects. The first argument is 0 on start, 1 on each progress change and 2 on
 * completion. An event with a nonzero taskId is forwarded only when it matches the task id of the
 * view model's current postMomentCall, so events from a cancelled or replaced post are dropped.
 * Because postValue is used, these callbacks may be invoked from any thread.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.team.api.bean.PostMomentCallback
import module.album.app.data.entity.bean.PostMomentProgress

class MomentProgressCallback(private val viewModel: ShareTeamViewModel) : PostMomentCallback {
    override fun onComplete(taskId: Long, status: Int, message: String, t: Throwable?) {
        val progress = PostMomentProgress(2, taskId)
        // Completion always reports 100 whatever the status, so observers must read the code to
        // tell success from failure.
        progress.setProgress(100f)
        progress.setCode(status)
        progress.setMessage(message)
        progress.setThrowable(t)
        //taskId 为 0 时直接通知，否则只通知当前任务
        when (taskId) {
            0L -> {
                viewModel.progressLiveData.postValue(progress)
            }
            else -> {
                if (viewModel.postMomentCall?.taskId() == taskId) {
                    viewModel.progressLiveData.postValue(progress)
                }
            }
        }
    }

    override fun onProgressChange(taskId: Long, progress: Float) {
        val progressInfo = PostMomentProgress(1, taskId)
        progressInfo.setProgress(progress)
        when (taskId) {
            0L -> {
                viewModel.progressLiveData.postValue(progressInfo)
            }
            else -> {
                if (viewModel.postMomentCall?.taskId() == taskId) {
                    viewModel.progressLiveData.postValue(progressInfo)
                }
            }
        }
    }

    override fun onStart(taskId: Long) {
        val progressInfo = PostMomentProgress(0, taskId)
        when (taskId) {
            0L -> {
                viewModel.progressLiveData.postValue(progressInfo)
            }
            else -> {
                if (viewModel.postMomentCall?.taskId() == taskId) {
                    viewModel.progressLiveData.postValue(progressInfo)
                }
            }
        }
    }
}
