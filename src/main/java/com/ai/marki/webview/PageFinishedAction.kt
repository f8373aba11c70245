/*
 * Adds an empty extension on UtAdWebViewActivity that does nothing when called.
 */
package com.ai.marki.webview

fun UtAdWebViewActivity.onPageFinishedAction(){}
