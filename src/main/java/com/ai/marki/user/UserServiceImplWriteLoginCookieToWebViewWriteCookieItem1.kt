/*
 * Writes one login cookie into the WebView CookieManager for a fixed URL and domain, and logs any
 * write the manager reports as failed.
 */
package com.ai.marki.user

import android.webkit.CookieManager
import com.dralavo.log.TaggedLog

internal class `UserServiceImplWriteLoginCookieToWebViewWriteCookieItem1`(private val `$cookieManager`: CookieManager, private val `$url`: String, private val `$domain`: String) : Function2<String, String, Unit> {
  override fun invoke(key: String, value: String): Unit {
    // For key "uid" and value "42", the cookie string is "uid=42; Path=/; Domain=" followed by the
    // domain. The result callback may arrive later. A false result is logged and nothing else
    // happens.
    `$cookieManager`.setCookie(`$url`,
        """${key}=${value}; Path=/; Domain=${`$domain`}""") {
      if (!it) {
        TaggedLog.error("UserServiceImpl", "writeCookieToWebView fail. key=${key} value=${value}")
      }
    }
  }
}
