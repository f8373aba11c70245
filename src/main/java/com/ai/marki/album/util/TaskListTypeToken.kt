package com.ai.marki.album.util

import com.google.gson.reflect.TypeToken

/**
 * Gson type token helper for [List]<[CopyTask]>.
 */
class TaskListTypeToken : TypeToken<List<CopyTask>>()
