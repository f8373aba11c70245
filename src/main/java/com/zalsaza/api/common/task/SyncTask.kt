package com.zalsaza.api.common.task

/**
 * execute may return null, so callers must handle a missing result.
 */
interface SyncTask<T : Any> {
    /**
     * Executes a task and returns the result.
     * 执行任务，并且返回结果。
     */
    fun execute(): T?
}
