/*
 * Keeps one shared camera SDK config parsed from JSON, and getConfig returns DEFAULT_CONFIG until
 * an update succeeds. Each successful update stores the new bean and posts listener callbacks to
 * the main dispatcher.
 */
package com.zalsaza.toolbox.camera.config

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalsaza.toolbox.log.YYLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CameraSdkConfig {
  @JvmField val gson = Gson()
  @JvmField var DEFAULT_CONFIG = CameraSdkConfigBean()
  @JvmField var mCameraSdkConfig: CameraSdkConfigBean? = null
  @JvmField val mListeners = ArrayList<ConfigUpdateListener>()

  fun getConfig(): CameraSdkConfigBean {
    return mCameraSdkConfig ?: DEFAULT_CONFIG
  }

  fun registerListener(listener: ConfigUpdateListener) {
    synchronized(mListeners) { mListeners.add(listener) }
  }

  fun removeListener(listener: ConfigUpdateListener) {
    synchronized(mListeners) { mListeners.remove(listener) }
  }

  fun updateCameraSdkConfig(config: String) {
    try {
      // A null parse result returns before the assignment, and malformed JSON is caught below, so
      // in either case the previous config stays and no listener is called.
      mCameraSdkConfig = gson.fromJson(config, CameraSdkConfigBean::class.java) ?: return
      notifyConfigChangedListener()
      YYLog.info("CameraSdkConfig", "updateCameraSdkConfig $mCameraSdkConfig")
    } catch (e: JsonSyntaxException) {
      YYLog.error("CameraSdkConfig", "updateCameraSdkConfig Failed!")
      YYLog.error("CameraSdkConfig", e)
    }
  }

  private fun notifyConfigChangedListener() {
    // Listeners get a snapshot copied under the lock, and the config is read when the callback
    // runs, so two quick updates may both deliver the later config.
    GlobalScope
        .launch(
            context = Dispatchers.Main,
            block = {
              val listCopy = synchronized(mListeners) { mListeners.toList() }
              val config = getConfig()
              listCopy.forEach { l -> l.onConfigUpdate(config) }
            },
        )
  }

  interface ConfigUpdateListener {
    fun onConfigUpdate(configBean: CameraSdkConfigBean)
  }
}
