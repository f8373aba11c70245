/*
 * Keeps video cache tasks as one JSON list in preferences under a fixed key. Every change loads
 * the whole list, edits it and writes the whole list back. Creating a task stamps it with the
 * current time and appends it. Deleting removes the first task with a matching path.
 */
package com.ai.marki.camera2.biz.capture

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

object LocalVideoCacheHandler {
    private const val TAG = "LocalVideoCacheHandler"

    private const val CACHE_KEY = "localVideoCache"

    private val gson = Gson()

    fun createVideoCacheTask(path: String): HandleVideoCacheTask {
        // Logs only the text after the last slash; with no slash, lastIndexOf gives -1 and the
        // whole path is logged.
        TaggedLog.info(
            TAG,
            "createVideoCacheTask: subPath=${path.subSequence(path.lastIndexOf("/") + 1, path.length)}"
        )
        val task = HandleVideoCacheTask(path, System.currentTimeMillis())
        saveTask(task)
        return task
    }

    fun deleteVideoCacheTask(path: String) {
        TaggedLog.info(
            TAG,
            "deleteVideoCacheTask: subPath=${path.subSequence(path.lastIndexOf("/") + 1, path.length)}"
        )
        val tasks = loadTasks()
        // Only the first match is removed, so other entries with the same path stay.
        val task = tasks.firstOrNull {
            it.path == path
        }
        if (task != null) {
            tasks.remove(task)
            saveTasks(tasks)
        }
    }

    fun loadTasks(): MutableList<HandleVideoCacheTask> {
        val json = PreferenceUtil.getString(CACHE_KEY, "")
        // A missing or blank stored value yields a fresh mutable list that callers can add to.
        if (json.isNullOrBlank()) {
            return mutableListOf()
        }
        return gson.fromJson(
            json,
            object : TypeToken<MutableList<HandleVideoCacheTask>>() {}.type
        )
    }

    fun saveTask(task: HandleVideoCacheTask) {
        val tasks = loadTasks()
        // Appends without checking for an existing path, so duplicates can build up.
        tasks.add(task)
        saveTasks(tasks)
    }

    fun saveTasks(tasks: MutableList<HandleVideoCacheTask>) {
        val json = gson.toJson(tasks)
        PreferenceUtil.putString(CACHE_KEY, json)
    }
}
