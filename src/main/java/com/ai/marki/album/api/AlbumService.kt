/*
 * Declares the album module's public contract: directory and file-name helpers, copies and saves
 * into DCIM that return a path string, deletion and recovery, team sharing, album screen
 * navigation, suspend media queries, JPEG XMP read and write, and paged Photo Verify loading.
 * Several getters return nullable File or String values, so callers must handle null. Sharing
 * progress arrives as a nullable Observable<Float>, while the EXIF update reports through an
 * optional callback. The companion holds three string keys used with team-share results.
 */
package com.ai.marki.album.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import io.reactivex.Observable
import java.io.File

/**
 * @ClassName AlbumService
 * @Description 相册模块对外api
 */
interface AlbumService {

    /**
     * Like the directory getters below, this may return null, so callers must check before
     * building paths from it.
     */
    fun tempPhotoName(): String?

    fun tempPhotoDir(): File?

    fun tempPuzzlePhotoName(): String?

    fun tempVideoDir(): File?

    fun getCameraDir(): File?

    fun getExtCameraDir(): File?

    fun getStorageRootDir(): File?

    fun getStorageDir(): File?

    fun setStorageDir(dirPath: String)

    /**
     * Only context and path are required, so copyImgToDCIM(ctx, p) runs with fileName=null,
     * refreshRecent=true, defStoragePath=false and destPath=null, and still returns a non-null
     * String.
     */
    fun copyImgToDCIM(context: Context, path: String, fileName: String? = null, refreshRecent: Boolean = true, defStoragePath: Boolean=false, destPath: String?=null): String

    /**
     * Uses the same defaults as copyImgToDCIM but has no destPath, so the target is chosen only
     * through fileName and defStoragePath.
     */
    fun saveBitmapToDCIM(context: Context, bitmap: Bitmap, fileName: String? = null, refreshRecent: Boolean = true, defStoragePath: Boolean=false): String

    /**
     * Unlike the image copy, path is nullable and there is no refreshRecent flag, yet the return
     * type is still a non-null String.
     */
    fun copyVideoToDCIM(context: Context, path: String?, fileName: String? = null, defStoragePath: Boolean=false): String

    /**
     * 返回文件在DCIM目录下的绝对路径
     */
    fun getFileAbsPathInDCIM(srcPath: String): String

    /**
     * 复制puzzle图片到dcim目录
     */
    fun saveCapturePuzzleToDCIM(context: Context, path: String): String

    /**
     * teamIds, watermarkMeta and aigcMetaPacket are all optional and default to null.
     */
    fun savePuzzleToDCIM(context: Context, path: String, teamIds: List<Long>? = null, watermarkMeta: String? = null, aigcMetaPacket: String? = null): String

    fun deleteMedia(context: Context, mediaInfo: MediaInfo): Boolean

    /**
     * This overload takes a nullable path instead of a MediaInfo; both overloads report their
     * outcome as a Boolean.
     */
    fun deleteMedia(context: Context, path: String?): Boolean

    fun deleteMediaToRecent(deleteList: List<MediaInfo>)

    /**
     * positions defaults to an empty list, so callers that track no list positions can omit it.
     */
    fun deleteMediaRequest(activity: Activity, medias: List<MediaInfo>, positions: List<Int> = emptyList()): Boolean

    /**
     * The first parameter is typed Context despite its name, so any Context is accepted; the three
     * flags default to true, false and false.
     */
    fun shareToTeam(activity: Context,
                    mediaUris: List<Uri>,
                    isPhoto: Boolean,
                    isFromMainFlutterEngine: Boolean = true,
                    showSettingEntry: Boolean = false,
                    isFromEdit: Boolean = false
    )

    fun shareToTeamDirectlyActivity(context: Context,
                                    teamList: List<Long>,
                                    mediaUriList: List<Uri>,
                                    isPhoto: Boolean)

    /**
     * 分享到团队，支持分享多个媒体资源到多个团队
     * @param mediaUris 待分享的多个媒体资源uri集合，可能是水印图片或者原图
     * @param compressUris 压缩后的媒体资源uri集合，可能是水印图片或者原图
     * @param isPhoto 分享图片或者视频
     * @param teamIdList 多个团队id
     */
    fun shareMultiToTeamDirectly(teamIdList: List<Long>, isPhoto: Boolean, mediaUris: List<Uri>, compressUris: List<Uri>?): Observable<Float>?

    /**
     * 分享到团队，支持分享图片到多个团队
     * @param mediaUri 媒体资源uri，可能是水印图片或者原图
     * @param compressUri 压缩后的媒体资源uri，可能是水印图片或者原图
     * @param isPhoto 分享图片或者视频
     * @param teamIdList 多个团队id
     */
    fun shareToTeamDirectly(teamIdList: List<Long>, isPhoto: Boolean, mediaUri: Uri, compressUri: Uri?): Observable<Float>?

    fun shareToTeamForResult(fragment: Fragment, mediaUri: Uri, requestCode: Int, isPhoto: Boolean)

    /**
     * The result returns to the caller through requestCode; this overload and the one below differ
     * only in taking one Uri or a list.
     */
    fun shareToTeamForResult(fragmentActivity: FragmentActivity, mediaUri: Uri, requestCode: Int, isPhoto: Boolean)

    fun shareToTeamForResult(fragmentActivity: FragmentActivity, mediaUris: List<Uri>, requestCode: Int, isPhoto: Boolean)

    fun toAlbumEditSelector(context: Context)

    fun toAlbumActivity(activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean = false)

    /**
     * Because hideAllPhotoEntrance has a default but targetView after it does not, callers that
     * skip the flag must pass targetView by name.
     */
    fun toAlbumActivityWithTransition(activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean = false, targetView: View)

    fun toAlbumActivityClearTop(activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean = false)

    fun toPreviewForWorkerRecord(context: Context, date: Long, mediaIdList: List<String>, index: Int = 0, showNotify: Boolean = false)

    /**
     * mediaList must be a concrete ArrayList; index defaults to 0 and needShare, needEdit and
     * needDel all default to true.
     */
    fun toNormalPreviewActivity(activity: FragmentActivity, mediaList: ArrayList<MediaInfo>, index: Int = 0, needShare: Boolean = true, needEdit: Boolean = true, needDel: Boolean = true)

    fun toVisitAlbumActivity(activity: FragmentActivity, photoPaths: List<String>)

    /**
     * Suspend function, so it must be called from a coroutine; with no arguments it queries
     * MediaType.ALL with pickFirst=false.
     */
    suspend fun getMediaList(
            mediaType: Int = MediaType.ALL,
            pickFirst: Boolean = false
    ) : List<MediaInfo>?


    suspend fun getMediaListByQuery(mediaType: Int = MediaType.ALL, pickFirst: Boolean = false): List<MediaInfo>?

    /**
     * 获取屏蔽logo水印的视频/图片列表
     */
    suspend fun getMarkiMediaListByQuery(mediaType: Int = MediaType.ALL, pickFirst: Boolean = false): List<MediaInfo>?

    fun getRecentPhoto(): MutableLiveData<Uri?>

    fun recoverMediaFromRecent(mediaList: List<MediaInfo>)

    fun toRecycleMediaActivity(activity: FragmentActivity, from: Int)

    /**
     * Only the two Uris are required; the outcome comes back through callback, so with callback
     * left null the caller receives no result.
     */
    fun setImageEditorMediaExif(bgMediaUri: Uri, newMediaUri: Uri, watermarkView: ViewGroup? = null, addedTextList: List<String>? = null, markiShootAndEdit: Int? = null, callback: ImageEditorMediaExifCallback? = null)

    /**
     * mediaType is a plain Int without the MediaType annotation, so the compiler accepts values
     * outside PHOTO, VIDEO and ALL.
     */
    fun mediaFilter(path: String, mediaType: Int) : Boolean

    fun createRecordVideoName(): String?

    fun selectPostTeam(fragment: Fragment, requestCode: Int)

    fun readAllXmpFromJpg(filePath: String): List<String>

    /**
     * Reads from inputPath and writes to outputPath, reporting success as a Boolean.
     */
    fun writeXmpListToJpg(inputPath: String, outputPath: String, xmpDataList: List<String>): Boolean

    fun copyXmpBetweenImages(sourceImagePath: String, outputImagePath: String): Boolean

    fun getAssetIdByPath(context: Context,path: String,isPhoto: Boolean): MutableMap<String,Any>

    /**
     * Of the name generators here, only this one needs a Context.
     */
    fun createPhotoName(context: Context): String

    fun getMarkiPhotoName(): String

    fun getMarkiEditPhotoName(): String

    fun getMarkiEditVideoName(): String

    fun notifyUserSetBrandLogo()

    fun initBrandLogoGuideState()

    fun checkRecycleMediaRemain()

    /**
     * 移动图片到相册根目录下
     * 需要在子线程执行，耗时操作
     */
    fun createCopyRetryTask(srcPath: String,suggestedTargetFilePath: String)

    fun executeRetryCopyImageTask()

    /**
     * 校验图Photo Verify页分页数：
     * - 每页 30 张；
     * - [enableFilter]=true：已上传已删服务端但本地存在的图不展示；
     * - [loadId]：loadId变化时重置分页。
     */
    suspend fun loadVerifyPhotoList(
        context: Context,
        enableFilter: Boolean = true,
        reset: Boolean = true,
        loadId: String? = null,
        pageSize: Int = 30
    ): VerifyPhotoPageResult?

    /**
     * 清除 Photo Verify 页的校验加载状态
     */
    fun clearVerifyPhotoLoadState(loadId: String?)

  /**
   * Shared string keys for the outcome, count and photo-or-video flag of a team share.
   */
  companion object {
        const val KEY_SHARE_TEAM_IS_SUCCESS = "key_share_team_is_success"
        const val KEY_SHARE_TEAM_COUNT = "key_share_team_count"
        const val KEY_SHARE_MEDIA_IS_PHOTO = "key_share_media_is_photo"

    }

    fun toNetworkImagePreview(context: Context, imageUrl: String, needSave: Boolean = true)

    fun showHDGetRemainingTimesDialog(activity: FragmentActivity)
}
