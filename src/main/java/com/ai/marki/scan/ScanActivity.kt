/*
 * Hosts ScanFragment for one image, which arrives either as an in-memory bitmap held in a
 * companion field or as a file path passed in extras. onCreate uses the path when it names an
 * existing file and decodes it; otherwise it falls back to pendingBitmap, or finishes when neither
 * is present. Removing the fragment finishes the activity. The source file can be deleted after
 * decoding. pendingBitmap is released on destroy unless the activity is being recreated.
 */
package com.ai.marki.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.scan.ui.ScanFragment

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.ai.marki.common.util.FileUtil2 as FileUtil
import com.dralavo.log.TaggedLog as LogUtils

class ScanActivity : BaseActivity() {

    companion object Launcher {

        //通过 start(activity, bitmap) 传入的图片
        private var pendingBitmap:Bitmap? = null

        /**
         * The bitmap is not put into the intent; it is parked in pendingBitmap until onDestroy
         * clears it.
         */
        fun start(
            activity: Activity,
            bitmap:Bitmap
        ) {
            val intent = Intent(activity, ScanActivity::class.java)
            pendingBitmap = bitmap
            activity.startActivity(intent)
        }

        /**
         * The path and the delete flag travel as the extras "bitmapPath" and "fileDelete".
         */
        fun start(
            activity: Activity,
            bitmapFilePath: String,
            needDelete: Boolean
        ) {
            val intent = Intent(activity, ScanActivity::class.java)
            intent.putExtra("bitmapPath", bitmapFilePath)
            intent.putExtra("fileDelete", needDelete)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtil.setup(this)
        // Missing extras default to an empty path and no deletion.
        val filePath = intent?.getStringExtra("bitmapPath") ?: ""
        val needDelSrcFile = intent?.getBooleanExtra("fileDelete", false) ?: false
        LogUtils.info("ScanActivity", "onCreate filePath = $filePath,needDelSrcFile=$needDelSrcFile,sBitmap=$pendingBitmap")
        val file = File(filePath)
        // An empty path or a missing file selects the bitmap branch; start(activity, bitmap) sets
        // no extras, so its filePath of "" always lands here.
        if (TextUtils.isEmpty(filePath) || !file.exists()) {
            if (pendingBitmap != null) {
                val fragment = ScanFragment.newInstance(
                    supportFragmentManager,
                    R.id.scan_view_text,
                    pendingBitmap!!
                )?.apply {
                    setOnRemoveListener {
                        finish()
                    }
                }

            } else {//bitmap跟filePath均为空, 直接关闭

                finish()
            }
            return
        }
        //filePath对应的bitmap
        val bitmap = BitmapFactory.decodeFile(filePath)

        val fragment = ScanFragment.newInstance(
            supportFragmentManager,
            R.id.scan_view_text,
            bitmap
        )?.apply {
            setOnRemoveListener {
                finish()
            }
        }
        // The source file is removed only when the caller asked for it, on the IO dispatcher,
        // after decoding.
        if(needDelSrcFile){
            CoroutineScope(Dispatchers.IO).launch {
                FileUtil.deleteFile(filePath)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the bitmap isn't held after this screen is destroyed,
        // except across a configuration change, where the recreated activity still needs it.
        if (!isChangingConfigurations) {
            pendingBitmap = null
        }
    }

    override fun getLayoutId(): Int = R.layout.scan_activity

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }
}
