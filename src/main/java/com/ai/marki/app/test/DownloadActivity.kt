/*
 * Test screen with two buttons that call into WatermarkService: one runs initLuaCoreVersion, the
 * other testDownload. The click handlers sit in the companion object and ignore the clicked view;
 * each does nothing when Axis returns no service.
 */
package com.ai.marki.app.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.ai.marki.R
import com.ai.marki.watermark.api.WatermarkService
import tv.athena.core.axis.Axis

class DownloadActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_test_download)

        // If findViewById returns null, no listener is set for that button.
        findViewById<Button>(R.id.download)?.run {
            setOnClickListener { onLuaCoreVersionClick(it) }
        }
        findViewById<Button>(R.id.download_multi)?.run {
            setOnClickListener { onDownloadMultiClick(it) }
        }
    }

    companion object {
        fun onLuaCoreVersionClick(view: View) {
            Axis.getService(WatermarkService::class.java)
                ?.initLuaCoreVersion()
        }

        fun onDownloadMultiClick(view: View) {
            Axis.getService(WatermarkService::class.java)
                ?.testDownload()
        }
    }
}
