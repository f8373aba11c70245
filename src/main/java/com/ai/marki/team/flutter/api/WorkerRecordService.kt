/*
 * Work-record service contract in which two lookups suspend and only isWorkerRecordEnabled has a
 * body, returning changedWorkerRecordStatus called with isOpen left null.
 */
package com.ai.marki.team.flutter.api

import java.io.File

interface WorkerRecordService {
    fun addWorkerRecord(effectFile: File?, address: String, time: Long, mediaType: Int)
    suspend fun getWorkRecordRecContentFromSp(): String?
    suspend fun getWorkRecordRecContentFromServer(): String?
    fun resetServerConfig(from: Int)
    fun changedWorkerRecordStatus(isOpen: Boolean? = null): Boolean
    fun needRecordWork(): Boolean
    fun isWorkerRecordEnabled(): Boolean = changedWorkerRecordStatus()
}
