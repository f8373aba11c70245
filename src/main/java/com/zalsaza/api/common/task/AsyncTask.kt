package com.zalsaza.api.common.task

/**
 * Unlike SyncTask, execute returns nothing, so any result must travel another way.
 */
interface AsyncTask {
    /**
     * Executes the task.
     * 执行任务。
     */
    fun execute()
}
