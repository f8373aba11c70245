/*
 * Shows an NFC reading screen from the nfc_quick_reader_activity layout, started through the
 * companion launch helper. On creation and on every resume it classifies the activity's intent by
 * action, checking NDEF, then tech, then tag discovery in that order. The screen supplies no
 * toolbar.
 */
package com.ai.marki.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ai.marki.common.app.BaseNfcActivity
import com.ai.marki.common.widget.Toolbar

/**
 * NFC 只读模式Activity，用来读取NFC Tag 的数据。
 */
class NFCQuickReaderActivity : BaseNfcActivity() {

    companion object {

        /**
         * Uses an explicit intent with no action, so none of the action branches match for this
         * entry.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, NFCQuickReaderActivity::class.java))
        }
    }

    val views: MutableMap<Int, View> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.nfc_quick_reader_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED -> {
                "接收到了NDEF消息"
            }
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED -> {
                "接收到了未定义的NDEF消息"
            }
            intent.action == NfcAdapter.ACTION_TAG_DISCOVERED -> {
                "接收了有效的Tag"
            }
        }
    }

    /**
     * Reads the same intent as onCreate unless setIntent replaced it, so usually the same branch
     * is chosen again.
     */
    override fun onResume() {
        super.onResume()
        when {
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED -> {
                "接收到了NDEF消息"
            }
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED -> {
                "接收到了未定义的NDEF消息"
            }
            intent.action == NfcAdapter.ACTION_TAG_DISCOVERED -> {
                "接收了有效的Tag"
            }
        }
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }


}
