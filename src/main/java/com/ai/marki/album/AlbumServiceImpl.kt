/*
 * Implements the album service by passing most calls straight to helpers (MediaUtils,
 * XmpProcessor, VerifyPhotoAlbumPicker, RecycleMediaManager, DamagedPhotoRecoveryHelper) or by
 * starting album screens with intent extras. Some screens are started through albumScreen, which
 * builds a component name from the album package prefix plus a relative class name; a wrong name
 * fails only when the activity is started. The team-share path works in stages: checkShareLimits
 * rejects oversized requests at call time. Each media URI is then turned into a local file and
 * built into a MomentRequestBrief. Finally TeamMomentService posts it, and its callbacks become an
 * Observable<Float> of progress. Each share call keeps its own postMomentCall local so disposing
 * the stream can cancel the post; the class itself holds no fields.
 */
package com.ai.marki.album

import session.UserSession
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.ImageEditorMediaExifCallback
import com.ai.marki.album.api.VerifyPhotoPageResult
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.BrandLogoGuideManager
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.VerifyPhotoAlbumPicker
import com.ai.marki.album.ui.activity.NetworkImagePreviewActivity
import com.ai.marki.album.ui.activity.RecycleMediaActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.activity.ShareToTeamDirectlyActivity
import com.ai.marki.album.ui.activity.VisitAlbumActivity
import com.ai.marki.album.ui.dialog.HDNoRemainingTimesDialog
import com.ai.marki.album.util.DamagedPhotoRecoveryHelper
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.viewmodel.ImageEditorMediaExifViewModel
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMediaBrief
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.File
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import unnamed.XmpProcessor

/**
 * The annotation registers this class under the AlbumService interface; since it has no fields,
 * each method works only on its arguments and the helpers it calls.
 */
@ServiceRegister(serviceInterface = AlbumService::class)
class AlbumServiceImpl : AlbumService {

    override fun saveBitmapToDCIM(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        refreshRecent: Boolean,
        defStoragePath: Boolean
    ): String {
        return MediaUtils.saveBitmapToDcim(context, bitmap, fileName, refreshRecent, defStoragePath)
    }

    override fun saveCapturePuzzleToDCIM(context: Context, path: String): String {
        return MediaUtils.saveCapturePuzzleToDcim(context, path)
    }

    override fun copyImgToDCIM(
        context: Context,
        path: String,
        fileName: String?,
        refreshRecent: Boolean,
        defStoragePath: Boolean,
        destPath: String?
    ): String {
        return MediaUtils.copyImgToDcim(context, path, fileName, refreshRecent, defStoragePath, destPath)
    }

    override fun copyVideoToDCIM(
        context: Context,
        path: String?,
        fileName: String?,
        defStoragePath: Boolean
    ): String {
        return MediaUtils.copyVideoToDcim(context, path, fileName, defStoragePath)
    }

    /**
     * A new XmpProcessor is made for every XMP call here and below, so no processor state carries
     * over between calls.
     */
    override fun copyXmpBetweenImages(sourceImagePath: String, outputImagePath: String): Boolean {
        return XmpProcessor().copyXmpBetweenImages(sourceImagePath, outputImagePath)
    }

    override suspend fun getMediaListByQuery(mediaType: Int, pickFirst: Boolean): List<MediaInfo>? {
        return MediaUtils.getMediaListByQuery(mediaType, pickFirst)
    }

    override suspend fun getMediaList(mediaType: Int, pickFirst: Boolean): List<MediaInfo>? {
        return MediaUtils.getMediaList(mediaType, pickFirst)
    }

    /**
     * Both return values come from MediaUtils, but from different builders: one takes no context
     * and the other needs one.
     */
    override fun getMarkiPhotoName(): String {
        return MediaUtils.newImageFileName()
    }

    override fun createPhotoName(context: Context): String {
        return MediaUtils.newPhotoFilePath(context)
    }

    override fun toPreviewForWorkerRecord(
        context: Context,
        date: Long,
        mediaIdList: List<String>,
        index: Int,
        showNotify: Boolean
    ) {
        // The date argument is not placed in the intent. FLAG_ACTIVITY_NEW_TASK is added only for
        // a non-Activity context, because Android refuses to start an activity from such a context
        // without it.
        context.startActivity(
            albumScreen(context, "ui.activity.ImagePreviewForWorkerRecordActivity")
                .putStringArrayListExtra("ext_media_ids", mediaIdList as ArrayList<String>)
                .putExtra("ext_index", index)
                .putExtra("ext_show_notify", showNotify)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    override fun tempPhotoName(): String? {
        return MediaUtils.newTakePhotoFilePath()
    }

    override fun tempPuzzlePhotoName(): String? {
        return MediaUtils.newTakePuzzlePhotoFilePath()
    }

    /**
     * Several of the public names below differ from the helpers they call: getExtCameraDir returns
     * MediaUtils.getSystemCameraDir, and getStorageRootDir returns MediaUtils.getDcimDir.
     */
    override fun tempVideoDir(): File? {
        return MediaUtils.getRecordDir()
    }

    override fun tempPhotoDir(): File? {
        return MediaUtils.getTakePhotoDir()
    }

    override fun getCameraDir(): File? {
        return MediaUtils.getCameraDir()
    }

    override fun getExtCameraDir(): File? {
        return MediaUtils.getSystemCameraDir()
    }

    override fun getStorageDir(): File? {
        return MediaUtils.getStorageDir()
    }

    override fun getStorageRootDir(): File? {
        return MediaUtils.getDcimDir()
    }

    override fun setStorageDir(dirPath: String) {
        MediaUtils.setStorageDir(dirPath)
    }

    /**
     * Resolves srcPath through MediaUtils.checkFileInMediaLibrary and returns whatever path string
     * that helper gives back.
     */
    override fun getFileAbsPathInDCIM(srcPath: String): String {
        return MediaUtils.checkFileInMediaLibrary(srcPath)
    }

    override suspend fun loadVerifyPhotoList(
        context: Context,
        enableFilter: Boolean,
        reset: Boolean,
        loadId: String?,
        pageSize: Int
    ): VerifyPhotoPageResult {
        // enableFilter switches reMark and repairFm together, so enableFilter=true loads with both
        // true and false loads with both false; no path here sets only one of them.
        return if (enableFilter) {
            VerifyPhotoAlbumPicker.loadPhotoPage(context, reset, loadId, pageSize, reMark = true, repairFm = true)
        } else {
            VerifyPhotoAlbumPicker.loadPhotoPage(context, reset, loadId, pageSize, reMark = false, repairFm = false)
        }
    }

    /**
     * loadId names the paging state that loadVerifyPhotoList advances; clearing it lets the next
     * load for that id start over.
     */
    override fun clearVerifyPhotoLoadState(loadId: String?) {
        VerifyPhotoAlbumPicker.clearLoadState(loadId)
    }

    override fun deleteMedia(context: Context, mediaInfo: MediaInfo): Boolean {
        return MediaUtils.deleteMedia(context, mediaInfo)
    }

    override fun deleteMedia(context: Context, path: String?): Boolean {
        return MediaUtils.deleteMedia(context, path)
    }

    override fun toAlbumActivity(activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean) {
        // Opening without a transition passes 0 for left, top, width and height, so the entry
        // screen receives an all-zero target rectangle.
        toAlbumActivityWithTarget(activity, showNotify, hideAllPhotoEntrance, 0, 0, 0, 0)
    }

    override fun toAlbumEditSelector(context: Context) {
        context.startActivity(albumScreen(context, "ui.activity.AlbumEditSelectorActivity"))
    }

    override fun getMarkiEditPhotoName(): String {
        return MediaUtils.newEditImageFileName()
    }

    override fun getMarkiEditVideoName(): String {
        return MediaUtils.newEditVideoFileName()
    }

    override fun toAlbumActivityClearTop(
        activity: FragmentActivity,
        showNotify: Boolean,
        hideAllPhotoEntrance: Boolean
    ) {
        // setFlags replaces any existing flags with CLEAR_TOP|SINGLE_TOP. An entry screen already
        // in the task is reused: the activities above it are finished and it receives the new
        // intent. No target-bounds extras are sent on this path.
        activity.startActivity(
            albumScreen(activity, "ns.entry.MarkiAlbumEntryActivity")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("ext_show_notify", showNotify)
                .putExtra("ext_hide_all_photo_entrance", hideAllPhotoEntrance)
        )
    }

    override fun toRecycleMediaActivity(activity: FragmentActivity, from: Int) {
        RecycleMediaActivity.start(activity, from)
    }

    override fun toNormalPreviewActivity(
        activity: FragmentActivity,
        mediaList: ArrayList<MediaInfo>,
        index: Int,
        needShare: Boolean,
        needEdit: Boolean,
        needDel: Boolean
    ) {
        // putParcelableArrayListExtra requires MediaInfo to be Parcelable, so the whole list is
        // marshalled into the intent along with the index and the three action switches.
        activity.startActivity(
            albumScreen(activity, "ui.activity.NormalPreviewActivity")
                .putParcelableArrayListExtra("ext_media_list", mediaList)
                .putExtra("ext_index", index)
                .putExtra("ext_need_share", needShare)
                .putExtra("ext_need_edit", needEdit)
                .putExtra("ext_need_del", needDel)
        )
    }

    override fun getAssetIdByPath(context: Context, path: String, isPhoto: Boolean): MutableMap<String, Any> {
        return MediaUtils.queryMediaInfoByPath(context, path, isPhoto)
    }

    /**
     * Recovery is split into two calls: this one registers a copy from srcPath to the suggested
     * target, and executeRetryCopyImageTask below calls
     * DamagedPhotoRecoveryHelper.executeAllTasks.
     */
    override fun createCopyRetryTask(srcPath: String, suggestedTargetFilePath: String) {
        DamagedPhotoRecoveryHelper.createCopyTask(srcPath, suggestedTargetFilePath)
    }

    override fun executeRetryCopyImageTask() {
        DamagedPhotoRecoveryHelper.executeAllTasks()
    }

    override fun setImageEditorMediaExif(
        bgMediaUri: Uri,
        newMediaUri: Uri,
        watermarkView: ViewGroup?,
        addedTextList: List<String>?,
        markiShootAndEdit: Int?,
        callback: ImageEditorMediaExifCallback?
    ) {
        // The view model is constructed directly rather than through a ViewModelProvider, so no
        // lifecycle owner keeps it. Results reach the caller only through callback, which may be
        // null. The watermarkView argument is not passed on.
        ImageEditorMediaExifViewModel().setMediaExif(
            bgMediaUri,
            newMediaUri,
            addedTextList,
            markiShootAndEdit,
            callback
        )
    }

    override fun toNetworkImagePreview(context: Context, imageUrl: String, needSave: Boolean) {
        NetworkImagePreviewActivity.start(context, imageUrl, needSave)

    }

    override fun notifyUserSetBrandLogo() {
        BrandLogoGuideManager.markBrandLogoSet()
    }

    override fun initBrandLogoGuideState() {
        BrandLogoGuideManager.isFirstLaunch()
    }

    override fun shareToTeamDirectlyActivity(
        context: Context,
        teamList: List<Long>,
        mediaUriList: List<Uri>,
        isPhoto: Boolean
    ) {
        // ArrayList(...) copies both lists, so later changes to the caller's lists do not reach
        // the started screen.
        ShareToTeamDirectlyActivity.start(
            context,
            ArrayList(teamList),
            ArrayList(mediaUriList),
            isPhoto
        )
    }

    override fun shareToTeamForResult(fragment: Fragment, mediaUri: Uri, requestCode: Int, isPhoto: Boolean) {
        ShareTeamActivity.startForResultFromFragment(fragment, mediaUri, requestCode, isPhoto)
    }

    /**
     * Wrapping the single Uri with arrayListOf lets both activity overloads share the list-based
     * startForResultFromActivity; the fragment overload passes the Uri on its own.
     */
    override fun shareToTeamForResult(
        fragmentActivity: FragmentActivity,
        mediaUri: Uri,
        requestCode: Int,
        isPhoto: Boolean
    ) {
        ShareTeamActivity.startForResultFromActivity(
            fragmentActivity,
            arrayListOf(mediaUri), requestCode, isPhoto
        )
    }

    override fun shareToTeamForResult(
        fragmentActivity: FragmentActivity,
        mediaUris: List<Uri>,
        requestCode: Int,
        isPhoto: Boolean
    ) {
        ShareTeamActivity.startForResultFromActivity(
            fragmentActivity, ArrayList(mediaUris), requestCode, isPhoto
        )
    }

    override fun shareToTeam(
        activity: Context,
        mediaUris: List<Uri>,
        isPhoto: Boolean,
        isFromMainFlutterEngine: Boolean,
        showSettingEntry: Boolean,
        isFromEdit: Boolean,
    ) {
        // The parameter named activity is only a Context, so this uses startFromContext rather
        // than one of the activity-based starters.
        ShareTeamActivity.startFromContext(
            activity,
            ArrayList(mediaUris),
            isPhoto,
            isFromMainFlutterEngine,
            showSettingEntry,
            isFromEdit,
        )
    }

    override fun writeXmpListToJpg(inputPath: String, outputPath: String, xmpDataList: List<String>): Boolean {
        return XmpProcessor().writeXmpToFile(inputPath, outputPath, xmpDataList)
    }

    override fun readAllXmpFromJpg(filePath: String): List<String> {
        return XmpProcessor().readXmpFromFile(filePath)
    }

    override fun savePuzzleToDCIM(
        context: Context,
        path: String,
        teamIds: List<Long>?,
        watermarkMeta: String?,
        aigcMetaPacket: String?
    ): String {
        return MediaUtils.savePuzzleToDcim(context, path, teamIds, watermarkMeta, aigcMetaPacket)
    }

    override fun createRecordVideoName(): String? {
        return MediaUtils.newVideoFilePath()
    }

    override fun shareToTeamDirectly(
        teamIdList: List<Long>,
        isPhoto: Boolean,
        mediaUri: Uri,
        compressUri: Uri?
    ): Observable<Float>? {
        // The limits are checked when this method is called, not on subscription. A null return
        // means nothing is posted, and the matching toast has already been queued to the main
        // thread.
        if (!checkShareLimits(teamIdList, listOf(mediaUri), isPhoto)) {
            return null
        }

        // Set inside the second flatMap once singlePostMoment returns, and read by doOnDispose to
        // cancel the post. It stays null until then, so an earlier dispose has no call to cancel.
        var postMomentCall: PostMomentCall? = null

        // resolveMediaFile runs on the subscribing thread. The observeOn below only moves the exif
        // read and request building onto the Schedulers.io() scheduler.
        return Observable
            .create<File> { resolveMediaFile(mediaUri, it) }
            .observeOn(Schedulers.io())
            .flatMap { file: File ->
                val cameraService = Axis.getService(CameraService::class.java)
                // If CameraService is absent or getMediaExif yields null, this lambda returns
                // null; RxJava's flatMap rejects a null source and sends an error to the
                // subscriber.
                return@flatMap cameraService?.getMediaExif(
                    mediaUri,
                    isPhoto
                )
                    ?.map { exifInfo ->
                        reportExifWatermark(exifInfo)
                        val requestBuilder = MomentRequestBrief.Builder(teamIdList)
                        if (isPhoto) {
                            requestBuilder.addImage(file.absolutePath)
                        } else {
                            // For video, the compressed copy is resolved with the same
                            // file-or-copy rule; with no compressUri, compressFilePath is null.
                            val compressFilePath = resolveLocalPathOf(compressUri)
                            requestBuilder.addVideo(file.absolutePath, compressFilePath)
                        }
                        requestBuilder.build()
                    }
            }
            .flatMap { request: MomentRequestBrief ->
                return@flatMap Observable.create<Float> { emitter ->
                    val momentService = Axis.getService(TeamMomentService::class.java)
                    // onStart emits 0F and progress values pass through unchanged. In onComplete
                    // only t decides the outcome: code and msg are not read, so any code with a
                    // null t completes the stream. Checking isDisposed before onError keeps a late
                    // error from going to RxJavaPlugins.onError as undeliverable.
                    postMomentCall = momentService?.singlePostMoment(
                        request,
                        object : PostMomentCallback {
                            override fun onStart(taskId: Long) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(0F)
                                }
                            }

                            override fun onProgressChange(taskId: Long, progress: Float) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(progress)
                                }
                            }

                            override fun onComplete(taskId: Long, code: Int, msg: String, t: Throwable?) {
                                if (t != null && !emitter.isDisposed) {
                                    emitter.onError(t)
                                } else if (!emitter.isDisposed) {
                                    emitter.onComplete()
                                }
                            }
                        }
                    )
                }
            }.doOnDispose { postMomentCall?.cancel() }
    }

    /**
     * Works like shareToTeamDirectly, except that every URI is copied to a temp file and no exif
     * is read or reported, so no watermark report is made on this path.
     */
    override fun shareMultiToTeamDirectly(
        teamIdList: List<Long>,
        isPhoto: Boolean,
        mediaUris: List<Uri>,
        compressUris: List<Uri>?
    ): Observable<Float>? {
        // For videos this allows at most one URI, so the multi-share only carries several items
        // when isPhoto is true.
        if (!checkShareLimits(teamIdList, mediaUris, isPhoto)) {
            return null
        }

        var postMomentCall: PostMomentCall? = null

        // The request is built only when subscribed, on the Schedulers.io() scheduler, so every
        // URI is resolved to a file there and resolution errors reach the subscriber.
        return Observable.fromCallable { buildPostMomentRequest(teamIdList, isPhoto, mediaUris, compressUris) }
            .subscribeOn(Schedulers.io())
            .flatMap { request: MomentRequestBrief ->
                return@flatMap Observable.create<Float> { emitter ->
                    val momentService = Axis.getService(TeamMomentService::class.java)
                    // Uses the same callback bridge as the single share: 0F on start, progress
                    // values, then an error only when t is non-null, otherwise completion.
                    postMomentCall = momentService?.singlePostMoment(
                        request,
                        object : PostMomentCallback {
                            override fun onStart(taskId: Long) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(0F)
                                }
                            }

                            override fun onProgressChange(taskId: Long, progress: Float) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(progress)
                                }
                            }

                            override fun onComplete(taskId: Long, code: Int, msg: String, t: Throwable?) {
                                if (t != null && !emitter.isDisposed) {
                                    emitter.onError(t)
                                } else if (!emitter.isDisposed) {
                                    emitter.onComplete()
                                }
                            }
                        }
                    )
                }
            }.doOnDispose { postMomentCall?.cancel() }
    }

    /**
     * The rules are checked in order: at most 50 teams, at most 30 photos, at most 1 video. Only
     * the first broken rule shows a toast; for example, 60 teams with 40 photos shows only the
     * team toast. Empty lists pass. Toasts go through postToMain because callers may be on any
     * thread.
     */
    private fun checkShareLimits(
        teamIdList: List<Long>,
        mediaUris: List<Uri>,
        isPhoto: Boolean
    ): Boolean {
        if (teamIdList.size > 50) {
            TaskExecutor.postToMain { showTooManyTeamsToast() }
            return false
        }
        if (isPhoto && mediaUris.size > 30) {
            TaskExecutor.postToMain { showTooManyImagesToast() }
            return false
        }
        if (!isPhoto && mediaUris.size > 1) {
            TaskExecutor.postToMain { showTooManyVideosToast() }
            return false
        }
        return true
    }

    /**
     * Runs blocking on whatever thread calls it; here that is the io thread chosen by subscribeOn.
     * Every media URI is copied to a temp file, even a file: URI, unlike resolveMediaFile.
     */
    private fun buildPostMomentRequest(
        teamIdList: List<Long>,
        isPhoto: Boolean,
        mediaUris: List<Uri>,
        compressUris: List<Uri>?
    ): MomentRequestBrief {
        val resultList: MutableList<MomentMediaBrief> = mutableListOf()
        // concatEager runs the copies together but emits in source order, so resultList, and
        // therefore the media order in the request, follows the order of mediaUris.
        val obsList: MutableList<Observable<MomentMediaBrief>> = mutableListOf()
        mediaUris.forEachIndexed { index, uri ->
            obsList.add(
                Observable.just("").observeOn(Schedulers.io()).map {
                    val file = FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), uri)
                    var compressFilePath: String? = null
                    // compressUris is matched to mediaUris by index, and getOrNull covers a
                    // shorter list. With three media and one compress URI, only the first item
                    // gets a compress path.
                    val compressUri = compressUris?.getOrNull(index)
                    if (compressUri != null) {
                        compressFilePath = FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), compressUri).absolutePath
                    }
                    // media type: 1 = image, 2 = video
                    MomentMediaBrief(
                        if (isPhoto) 1 else 2,
                        file.absolutePath,
                        compressFilePath
                    )
                }
            )
        }
        // blockingForEach holds the calling thread until all per-URI observables finish, and it
        // rethrows any resolution error, which fromCallable passes on to the subscriber.
        Observable.concatEager(obsList).blockingForEach {
            resultList.add(it)
        }
        val builder = MomentRequestBrief.Builder(teamIdList)
        resultList.forEach {
            // Every item shares one isPhoto value, so a request is all images or all videos; the
            // compress path is attached only to videos.
            if (it.type == 1) {
                builder.addImage(it.mediaPath)
            } else {
                builder.addVideo(it.mediaPath, it.compressPath)
            }
        }

        return builder.build()
    }

    /**
     * Holds resolveMediaFile, which uses only its arguments and the application context.
     */
    companion object {

        /**
         * A file: URI (scheme compared case-insensitively) that has a path is used in place. Any
         * other URI, including one with no scheme, is copied to a temp file. Exactly one File is
         * emitted before completion; if the copy throws inside Observable.create, RxJava delivers
         * it as onError.
         */
        private fun resolveMediaFile(mediaUri: Uri, emitter: ObservableEmitter<File>) {
            val scheme = mediaUri.scheme
            emitter.onNext(
                if (scheme != null && scheme.equals(ContentResolver.SCHEME_FILE, true) &&
                    mediaUri.path != null
                ) {
                    File(mediaUri.path!!)
                } else {
                    FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri)
                }
            )
            emitter.onComplete()
        }

    }

    override fun toVisitAlbumActivity(activity: FragmentActivity, photoPaths: List<String>) {
        // An empty list only logs a warning; no screen is started.
        if (photoPaths.isEmpty()) {
            TaggedLog.warn(TAG, "toVisitAlbumActivity: photoPaths is empty")
            return
        }
        VisitAlbumActivity.start(activity, photoPaths)
    }

    override fun showHDGetRemainingTimesDialog(activity: FragmentActivity) {
        val dialog = HDNoRemainingTimesDialog.create()
        // Only LOGIN_VIP users get the dialog without the get-VIP layout; every other status keeps
        // it. The dialog's simple class name is used as the fragment tag.
        if (UserSession.getVipStatus() == VipStatus.LOGIN_VIP) {
            dialog.hideGetVipLayout()
        }
        dialog.show(
            activity.supportFragmentManager,
            HDNoRemainingTimesDialog::class.java.simpleName
        )
    }

    /**
     * Applies the same rule as resolveMediaFile, but returns a path string and returns null for a
     * null uri instead of emitting. For example, a file: URI returns its own path, and a content:
     * URI returns the path of a fresh temp copy.
     */
    private fun resolveLocalPathOf(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        return if (scheme != null && scheme.equals(ContentResolver.SCHEME_FILE, true) && uri.path != null) {
            File(uri.path!!).absolutePath
        } else {
            FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), uri).absolutePath
        }
    }

    /**
     * Builds the report from the exif watermark key, name and meta, plus the most recent location
     * and the NTP-based time. The location is null when LocationService is missing, and the whole
     * report is skipped when WatermarkService is missing.
     */
    private fun reportExifWatermark(extraInfo: MediaExif) {
        val watermarkMeta = WatermarkMeta(
            extraInfo.watermarkKey,
            extraInfo.watermarkName,
            extraInfo.watermarkMeta
        )
        val location = Axis.getService(LocationService::class.java)?.recent()
        val time = NtpClient.currentTimeMillis()
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta(
            "90301",
            watermarkMeta,
            location,
            time
        )
    }

    override fun deleteMediaToRecent(deleteList: List<MediaInfo>) {
        // Only photos with a non-null path are moved to the recycle list; videos and pathless
        // items are skipped. Each entry keeps its dateAdd, and if every item is filtered out, an
        // empty list is still passed on.
        if (!deleteList.isNullOrEmpty()) {
            val recycleList = deleteList.filter {
                it.isPhoto && it.path != null
            }.map {
                AddRecycleMedia(it.path!!, it.dateAdd)
            }
            RecycleMediaManager.addRecycleMedias(recycleList)
        }
    }

    override fun recoverMediaFromRecent(mediaList: List<MediaInfo>) {
        // Uses the same photo-with-path filter as deleteMediaToRecent, but with no empty-input
        // check, so an empty list reaches recoverMedias unchanged.
        val allList =
            mediaList.filter { it.isPhoto && it.path != null }.map { it.path!! }
        RecycleMediaManager.recoverMedias(allList)
    }

    /**
     * Delegates to RecycleMediaManager.checkRecycleMediasRemain with no arguments and returns
     * nothing.
     */
    override fun checkRecycleMediaRemain() {
        RecycleMediaManager.checkRecycleMediasRemain()
    }

    override fun deleteMediaRequest(
        activity: Activity,
        medias: List<MediaInfo>,
        positions: List<Int>
    ): Boolean {
        // medias and positions are passed on as two separate lists; any pairing between them is up
        // to MarkiAlbumUtils.
        return MarkiAlbumUtils.deleteMediaRequest(activity, medias, positions)
    }

    /**
     * Returns whether the path matches mediaType according to MediaUtils.isMatchMediaType.
     */
    override fun mediaFilter(path: String, mediaType: Int): Boolean {
        return MediaUtils.isMatchMediaType(path, mediaType)
    }

    override fun toAlbumActivityWithTransition(
        activity: FragmentActivity,
        showNotify: Boolean,
        hideAllPhotoEntrance: Boolean,
        targetView: View
    ) {
        val imageLocation = Rect()
        // getGlobalVisibleRect fills only the visible part in window coordinates, while width and
        // height below are the view's full size. For a 200px-tall view with its top 50px clipped,
        // the target top is the visible top and targetHeight is 200, not 150.
        targetView.getGlobalVisibleRect(imageLocation)
        TaggedLog.info(TAG, "rect: ${imageLocation.top} - ${imageLocation.left}")
        toAlbumActivityWithTarget(
            activity,
            showNotify,
            hideAllPhotoEntrance,
            imageLocation.left,
            imageLocation.top,
            targetView.width,
            targetView.height
        )
    }

    // The target bounds let the entry's exit gesture shrink back toward the tapped thumbnail.
    private fun toAlbumActivityWithTarget(
        activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean,
        targetLeft: Int, targetTop: Int, targetWidth: Int, targetHeight: Int
    ) {
        // The target bounds go in key_target_* extras beside the ext_* switches, and no launch
        // flags are set, unlike toAlbumActivityClearTop.
        activity.startActivity(
            albumScreen(activity, "ns.entry.MarkiAlbumEntryActivity")
                .putExtra("ext_show_notify", showNotify)
                .putExtra("ext_hide_all_photo_entrance", hideAllPhotoEntrance)
                .putExtra("key_target_left", targetLeft)
                .putExtra("key_target_top", targetTop)
                .putExtra("key_target_width", targetWidth)
                .putExtra("key_target_height", targetHeight)
        )
    }

    // The entry, edit-selector and the two preview screens are not in the build yet (another
    // version's view models and ad classes): they are started by their component names.
    private fun albumScreen(context: Context, name: String): Intent =
        Intent().setClassName(context, "com.ai.marki.album.$name")

    override suspend fun getMarkiMediaListByQuery(
        mediaType: Int,
        pickFirst: Boolean
    ): List<MediaInfo>? {
        return MediaUtils.getMarkiMediaListByQuery(mediaType, pickFirst)
    }

    override fun selectPostTeam(fragment: Fragment, requestCode: Int) {
        ShareTeamActivity.startSelectTeam(fragment, requestCode)
    }

    /**
     * The result is typed MutableLiveData, so a caller can set values on it as well as observe it.
     */
    override fun getRecentPhoto(): MutableLiveData<Uri?> {
        return MediaUtils.getUriData()
    }

}

/**
 * These file-level helpers are run via TaskExecutor.postToMain from checkShareLimits, so each
 * toast is shown on the main thread.
 */
private fun showTooManyTeamsToast() {
    ToastUtil.show(R.string.album_post_moment_to_many_team)
}

private fun showTooManyImagesToast() {
    ToastUtil.show(R.string.album_post_moment_to_many_image)
}

private fun showTooManyVideosToast() {
    ToastUtil.show(R.string.album_post_moment_to_many_video)
}

/**
 * File-private log tag used by the TaggedLog calls in the class.
 */
private const val TAG = "AlbumServiceImpl"
