/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate as uppercase hex and
 * compares it with a comma-separated allow list from AppConfigCenter. getSignature returns null on
 * any failure and logs it; verifySignature logs a mismatch.
 */
package com.ai.marki.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.dralavo.log.TaggedLog
import java.security.MessageDigest

/** The installed apk's signing certificate (SHA-1, hex) and its check against the "apk_signature_config" setting. */
object ApkSignatureUtil {
    private const val TAG = "ApkSignatureUtil"

    @JvmStatic
    fun getSignature(context: Context): String? = try {
        val pm = context.packageManager
        // API 28 and up reads signingInfo; older versions use the deprecated GET_SIGNATURES flag.
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // Only the first signer counts. Each byte becomes two uppercase hex digits, so the 20-byte
        // digest gives 40 characters.
        signatures?.firstOrNull()?.let { sig ->
            MessageDigest.getInstance("SHA-1").digest(sig.toByteArray()).joinToString("") { "%02X".format(it) }
        }
    } catch (e: Exception) {
        TaggedLog.error(TAG, "getSignature: ${e.message}")
        null
    }

    /** True when no signatures are configured or [signature] is one of them (comma separated, case-insensitive). */
    @JvmStatic
    fun verifySignature(signature: String): Boolean {
        // Entries are trimmed and blanks dropped: " AB12 , " gives the list [AB12], and an empty
        // setting gives an empty list that allows any signature.
        val allowed = AppConfigCenter.getString("apk_signature_config", "")
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val ok = allowed.isEmpty() || allowed.any { it.equals(signature, ignoreCase = true) }
        if (!ok) TaggedLog.error(TAG, "verifySignature: apk signature $signature is not a configured one")
        return ok
    }
}
