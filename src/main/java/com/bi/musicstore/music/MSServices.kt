/*
 * Holds the host-supplied service factory, lazily builds the theme, music, business and ad
 * services from it, and resolves the current theme for drawables, inflaters and the light/dark
 * check. setFactory must run before any service property is first read. Each lazy block calls
 * getFactory; if that throws, the error is logged and null is cached for good, so a later
 * setFactory does not bring that service back. All theming goes through getThemeRes, which falls
 * back to R.style.MusicStoreTheme.
 */
package com.bi.musicstore.music

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.bi.musicstore.R
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

object MSServices {

    /**
     * Declared lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launchOption: MSLaunchOption

    val themeService: IThemeService? by lazy {
        try {
            getFactory().createThemeSrv()
        } catch (t: Throwable) {
            KLog.e(TAG, "create themeService error.", t)
            null
        }
    }

    val musicService: IMusicService? by lazy {
        try {
            getFactory().createMusicSrv()
        } catch (t: Throwable) {
            KLog.e(TAG, "create musicService error.", t)
            null
        }
    }

    val bizService: IBizService? by lazy {
        try {
            getFactory().createBizSrv()
        } catch (t: Throwable) {
            KLog.e(TAG, "create bizService error.", t)
            null
        }
    }

    val adService: IAdService? by lazy {
        try {
            getFactory().createAdSrv()
        } catch (t: Throwable) {
            KLog.e(TAG, "create adService error.", t)
            null
        }
    }

    /**
     * Throws when no factory instance has been stored; the lazy service blocks above catch this
     * and turn it into null.
     */
    internal fun getFactory(): IMsServicesFactory {
        return factory ?: throw Exception("factory is null, Please call MusicStoreAPI.setServiceFactory() first.")
    }

    /**
     * 根据当前主题获取Drawable
     *
     * @param attrDrawable Drawable属性id
     */
    fun getThemeDrawable(@AttrRes attrDrawable: Int): Drawable? {
        val themeRes = getThemeRes()
        val context = ContextThemeWrapper(
            RuntimeInfo.getAppContext(),
            themeRes
        )
        // Reads the attribute from the theme style itself; getResourceId returns 0 when the
        // attribute is unset, and that 0 becomes a null result.
        val ta = context.obtainStyledAttributes(themeRes, intArrayOf(attrDrawable))
        try {
            val drawableRes = ta.getResourceId(0, 0)
            return if (drawableRes != 0) {
                ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
            } else {
                null
            }
        } finally {
            // Recycled in finally so the TypedArray is freed even though the return sits inside
            // try.
            ta.recycle()
        }
    }

    fun getThemeLayoutInflater(baseContext: Context?): LayoutInflater {
        return LayoutInflater.from(
            ContextThemeWrapper(
                baseContext ?: RuntimeInfo.getAppContext(),
                getThemeRes()
            )
        )
    }

    fun getThemeLayoutInflater4Fragment(fragment: Fragment): LayoutInflater {
        val themeWrapper = ContextThemeWrapper(fragment.context, getThemeRes())
        // cloneInContext keeps the fragment inflater's settings while swapping in the themed
        // context.
        return fragment.layoutInflater.cloneInContext(themeWrapper)
    }

    fun getThemeRes(): Int {
        var themeRes: Int = themeService?.getThemeRes() ?: R.style.MusicStoreTheme
        // Example: a missing theme service and one that returns 0 both end up at
        // R.style.MusicStoreTheme.
        if (themeRes == 0) {
            themeRes = R.style.MusicStoreTheme
        }
        return themeRes
    }

    /**
     * 判断当前主题色值
     *
     * @param context
     * @return true 表示白色底；false 表示黑色底
     */
    fun isLightTheme(context: Context): Boolean {
        val ContextThemeWrapper = ContextThemeWrapper(
            context,
            getThemeRes()
        )
        val ta = ContextThemeWrapper.obtainStyledAttributes(getThemeRes(), intArrayOf(R.attr.music_store_is_light_theme))
        try {
            // Defaults to true (light) when the theme lacks music_store_is_light_theme.
            return ta.getBoolean(0, true)
        } finally {
            ta.recycle()
        }
    }

    private val TAG = "MSServices"
    private var factory: IMsServicesFactory? = null

    fun setFactory(factoryClz: Class<out IMsServicesFactory>?) {
        try {
            // Needs a public no-arg constructor; on failure the previous factory stays, while a
            // null class clears it.
            factory = factoryClz?.newInstance()
        } catch (e: Exception) {
            KLog.e(TAG, "setFactory failed.", e)
        }
    }



}
