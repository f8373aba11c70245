package com.galvolia.prirolia.jni

import android.content.res.AssetManager
import com.galvolia.prirolia.annotation.EGLThread
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.logger.PriroLiaLogger
import com.galvolia.prirolia.messagecenter.MessageCenter

/**
 * Bindings to the prirolia native library. Function names and parameter lists must stay in step
 * with the native side, or calls fail with UnsatisfiedLinkError.
 */
object PriroLiaJNI {

    /**
     * Runs on first access to this object, so the library is loaded before any external function
     * here can be called.
     */
    init {
        NativeLibraryLoader.load()
    }

    /**
     * 初始化字体
     */
    external fun initFont(
        priroliaLogger: PriroLiaLogger,
        assetManager: AssetManager,
        fallbackFontPath: String,
        defaultFontPath: String,
        emojiFontPath: String,
        fontAssetMapJson: String,
        cacheDir: String
    )

    external fun setVersion(appVersion: String)

    /**
     * Calc lua core version
     */
    external fun getLuaCoreVersion(luaCorePath: String): String

    external fun mergeConfig(luaCorePath: String, config: String, externConfig: String): String

    /**
     * 设置水印昵称模式
     */
    external fun setNicknameMode(pointer: Long, nicknameMode: Int)

    /**
     * 查询字体对字符的支持情况
     *
     * @param fonts     字体名数组
     * @param charCodes 待查询的字符Unicode编码的数组
     */
    external fun getSupportedFontByUnicode(fonts: Array<String>, charCodes: IntArray): Array<String>?

    /**
     * add font
     *
     * @param fontPath font path
     */
    external fun addFont(fontPath: String)

    external fun commonLuaCall(pointer: Long, jsonStr: String): String

    external fun setPlatformFeature(jsonStr: String)

    external fun generateID(uid: Long, timestamp: Long, lng: Float, lat: Float): String

    /**
     * 创建gpumark
     *
     * @param dataCenter            数据提供者
     * @param scene                 场景值
     * @param language              语言
     * @param localConfig           本地配置文件的内容
     * @param remoteConfig          远程配置文件的内容
     * @param themePath             主题目录路径
     * @param logoPath              用户自定义Logo路径
     * @param watermarkId           水印Id
     * @return 生成的gpumark实例指针
     */
    external fun createPriroLia(
        filterId: String,
        packagePath: String,
        luaCorePath: String,
        dataCenter: DataCenter,
        messageCenter: MessageCenter,
        scene: Int,
        language: String = "",
        localConfig: String = "",
        remoteConfig: String = "",
        themePath: String = "",
        logoPath: String = "",
        position: String = "",
        engineType: Int = 0,
        securitySourceCode: String = "",
        watermarkId: String = "",
        isRemoveWM: Boolean = false,
        userId: Long,
        timestamp: Long,
        qrCodeUrl: String
    ): Long



    /**
     * pointer here and in the other instance calls is the Long handle returned by createPriroLia.
     * These calls are marked to run on the EGL thread. The default values on createPriroLia apply
     * only to Kotlin callers, and native code always receives all nineteen arguments in declared
     * order.
     */
    @EGLThread
    external fun notifySurfaceSizeChange(pointer: Long, width: Int, height: Int)

    @EGLThread
    external fun notifyOrientationChanged(pointer: Long, orientation: Int)

    @EGLThread
    external fun updateData(pointer: Long, type: Int, subType: String, value: String)

    @EGLThread
    external fun getWatermarkItemContent(pointer: Long, itemId: Int): String

    /**
     * 重置配置
     */
    @EGLThread
    external fun resetConfigs(
        pointer: Long,
        language: String?,
        localConfig: String?,
        remoteConfig: String?,
        themePath: String?
    )

    @EGLThread
    external fun drawOuterLayout(pointer: Long)

    @EGLThread
    external fun draw(
        pointer: Long,
        isShowWatermark: Boolean,
        textureId: Int,
        textureWidth: Int,
        textureHeight: Int,
        markTextureId: Int,
        markTextureWidth: Int,
        markTextureHeight: Int,
        isDiff: Boolean
    )


    @EGLThread
    external fun mapState(pointer: Long): Int

    /**
     * 底层收集到信息时调用
     */
    @EGLThread
    external fun sendMessage(pointer: Long, id: Int, type: Int, data: String)

    @EGLThread
    external fun destroy(pointer: Long)

    /**
     * 获取默认配置
     *
     * @param pointer gpumark实例指针
     * @return 默认配置Json
     */
    @EGLThread
    external fun getDefaultConfig(pointer: Long): String

    @EGLThread
    external fun getOuterLayoutBgColor(pointer: Long): FloatArray

    @EGLThread
    external fun getOuterLayoutSize(pointer: Long): String

    /**
     * 触摸事件
     *
     * @param pointer gpumark实例指针
     * @param index   触点序号
     * @param x       水平坐标
     * @param y       垂直坐标
     * @param action  动作类型
     * @return 是否处理了该事件
     */
    @EGLThread
    external fun notifyTouchEvent(
        pointer: Long, index: Int, x: Int,
        y: Int, action: Int
    ): Boolean

    @EGLThread
    external fun init(pointer: Long)

    @EGLThread
    external fun release(pointer: Long)

    @EGLThread
    external fun getFirstMissingRequestItemId(pointer: Long): Int

    @EGLThread
    external fun getLayoutStyle(pointer: Long): Int

    @EGLThread
    external fun isPhotographCounterOpen(pointer: Long): Boolean

    @EGLThread
    external fun barcodeEnable(pointer: Long): Boolean

    @EGLThread
    external fun getMarkMeta(pointer: Long): String

    /**
     * 设置相机模式
     */
    @EGLThread
    external fun setCameraMode(pointer: Long, mode: Int)

    /**
     * pip enable
     *
     * @param pointer gpu mark pointer
     * @return true: 开关支持画中画模式; false: 开关不支持画中画模式
     */
    @EGLThread
    external fun pipEnable(pointer: Long): Boolean

    @EGLThread
    external fun isNeedRemoveWM(pointer: Long): Boolean

    /**
     * @param position 位置信息
     */
    @EGLThread
    external fun resetPosition(pointer: Long, position: String?)

    @EGLThread
    external fun getPosition(pointer: Long): String

    /**
     * 按屏幕方向修正水印位置
     *
     * @param position 位置信息
     * @return 修正后的位置信息
     */
    external fun adjustWatermarkPosition(orientation: Int, position: String): String

    @EGLThread
    external fun getLocationAccurate(pointer: Long): Int

    @EGLThread
    external fun setWatermarkItemContentListener(
        pointer: Long,
        watermarkItemContentListener: WatermarkItemContentListener
    )

    @EGLThread
    external fun dataFormat(pointer: Long, dataType: Int, format: String, extra: String): String
}
