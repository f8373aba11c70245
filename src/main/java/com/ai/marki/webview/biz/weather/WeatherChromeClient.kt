/*
 * Declares a chrome client with no overridden behaviour, used by the weather-history WebView.
 */
package com.ai.marki.webview.biz.weather

import android.webkit.WebChromeClient

class WeatherChromeClient: WebChromeClient()
