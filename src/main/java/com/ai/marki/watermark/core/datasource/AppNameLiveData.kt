/*
 * Publishes the app name, uppercased with the default locale and cut to 16 characters, each time
 * an observer becomes active.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.AboutApp
import java.util.Locale

internal class AppNameLiveData : MutableLiveData<String>() {

    override fun onActive() {
        var appName = AboutApp.instance.getAppName()
        appName = appName.uppercase(Locale.getDefault())
        // 最长水印文本1~16个字符
        if (appName.length > 16) {
            // For example, a 20-character name keeps only its first 16 characters.
            appName = appName.substring(0, 16)
        }
        postValue(appName)
    }

}
