package com.ai.marki.nfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.common.app.BaseNfcActivity
import com.ai.marki.common.widget.Toolbar

/**
 * The reader screen for a tag the app was started with (the launcher screen forwards such an intent here):
 * it reads and records that tag as a running screen does a tag scanned while it is in front.
 */
class NFCReaderActivity : BaseNfcActivity() {

    companion object {
        fun startActivity(context: Context, intent: Intent) {
            val reader = Intent(intent).setClass(context, NFCReaderActivity::class.java)
            if (context !is Activity) reader.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(reader)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onNewIntent(intent)
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null
}
