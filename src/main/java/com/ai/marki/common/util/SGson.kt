package com.ai.marki.common.util

import com.google.gson.Gson

/** The app's shared Gson (thread-safe), for the callers that (de)serialise plain beans. */
val sGson: Gson get() = ObjectConvertUtils.gson
