/*
 * Extracts data from an NFC-dispatch Intent: the Tag extra supplies the tag id and the NDEF
 * message array supplies record contents. parseNFCTag packs the id, as uppercase hex, and the
 * payload of an Android application record into an NFCTagInfo. printNFCTagContent walks the same
 * extras and logs every record for debugging. Both methods share bytesToHexString, and the object
 * holds no state besides the AAR_TYPE constant.
 */
package com.ai.marki.nfc

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.dralavo.log.TaggedLog
import nfctag.NFCTagInfo
import java.nio.charset.Charset

/**
 * 解析nfc各种数据
 */
object NFCTagManager {

    /**
     * The record type that Android application records carry, matched together with
     * TNF_EXTERNAL_TYPE when choosing which payload to keep.
     */
    private val AAR_TYPE = "android.com:pkg".toByteArray()

    /**
     * Turns each byte into two hex digits, high nibble first, and returns null for null or empty
     * input. For example, the byte 0xAF is -81 as a Byte, and toInt gives 0xFFFFFFAF. Shifting
     * with ushr 4 and masking with 0x0F gives 0xA, or 'a', and masking the low nibble gives 'f',
     * so the output is "AF".
     */
    private fun bytesToHexString(src: ByteArray?): String? {
        try {
            val stringBuilder = StringBuilder()
            if (src == null || src.isEmpty()) return null
            val buffer = CharArray(2)
            for (i in src.indices) {
                // The mask discards the sign-extended bits that toInt adds for negative bytes.
                buffer[0] = Character.forDigit((src[i].toInt() ushr 4) and 0x0F, 16)
                buffer[1] = Character.forDigit(src[i].toInt() and 0x0F, 16)
                stringBuilder.append(buffer)
            }
            // Character.forDigit produces lowercase letters, so the result is uppercased here.
            return stringBuilder.toString().uppercase()
        } catch (e: Exception) {
            TaggedLog.debug("NFCTagManager", "bytesToHexString Exception = ${e.message}")
            return null
        }
    }

    /**
     * 解析nfc标签内容
     */
    fun parseNFCTag(intent: Intent): NFCTagInfo {
        // 直接获取Tag对象
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        // 获取附带的NDEF消息数组：传递过来的实际上是个NdefMessage类型数组
        val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // A tag whose id array is empty yields a null tagId, the same as a missing tag.
        val tagId = tag?.id?.takeIf { it.isNotEmpty() }?.let { bytesToHexString(it) }
        //  解析数据
        var payload: String? = null
        // Every message is scanned, and break only ends the inner loop. If several messages hold a
        // matching record, the first match in the last such message is the one kept.
        rawMsgs?.forEach { papa ->
            val ndefMessage = papa as NdefMessage?
            val ndefRecords = ndefMessage?.records
            //循环遍历NDEF笔录数组
            if (ndefRecords != null) {
                for (record in ndefRecords) {
                    // 获取NDEF正确记录
                    if (record.tnf == NdefRecord.TNF_EXTERNAL_TYPE && record.type.contentEquals(AAR_TYPE) && record.payload != null) {
                        // The application record payload is decoded as UTF-8 text.
                        payload = String(record.payload, Charset.forName("UTF-8"))
                        break
                    }
                }
            }
        }
        // Either field may be null when the Intent lacks the tag or a matching record.
        return NFCTagInfo().apply {
            this.tagId = tagId
            this.payload = payload
        }
    }

    /**
     * 打印NFC内容
     */
    fun printNFCTagContent(intent: Intent) {
        val TAG = "NFCTagManager"
        TaggedLog.debug(TAG, "printNFCTagContent")
        // 直接获取Tag对象
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        // 获取附带的NDEF消息数组：传递过来的实际上是个NdefMessage类型数组
        val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // The id goes straight to bytesToHexString, which returns null for a missing or empty id.
        val tagId = bytesToHexString(tag?.id)
        TaggedLog.debug(TAG, "tagId = $tagId")
        //  解析数据
        if (rawMsgs != null) {
            //遍历NDEF消息数组
            for (indexMsg in rawMsgs.indices) {
                val ndefMessage = rawMsgs[indexMsg] as NdefMessage?
                if (ndefMessage?.records != null) {
                    //循环遍历NDEF笔录数组
                    val ndefRecords = ndefMessage.records
                    for (indexRecord in ndefRecords.indices) {
                        val ndefRecord = ndefRecords[indexRecord]
                        if (ndefRecord != null) {
                            TaggedLog.debug(TAG, "ndefRecord indexRecord = $indexRecord")
                            TaggedLog.debug(TAG, "ndefRecord record.tnf = ${ndefRecord.tnf.toInt()}")
                            TaggedLog.debug(TAG, "ndefRecord record.type = ${String(ndefRecord.type, Charset.forName("UTF-8"))}")
                            TaggedLog.debug(TAG, "ndefRecord record.payload = ${String(ndefRecord.payload, Charset.forName("UTF-8"))}")
                        } else {
                            TaggedLog.debug(TAG, "ndefRecord indexRecord = $indexRecord, null")
                        }
                    }
                } else {
                    // Reached when an entry is null or has no records. In both cases the second
                    // log shows only null.
                    TaggedLog.debug(TAG, "ndefMessage indexMsg = $indexMsg, null")
                    TaggedLog.debug(TAG, "ndefMessage ndefMessage.records = ${ndefMessage?.records}")
                }
            }
        } else {
            TaggedLog.debug(TAG, "rawMsgs null")
        }
    }
}
