/*
 * Reads the SIM country code from TelephonyManager when READ_PHONE_STATE is granted; without that
 * permission, or with a null manager, it uses an empty string. countryCodeWithFallback repeats
 * that read and asks DeviceInfo.getCountry when the result is empty. getNormalizedCountryCode
 * builds on the fallback value. Each getter reads afresh and logs the result on every access.
 */
package com.ai.marki.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dralavo.log.TaggedLog
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

object CountryCodeUtil {
  /**
   * Warning: be aware that, this method is not reliable since SIM cards can be
   * removed or changed dynamically. Also its usage requires the permission
   * Manifest.permission.READ_PHONE_STATE.
   */
  val simCountryCode: String
    get() {
      var country: String? = ""
      if (ContextCompat.checkSelfPermission(
              RuntimeInfo.sAppContext,
              Manifest.permission.READ_PHONE_STATE
          ) == PackageManager.PERMISSION_GRANTED
      ) {
        val telManager: TelephonyManager? = RuntimeInfo.sAppContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        country = if (telManager != null) {
          telManager.simCountryIso
        } else {
          null
        }
      }
      // A null from a missing manager or from simCountryIso becomes an empty string, so this
      // getter never returns null.
      if (country == null) country = ""
      TaggedLog.debug("CountryCodeUtil", "getSimCountryCode country = $country")
      return country
    }

  val countryCodeWithFallback: String
    get() {
      var country: String? = ""
      if (ContextCompat.checkSelfPermission(
              RuntimeInfo.sAppContext,
              Manifest.permission.READ_PHONE_STATE
          ) == PackageManager.PERMISSION_GRANTED
      ) {
        val telManager = RuntimeInfo.sAppContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        country = if (telManager != null) {
          telManager.simCountryIso
        } else {
          null
        }
      }

      if (country == null) country = ""

      // A denied permission and an empty SIM code both reach this fallback.
      if (TextUtils.isEmpty(country)) {
        country = DeviceInfo.getCountry()
      }

      TaggedLog.debug("CountryCodeUtil", "getSimCountryCode country = $country")
      return country
    }

  /**
   * 国家码为 US 时按 cn 处理
   */
  fun getNormalizedCountryCode(): String =
      countryCodeWithFallback.let {
        // The match is case-sensitive, so only exactly "US" becomes "cn"; "us" or "FR" is returned
        // as is.
        if ("US" == it) {
          "cn"
        } else {
          it
        }
      }
}
