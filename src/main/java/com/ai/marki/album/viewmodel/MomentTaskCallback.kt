/*
 * Turns upload-task callbacks into TaskState values on the view model's progressLiveData, using
 * state 0 for start, 1 for progress and 2 for completion. Each event is posted only when taskId is
 * 0 or equals the task id of the view model's currentCall, so events from a replaced call are
 * dropped. postValue lets these callbacks arrive on any thread.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.team.api.bean.PostMomentCallback

class MomentTaskCallback(private val model: ShareTeamViewModel): PostMomentCallback {
    override fun onStart(taskId: Long) {
        val taskState = TaskState(0, taskId)

        // 只处理当前任务（或 taskId 为 0）的回调
        if (taskId == 0L || model.currentCall?.taskId() == taskId) {
            model.progressLiveData.postValue(taskState)
        }
    }

    override fun onProgressChange(taskId: Long, progress: Float) {
        val taskState = TaskState(1, taskId)
        taskState.progress = progress

        // 只处理当前任务（或 taskId 为 0）的回调
        if (taskId == 0L || model.currentCall?.taskId() == taskId) {
            model.progressLiveData.postValue(taskState)
        }
    }

    override fun onComplete(taskId: Long, code: Int, msg: String, throwable: Throwable?) {
        val taskState = TaskState(2, taskId)
        // Completion always reports progress 100, even when code signals failure.
        taskState.progress = 100f
        taskState.status = code
        taskState.message = msg
        taskState.error = throwable

        // 只处理当前任务（或 taskId 为 0）的回调
        if (taskId == 0L || model.currentCall?.taskId() == taskId) {
            model.progressLiveData.postValue(taskState)
        }
    }
}
