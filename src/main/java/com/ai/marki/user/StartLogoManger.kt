/*
 * Keeps a start-up logo image in the app cache, fetched after login. A login status change with a
 * logged-in session asks UserRepository for a logo URL. The URL is stored in preferences and
 * preloaded through Glide, and PreloadListener then writes the bitmap as a PNG to one fixed cache
 * file. loadCachedLogo reads that same file back. When the user is not logged in, the stored URL
 * is cleared, but the cached file is left as it is.
 */
package com.ai.marki.user

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.util.RuntimeInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object StartLogoManger {

    /**
     * This one path is shared by saveStartLogo and loadCachedLogo, so each new save overwrites the
     * previous logo.
     */
    private val logoFilePath =
        RuntimeInfo.getAppContext().cacheDir.absolutePath + File.separatorChar + "startLogo" + File.separatorChar + "logo"

    /**
     * The write runs on Dispatchers.IO so the Glide callback isn't blocked; a null bitmap writes
     * nothing.
     */
    private fun saveStartLogo(bitmap: Bitmap?) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            bitmap?.let {
                val logoFile = File(logoFilePath)
                try {
                    // Missing parent directories are made first, since createNewFile throws
                    // IOException when the parent doesn't exist.
                    if (!logoFile.exists()) {
                        val dir = logoFile.parentFile
                        dir?.apply {
                            if (!exists()) {
                                mkdirs()
                            }
                        }
                        logoFile.createNewFile()
                    }
                    // The quality value 100 has no effect for PNG, because PNG compression is
                    // lossless.
                    FileOutputStream(logoFile).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This runs on the caller's thread. It returns null when the file is absent, when opening it
     * fails, or when decodeStream can't decode the data.
     */
    fun loadCachedLogo(): Bitmap? {
        val cache = File(logoFilePath)
        if (!cache.exists()) {
            return null
        }
        val opt = BitmapFactory.Options()
        var bitmap: Bitmap? = null
        try {
            bitmap = FileInputStream(cache).use { BitmapFactory.decodeStream(it, null, opt) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * preload() fetches the image into Glide's cache without a view, and the result goes to
     * PreloadListener.
     */
    private fun preloadLogo(url: String) {
        Glide.with(RuntimeInfo.getAppContext())
            .asBitmap()
            .load(url)
            .listener(PreloadListener())
            .preload()
    }

    /**
     * Both callbacks return true, which tells Glide the listener handled the event, so no target
     * is notified.
     */
    class PreloadListener : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            TaggedLog.debug("AppStartUpLogo", "pre load onResourceReady")

            // Saving happens asynchronously, so onResourceReady returns before the file is
            // written.
            StartLogoManger.saveStartLogo(resource)
            return true
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            TaggedLog.debug("AppStartUpLogo", "pre load fail")
            return true
        }
    }

    @SuppressLint("CheckResult")
    fun onLoginStatusChanged(event: LoginStatusChangeEvent?) {
        // A null event counts as a re-check. For example, an event with isLogin false goes to the
        // else branch and clears the URL even if the session is still logged in.
        if ((event == null || event.isLogin) && UserSession.instance.isLogin()) {
            UserRepository.getBootPageLogo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        TaggedLog.debug(
                            "AppStartUpLogo",
                            "result is ${it.logoUrl} code is ${it.code} msg is ${it.msg}"
                        )
                        // Only code 0 updates the preference. An empty logoUrl is still stored and
                        // replaces the old one, but nothing is preloaded.
                        if (it.code == 0) {
                            if (!TextUtils.isEmpty(it.logoUrl)) {
                                preloadLogo(it.logoUrl)
                            }
                            PreferenceUtil.putStringByResId(R.string.common_start_up_logo_url, it.logoUrl)
                        }
                    },
                    {
                        // On failure the error is only logged, and the stored URL keeps its
                        // previous value.
                        TaggedLog.debug("AppStartUpLogo", "error")
                        it.printStackTrace()
                    })
        } else {
            TaggedLog.debug("AppStartUpLogo", "isLogin false")
            PreferenceUtil.putStringByResId(R.string.common_start_up_logo_url, "")
        }
    }
}
