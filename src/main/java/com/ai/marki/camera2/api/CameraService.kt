package com.ai.marki.camera2.api

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Size

import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.protobuf.ButtonEvent

import io.reactivex.Observable

import java.io.File

/**
 * Supplied by the axis binder as CameraServiceImpl. Each EXIF and watermark read comes in File and
 * Uri forms, and some also come as suspend, blocking or Rx variants.
 */
interface CameraService {
    /**
     * 是否在线取证
     */
    suspend fun isOnlinePhotographicEvidence(): Boolean
    /**
     * 打开 camera 入口函数
     */
    fun toCameraActivity(context: Context, action: String)


    /**
     * Same parameters as toCameraActivity; here the Intent is handed back to the caller.
     */
    fun getCameraIntent(context: Context, action: String): Intent

    /**
     * 提前打开 camera 的入口函数
     */
    fun toEarlyCameraActivity(context: Context, action: String)

    /**
     * 获取 文件形式媒体文件的 水印信息
     */
    suspend fun getWatermarkSuspend(mediaFile: File, isImage: Boolean): MediaExif?
    /**
     * 获取 uri 形式媒体文件的 水印信息
     */
    suspend fun getWatermarkSuspend(mediaUri: Uri, isImage: Boolean): MediaExif?
    /**
     * 获取 uri 形式媒体文件的 水印信息
     */
    fun getWatermark(mediaUri: Uri, isImage: Boolean): MediaExif?

    /**
     * suspend以文件形式获取 媒体文件的 EXIF记录
     */
    suspend fun getMediaExifSuspend(mediaFile: File, isImage: Boolean): MediaExif?

    /**
     * suspend以uri形式获取 媒体文件的 EXIF记录
     */
    suspend fun  getMediaExifSuspend(mediaUri: Uri, isImage: Boolean): MediaExif?

    /**
     * suspend 批量获取 文件的 EXIF记录
     */
    suspend fun  getMediaExifSuspend(mediaFile: List<File>, isImage: List<Boolean>): List<MediaExif>?



    /**
     * 获取 Logo 效果文件
     */
    fun getLogoEffectFile(): File?


    /**
     * 添加 App Logo
     */
    fun addAppLogo(
        resultBitmap: Bitmap,
        canvas: Canvas,
        strict: Boolean
    )

    /**
     * 以uri形式获取 媒体文件的 EXIF记录
     */
    fun getMediaExif(mediaUri: Uri, isImage: Boolean): Observable<MediaExif>
    /**
     * 上报同步团队结果
     */
    fun reportSyncTeamResult(mediaType: Int)

    /**
     * 初始化广告 sdk
     */
    fun initAdSdk(context:Context)

    /**
     * 初始化openInstall
     */
    fun initOpenInstallSDK(context:Context,isInit:Boolean)

    /**
     * 初始化 banner sdk
     */
    fun initBannerAdSdk(context: Context)

    /**
     * 初始化 AutoSize 广告配置
     */
    fun initAutoSizeAdConfig()

    /**
     * 复制媒体文件的 exif 信息
     * @param srcPath 复制的媒体文件path
     * @param destPath 输出地址
     * @return 返回是否写入成功
     */
     suspend fun copyMediaExif(srcPath:String,destPath:String): Boolean?

    /**
     * 图片隐写是否超时
     */
    fun isImageStegoTimeout(): Boolean

    /**
     * Writes the flag that isImageStegoTimeout reads.
     */
    fun setImageStegoTimeout(isTimeout: Boolean)

    /**
     * 上报图片隐写超时
     */
    fun reportImageStegoTimeout(tag: String)

    /**
     * 执行ffmpeg命令
     */
    suspend fun ffmpeg(cmd:String)

   /**
    * Nullable result, so null is a third outcome besides true and false and must be handled
    * separately.
    */
   suspend fun setMediaExif(mediaExif: MediaExif): Boolean?

    /**
     * 上报按钮事件
     */
   fun reportAEvent(buttonEvent: ButtonEvent)

    /**
     * 获取拍照比例
     */
    fun getCameraPictureRatio(): Size

   /**
    * Non-suspend form of setMediaExif with a non-null Boolean; it returns only once the result is
    * known, on the calling thread.
    */
   fun setMediaExifSync(mediaExif: MediaExif): Boolean
}
