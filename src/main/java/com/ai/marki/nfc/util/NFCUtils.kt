/*
 * Android NFC helpers that detect whether an adapter exists and is on, and open the matching
 * settings screen. Support status is sent to statistics together with the device brand and model.
 */
package com.ai.marki.nfc.util

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog

object NFCUtils {

    /**
     * key1 is "1" when an adapter exists and "2" otherwise, and key2 joins brand and model with
     * one space.
     */
    fun reportNfcStatus(context: Context) {
        val map = mapOf(
            "key1" to if (isNfcSupported(context)) "1" else "2",
            "key2" to "${getBrand()} ${getModel()}",
        )
        StatisticManager.instance.reportResult("120002", map)
    }

    fun openNfcSettings(context: Context) {
        try {
            // Without an adapter, the NFC page is skipped in favour of general settings. If
            // starting either activity throws, the catch retries with general settings, and a
            // second failure propagates to the caller.
            if (isNfcSupported(context)) {
                val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                context.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
            TaggedLog.e(
                "NFCUtils", "toNFCSetting Exception = ${e.message}"
            )
        }
    }

    /**
     * A device without NFC hardware has no default adapter, so null means unsupported.
     */
    fun isNfcSupported(context: Context) = NfcAdapter.getDefaultAdapter(context) != null

    fun isNfcEnabled(context: Context): Boolean {
        val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
        // A missing adapter counts as disabled.
        return nfcAdapter?.isEnabled ?: false
    }

    fun getBrand() = Build.BRAND

    fun getModel() = Build.MODEL


    /**
     * 震动一下手机
     *
     * @param context 上下文
     */
    fun vibrate(context: Context) {
        val mVibrator = context
            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (mVibrator != null && mVibrator.hasVibrator()) {
            // From API 26, a 200 ms one-shot is played at amplitude 50 on the 1–255 scale. Older
            // versions use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibration = VibrationEffect.createOneShot(200, 50)
                mVibrator.vibrate(vibration)
            } else
                mVibrator.vibrate(200)
        }
    }

    /**
     * Only logs the value; nothing here waits.
     */
    fun sleepMillis(context: Context, million: Int) {
        TaggedLog.e(
            "NFCRecordSoundPlayer",
            "sleep $million"
        )
    }

}
