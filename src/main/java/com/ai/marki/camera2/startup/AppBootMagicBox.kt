/*
 * Starts app startup work on background threads: inflating the start view, loading classes,
 * decoding logo bitmaps and inflating the camera layout. Each async method submits one task and
 * returns at once. Its result goes into a public field that stays null until the task finishes, so
 * readers must handle null. recycle sets the start view and both bitmaps back to null.
 */
package com.ai.marki.camera2.startup

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.thread.TaskExecutor
import app.start.StartView
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

object AppBootMagicBox : IAppBootMagicBox {

    var startView: StartView? = null
    var cameraView: View? = null
    var appLogoBitmap: Bitmap? = null
        private set
    var startUpLogoBitmap: Bitmap? = null
        private set

    override fun asyncInflateStartView() {
        TaskExecutor.submit {
            inflateStartView()
        }
    }

    private fun inflateStartView() {
        Log.d("AppBootMagicBox", "asyncInflateStartView start")
        startView = StartViewCreator.createStartView(RuntimeInfo.getAppContext())
        Log.d("AppBootMagicBox", "asyncInflateStartView end")
    }

    override fun asyncPreLoadClass() {
        TaskExecutor.submit {
            preloadClasses()
        }
    }

    private fun preloadClasses() {
        // Class.forName loads and initializes each class before its first real use. A failure is
        // only printed, and classes after the failing one are not loaded.
        try {
            //预热main,以便camera2 生成实例化
            Class.forName("com.ai.marki.camera2.biz.MainActivity")
            Class.forName("com.ai.marki.camera2.biz.CameraFragment")
            //预热启动弹窗
            Class.forName("com.ai.marki.camera2.start.StartFragment")

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun asyncPreLoadLogoBitmap() {
        Log.d("AppBootMagicBox", "asyncPreLoadLogoBitmap start")
        TaskExecutor.submit {
            loadLogoBitmap()
        }
    }

    private fun loadLogoBitmap() {
        //decode appLogoBitmap
        appLogoBitmap = BitmapFactory.decodeResource(RuntimeInfo.getAppContext().resources, R.drawable.app_logo_icon)
        //load startUpLogoBitmap
        startUpLogoBitmap = Axis.getService(UserService::class.java)?.getAppStartUpLogoBitmap()
        Log.d("AppBootMagicBox", "asyncPreLoadLogoBitmap end")
    }

    override fun recycle() {
        startView = null
        startUpLogoBitmap = null
        appLogoBitmap = null
    }

    override fun asyncInflateCameraView() {
        AsyncInflateManager.asyncInflateCameraView(RuntimeInfo.getAppContext(), R.layout.camera2_fragment) {
            cameraView = it
        }
    }
}
