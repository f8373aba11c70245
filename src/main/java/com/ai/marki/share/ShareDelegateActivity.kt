/*
 * Runs a share operation from inside a transparent activity. start passes a session id as an
 * intent extra, and onCreate hands that id and this activity to the registered share service. The
 * activity then closes on its next main-loop turn, or earlier if the root layout is tapped.
 */
package com.ai.marki.share

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import com.ai.marki.share.api.ShareService
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity

class ShareDelegateActivity : AeFragmentActivity() {

    companion object {
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, ShareDelegateActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    /**
     * Read lazily because the intent is not available when fields are initialised. A missing extra
     * gives -1, which is passed on unchanged.
     */
    private val _mSessionId by lazy { intent.getIntExtra("id", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.share_delegate_activity)
        (findViewById<FrameLayout>(R.id.rootLayout)).setOnClickListener {
            finish()
        }

        window.statusBarColor = Color.TRANSPARENT

        (Axis.getService(ShareService::class.java) as? ShareServiceImpl)?.shareInternal(this, _mSessionId)

        // Posting the call delays finish until the main-thread work already queued ahead of it has
        // run, rather than ending the activity inside onCreate.
        TaskExecutor.getMainHandler().post {
            finish()
        }
    }

}
